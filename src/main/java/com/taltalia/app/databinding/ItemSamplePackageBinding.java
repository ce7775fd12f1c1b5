/*
 * Wraps the item_sample_package layout, whose root ConstraintLayout is also exposed as clItem,
 * together with one image view and two text views. The inflate overloads build the view tree and
 * pass it to bind. bind checks each child in order and either returns a fully populated binding or
 * throws a NullPointerException naming the first id it could not find.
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

public final class ItemSamplePackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final RoundedImageView ivPic;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after every child lookup has returned non-null.
   */
  private ItemSamplePackageBinding(ConstraintLayout rootView, ConstraintLayout clItem,
      RoundedImageView ivPic, TextView tvPrice, TextView tvTitle) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivPic = ivPic;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSamplePackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root's layout_* attributes are not turned into parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSamplePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build LayoutParams; attaching happens by hand, and a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_sample_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSamplePackageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clItem is the root view rather than a child, so it is cast instead of looked up; a root of
      // any other type throws ClassCastException here.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // id is set before each lookup so that a break leaves the exact id that failed for the error
      // message below.
      id = R.id.ivPic;
      RoundedImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSamplePackageBinding((ConstraintLayout) rootView, clItem, ivPic, tvPrice,
          tvTitle);
    }
    // Reached only through a break; getResourceName renders id as package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
