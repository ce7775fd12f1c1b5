/*
 * Looks up the six id-bearing views of dialog_authorization_sign_out under a LinearLayout root and
 * keeps them as final fields. Both inflate overloads end in bind, which checks each id in a fixed
 * order and builds the instance only when all six are present. If any id is absent, bind throws
 * instead of returning a partial binding.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltalia.app.R;

/**
 * Typed view references for dialog_authorization_sign_out.
 */
public final class DialogAuthorizationSignOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSmsVerify;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private DialogAuthorizationSignOutBinding(LinearLayout rootView, EditText etValue, TextView tvCancel, TextView tvContent, TextView tvSmsVerify, TextView tvSure, TextView tvTitle) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSmsVerify = tvSmsVerify;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthorizationSignOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthorizationSignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false even when a parent is given, so the parent still
    // supplies layout parameters; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_authorization_sign_out, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthorizationSignOutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id holding the
    // first id that was not found.
    missingId: {
      id = R.id.etValue;
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSmsVerify;
      TextView tvSmsVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsVerify == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogAuthorizationSignOutBinding((LinearLayout) rootView, etValue, tvCancel, tvContent, tvSmsVerify, tvSure, tvTitle);
    }
    // Turns the missing id into its resource name for the message. For example, if tvSure is
    // absent, the ids before it were all found and the message names the tvSure id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
