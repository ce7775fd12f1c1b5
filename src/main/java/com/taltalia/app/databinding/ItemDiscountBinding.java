/*
 * Binds the item_discount layout to typed fields. inflate builds the view tree from the layout
 * resource and ends in bind, which gathers the root and nine descendant views and passes them to
 * the private constructor. The root ConstraintLayout is stored twice, once as the private root
 * returned by getRoot and once as the public clItem, so code may use either. If any one of the
 * nine ids is absent, binding stops with a NullPointerException naming that id.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltalia.app.R;

public final class ItemDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final ImageView ivDiscountAmount;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvNotUsed;

  @NonNull
  public final TextView tvScene;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTermOfValidity;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewOrder;

  private ItemDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull View divideLine,
      @NonNull ImageView ivDiscountAmount, @NonNull TextView tvExpired,
      @NonNull TextView tvNotUsed, @NonNull TextView tvScene, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTermOfValidity, @NonNull TextView tvTitle, @NonNull TextView tvViewOrder) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.divideLine = divideLine;
    this.ivDiscountAmount = ivDiscountAmount;
    this.tvExpired = tvExpired;
    this.tvNotUsed = tvNotUsed;
    this.tvScene = tvScene;
    this.tvSubtitle = tvSubtitle;
    this.tvTermOfValidity = tvTermOfValidity;
    this.tvTitle = tvTitle;
    this.tvViewOrder = tvViewOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached even when a parent is given. parent only supplies layout
    // params, and addView below attaches the view when asked.
    View root = inflater.inflate(R.layout.item_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // clItem is the root itself rather than a looked-up child. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any id check.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // Nine lookups follow in field order, and each sets id first, so whichever lookup returns
      // null leaves its own id for the error message. For example, a layout lacking only tvScene
      // passes the first four checks and fails on the fifth.
      id = R.id.divideLine;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.ivDiscountAmount;
      ImageView ivDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tvExpired;
      TextView tvExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tvNotUsed;
      TextView tvNotUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvNotUsed == null) {
        break missingId;
      }

      id = R.id.tvScene;
      TextView tvScene = ViewBindings.findChildViewById(rootView, id);
      if (tvScene == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTermOfValidity;
      TextView tvTermOfValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvTermOfValidity == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewOrder;
      TextView tvViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvViewOrder == null) {
        break missingId;
      }

      return new ItemDiscountBinding((ConstraintLayout) rootView, clItem, divideLine,
          ivDiscountAmount, tvExpired, tvNotUsed, tvScene, tvSubtitle, tvTermOfValidity, tvTitle,
          tvViewOrder);
    }
    // getResourceName expands the numeric id to its package:type/entry name, so the message reads
    // like Missing required view with ID: <package>:id/tvScene.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
