/*
 * Declares the back button and identity list of activity_identity_choose, with static inflate and
 * bind entry points. The overloads without a component fetch DataBindingUtil's default and forward
 * to the deprecated overloads, which pass R.layout.activity_identity_choose to ViewDataBinding.
 * The subclass sets both final fields once, through the protected constructor.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltalia.app.R;

/**
 * Binding for activity_identity_choose: a back button over the list of identities.
 */
public abstract class ActivityIdentityChooseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final RecyclerView rvIdentity;

  /**
   * Stores the views that the subclass finds; the fields are final, so they refer to the same
   * views for the whole life of the binding.
   */
  protected ActivityIdentityChooseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout back, RecyclerView rvIdentity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.rvIdentity = rvIdentity;
  }

  @NonNull
  public static ActivityIdentityChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentityChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, receives the inflated views
    // as children.
    return ViewDataBinding.<ActivityIdentityChooseBinding>inflateInternal(inflater, R.layout.activity_identity_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdentityChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentityChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIdentityChooseBinding>inflateInternal(inflater, R.layout.activity_identity_choose, null, false, component);
  }

  public static ActivityIdentityChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdentityChooseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_identity_choose for the cast to this type to hold.
    return (ActivityIdentityChooseBinding)bind(component, view, R.layout.activity_identity_choose);
  }
}
