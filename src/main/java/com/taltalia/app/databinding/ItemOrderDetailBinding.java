/*
 * Gives typed access to the views of the order-detail row so callers skip repeated ID lookups.
 * Either inflate overload inflates item_order_detail and passes the new root to bind. bind looks
 * up each required child by ID and stops with a NullPointerException naming the first one it
 * cannot find; otherwise it builds an immutable holder. getRoot returns the top ConstraintLayout,
 * which the caller adds to a list or parent.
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

public final class ItemOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind takes it by casting the root, not by searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivCommodity;

  @NonNull
  public final TextView tvActivityOrder;

  @NonNull
  public final TextView tvCommodityCount;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvCommodityPrice;

  @NonNull
  public final TextView tvCommoditySize;

  @NonNull
  public final TextView tvCommodityTotalPrice;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists.
   */
  private ItemOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivCommodity,
      @NonNull TextView tvActivityOrder, @NonNull TextView tvCommodityCount,
      @NonNull TextView tvCommodityName, @NonNull TextView tvCommodityPrice,
      @NonNull TextView tvCommoditySize, @NonNull TextView tvCommodityTotalPrice) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivCommodity = ivCommodity;
    this.tvActivityOrder = tvActivityOrder;
    this.tvCommodityCount = tvCommodityCount;
    this.tvCommodityName = tvCommodityName;
    this.tvCommodityPrice = tvCommodityPrice;
    this.tvCommoditySize = tvCommoditySize;
    this.tvCommodityTotalPrice = tvCommodityTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater only uses parent to build layout params; attaching is done
    // by addView below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the single error path after this block, and id still holds the
    // ID tried last. Example: ivCommodity is found but tvActivityOrder is not, so the break leaves
    // id equal to R.id.tvActivityOrder and the message names that view.
    missingId: {
      // findChildViewById searches only below the root, so the root is taken by a cast instead. A
      // root that is not a ConstraintLayout throws ClassCastException here, before any lookup
      // runs.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.ivCommodity;
      ImageView ivCommodity = ViewBindings.findChildViewById(rootView, id);
      if (ivCommodity == null) {
        break missingId;
      }

      id = R.id.tvActivityOrder;
      TextView tvActivityOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityOrder == null) {
        break missingId;
      }

      id = R.id.tvCommodityCount;
      TextView tvCommodityCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityCount == null) {
        break missingId;
      }

      id = R.id.tvCommodityName;
      TextView tvCommodityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityName == null) {
        break missingId;
      }

      id = R.id.tvCommodityPrice;
      TextView tvCommodityPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityPrice == null) {
        break missingId;
      }

      id = R.id.tvCommoditySize;
      TextView tvCommoditySize = ViewBindings.findChildViewById(rootView, id);
      if (tvCommoditySize == null) {
        break missingId;
      }

      id = R.id.tvCommodityTotalPrice;
      TextView tvCommodityTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityTotalPrice == null) {
        break missingId;
      }

      return new ItemOrderDetailBinding((ConstraintLayout) rootView, clItem, ivCommodity,
          tvActivityOrder, tvCommodityCount, tvCommodityName, tvCommodityPrice, tvCommoditySize,
          tvCommodityTotalPrice);
    }
    // getResourceName turns the int ID into its "package:type/entry" name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
