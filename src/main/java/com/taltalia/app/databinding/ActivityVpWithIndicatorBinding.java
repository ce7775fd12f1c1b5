/*
 * Exposes six views of activity_vp_with_indicator, a MagicIndicator and a ViewPager under four
 * title views, and static factories that inflate the layout or wrap an existing tree. The inflate
 * and bind overloads without a component supply DataBindingUtil.getDefaultComponent(). All of them
 * pass R.layout.activity_vp_with_indicator to the ViewDataBinding helpers. The binding links no
 * views to one another, so connecting the indicator to the pager and giving the pager an adapter
 * are left to the caller.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.taltalia.app.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for a title bar over a tab indicator and its pages.
 */
public abstract class ActivityVpWithIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout back;

  /**
   * Slot 2 of the binding array; it stays independent of vp, which is slot 6.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout llTitleRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Slot 6; it has no adapter until the caller sets one.
   */
  @NonNull
  public final ViewPager vp;

  /**
   * Arguments follow slot order 1 to 6 of ActivityVpWithIndicatorBindingImpl.
   */
  protected ActivityVpWithIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout back, MagicIndicator indicator, LinearLayout llTitleRight, TextView tvTitle, TextView tvTitleRight, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.indicator = indicator;
    this.llTitleRight = llTitleRight;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
    this.vp = vp;
  }

  /**
   * attachToRoot true adds the new tree to root, while false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityVpWithIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVpWithIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVpWithIndicatorBinding>inflateInternal(inflater, R.layout.activity_vp_with_indicator, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is detached.
   */
  @NonNull
  public static ActivityVpWithIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVpWithIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVpWithIndicatorBinding>inflateInternal(inflater, R.layout.activity_vp_with_indicator, null, false, component);
  }

  /**
   * For a view inflated from activity_vp_with_indicator; the cast fails for a binding of another
   * layout.
   */
  public static ActivityVpWithIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVpWithIndicatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVpWithIndicatorBinding)bind(component, view, R.layout.activity_vp_with_indicator);
  }
}
