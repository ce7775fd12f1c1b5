/*
 * Provides typed handles to the fourteen id-carrying views of the activity_place_order_detail
 * layout, including an editable remark field, an image, a discount row, a goods list and several
 * text views. The static factories inflate the layout or bind to an existing root, always through
 * ViewDataBinding with R.layout.activity_place_order_detail. The concrete subclass maps the view
 * tree and passes each view into the constructor, which stores it in a final public field.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltalia.app.R;

/**
 * Binding for activity_place_order_detail: address, goods, coupon, remark and the place-order bar.
 */
public abstract class ActivityPlaceOrderDetailBinding extends ViewDataBinding {
  /**
   * All view fields are non-null and final; each is set once from the mapped array and stays fixed
   * afterward.
   */
  @NonNull
  public final RelativeLayout back;

  /**
   * etRemark is an EditText; the binding neither reads nor observes its text, so callers must read
   * or listen to it directly.
   */
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llDiscount;

  /**
   * The binding sets no adapter or layout manager on rvOrder; callers must supply both.
   */
  @NonNull
  public final RecyclerView rvOrder;

  /**
   * These TextView fields receive no text from the binding, since the layout binds no expressions;
   * callers set their contents in code.
   */
  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvDiscountFee;

  @NonNull
  public final TextView tvHallName;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNoCoupon;

  @NonNull
  public final TextView tvPlaceOrder;

  @NonNull
  public final TextView tvPriceTotal;

  @NonNull
  public final TextView tvRemarksNumberTag;

  @NonNull
  public final TextView tvUserInfo;

  /**
   * The parameter order matches slots 1 to 14 in the subclass, so a change to the view list must
   * be mirrored in both places.
   */
  protected ActivityPlaceOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout back, EditText etRemark, ImageView ivEdit, LinearLayout llDiscount, RecyclerView rvOrder, TextView tvCouponName, TextView tvDiscountFee, TextView tvHallName, TextView tvLocation, TextView tvNoCoupon, TextView tvPlaceOrder, TextView tvPriceTotal, TextView tvRemarksNumberTag, TextView tvUserInfo) {
    // The subclass passes 0 for _localFieldCount, as there are no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.etRemark = etRemark;
    this.ivEdit = ivEdit;
    this.llDiscount = llDiscount;
    this.rvOrder = rvOrder;
    this.tvCouponName = tvCouponName;
    this.tvDiscountFee = tvDiscountFee;
    this.tvHallName = tvHallName;
    this.tvLocation = tvLocation;
    this.tvNoCoupon = tvNoCoupon;
    this.tvPlaceOrder = tvPlaceOrder;
    this.tvPriceTotal = tvPriceTotal;
    this.tvRemarksNumberTag = tvRemarksNumberTag;
    this.tvUserInfo = tvUserInfo;
  }

  /**
   * Uses the default component. With attachToRoot true the view is added to root; with false root
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityPlaceOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id argument is what selects activity_place_order_detail for inflation.
   */
  @NonNull
  @Deprecated
  public static ActivityPlaceOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlaceOrderDetailBinding>inflateInternal(inflater, R.layout.activity_place_order_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters apply until the view is attached.
   */
  @NonNull
  public static ActivityPlaceOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlaceOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlaceOrderDetailBinding>inflateInternal(inflater, R.layout.activity_place_order_detail, null, false, component);
  }

  /**
   * Expects the root view of an already inflated activity_place_order_detail layout; the result is
   * cast to this type.
   */
  public static ActivityPlaceOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlaceOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPlaceOrderDetailBinding)bind(component, view, R.layout.activity_place_order_detail);
  }
}
