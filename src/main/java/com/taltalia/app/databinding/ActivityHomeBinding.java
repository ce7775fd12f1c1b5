/*
 * Declares the four views of activity_home that have ids: two images, the tab list and the page
 * pager. It also provides the static inflate and bind entry points. Each entry point resolves a
 * component, using DataBindingUtil's default when none is given, and reaches ViewDataBinding with
 * R.layout.activity_home. The subclass then sets these final fields through the protected
 * constructor.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.taltalia.app.R;

/**
 * Binding for the home shell: the pages, the bottom tabs and the floating benefits entry.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBenefits;

  @NonNull
  public final ImageView ivEnvSetting;

  @NonNull
  public final RecyclerView rvHomeTab;

  @NonNull
  public final ViewPager vpHome;

  protected ActivityHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBenefits, ImageView ivEnvSetting, RecyclerView rvHomeTab, ViewPager vpHome) {
    // _localFieldCount sizes the parent's table of watched fields; ActivityHomeBindingImpl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBenefits = ivBenefits;
    this.ivEnvSetting = ivEnvSetting;
    this.rvHomeTab = rvHomeTab;
    this.vpHome = vpHome;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the new views their layout parameters and, with attachToRoot true, becomes their
    // parent.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    // Attaches to views that already exist, such as a layout inflated without this class; the view
    // must be the root of activity_home.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
