/*
 * Gives typed access to the views of the common list layout: a title bar, a search field, a
 * refreshable RecyclerView and an empty-state panel. It creates that access by inflating
 * R.layout.activity_common_list or by binding an existing view of it. Overloads without a
 * component delegate to the ones with a component, using DataBindingUtil's default, so every path
 * ends in a base class call that carries the layout id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltalia.app.R;
import com.taltalia.app.view.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCommonListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the ten view fields once, from arguments a subclass must supply in this exact order.
   * Three of them are ConstraintLayouts, so a misordered call would still compile.
   */
  protected ActivityCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout back, ConstraintLayout clEmpty, ConstraintLayout clSearch,
      ClearEditText etSearch, ImageView ivEmpty, SmartRefreshLayout refreshLayout, RecyclerView rv,
      ConstraintLayout titleBar, TextView tvEmpty, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clEmpty = clEmpty;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.ivEmpty = ivEmpty;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the new view to root. With false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonListBinding>inflateInternal(inflater, R.layout.activity_common_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root view is detached until the caller places it, for
    // example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id passed here decides which concrete binding the base class creates.
    return ViewDataBinding.<ActivityCommonListBinding>inflateInternal(inflater, R.layout.activity_common_list, null, false, component);
  }

  public static ActivityCommonListBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which holds only when view is the root of
    // activity_common_list.
    return (ActivityCommonListBinding)bind(component, view, R.layout.activity_common_list);
  }
}
