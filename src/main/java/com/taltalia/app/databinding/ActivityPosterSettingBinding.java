/*
 * Provides typed handles to the three id-carrying views of the activity_poster_setting layout: a
 * RelativeLayout, a RecyclerView and a TextView. The static inflate and bind overloads create the
 * binding through ViewDataBinding with R.layout.activity_poster_setting. The concrete subclass
 * finds the views and passes them to the constructor for storage in final fields.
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
 * Binding for the invitation poster settings: a title bar, the poster list and the save button.
 */
public abstract class ActivityPosterSettingBinding extends ViewDataBinding {
  /**
   * View fields are non-null and final, set once by the constructor.
   */
  @NonNull
  public final RelativeLayout back;

  /**
   * The binding attaches no adapter to rv; callers must provide the adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvSaveCompanyInfo;

  /**
   * Parameters follow slots 1 to 3 of the subclass, so reordering one side requires the other to
   * match.
   */
  protected ActivityPosterSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout back, RecyclerView rv, TextView tvSaveCompanyInfo) {
    // _localFieldCount is 0 from the subclass, as nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.rv = rv;
    this.tvSaveCompanyInfo = tvSaveCompanyInfo;
  }

  /**
   * With attachToRoot true the inflated view joins root; with false root only provides layout
   * parameters.
   */
  @NonNull
  public static ActivityPosterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_poster_setting by its layout id through ViewDataBinding.
   */
  @NonNull
  @Deprecated
  public static ActivityPosterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPosterSettingBinding>inflateInternal(inflater, R.layout.activity_poster_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters are applied only when the caller attaches the
   * view.
   */
  @NonNull
  public static ActivityPosterSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPosterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPosterSettingBinding>inflateInternal(inflater, R.layout.activity_poster_setting, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated activity_poster_setting layout.
   */
  public static ActivityPosterSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPosterSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPosterSettingBinding)bind(component, view, R.layout.activity_poster_setting);
  }
}
