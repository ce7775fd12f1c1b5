/*
 * Abstract data-binding class for the activity_account_cancellation layout: it exposes five views
 * as final fields and holds a SettingActivity host variable. The static inflate overloads all
 * reach ViewDataBinding.inflateInternal with that layout id, filling in DataBindingUtil's default
 * component when none is given, while bind attaches to an already inflated view. A concrete
 * subclass supplies setHost, and getHost reads back whatever it stored in mHost.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltalia.app.R;
import com.taltalia.app.ui.mine.SettingActivity;

public abstract class ActivityAccountCancellationBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final View vMidLine;

  /**
   * Written only through the subclass's setHost; getHost returns it, and it is null until set.
   */
  @Bindable
  protected SettingActivity mHost;

  /**
   * Takes the already located views in this parameter order and stores each reference unchanged;
   * the subclass passes them from its bindings array.
   */
  protected ActivityAccountCancellationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout back, ConstraintLayout titleBar, TextView tvCancel,
      TextView tvLoginOut, View vMidLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvLoginOut = tvLoginOut;
    this.vMidLine = vMidLine;
  }

  public abstract void setHost(@Nullable SettingActivity host);

  @Nullable
  public SettingActivity getHost() {
    return mHost;
  }

  @NonNull
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityAccountCancellationBinding>inflateInternal(inflater, R.layout.activity_account_cancellation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated layout is left unattached.
    return ViewDataBinding.<ActivityAccountCancellationBinding>inflateInternal(inflater, R.layout.activity_account_cancellation, null, false, component);
  }

  public static ActivityAccountCancellationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountCancellationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view under this layout id and casts it to this type.
    return (ActivityAccountCancellationBinding)bind(component, view, R.layout.activity_account_cancellation);
  }
}
