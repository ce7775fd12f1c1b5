/*
 * Provides typed handles to the nineteen id-carrying views of the activity_order_detail layout:
 * layout containers, two lists and many text views. The static inflate and bind factories all
 * resolve through ViewDataBinding with R.layout.activity_order_detail. The concrete subclass finds
 * the views by id in the inflated tree and passes them to the constructor. The constructor copies
 * them into final public fields that callers read directly to fill in and wire up the screen.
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

/**
 * Binding for activity_order_detail: the order's goods, delivery pictures, shipping, price and remark parts.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  /**
   * Every view field below is non-null and final; it is assigned once from the mapped view array
   * and never changes afterward.
   */
  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clOrderRemark;

  @NonNull
  public final ConstraintLayout clShippingInfo;

  /**
   * rvOrder and rvPic are separate RecyclerView instances, so each needs its own adapter and
   * layout manager set by the caller.
   */
  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final RecyclerView rvPic;

  /**
   * These TextView fields carry no text from the binding itself, because the layout binds no
   * expressions; callers must set their text in code.
   */
  @NonNull
  public final TextView tvActualPayment;

  @NonNull
  public final TextView tvConfirmReceipt;

  @NonNull
  public final TextView tvDeliveryDate;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvHallName;

  @NonNull
  public final TextView tvOrderAddress;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvOrderContact;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderPayType;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvWayBillNo;

  /**
   * The parameters follow the same order as slots 1 to 19 in the subclass constructor, so adding
   * or moving a view means changing both lists together.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout back, ConstraintLayout clBottom, ConstraintLayout clOrderRemark, ConstraintLayout clShippingInfo, RecyclerView rvOrder, RecyclerView rvPic, TextView tvActualPayment, TextView tvConfirmReceipt, TextView tvDeliveryDate, TextView tvDiscount, TextView tvHallName, TextView tvOrderAddress, TextView tvOrderCode, TextView tvOrderContact, TextView tvOrderDate, TextView tvOrderPayType, TextView tvOrderPrice, TextView tvRemark, TextView tvWayBillNo) {
    // _localFieldCount sizes the parent's table of observed fields; the subclass passes 0 because
    // nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clBottom = clBottom;
    this.clOrderRemark = clOrderRemark;
    this.clShippingInfo = clShippingInfo;
    this.rvOrder = rvOrder;
    this.rvPic = rvPic;
    this.tvActualPayment = tvActualPayment;
    this.tvConfirmReceipt = tvConfirmReceipt;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvDiscount = tvDiscount;
    this.tvHallName = tvHallName;
    this.tvOrderAddress = tvOrderAddress;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderContact = tvOrderContact;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderPayType = tvOrderPayType;
    this.tvOrderPrice = tvOrderPrice;
    this.tvRemark = tvRemark;
    this.tvWayBillNo = tvWayBillNo;
  }

  /**
   * Inflates through the default component; with attachToRoot true the result is added to root,
   * and with false root only supplies layout parameters.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so ViewDataBinding inflates activity_order_detail and returns the binding
   * created for it.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root has no container layout parameters until the caller
   * attaches it.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_order_detail layout, or the cast to this
   * type cannot hold.
   */
  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
