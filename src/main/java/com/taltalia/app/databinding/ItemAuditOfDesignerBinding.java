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
 * Binding for one designer audit application: applicant, type, time, status and the pass/refuse buttons.
 */
public abstract class ItemAuditOfDesignerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView tvApplicant;

  @NonNull
  public final TextView tvApplicantTitle;

  @NonNull
  public final TextView tvApplicationStatus;

  @NonNull
  public final TextView tvApplicationTime;

  @NonNull
  public final TextView tvApplicationType;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvRefuse;

  protected ItemAuditOfDesignerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout item, TextView tvApplicant, TextView tvApplicantTitle, TextView tvApplicationStatus, TextView tvApplicationTime, TextView tvApplicationType, TextView tvPass, TextView tvRefuse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.tvApplicant = tvApplicant;
    this.tvApplicantTitle = tvApplicantTitle;
    this.tvApplicationStatus = tvApplicationStatus;
    this.tvApplicationTime = tvApplicationTime;
    this.tvApplicationType = tvApplicationType;
    this.tvPass = tvPass;
    this.tvRefuse = tvRefuse;
  }

  @NonNull
  public static ItemAuditOfDesignerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuditOfDesignerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAuditOfDesignerBinding>inflateInternal(inflater, R.layout.item_audit_of_designer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAuditOfDesignerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuditOfDesignerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAuditOfDesignerBinding>inflateInternal(inflater, R.layout.item_audit_of_designer, null, false, component);
  }

  public static ItemAuditOfDesignerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuditOfDesignerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAuditOfDesignerBinding)bind(component, view, R.layout.item_audit_of_designer);
  }
}
