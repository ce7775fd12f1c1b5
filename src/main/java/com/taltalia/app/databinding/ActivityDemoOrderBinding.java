/*
 * Declares the three views of activity_demo_order that have ids, plus the static ways to obtain
 * them: the inflate overloads build the views from the layout, and the bind overloads attach to
 * views that are already inflated. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, which call ViewDataBinding directly. The subclass
 * ActivityDemoOrderBindingImpl fills the final fields through the protected constructor.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.taltalia.app.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for activity_demo_order: a title bar over the order-status tabs and their pages.
 */
public abstract class ActivityDemoOrderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager vp;

  protected ActivityDemoOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout back, MagicIndicator indicator, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.indicator = indicator;
    this.vp = vp;
  }

  @NonNull
  public static ActivityDemoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDemoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_demo_order and returns it as this type; with attachToRoot false,
    // root only supplies layout parameters and the new views are not added to it.
    return ViewDataBinding.<ActivityDemoOrderBinding>inflateInternal(inflater, R.layout.activity_demo_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDemoOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDemoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root-level layout_ attributes of the layout have no parent
    // to build parameters from.
    return ViewDataBinding.<ActivityDemoOrderBinding>inflateInternal(inflater, R.layout.activity_demo_order, null, false, component);
  }

  public static ActivityDemoOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDemoOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_demo_order, because the cast assumes the binding found
    // for that layout is of this type.
    return (ActivityDemoOrderBinding)bind(component, view, R.layout.activity_demo_order);
  }
}
