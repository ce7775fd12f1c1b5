/*
 * Offers typed fields for the demo introduction layout: a title bar with back and share buttons, a
 * refreshable RecyclerView and an empty-state panel. A binding is obtained by inflating
 * R.layout.activity_demo_introduction or by binding a view already inflated from it. The overloads
 * without a component add DataBindingUtil's default component and delegate, so the layout id is
 * handed to ViewDataBinding only in the overloads that take a component.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityDemoIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RelativeLayout share;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * Keeps the nine views in final fields written once here. Both back and share are
   * RelativeLayouts, so swapping those arguments would compile yet mix up the two buttons.
   */
  protected ActivityDemoIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout back, ConstraintLayout clEmpty, ImageView ivEmpty,
      SmartRefreshLayout refreshLayout, RecyclerView rv, RelativeLayout share,
      ConstraintLayout titleBar, TextView tvEmpty, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clEmpty = clEmpty;
    this.ivEmpty = ivEmpty;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.share = share;
    this.titleBar = titleBar;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityDemoIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root. When it is false, root only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDemoIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDemoIntroductionBinding>inflateInternal(inflater, R.layout.activity_demo_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDemoIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to the screen.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDemoIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id determines which concrete binding ViewDataBinding returns.
    return ViewDataBinding.<ActivityDemoIntroductionBinding>inflateInternal(inflater, R.layout.activity_demo_introduction, null, false, component);
  }

  public static ActivityDemoIntroductionBinding bind(@NonNull View view) {
    // Binds to an existing view from this layout instead of inflating a fresh one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDemoIntroductionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view is the root of activity_demo_introduction.
    return (ActivityDemoIntroductionBinding)bind(component, view, R.layout.activity_demo_introduction);
  }
}
