/*
 * Declares the data-binding form of the item_designer layout: an abstract base exposing six final
 * view fields, with a concrete subclass supplying the rest. Its static inflate and bind methods
 * route through ViewDataBinding, passing the item_designer layout ID along with a binding
 * component, and return the result cast to this type. The two-argument overloads without a
 * component fill in DataBindingUtil's default component and then call the deprecated overloads
 * that accept one.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltalia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract, so instances come back from the inflate and bind helpers below rather than from a
 * constructor call.
 */
public abstract class ItemDesignerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvJoinDate;

  @NonNull
  public final TextView tvManagerInfo;

  @NonNull
  public final TextView tvManagerTag;

  @NonNull
  public final TextView tvProjectCount;

  protected ItemDesignerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout item, RoundedImageView ivAvatar, TextView tvJoinDate,
      TextView tvManagerInfo, TextView tvManagerTag, TextView tvProjectCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivAvatar = ivAvatar;
    this.tvJoinDate = tvJoinDate;
    this.tvManagerInfo = tvManagerInfo;
    this.tvManagerTag = tvManagerTag;
    this.tvProjectCount = tvProjectCount;
  }

  @NonNull
  public static ItemDesignerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers don't pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDesignerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_designer into root, attaches only when attachToRoot
    // is true, and returns the binding cast to this type.
    return ViewDataBinding.<ItemDesignerBinding>inflateInternal(inflater, R.layout.item_designer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDesignerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached and the default component is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDesignerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is never attached here.
    return ViewDataBinding.<ItemDesignerBinding>inflateInternal(inflater, R.layout.item_designer, null, false, component);
  }

  @NonNull
  public static ItemDesignerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDesignerBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given the layout ID so it builds the binding for item_designer on
    // the given view; the result is cast to this type.
    return (ItemDesignerBinding)bind(component, view, R.layout.item_designer);
  }
}
