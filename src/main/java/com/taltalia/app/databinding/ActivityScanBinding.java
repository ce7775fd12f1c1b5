/*
 * Gives typed access to the four views of the activity_scan layout: back and flashlight images,
 * the CameraX PreviewView, and the title bar. The static inflate overloads either create the
 * layout fresh or wrap an existing view. Overloads without a component supply DataBindingUtil's
 * default component and delegate to the deprecated overloads, which name R.layout.activity_scan.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltalia.app.R;

/**
 * QR scanner screen: camera preview, flashlight toggle and title bar.
 */
public abstract class ActivityScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlashlight;

  /**
   * Camera frames are shown in this CameraX view. The field only holds the reference; a camera use
   * case still has to be attached to it.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Called by the subclass once the views are found. Each field is final, so it is set exactly
   * once here.
   */
  protected ActivityScanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivFlashlight, PreviewView previewView, ConstraintLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFlashlight = ivFlashlight;
    this.previewView = previewView;
    this.titleBar = titleBar;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, root, attachToRoot, component);
  }

  /**
   * Passes no parent at all, so the inflated root has no parent layout parameters.
   */
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, null, false, component);
  }

  /**
   * For a view already inflated from activity_scan. This wraps it instead of inflating anew.
   */
  public static ActivityScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general binding returned by the superclass to this type.
    return (ActivityScanBinding)bind(component, view, R.layout.activity_scan);
  }
}
