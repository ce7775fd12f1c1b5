/*
 * Typed holder for the four views of activity_search: the ClearEditText search box, the FlowLayout
 * history, the scan image and the cancel text. The static methods either inflate the layout or
 * wrap an existing view. Overloads without a component fill in DataBindingUtil's default and
 * forward to the deprecated overloads, which pass R.layout.activity_search to the ViewDataBinding
 * helpers.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltalia.app.R;
import com.taltalia.app.view.ClearEditText;
import com.taltalia.app.view.FlowLayout;

/**
 * Binding for activity_search: the search box, scan and cancel buttons and the history flow.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  /**
   * The search box is the app's own ClearEditText type, so the subclass's cast must match that
   * class.
   */
  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final FlowLayout flHistory;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final TextView tvCancel;

  /**
   * Reached only from a subclass with views already found. Final fields make these references
   * fixed for the binding's life.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText etSearch, FlowLayout flHistory, ImageView ivScan, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.flHistory = flHistory;
    this.ivScan = ivScan;
    this.tvCancel = tvCancel;
  }

  /**
   * attachToRoot decides whether the new tree is added to root or only takes its layout
   * parameters.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters apply to the root.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_search.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass returns a general binding, narrowed here to this type.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
