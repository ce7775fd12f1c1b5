/*
 * Holds typed references to the nine views of activity_setting: the back container, the switch
 * image, and seven text rows running from account cancellation to the user protocol. The static
 * factories inflate the layout or wrap an existing view. The overloads without a component supply
 * DataBindingUtil's default component and delegate to the deprecated overloads, which pass
 * R.layout.activity_setting to the ViewDataBinding helpers.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltalia.app.R;

/**
 * Binding for activity_setting: the setting rows, the recommendation switch and the logout button.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout back;

  /**
   * The switch is a plain ImageView, so any on or off look comes from the image the caller sets;
   * the binding keeps no switch state.
   */
  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvAccountCancellation;

  @NonNull
  public final TextView tvCustomPrint;

  @NonNull
  public final TextView tvLanguageSetting;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Only a subclass calls this, with the views already found. The nine final fields are each
   * assigned once and keep the same references afterwards.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout back, ImageView ivSwitch, TextView tvAccountCancellation, TextView tvCustomPrint, TextView tvLanguageSetting, TextView tvLogout, TextView tvPrivacyPolicy, TextView tvUserInfo, TextView tvUserProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.ivSwitch = ivSwitch;
    this.tvAccountCancellation = tvAccountCancellation;
    this.tvCustomPrint = tvCustomPrint;
    this.tvLanguageSetting = tvLanguageSetting;
    this.tvLogout = tvLogout;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserInfo = tvUserInfo;
    this.tvUserProtocol = tvUserProtocol;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and the caller attaches the
   * returned view.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view has no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_setting.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the superclass's general binding to this type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
