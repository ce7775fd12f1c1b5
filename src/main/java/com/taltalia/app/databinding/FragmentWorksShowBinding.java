/*
 * Gives typed access to the twelve id-bearing children of fragment_works_show. Ten fields hold
 * views directly. The other two, filter and listTitle, are themselves bindings for included
 * layouts, so their inner views are reached one level deeper. Static inflate and bind factories
 * create instances through ViewDataBinding, and the component-less overloads supply
 * DataBindingUtil.getDefaultComponent(). Fields are final and filled once by the subclass
 * constructor.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltalia.app.R;
import com.drake.brv.PageRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for the works show page: delivery works, the filter header and the works list.
 */
public abstract class FragmentWorksShowBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * A nested binding: filter's own fields give the views of that included layout.
   */
  @NonNull
  public final LayoutFilterHeaderBinding filter;

  @NonNull
  public final ImageView ivJuedou;

  /**
   * Also a nested binding, built from the included view rather than found as a plain view.
   */
  @NonNull
  public final LayoutListTitleHeaderBinding listTitle;

  @NonNull
  public final LinearLayout llWorksEmpty;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  /**
   * rv and rvDeliveryWork are both RecyclerViews, each with its own id, so each needs its own
   * adapter and layout manager set by the caller.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvDeliveryWork;

  @NonNull
  public final ImageView scrollToTop;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * _localFieldCount is the number of watched observable fields. The twelve arguments are stored
   * in declaration order.
   */
  protected FragmentWorksShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ConstraintLayout clFilter, CoordinatorLayout coordinator, LayoutFilterHeaderBinding filter, ImageView ivJuedou, LayoutListTitleHeaderBinding listTitle, LinearLayout llWorksEmpty, PageRefreshLayout refreshLayout, RecyclerView rv, RecyclerView rvDeliveryWork, ImageView scrollToTop, ConstraintLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clFilter = clFilter;
    this.coordinator = coordinator;
    this.filter = filter;
    this.ivJuedou = ivJuedou;
    this.listTitle = listTitle;
    this.llWorksEmpty = llWorksEmpty;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.rvDeliveryWork = rvDeliveryWork;
    this.scrollToTop = scrollToTop;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentWorksShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every inflate path ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorksShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to root only when attachToRoot is true; otherwise root only
    // influences layout parameters. Deprecated because the component is passed explicitly.
    return ViewDataBinding.<FragmentWorksShowBinding>inflateInternal(inflater, R.layout.fragment_works_show, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorksShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorksShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation, so no parent-derived layout parameters are applied.
    return ViewDataBinding.<FragmentWorksShowBinding>inflateInternal(inflater, R.layout.fragment_works_show, null, false, component);
  }

  public static FragmentWorksShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorksShowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which layout to bind; the result is cast to this class.
    return (FragmentWorksShowBinding)bind(component, view, R.layout.fragment_works_show);
  }
}
