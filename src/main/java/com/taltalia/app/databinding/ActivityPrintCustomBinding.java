/*
 * Holds typed references to the six views of the activity_print_custom layout, and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. The plain
 * inflate and bind overloads pass DataBindingUtil's default component to the deprecated overloads.
 * Those call the ViewDataBinding helpers with R.layout.activity_print_custom. A concrete subclass
 * finds the views and fills the final fields through the protected constructor.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltalia.app.R;

/**
 * Custom print screen: variety name and id inputs, the label picture and the print button.
 */
public abstract class ActivityPrintCustomBinding extends ViewDataBinding {
  /**
   * The back control is a RelativeLayout, not a button, so click handling goes on the container
   * itself.
   */
  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final EditText etVarietyId;

  @NonNull
  public final EditText etVarietyName;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvChangePicture;

  @NonNull
  public final TextView tvPrint;

  /**
   * Only subclasses call this. The views arrive already found in the layout, and because the
   * fields are final, the references never change after construction.
   */
  protected ActivityPrintCustomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout back, EditText etVarietyId, EditText etVarietyName, ImageView ivQrCode, TextView tvChangePicture, TextView tvPrint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.etVarietyId = etVarietyId;
    this.etVarietyName = etVarietyName;
    this.ivQrCode = ivQrCode;
    this.tvChangePicture = tvChangePicture;
    this.tvPrint = tvPrint;
  }

  /**
   * Inflates a new view tree for the layout. With attachToRoot true the tree is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityPrintCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrintCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrintCustomBinding>inflateInternal(inflater, R.layout.activity_print_custom, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters until it is added
   * to one.
   */
  @NonNull
  public static ActivityPrintCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrintCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrintCustomBinding>inflateInternal(inflater, R.layout.activity_print_custom, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_print_custom instead of inflating a new one.
   */
  public static ActivityPrintCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrintCustomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass helper returns a general ViewDataBinding, so the result is narrowed to this
    // type.
    return (ActivityPrintCustomBinding)bind(component, view, R.layout.activity_print_custom);
  }
}
