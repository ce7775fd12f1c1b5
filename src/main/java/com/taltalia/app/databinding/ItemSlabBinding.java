/*
 * Wraps the item_slab layout, whose root is an LCardView holding a ConstraintLayout, an image view
 * and four text views. inflate builds the tree and delegates to bind. bind finds each child by id
 * in a fixed order and constructs the binding only when all six are present. On the first missing
 * child it throws a NullPointerException carrying that child's resource name. getRoot returns the
 * LCardView itself.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltalia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

import www.linwg.org.lib.LCardView;

public final class ItemSlabBinding implements ViewBinding {
  /**
   * The root is an LCardView, so getRoot is declared to return that type rather than a plain View.
   */
  @NonNull
  private final LCardView rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final RoundedImageView ivPic;

  @NonNull
  public final TextView tvDemoPackageName;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecommended;

  /**
   * Only bind calls this, after all six children have been found.
   */
  private ItemSlabBinding(LCardView rootView, ConstraintLayout clItem, RoundedImageView ivPic,
      TextView tvDemoPackageName, TextView tvOrderNum, TextView tvPrice, TextView tvRecommended) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivPic = ivPic;
    this.tvDemoPackageName = tvDemoPackageName;
    this.tvOrderNum = tvOrderNum;
    this.tvPrice = tvPrice;
    this.tvRecommended = tvRecommended;
  }

  @Override
  @NonNull
  public LCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching is done separately so the same path
    // serves both cases, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_slab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here id is written only on a failure branch, just before each break. Every path that
      // reaches the code after the block has therefore assigned id, and the success path returns
      // without using it.
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, R.id.clItem);
      if (clItem == null) {
        id = R.id.clItem;
        break missingId;
      }

      RoundedImageView ivPic = ViewBindings.findChildViewById(rootView, R.id.ivPic);
      if (ivPic == null) {
        id = R.id.ivPic;
        break missingId;
      }

      // Order matters only for error reporting: if tvDemoPackageName and tvPrice are both absent,
      // the message names tvDemoPackageName.
      TextView tvDemoPackageName = ViewBindings.findChildViewById(rootView, R.id.tvDemoPackageName);
      if (tvDemoPackageName == null) {
        id = R.id.tvDemoPackageName;
        break missingId;
      }

      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, R.id.tvOrderNum);
      if (tvOrderNum == null) {
        id = R.id.tvOrderNum;
        break missingId;
      }

      TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tvPrice);
      if (tvPrice == null) {
        id = R.id.tvPrice;
        break missingId;
      }

      TextView tvRecommended = ViewBindings.findChildViewById(rootView, R.id.tvRecommended);
      if (tvRecommended == null) {
        id = R.id.tvRecommended;
        break missingId;
      }

      // Casts the root to LCardView; a root of another type throws ClassCastException rather than
      // the missing-view exception.
      return new ItemSlabBinding((LCardView) rootView, clItem, ivPic, tvDemoPackageName, tvOrderNum,
          tvPrice, tvRecommended);
    }
    // Converts the failing id into a package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
