/*
 * Wraps the item_stone layout, whose root ConstraintLayout is also exposed as clItem, plus a
 * rounded image view and two text views. inflate builds the tree and calls bind. bind checks
 * ivPic, tvSubTitle and tvTitle in order and either returns the binding or throws a
 * NullPointerException naming the first missing id.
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

public final class ItemStoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final RoundedImageView ivPic;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only by bind, once all three child lookups have succeeded.
   */
  private ItemStoneBinding(ConstraintLayout rootView, ConstraintLayout clItem,
      RoundedImageView ivPic, TextView tvSubTitle, TextView tvTitle) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivPic = ivPic;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes yield no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_stone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clItem is the root, cast rather than found; any other root type throws ClassCastException.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // Setting id before each lookup lets a break report exactly the view that failed.
      id = R.id.ivPic;
      RoundedImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemStoneBinding((ConstraintLayout) rootView, clItem, ivPic, tvSubTitle, tvTitle);
    }
    // Reached only via break; the id is turned into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
