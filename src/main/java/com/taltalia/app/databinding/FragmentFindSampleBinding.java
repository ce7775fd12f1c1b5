/*
 * Holds references to the views of the fragment_find_sample layout. These are an AppBarLayout and
 * CoordinatorLayout, a SmartRefreshLayout, three RecyclerViews, the ImageViews ivCart and
 * scrollToTop, a TextView title, a RelativeLayout service, and bindings for three included
 * layouts. Callers get it only through the static inflate and bind methods. The overloads without
 * a component supply DataBindingUtil.getDefaultComponent() and pass through to the deprecated
 * ones, which delegate to ViewDataBinding. That base class resolves the binding for the layout id,
 * and the constructor of that binding casts the collected views into these fields.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.taltalia.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFindSampleBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clDemoPackage;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Included layouts are exposed as their own binding objects rather than raw views, so their
   * children are reached through empty, filter and materialDemo.
   */
  @NonNull
  public final LayoutEmptyBinding empty;

  @NonNull
  public final LayoutFilterHeaderBinding filter;

  @NonNull
  public final FrameLayout flRecommend;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llMaterialDemo;

  @NonNull
  public final LayoutListTitleHeaderBinding materialDemo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDemoArticle;

  @NonNull
  public final RecyclerView rvDemoPackage;

  @NonNull
  public final RecyclerView rvMaterialDemo;

  @NonNull
  public final ImageView scrollToTop;

  @NonNull
  public final RelativeLayout service;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Parameters follow the alphabetical field order; several share a type, such as the three
   * RecyclerViews and three LinearLayouts, so passing two in swapped positions still compiles but
   * binds the wrong view.
   */
  protected FragmentFindSampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout clDemoPackage, CoordinatorLayout coordinator,
      LayoutEmptyBinding empty, LayoutFilterHeaderBinding filter, FrameLayout flRecommend,
      ImageView ivCart, LinearLayout llEmpty, LinearLayout llFilter, LinearLayout llMaterialDemo,
      LayoutListTitleHeaderBinding materialDemo, SmartRefreshLayout refreshLayout,
      RecyclerView rvDemoArticle, RecyclerView rvDemoPackage, RecyclerView rvMaterialDemo,
      ImageView scrollToTop, RelativeLayout service, TextView title, ConstraintLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clDemoPackage = clDemoPackage;
    this.coordinator = coordinator;
    this.empty = empty;
    this.filter = filter;
    this.flRecommend = flRecommend;
    this.ivCart = ivCart;
    this.llEmpty = llEmpty;
    this.llFilter = llFilter;
    this.llMaterialDemo = llMaterialDemo;
    this.materialDemo = materialDemo;
    this.refreshLayout = refreshLayout;
    this.rvDemoArticle = rvDemoArticle;
    this.rvDemoPackage = rvDemoPackage;
    this.rvMaterialDemo = rvMaterialDemo;
    this.scrollToTop = scrollToTop;
    this.service = service;
    this.title = title;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentFindSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view; a null root yields a detached view.
    return ViewDataBinding.<FragmentFindSampleBinding>inflateInternal(inflater, R.layout.fragment_find_sample, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the returned root is detached and must be added to a hierarchy by
    // the caller.
    return ViewDataBinding.<FragmentFindSampleBinding>inflateInternal(inflater, R.layout.fragment_find_sample, null, false, component);
  }

  public static FragmentFindSampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindSampleBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_find_sample layout for the cast to hold; that layout id
    // tells ViewDataBinding which binding to create.
    return (FragmentFindSampleBinding)bind(component, view, R.layout.fragment_find_sample);
  }
}
