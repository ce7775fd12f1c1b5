/*
 * Exposes the company info screen's views as typed fields. These include a title bar, two
 * LCardView panels, the manager and refuse-reason rows, a bottom bar and several text views.
 * Instances are built by inflating R.layout.activity_company_info or by binding an existing view
 * of that layout. Every overload that lacks a component argument supplies DataBindingUtil's
 * default component and forwards to the overload that takes one. Only the component-taking
 * overloads talk to ViewDataBinding, so the layout id appears only there.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltalia.app.R;

import www.linwg.org.lib.LCardView;

public abstract class ActivityCompanyInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final LCardView lcStatistics;

  @NonNull
  public final LCardView lcTab;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llManager;

  @NonNull
  public final LinearLayout llRefuseReason;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvApplyForCompanyExit;

  @NonNull
  public final TextView tvCompanyLog;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvPersonInCharge;

  @NonNull
  public final TextView tvPostersSettings;

  @NonNull
  public final TextView tvRefuseReason;

  /**
   * Stores the thirteen views in final fields that are written only here. Callers must keep this
   * parameter order, because many neighbours share a type: seven arguments in a row are TextView
   * or LinearLayout.
   */
  protected ActivityCompanyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout back, LCardView lcStatistics, LCardView lcTab, LinearLayout llBottom,
      LinearLayout llManager, LinearLayout llRefuseReason, ConstraintLayout titleBar,
      TextView tvApplyForCompanyExit, TextView tvCompanyLog, TextView tvCompanyName,
      TextView tvPersonInCharge, TextView tvPostersSettings, TextView tvRefuseReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.lcStatistics = lcStatistics;
    this.lcTab = lcTab;
    this.llBottom = llBottom;
    this.llManager = llManager;
    this.llRefuseReason = llRefuseReason;
    this.titleBar = titleBar;
    this.tvApplyForCompanyExit = tvApplyForCompanyExit;
    this.tvCompanyLog = tvCompanyLog;
    this.tvCompanyName = tvCompanyName;
    this.tvPersonInCharge = tvPersonInCharge;
    this.tvPostersSettings = tvPostersSettings;
    this.tvRefuseReason = tvRefuseReason;
  }

  @NonNull
  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, LayoutInflater adds the inflated view to root. When it is false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyInfoBinding>inflateInternal(inflater, R.layout.activity_company_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving the caller to attach the returned
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id here is what tells ViewDataBinding which concrete binding to construct.
    return ViewDataBinding.<ActivityCompanyInfoBinding>inflateInternal(inflater, R.layout.activity_company_info, null, false, component);
  }

  public static ActivityCompanyInfoBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of activity_company_info.
    return (ActivityCompanyInfoBinding)bind(component, view, R.layout.activity_company_info);
  }
}
