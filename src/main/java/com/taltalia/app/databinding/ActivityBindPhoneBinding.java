/*
 * Abstract data-binding class for the activity_bind_phone layout, holding fourteen views as final
 * fields and a LoginActivity host variable. The phone field is a ClearEditText while the code
 * field is a plain EditText; the remaining views are layouts, dividers, an arrow image and text
 * views. Static inflate overloads reach ViewDataBinding.inflateInternal with this layout id,
 * defaulting the component through DataBindingUtil, and bind wraps an existing view; a concrete
 * subclass implements setHost.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltalia.app.R;
import com.taltalia.app.ui.login.LoginActivity;
import com.taltalia.app.view.ClearEditText;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvGetVerifyCode;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvPhonePrefix;

  /**
   * Bindable host reference, null until setHost stores one; getHost returns it as is.
   */
  @Bindable
  protected LoginActivity mHost;

  /**
   * Stores each passed view unchanged; the parameter order is the contract with the subclass, and
   * same-typed parameters such as line and line2 or the TextViews would be mixed up silently if
   * reordered.
   */
  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, EditText etCode, ClearEditText etPhone, ImageView ivArrow,
      RelativeLayout ivBack, View line, View line2, ConstraintLayout titleBar, TextView tvComplete,
      TextView tvCopyright, TextView tvGetVerifyCode, TextView tvInfo, TextView tvInfoTitle,
      TextView tvPhonePrefix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.line = line;
    this.line2 = line2;
    this.titleBar = titleBar;
    this.tvComplete = tvComplete;
    this.tvCopyright = tvCopyright;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvInfo = tvInfo;
    this.tvInfoTitle = tvInfoTitle;
    this.tvPhonePrefix = tvPhonePrefix;
  }

  /**
   * Implemented by a subclass, which decides whether storing a host triggers a rebind.
   */
  public abstract void setHost(@Nullable LoginActivity host);

  @Nullable
  public LoginActivity getHost() {
    return mHost;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout parameters and the view stays
    // detached.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and does not attach.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
  }

  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for view under this layout id.
    return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
  }
}
