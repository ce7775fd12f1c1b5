/*
 * Holds typed references to the twelve views of the fragment_designer_order_statistics layout and
 * offers static ways to get an instance, either by inflating that layout or by wrapping a view
 * already inflated from it. The inflate and bind overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated counterparts. Those hand
 * the work to ViewDataBinding, which picks the concrete binding class for the layout id and fills
 * these fields through the protected constructor. The class is abstract, so callers only receive
 * instances from these factory methods.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.taltalia.app.R;

import www.linwg.org.lib.LCardView;

public abstract class FragmentDesignerOrderStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final LCardView lcOrderInfo;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvHKAmount;

  @NonNull
  public final TextView tvOrderInfoTitle;

  @NonNull
  public final TextView tvProjectInitiationDistributionTitle;

  @NonNull
  public final TextView tvRmbAmount;

  @NonNull
  public final TextView tvSampleOrderNum;

  @NonNull
  public final TextView tvSampleOrderNumTitle;

  @NonNull
  public final TextView tvSampleOrderPrice;

  @NonNull
  public final TextView tvSampleOrderPriceTitle;

  @NonNull
  public final TextView tvUSAmount;

  /**
   * Each view argument is stored once in a final field, so the references stay fixed for the life
   * of the binding; _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentDesignerOrderStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LCardView lcOrderInfo, PageRefreshLayout refreshLayout, RecyclerView rv,
      TextView tvHKAmount, TextView tvOrderInfoTitle,
      TextView tvProjectInitiationDistributionTitle, TextView tvRmbAmount,
      TextView tvSampleOrderNum, TextView tvSampleOrderNumTitle, TextView tvSampleOrderPrice,
      TextView tvSampleOrderPriceTitle, TextView tvUSAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lcOrderInfo = lcOrderInfo;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvHKAmount = tvHKAmount;
    this.tvOrderInfoTitle = tvOrderInfoTitle;
    this.tvProjectInitiationDistributionTitle = tvProjectInitiationDistributionTitle;
    this.tvRmbAmount = tvRmbAmount;
    this.tvSampleOrderNum = tvSampleOrderNum;
    this.tvSampleOrderNumTitle = tvSampleOrderNumTitle;
    this.tvSampleOrderPrice = tvSampleOrderPrice;
    this.tvSampleOrderPriceTitle = tvSampleOrderPriceTitle;
    this.tvUSAmount = tvUSAmount;
  }

  @NonNull
  public static FragmentDesignerOrderStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDesignerOrderStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view; with a null root the view comes back detached.
    return ViewDataBinding.<FragmentDesignerOrderStatisticsBinding>inflateInternal(inflater, R.layout.fragment_designer_order_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDesignerOrderStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDesignerOrderStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is attached nowhere, so the caller must add
    // it to a hierarchy itself.
    return ViewDataBinding.<FragmentDesignerOrderStatisticsBinding>inflateInternal(inflater, R.layout.fragment_designer_order_statistics, null, false, component);
  }

  public static FragmentDesignerOrderStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDesignerOrderStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_designer_order_statistics layout,
    // since ViewDataBinding picks the binding by that layout id.
    return (FragmentDesignerOrderStatisticsBinding)bind(component, view, R.layout.fragment_designer_order_statistics);
  }
}
