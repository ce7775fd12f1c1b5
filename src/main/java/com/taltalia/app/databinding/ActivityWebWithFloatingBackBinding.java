/*
 * Exposes the two id-bearing views of activity_web_with_floating_back, an ImageView and a
 * FrameLayout, and provides the static entry points that create the binding. inflate builds the
 * layout through ViewDataBinding.inflateInternal, and bind wraps an existing view of that layout.
 * Overloads lacking a component argument substitute DataBindingUtil.getDefaultComponent().
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltalia.app.R;

/**
 * Binding for activity_web_with_floating_back: the web view container under a floating back button.
 */
public abstract class ActivityWebWithFloatingBackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout flContent;

  /**
   * _localFieldCount counts the observable fields a subclass watches. The two views are kept
   * exactly as the subclass supplies them.
   */
  protected ActivityWebWithFloatingBackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, FrameLayout flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.flContent = flContent;
  }

  @NonNull
  public static ActivityWebWithFloatingBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so inflation always runs through the component
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebWithFloatingBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the view only when attachToRoot is true; otherwise it just shapes the layout
    // parameters. Deprecated because it takes an explicit component.
    return ViewDataBinding.<ActivityWebWithFloatingBackBinding>inflateInternal(inflater, R.layout.activity_web_with_floating_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebWithFloatingBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebWithFloatingBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no parent-based layout parameters yet.
    return ViewDataBinding.<ActivityWebWithFloatingBackBinding>inflateInternal(inflater, R.layout.activity_web_with_floating_back, null, false, component);
  }

  public static ActivityWebWithFloatingBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebWithFloatingBackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects what the base bind builds, and the result is cast to this class.
    return (ActivityWebWithFloatingBackBinding)bind(component, view, R.layout.activity_web_with_floating_back);
  }
}
