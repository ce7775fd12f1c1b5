/*
 * Declares the ten views of activity_institutional_center that have ids: the header texts, the
 * commission block, the tile and statistics lists, the statistics card and the two exit buttons.
 * It also provides the static ways to inflate or bind the layout. Calls without a component
 * resolve DataBindingUtil's default and forward to the deprecated overloads, which reach
 * ViewDataBinding with the layout id. The final fields are set once, by a subclass through the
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltalia.app.R;
import www.linwg.org.lib.LCardView;

/**
 * Binding for the organisation centre: name and commission header, tile grid, statistics card and exit buttons.
 */
public abstract class ActivityInstitutionalCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyForExiting;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final ConstraintLayout clCommission;

  @NonNull
  public final TextView exiting;

  @NonNull
  public final LCardView lcStatistics;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvStatistics;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvSeeMore;

  /**
   * Takes the ten views in alphabetical order of their ids, and callers must pass them in that
   * order; swapping two arguments of the same type, such as two TextViews, would still compile but
   * would point a field at the wrong view.
   */
  protected ActivityInstitutionalCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView applyForExiting, RelativeLayout back, ConstraintLayout clCommission, TextView exiting, LCardView lcStatistics, RecyclerView rv, RecyclerView rvStatistics, TextView tvCommission, TextView tvOrgName, TextView tvSeeMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyForExiting = applyForExiting;
    this.back = back;
    this.clCommission = clCommission;
    this.exiting = exiting;
    this.lcStatistics = lcStatistics;
    this.rv = rv;
    this.rvStatistics = rvStatistics;
    this.tvCommission = tvCommission;
    this.tvOrgName = tvOrgName;
    this.tvSeeMore = tvSeeMore;
  }

  @NonNull
  public static ActivityInstitutionalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component first, then delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstitutionalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the new views and, when attachToRoot is true, becomes
    // their parent.
    return ViewDataBinding.<ActivityInstitutionalCenterBinding>inflateInternal(inflater, R.layout.activity_institutional_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInstitutionalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstitutionalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the views with no parent and no attachment, leaving the caller to place getRoot() on
    // screen.
    return ViewDataBinding.<ActivityInstitutionalCenterBinding>inflateInternal(inflater, R.layout.activity_institutional_center, null, false, component);
  }

  public static ActivityInstitutionalCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstitutionalCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_institutional_center, because the cast assumes the
    // binding found for that layout is of this type.
    return (ActivityInstitutionalCenterBinding)bind(component, view, R.layout.activity_institutional_center);
  }
}
