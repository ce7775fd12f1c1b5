/*
 * Gives typed access to five views of activity_web, a title bar with back and title views, a
 * content FrameLayout and an image view, plus static factories for the layout. Inflate overloads
 * end in ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind, both with
 * R.layout.activity_web. Without an explicit component they use
 * DataBindingUtil.getDefaultComponent(). The binding adds nothing to the views, so filling
 * flContent and showing or hiding titleBar are done by the caller.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltalia.app.R;

/**
 * Binding for activity_web: an optional title bar over the web view container, with a customer-service button.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout back;

  /**
   * Slot 2; the binding puts nothing in it.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView kf;

  /**
   * Slot 4; it is a separate ConstraintLayout from the root, which ActivityWebBindingImpl keeps
   * private.
   */
  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in slot order 1 to 5 and are stored unchanged.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout back, FrameLayout flContent, ImageView kf, ConstraintLayout titleBar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.flContent = flContent;
    this.kf = kf;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  /**
   * Forwards with the default component; attachToRoot chooses between adding the tree to root and
   * using root only for layout parameters.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  /**
   * The returned root is not attached to any parent.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  /**
   * Wraps an activity_web tree that is already inflated instead of creating one.
   */
  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
