/*
 * Provides typed handles to the four id-carrying views of the activity_my_favorite layout, plus
 * static factories that create a binding either by inflating the layout or by attaching to a view
 * that is already inflated. Every factory ends in ViewDataBinding with
 * R.layout.activity_my_favorite. The concrete subclass maps the view tree and passes the found
 * views to the constructor, which stores them in final fields.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltalia.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_my_favorite: a title bar over the refreshable grid and its empty state.
 */
public abstract class ActivityMyFavoriteBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and never reassigned, so callers can hold on to
   * these references for the binding's whole life.
   */
  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the concrete subclass
   * passes 0.
   */
  protected ActivityMyFavoriteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout back, ConstraintLayout clEmpty, SmartRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clEmpty = clEmpty;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  /**
   * Standard LayoutInflater rules apply: with attachToRoot true the new view is added to root, and
   * with false root only supplies layout parameters.
   */
  @NonNull
  public static ActivityMyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyFavoriteBinding>inflateInternal(inflater, R.layout.activity_my_favorite, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ActivityMyFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyFavoriteBinding>inflateInternal(inflater, R.layout.activity_my_favorite, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_my_favorite layout; the result is cast to
   * this type.
   */
  public static ActivityMyFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyFavoriteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMyFavoriteBinding)bind(component, view, R.layout.activity_my_favorite);
  }
}
