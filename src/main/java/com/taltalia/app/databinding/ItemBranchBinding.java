/*
 * Declares the view fields and entry points for the item_branch data-binding row, which has a
 * ConstraintLayout and four TextViews. Every inflate and bind overload funnels into
 * ViewDataBinding with the layout id and a binding component, by default DataBindingUtil's. The
 * library then builds the concrete binding, and ItemBranchBindingImpl supplies these fields
 * through the protected constructor.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltalia.app.R;

public abstract class ItemBranchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView tvJoinDate;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrgName;

  /**
   * _localFieldCount sizes the superclass's observer slots; ItemBranchBindingImpl passes 0 because
   * it observes nothing.
   */
  protected ItemBranchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout item, TextView tvJoinDate, TextView tvManager, TextView tvOrderDate,
      TextView tvOrgName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.tvJoinDate = tvJoinDate;
    this.tvManager = tvManager;
    this.tvOrderDate = tvOrderDate;
    this.tvOrgName = tvOrgName;
  }

  @NonNull
  public static ItemBranchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Substitutes the app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBranchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBranchBinding>inflateInternal(inflater, R.layout.item_branch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, the same as calling the three-argument inflate
    // with null and false.
    return ViewDataBinding.<ItemBranchBinding>inflateInternal(inflater, R.layout.item_branch, null, false, component);
  }

  public static ItemBranchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBranchBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind resolves the binding for this view and layout id; the cast assumes the
    // layout maps to an ItemBranchBinding subclass.
    return (ItemBranchBinding)bind(component, view, R.layout.item_branch);
  }
}
