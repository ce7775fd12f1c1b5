/*
 * Abstract data-binding class for the activity_address_edit layout, exposing sixteen views as
 * final fields: a back button, a title bar, four row containers for consignee, phone, detail
 * address and house number, three EditTexts, and seven TextViews for labels, address text and
 * commit. It declares no bindable variable. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id, substituting DataBindingUtil's default
 * component when none is passed, and bind wraps an existing view.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltalia.app.R;

public abstract class ActivityAddressEditBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final ConstraintLayout clConsignee;

  @NonNull
  public final ConstraintLayout clDetailAddress;

  @NonNull
  public final ConstraintLayout clHouseNumber;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final EditText etConsignee;

  @NonNull
  public final EditText etHouseNumber;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTag;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvConsigneeTag;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvHouseNumberTag;

  @NonNull
  public final TextView tvPhoneTag;

  /**
   * Receives the views in this fixed parameter order and stores each reference as is; callers must
   * match the order, since many parameters share a type and a swap would still compile.
   */
  protected ActivityAddressEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout back, ConstraintLayout clConsignee,
      ConstraintLayout clDetailAddress, ConstraintLayout clHouseNumber, ConstraintLayout clPhone,
      EditText etConsignee, EditText etHouseNumber, EditText etPhone, ConstraintLayout titleBar,
      TextView tvAddress, TextView tvAddressTag, TextView tvCommit, TextView tvConsigneeTag,
      TextView tvDetailAddress, TextView tvHouseNumberTag, TextView tvPhoneTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clConsignee = clConsignee;
    this.clDetailAddress = clDetailAddress;
    this.clHouseNumber = clHouseNumber;
    this.clPhone = clPhone;
    this.etConsignee = etConsignee;
    this.etHouseNumber = etHouseNumber;
    this.etPhone = etPhone;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvAddressTag = tvAddressTag;
    this.tvCommit = tvCommit;
    this.tvConsigneeTag = tvConsigneeTag;
    this.tvDetailAddress = tvDetailAddress;
    this.tvHouseNumberTag = tvHouseNumberTag;
    this.tvPhoneTag = tvPhoneTag;
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false lets root supply layout parameters without adding the
    // view to it.
    return ViewDataBinding.<ActivityAddressEditBinding>inflateInternal(inflater, R.layout.activity_address_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ActivityAddressEditBinding>inflateInternal(inflater, R.layout.activity_address_edit, null, false, component);
  }

  public static ActivityAddressEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library finds or creates for view with this layout id.
    return (ActivityAddressEditBinding)bind(component, view, R.layout.activity_address_edit);
  }
}
