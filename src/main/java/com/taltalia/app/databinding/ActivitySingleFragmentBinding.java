/*
 * Exposes four views of activity_single_fragment and static factories that inflate that layout or
 * wrap a view already inflated from it. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * pass R.layout.activity_single_fragment to the ViewDataBinding helpers. The root LinearLayout is
 * not exposed here; ActivitySingleFragmentBindingImpl keeps it private.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltalia.app.R;

/**
 * Binding for a title bar over one fragment's container.
 */
public abstract class ActivitySingleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout back;

  /**
   * Comes from slot 2 of the binding array; tvTitleRight comes from slot 4 and tvTitle from slot
   * 3.
   */
  @NonNull
  public final LinearLayout llTitleRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Stores the views in the order ActivitySingleFragmentBindingImpl casts them from slots 1 to 4.
   */
  protected ActivitySingleFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout back, LinearLayout llTitleRight, TextView tvTitle, TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.llTitleRight = llTitleRight;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
  }

  @NonNull
  public static ActivitySingleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySingleFragmentBinding>inflateInternal(inflater, R.layout.activity_single_fragment, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and attachToRoot false, so the returned root is not attached anywhere until
   * the caller adds it.
   */
  @NonNull
  public static ActivitySingleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySingleFragmentBinding>inflateInternal(inflater, R.layout.activity_single_fragment, null, false, component);
  }

  public static ActivitySingleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must come from activity_single_fragment.
   */
  @Deprecated
  public static ActivitySingleFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySingleFragmentBinding)bind(component, view, R.layout.activity_single_fragment);
  }
}
