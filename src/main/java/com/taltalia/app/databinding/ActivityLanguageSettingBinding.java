/*
 * Declares the view fields for the language setting layout and the static factories that inflate
 * it or attach to an existing root. Each inflate or bind overload without a component argument
 * forwards to its deprecated twin, passing DataBindingUtil.getDefaultComponent(). Those twins call
 * inflateInternal or the base bind with R.layout.activity_language_setting. A subclass fills the
 * four final fields once, in the constructor, so they never change afterwards.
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

import com.taltalia.app.R;

/**
 * Binding for activity_language_setting: the two language rows and the save button.
 */
public abstract class ActivityLanguageSettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final TextView tvEN;

  @NonNull
  public final TextView tvSaveConfig;

  @NonNull
  public final TextView tvZH;

  /**
   * Receives views that the subclass has already located and cast. _localFieldCount goes straight
   * to ViewDataBinding and sets how many observable fields it tracks.
   */
  protected ActivityLanguageSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout back, TextView tvEN, TextView tvSaveConfig, TextView tvZH) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.tvEN = tvEN;
    this.tvSaveConfig = tvSaveConfig;
    this.tvZH = tvZH;
  }

  @NonNull
  public static ActivityLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageSettingBinding>inflateInternal(inflater, R.layout.activity_language_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLanguageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the root is inflated standalone and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ActivityLanguageSettingBinding>inflateInternal(inflater, R.layout.activity_language_setting, null, false, component);
  }

  public static ActivityLanguageSettingBinding bind(@NonNull View view) {
    // Resolves the default component, then relies on the deprecated overload to cast the result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLanguageSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of activity_language_setting; the base bind looks the
    // binding up by that layout id.
    return (ActivityLanguageSettingBinding)bind(component, view, R.layout.activity_language_setting);
  }
}
