/*
 * Provides typed handles to the seven id-carrying views of the activity_print layout. These are a
 * RelativeLayout, a plain View, a FrameLayout, three ImageViews and a TextView. The static
 * factories create the binding by inflating activity_print or by binding to an existing root,
 * always through ViewDataBinding. The concrete subclass supplies the found views to the
 * constructor, which keeps them in final public fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltalia.app.R;

/**
 * Label printing screen: connection status, print guide image, label preview and the print button.
 */
public abstract class ActivityPrintBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, assigned once at construction.
   */
  @NonNull
  public final RelativeLayout back;

  /**
   * connectStatus is typed as a plain View, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View connectStatus;

  /**
   * flContent is a FrameLayout, which callers can use as a container for child views added at
   * runtime.
   */
  @NonNull
  public final FrameLayout flContent;

  /**
   * The three ImageView fields receive no images from the binding; callers set their drawables in
   * code.
   */
  @NonNull
  public final ImageView ivConnectStatus;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivPrintGuide;

  @NonNull
  public final TextView tvBtPrint;

  /**
   * The parameter order matches slots 1 to 7 in the subclass; changing one list means changing
   * both.
   */
  protected ActivityPrintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout back, View connectStatus, FrameLayout flContent, ImageView ivConnectStatus, ImageView ivPreview, ImageView ivPrintGuide, TextView tvBtPrint) {
    // The subclass passes 0 as _localFieldCount because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.connectStatus = connectStatus;
    this.flContent = flContent;
    this.ivConnectStatus = ivConnectStatus;
    this.ivPreview = ivPreview;
    this.ivPrintGuide = ivPrintGuide;
    this.tvBtPrint = tvBtPrint;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new view is added to root or only
   * takes its layout parameters.
   */
  @NonNull
  public static ActivityPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_print through ViewDataBinding using its layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrintBinding>inflateInternal(inflater, R.layout.activity_print, root, attachToRoot, component);
  }

  /**
   * No parent is given, so no container layout parameters apply until the view is attached.
   */
  @NonNull
  public static ActivityPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrintBinding>inflateInternal(inflater, R.layout.activity_print, null, false, component);
  }

  /**
   * Requires the root of an inflated activity_print layout; the result is cast to this type.
   */
  public static ActivityPrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrintBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPrintBinding)bind(component, view, R.layout.activity_print);
  }
}
