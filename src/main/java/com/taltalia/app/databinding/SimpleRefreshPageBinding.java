/*
 * Declares the abstract data binding type for the simple_refresh_page layout, holding a
 * ConstraintLayout, a nested LayoutEmptyBinding, a SmartRefreshLayout and a RecyclerView. Its
 * static inflate and bind methods all resolve to ViewDataBinding's inflateInternal or bind with
 * the simple_refresh_page layout id, using DataBindingUtil's default component when none is given;
 * SimpleRefreshPageBindingImpl supplies the concrete constructor and binding logic.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltalia.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SimpleRefreshPageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmpty;

  /**
   * A binding of its own for a nested view tree, so those views are reached through empty rather
   * than directly on this class.
   */
  @NonNull
  public final LayoutEmptyBinding empty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * SimpleRefreshPageBindingImpl passes 0.
   */
  protected SimpleRefreshPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEmpty, LayoutEmptyBinding empty, SmartRefreshLayout refreshLayout,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmpty = clEmpty;
    this.empty = empty;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @NonNull
  public static SimpleRefreshPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SimpleRefreshPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes inflateInternal returns a subclass of this type for
    // R.layout.simple_refresh_page.
    return ((SimpleRefreshPageBinding)inflateInternal(inflater, R.layout.simple_refresh_page, root, attachToRoot, component));
  }

  @NonNull
  public static SimpleRefreshPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SimpleRefreshPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((SimpleRefreshPageBinding)inflateInternal(inflater, R.layout.simple_refresh_page, null, false, component));
  }

  @NonNull
  public static SimpleRefreshPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SimpleRefreshPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike the view-binding classes, there is no per-id null check here; the view is handed to
    // ViewDataBinding's bind with this layout id.
    return (SimpleRefreshPageBinding)bind(component, view, R.layout.simple_refresh_page);
  }
}
