/*
 * Gives typed access to the item_cs_show_home layout: the root, two RoundedImageViews, an
 * ImageView and three TextViews. inflate builds the tree from the layout and passes it to bind.
 * bind finds ivPic, ivUserAvatar, ivView, tvTitle, tvUserName and tvViews in that order, throws on
 * the first one missing, and calls the private constructor only when all six exist. clItem is the
 * root cast rather than a looked-up child, so clItem and getRoot share one object.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCsShowHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final RoundedImageView ivPic;

  @NonNull
  public final RoundedImageView ivUserAvatar;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvViews;

  private ItemCsShowHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull RoundedImageView ivPic,
      @NonNull RoundedImageView ivUserAvatar, @NonNull ImageView ivView, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName, @NonNull TextView tvViews) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivPic = ivPic;
    this.ivUserAvatar = ivUserAvatar;
    this.ivView = ivView;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvViews = tvViews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCsShowHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCsShowHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here, so adding happens only in the branch below. That branch calls
    // addView on parent, which must then not be null.
    View root = inflater.inflate(R.layout.item_cs_show_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCsShowHomeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Fails with ClassCastException before any lookup if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.ivPic;
      RoundedImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      RoundedImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ivView;
      ImageView ivView = ViewBindings.findChildViewById(rootView, id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvViews;
      TextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      // Every argument was null-checked above. The second root cast yields the same object as
      // clItem.
      return new ItemCsShowHomeBinding((ConstraintLayout) rootView, clItem, ivPic, ivUserAvatar,
          ivView, tvTitle, tvUserName, tvViews);
    }
    // id is the one whose lookup failed. If tvTitle is missing, id equals R.id.tvTitle, and
    // tvUserName and tvViews are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
