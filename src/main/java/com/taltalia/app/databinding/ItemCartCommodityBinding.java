/*
 * Gives typed access to a cart row whose root is a SwipeItemLayout and whose children are a
 * CheckBox, three ImageViews, five TextViews and three plain Views. inflate builds the row
 * detached, attaches it to the parent only when asked, and hands it to bind. bind looks up all
 * twelve children by id in a fixed order and builds the instance only when every one is present.
 * Otherwise it throws NullPointerException naming the first missing id. The public fields are
 * final, so callers can configure the views but not replace them.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltalia.app.R;
import com.taltalia.app.view.SwipeItemLayout;

public final class ItemCartCommodityBinding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCommodity;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final TextView tvCommodityCount;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvCommodityPrice;

  @NonNull
  public final TextView tvCommoditySize;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final View vForAddAction;

  @NonNull
  public final View vForCheck;

  @NonNull
  public final View vForReduceAction;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private ItemCartCommodityBinding(@NonNull SwipeItemLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull ImageView ivAdd, @NonNull ImageView ivCommodity, @NonNull ImageView ivReduce,
      @NonNull TextView tvCommodityCount, @NonNull TextView tvCommodityName,
      @NonNull TextView tvCommodityPrice, @NonNull TextView tvCommoditySize,
      @NonNull TextView tvDelete, @NonNull View vForAddAction, @NonNull View vForCheck,
      @NonNull View vForReduceAction) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.ivAdd = ivAdd;
    this.ivCommodity = ivCommodity;
    this.ivReduce = ivReduce;
    this.tvCommodityCount = tvCommodityCount;
    this.tvCommodityName = tvCommodityName;
    this.tvCommodityPrice = tvCommodityPrice;
    this.tvCommoditySize = tvCommoditySize;
    this.tvDelete = tvDelete;
    this.vForAddAction = vForAddAction;
    this.vForCheck = vForCheck;
    this.vForReduceAction = vForReduceAction;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply, while false keeps this call from attaching;
    // attachment is left to the lines below.
    View root = inflater.inflate(R.layout.item_cart_commodity, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, because addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartCommodityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as an early exit: any null lookup breaks to the error path with id
    // still set to the id being checked.
    missingId: {
      // Lookup order decides the error: if cbCheck and tvDelete are both absent, the message names
      // cbCheck.
      id = R.id.cbCheck;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      // findChildViewById infers its type from the variable, so a view with this id of another
      // class throws ClassCastException, not the missing-view error.
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivCommodity;
      ImageView ivCommodity = ViewBindings.findChildViewById(rootView, id);
      if (ivCommodity == null) {
        break missingId;
      }

      id = R.id.ivReduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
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

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.vForAddAction;
      // Typed as a plain View, so a view of any class with this id is accepted.
      View vForAddAction = ViewBindings.findChildViewById(rootView, id);
      if (vForAddAction == null) {
        break missingId;
      }

      id = R.id.vForCheck;
      View vForCheck = ViewBindings.findChildViewById(rootView, id);
      if (vForCheck == null) {
        break missingId;
      }

      id = R.id.vForReduceAction;
      View vForReduceAction = ViewBindings.findChildViewById(rootView, id);
      if (vForReduceAction == null) {
        break missingId;
      }

      // The root is cast only here, after all twelve lookups, so a root that is not a
      // SwipeItemLayout fails late with ClassCastException. Arguments are positional: two
      // TextViews swapped here would still compile and would bind the wrong views.
      return new ItemCartCommodityBinding((SwipeItemLayout) rootView, cbCheck, ivAdd, ivCommodity,
          ivReduce, tvCommodityCount, tvCommodityName, tvCommodityPrice, tvCommoditySize, tvDelete,
          vForAddAction, vForCheck, vForReduceAction);
    }
    // getResourceName yields the full package:type/entry name for the message, and it throws if
    // the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
