/*
 * Declares the typed binding for the home fragment layout: one public final field per view with an
 * id, plus two bindable variables, a host activity and a view model. The variables are read
 * through getters here and written through setters that the generated subclass implements. Static
 * inflate and bind methods create an instance either by inflating the fragment_home layout or by
 * attaching to an already inflated view. Each of them ends in a ViewDataBinding factory, using the
 * default binding component unless one is passed.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.taltalia.app.R;
import com.taltalia.app.ui.home.HomeActivity;
import com.taltalia.app.vm.HomeVM;
import com.youth.banner.Banner;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Holds the views of an included layout as their own binding object rather than as a raw view.
   */
  @NonNull
  public final LayoutEmptyBinding empty;

  @NonNull
  public final FrameLayout flRecommend;

  @NonNull
  public final FrameLayout flWebContainer;

  @NonNull
  public final ImageView ivKf;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llRecommendTitle;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final RecyclerView rvSlab;

  @NonNull
  public final ImageView scrollToTop;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvForRecommend;

  @NonNull
  public final TextView tvHallName;

  @NonNull
  public final ImageView vForLocation;

  /**
   * Read back by getHost and written by the subclass's setHost.
   */
  @Bindable
  protected HomeActivity mHost;

  /**
   * Read back by getVm and written by the subclass's setVm.
   */
  @Bindable
  protected HomeVM mVm;

  /**
   * Receives views that the subclass has already located and cast, and stores each as given. The
   * base constructor records the binding component, the root and the number of observable fields
   * to track.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Banner banner, ConstraintLayout bannerContainer,
      CoordinatorLayout coordinator, LayoutEmptyBinding empty, FrameLayout flRecommend,
      FrameLayout flWebContainer, ImageView ivKf, ImageView ivScan, LinearLayout llEmpty,
      LinearLayout llRecommendTitle, PageRefreshLayout refreshLayout, RecyclerView rvHome,
      RecyclerView rvRecommend, RecyclerView rvSlab, ImageView scrollToTop,
      ConstraintLayout titleBar, TextView tv, TextView tvForRecommend, TextView tvHallName,
      ImageView vForLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.banner = banner;
    this.bannerContainer = bannerContainer;
    this.coordinator = coordinator;
    this.empty = empty;
    this.flRecommend = flRecommend;
    this.flWebContainer = flWebContainer;
    this.ivKf = ivKf;
    this.ivScan = ivScan;
    this.llEmpty = llEmpty;
    this.llRecommendTitle = llRecommendTitle;
    this.refreshLayout = refreshLayout;
    this.rvHome = rvHome;
    this.rvRecommend = rvRecommend;
    this.rvSlab = rvSlab;
    this.scrollToTop = scrollToTop;
    this.titleBar = titleBar;
    this.tv = tv;
    this.tvForRecommend = tvForRecommend;
    this.tvHallName = tvHallName;
    this.vForLocation = vForLocation;
  }

  /**
   * Implemented by the generated subclass, which stores the value in mHost.
   */
  public abstract void setHost(@Nullable HomeActivity host);

  @Nullable
  public HomeActivity getHost() {
    return mHost;
  }

  public abstract void setVm(@Nullable HomeVM vm);

  @Nullable
  public HomeVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component. When attachToParent is false, the parent only supplies
    // layout params for the new root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Deprecated overload that takes an explicit component. The parent-taking inflate path ends
    // here.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Makes the same factory call with a null parent and attachToParent set to false.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_home, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which generated binding to create for the view. The cast
    // depends on that id being fragment_home's.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
