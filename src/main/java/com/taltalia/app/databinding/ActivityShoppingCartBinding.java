/*
 * Holds typed references to the ten views of the shopping cart layout and offers static factories
 * that inflate that layout or wrap a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_shopping_cart, and every bind overload
 * ends in ViewDataBinding.bind with the same layout id. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). The constructor is protected and only stores the
 * views it is handed, so callers obtain instances through these static methods.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

/**
 * Binding for activity_shopping_cart: the cart list, its empty view and the check-all / total / place-order bar.
 */
public abstract class ActivityShoppingCartBinding extends ViewDataBinding {
  /**
   * Filled from bindings[1] by ActivityShoppingCartBindingImpl, the view with id R.id.back; each
   * field below is paired with its slot in the same way, in declaration order.
   */
  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final CheckBox cbCheckAll;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ImageView kf;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvPlaceOrder;

  @NonNull
  public final TextView tvPriceTotal;

  /**
   * _localFieldCount is the number of observable fields the binding tracks;
   * ActivityShoppingCartBindingImpl passes 0. The view arguments arrive in field order and are
   * stored without checks.
   */
  protected ActivityShoppingCartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout back, CheckBox cbCheckAll, ConstraintLayout clBottom, ConstraintLayout clEmpty, ImageView kf, SmartRefreshLayout refreshLayout, RecyclerView rv, TextView tvAction, TextView tvPlaceOrder, TextView tvPriceTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cbCheckAll = cbCheckAll;
    this.clBottom = clBottom;
    this.clEmpty = clEmpty;
    this.kf = kf;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvAction = tvAction;
    this.tvPlaceOrder = tvPlaceOrder;
    this.tvPriceTotal = tvPriceTotal;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters. A null root means nothing is attached.
   */
  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShoppingCartBinding>inflateInternal(inflater, R.layout.activity_shopping_cart, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must place the returned root
   * itself, for instance through setContentView.
   */
  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShoppingCartBinding>inflateInternal(inflater, R.layout.activity_shopping_cart, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_shopping_cart instead of inflating a new one.
   */
  public static ActivityShoppingCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShoppingCartBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityShoppingCartBinding)bind(component, view, R.layout.activity_shopping_cart);
  }
}
