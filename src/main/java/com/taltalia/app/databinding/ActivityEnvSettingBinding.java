/*
 * Holds the eight views of activity_env_setting that have ids and offers two ways to create them:
 * inflate builds the layout, and bind attaches to a root that is already inflated. Every path ends
 * in ViewDataBinding with R.layout.activity_env_setting. The overloads that take no component
 * substitute DataBindingUtil's default one. A subclass sets the final fields once, through the
 * protected constructor.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltalia.app.R;

/**
 * Binding for the developer environment screen: environment choices, host text, test tools and test accounts.
 */
public abstract class ActivityEnvSettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvFormal;

  @NonNull
  public final TextView tvHosts;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvSetAppVc;

  @NonNull
  public final TextView tvSetEnableNotificationDuration;

  @NonNull
  public final TextView tvTest;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ActivityEnvSettingBindingImpl passes 0.
   */
  protected ActivityEnvSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout back, RecyclerView recyclerView, TextView tvFormal, TextView tvHosts, TextView tvLocal, TextView tvSetAppVc, TextView tvSetEnableNotificationDuration, TextView tvTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyclerView = recyclerView;
    this.tvFormal = tvFormal;
    this.tvHosts = tvHosts;
    this.tvLocal = tvLocal;
    this.tvSetAppVc = tvSetAppVc;
    this.tvSetEnableNotificationDuration = tvSetEnableNotificationDuration;
    this.tvTest = tvTest;
  }

  @NonNull
  public static ActivityEnvSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component first, then delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnvSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_env_setting; root supplies the layout parameters and, when
    // attachToRoot is true, becomes the parent of the new views.
    return ViewDataBinding.<ActivityEnvSettingBinding>inflateInternal(inflater, R.layout.activity_env_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnvSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnvSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the views are only created; the caller must place getRoot() on
    // screen itself.
    return ViewDataBinding.<ActivityEnvSettingBinding>inflateInternal(inflater, R.layout.activity_env_setting, null, false, component);
  }

  public static ActivityEnvSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnvSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_env_setting; a view from another layout does not give
    // this type.
    return (ActivityEnvSettingBinding)bind(component, view, R.layout.activity_env_setting);
  }
}
