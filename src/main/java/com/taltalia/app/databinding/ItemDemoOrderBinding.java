/*
 * Binds one item_demo_order layout, exposing its ConstraintLayout root, a Barrier, two plain View
 * lines, a RecyclerView, five TextViews and one more View as final fields. Callers either inflate
 * the layout through one of the inflate overloads or pass an already inflated root to bind; both
 * paths meet in bind, which checks eleven child IDs in a fixed order. The first absent child ends
 * the search and raises an exception naming that ID, so a constructed instance never carries a
 * null view.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltalia.app.R;

public final class ItemDemoOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID like the other children; it is the first lookup bind makes, so a layout without it
   * fails before the root type is even checked.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Same object as rootView; bind reaches it by casting the root, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView rvDemo;

  @NonNull
  public final TextView tvDemoCount;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvOrderConfirm;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final View vForRv;

  private ItemDemoOrderBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout clOrder, @NonNull View line1, @NonNull View line2,
      @NonNull RecyclerView rvDemo, @NonNull TextView tvDemoCount, @NonNull TextView tvOrderCode,
      @NonNull TextView tvOrderConfirm, @NonNull TextView tvOrderDate, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvOrderState, @NonNull View vForRv) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clOrder = clOrder;
    this.line1 = line1;
    this.line2 = line2;
    this.rvDemo = rvDemo;
    this.tvDemoCount = tvDemoCount;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderConfirm = tvOrderConfirm;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderState = tvOrderState;
    this.vForRv = vForRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemoOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller places getRoot() in a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDemoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params from it without
    // adding the view; the add happens just below only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_demo_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemoOrderBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // id always holds the ID of the lookup in progress, so a break from this block leaves it on
    // the view that was missing; e.g. if everything up to tvOrderDate is found but tvOrderPrice is
    // absent, id ends as R.id.tvOrderPrice.
    missingId: {
      // Checked before the root cast below, so with no barrier the result is the missing-view
      // exception even when the root would also fail the cast.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the barrier
      // has been found.
      ConstraintLayout clOrder = (ConstraintLayout) rootView;

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.rvDemo;
      RecyclerView rvDemo = ViewBindings.findChildViewById(rootView, id);
      if (rvDemo == null) {
        break missingId;
      }

      id = R.id.tvDemoCount;
      TextView tvDemoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDemoCount == null) {
        break missingId;
      }

      id = R.id.tvOrderCode;
      TextView tvOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tvOrderConfirm;
      TextView tvOrderConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderConfirm == null) {
        break missingId;
      }

      id = R.id.tvOrderDate;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tvOrderPrice;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderState;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.vForRv;
      View vForRv = ViewBindings.findChildViewById(rootView, id);
      if (vForRv == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter, so rootView and clOrder are the
      // same object.
      return new ItemDemoOrderBinding((ConstraintLayout) rootView, barrier, clOrder, line1, line2,
          rvDemo, tvDemoCount, tvOrderCode, tvOrderConfirm, tvOrderDate, tvOrderPrice, tvOrderState,
          vForRv);
    }
    // Reached only through a break; the resource name turns the stored numeric ID into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
