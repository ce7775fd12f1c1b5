/*
 * Declares the typed binding for the mine fragment layout as a set of public final view fields,
 * with no bindable variables. A generated subclass locates each view and passes it to the
 * protected constructor. The static inflate and bind methods create instances from the
 * fragment_mine layout, either by inflating it or by wrapping an inflated view, and default to
 * DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltalia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import www.linwg.org.lib.LCardView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Three of the fields use the LCardView widget type from an external library.
   */
  @NonNull
  public final LCardView clFinishedProduct;

  @NonNull
  public final LCardView clOrder;

  @NonNull
  public final LCardView clOtherServer;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivCloseDiscount;

  /**
   * ivDiscount, ivKf and ivSetting are typed RelativeLayout despite the iv prefix, so code using
   * them must treat them as containers, not ImageViews.
   */
  @NonNull
  public final RelativeLayout ivDiscount;

  @NonNull
  public final RelativeLayout ivKf;

  @NonNull
  public final RelativeLayout ivSetting;

  /**
   * line, line1 and line2 are plain View fields with no widget behaviour of their own.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llBenefits;

  /**
   * Typed FrameLayout despite its ll prefix.
   */
  @NonNull
  public final FrameLayout llSqqVip;

  /**
   * A SmartRefreshLayout, unlike the PageRefreshLayout used by the home and find-stone bindings.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Four RecyclerView fields. No adapter or data is assigned here; this class only holds the
   * references.
   */
  @NonNull
  public final RecyclerView rvOemOrder;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final RecyclerView rvOtherServer;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvAppointmentOfFinishedProducts;

  @NonNull
  public final TextView tvBenefit;

  @NonNull
  public final TextView tvFpName;

  @NonNull
  public final TextView tvGoToCollect;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvOtherServer;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvQuotation;

  @NonNull
  public final TextView tvSecretaryDesk;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView vBgTop;

  @NonNull
  public final View vForTip;

  /**
   * The caller supplies every view already cast, and each one is stored as given. The base
   * constructor records the component, the root and the count of observable fields.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LCardView clFinishedProduct, LCardView clOrder, LCardView clOtherServer,
      ConstraintLayout clUserInfo, RoundedImageView ivAvatar, ImageView ivCloseDiscount,
      RelativeLayout ivDiscount, RelativeLayout ivKf, RelativeLayout ivSetting, View line, View line1,
      View line2, LinearLayout llBenefits, FrameLayout llSqqVip, SmartRefreshLayout refreshLayout,
      RecyclerView rvOemOrder, RecyclerView rvOrder, RecyclerView rvOtherServer, RecyclerView rvTop,
      ConstraintLayout titleBar, TextView tvAppointmentOfFinishedProducts, TextView tvBenefit,
      TextView tvFpName, TextView tvGoToCollect, TextView tvOrder, TextView tvOrgName,
      TextView tvOtherServer, TextView tvPhoneNumber, TextView tvQuotation, TextView tvSecretaryDesk,
      TextView tvService, TextView tvUserName, ImageView vBgTop, View vForTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFinishedProduct = clFinishedProduct;
    this.clOrder = clOrder;
    this.clOtherServer = clOtherServer;
    this.clUserInfo = clUserInfo;
    this.ivAvatar = ivAvatar;
    this.ivCloseDiscount = ivCloseDiscount;
    this.ivDiscount = ivDiscount;
    this.ivKf = ivKf;
    this.ivSetting = ivSetting;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.llBenefits = llBenefits;
    this.llSqqVip = llSqqVip;
    this.refreshLayout = refreshLayout;
    this.rvOemOrder = rvOemOrder;
    this.rvOrder = rvOrder;
    this.rvOtherServer = rvOtherServer;
    this.rvTop = rvTop;
    this.titleBar = titleBar;
    this.tvAppointmentOfFinishedProducts = tvAppointmentOfFinishedProducts;
    this.tvBenefit = tvBenefit;
    this.tvFpName = tvFpName;
    this.tvGoToCollect = tvGoToCollect;
    this.tvOrder = tvOrder;
    this.tvOrgName = tvOrgName;
    this.tvOtherServer = tvOtherServer;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvQuotation = tvQuotation;
    this.tvSecretaryDesk = tvSecretaryDesk;
    this.tvService = tvService;
    this.tvUserName = tvUserName;
    this.vBgTop = vBgTop;
    this.vForTip = vForTip;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the new root is added to parent. The parent still supplies
    // layout params when it is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Deprecated overload that takes an explicit component. The three-argument version delegates
    // here.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToParent false, matching the one-argument overload.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_mine, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the matching generated binding. The cast assumes that
    // fragment_mine's binding is what comes back.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
