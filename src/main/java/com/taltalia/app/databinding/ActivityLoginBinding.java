/*
 * Holds the sixteen views of the login layout as final fields and provides the static factories
 * that inflate the layout or attach to an existing view of it. Inflate and bind calls without a
 * component argument forward to deprecated overloads, passing
 * DataBindingUtil.getDefaultComponent(). Those overloads delegate to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_login. The fields mix framework
 * widgets with the app's ClearEditText and VerifyCodeInputView. The subclass constructor supplies
 * each field already cast to its declared type.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltalia.app.R;
import com.taltalia.app.view.ClearEditText;
import com.taltalia.app.view.VerifyCodeInputView;

/**
 * Binding for the SMS login screen: the phone page, the code page, the agreement box and WeChat login.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ConstraintLayout clCodeInput;

  @NonNull
  public final ConstraintLayout clPhoneInput;

  @NonNull
  public final VerifyCodeInputView etCode;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final ImageView ivWeChatLogin;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvGetVerifyCode;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPhoneSend;

  @NonNull
  public final TextView tvReplacePhone;

  @NonNull
  public final TextView tvResend;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vForCheck;

  /**
   * The parameter order must match the constructor call in the subclass. Swapping two TextView
   * arguments would still compile but would bind the wrong views, for example tvLogin to tvResend.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbCheck, ConstraintLayout clCodeInput, ConstraintLayout clPhoneInput, VerifyCodeInputView etCode, ClearEditText etPhone, RelativeLayout ivBack, ImageView ivWeChatLogin, ConstraintLayout titleBar, TextView tvCountDown, TextView tvGetVerifyCode, TextView tvInfo2, TextView tvLogin, TextView tvPhoneSend, TextView tvReplacePhone, TextView tvResend, View vForCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.clCodeInput = clCodeInput;
    this.clPhoneInput = clPhoneInput;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivWeChatLogin = ivWeChatLogin;
    this.titleBar = titleBar;
    this.tvCountDown = tvCountDown;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvInfo2 = tvInfo2;
    this.tvLogin = tvLogin;
    this.tvPhoneSend = tvPhoneSend;
    this.tvReplacePhone = tvReplacePhone;
    this.tvResend = tvResend;
    this.vForCheck = vForCheck;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated tree to root only when attachToRoot is true; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_login through the base class, which returns the binding built for
    // that layout.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach mean the root is inflated standalone and left for the caller to
    // add.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Resolves the default component; the deprecated overload then casts the result from the base
    // class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
