/*
 * Typed holder for the two views of activity_share_poster: the back container and the FrameLayout
 * that other content is placed into. The static factories inflate the layout or wrap a view
 * already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call the ViewDataBinding helpers with
 * R.layout.activity_share_poster.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltalia.app.R;

/**
 * Binding for activity_share_poster: a title bar over the container that holds the item_poster card.
 */
public abstract class ActivitySharePosterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout back;

  /**
   * This binding only exposes the container. Whatever goes inside must be added to it by the
   * caller.
   */
  @NonNull
  public final FrameLayout flContainer;

  /**
   * A subclass supplies both views after finding them. The final fields fix the references from
   * then on.
   */
  protected ActivitySharePosterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout back, FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.flContainer = flContainer;
  }

  /**
   * If attachToRoot is false, root only gives layout parameters and the caller adds the returned
   * view.
   */
  @NonNull
  public static ActivitySharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySharePosterBinding>inflateInternal(inflater, R.layout.activity_share_poster, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the root has no parent layout parameters.
   */
  @NonNull
  public static ActivitySharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySharePosterBinding>inflateInternal(inflater, R.layout.activity_share_poster, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_share_poster.
   */
  public static ActivitySharePosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySharePosterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general binding from the superclass to this type.
    return (ActivitySharePosterBinding)bind(component, view, R.layout.activity_share_poster);
  }
}
