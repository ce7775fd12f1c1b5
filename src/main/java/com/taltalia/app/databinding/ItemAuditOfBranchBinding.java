/*
 * Holds the eight id-bearing views of item_audit_of_branch: a ConstraintLayout and seven
 * TextViews. It supplies static inflate and bind factories that go through ViewDataBinding. The
 * inflate overloads create the layout via inflateInternal, and the bind overloads wrap an already
 * inflated view. Overloads with no component argument use DataBindingUtil.getDefaultComponent().
 * All fields are final and assigned once by a subclass constructor.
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

/**
 * Binding for one organisation audit application: name, applicant, type, time, status and the pass/refuse buttons.
 */
public abstract class ItemAuditOfBranchBinding extends ViewDataBinding {
  /**
   * item is a separate id-bearing ConstraintLayout field, distinct from the view passed as _root.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView tvApplicant;

  @NonNull
  public final TextView tvApplicationStatus;

  @NonNull
  public final TextView tvApplicationTime;

  @NonNull
  public final TextView tvApplicationType;

  @NonNull
  public final TextView tvOrgName;

  /**
   * tvPass and tvRefuse are plain TextViews; any click handling must be attached by the caller.
   */
  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvRefuse;

  /**
   * _localFieldCount counts watched observable fields, and the eight views are stored as given.
   */
  protected ItemAuditOfBranchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout item, TextView tvApplicant, TextView tvApplicationStatus, TextView tvApplicationTime, TextView tvApplicationType, TextView tvOrgName, TextView tvPass, TextView tvRefuse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.tvApplicant = tvApplicant;
    this.tvApplicationStatus = tvApplicationStatus;
    this.tvApplicationTime = tvApplicationTime;
    this.tvApplicationType = tvApplicationType;
    this.tvOrgName = tvOrgName;
    this.tvPass = tvPass;
    this.tvRefuse = tvRefuse;
  }

  @NonNull
  public static ItemAuditOfBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, callers usually pass the parent with attachToRoot false, so the row gets the
    // parent's layout parameters without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuditOfBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root at once. The explicit-component form is deprecated.
    return ViewDataBinding.<ItemAuditOfBranchBinding>inflateInternal(inflater, R.layout.item_audit_of_branch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAuditOfBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuditOfBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row's root has no parent-based layout parameters.
    return ViewDataBinding.<ItemAuditOfBranchBinding>inflateInternal(inflater, R.layout.item_audit_of_branch, null, false, component);
  }

  public static ItemAuditOfBranchBinding bind(@NonNull View view) {
    // Uses the default component; binding an existing row view goes through the base bind with
    // this layout's id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuditOfBranchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects what the base bind produces, and its result is cast to this class.
    return (ItemAuditOfBranchBinding)bind(component, view, R.layout.item_audit_of_branch);
  }
}
