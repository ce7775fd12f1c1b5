/*
 * Gives typed access to a channel row: a ConstraintLayout root, also exposed as clItem, plus an
 * ImageView, a RoundedImageView, a StarView and four TextViews. inflate builds the tree detached,
 * adds it to the parent on request, and calls bind. bind takes the root as clItem without a
 * lookup, then finds the seven children by id in order. It returns a complete instance or throws
 * NullPointerException with the name of the first missing id.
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
import com.taltalia.app.view.StarView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the root to both fields.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final RoundedImageView ivPic;

  @NonNull
  public final StarView sv;

  @NonNull
  public final TextView tvChannelAlias;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvIdentityId;

  @NonNull
  public final TextView tvPrice;

  private ItemChannelBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clItem,
      @NonNull ImageView ivCollect, @NonNull RoundedImageView ivPic, @NonNull StarView sv,
      @NonNull TextView tvChannelAlias, @NonNull TextView tvChannelName,
      @NonNull TextView tvIdentityId, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivCollect = ivCollect;
    this.ivPic = ivPic;
    this.sv = sv;
    this.tvChannelAlias = tvChannelAlias;
    this.tvChannelName = tvChannelName;
    this.tvIdentityId = tvIdentityId;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; false leaves attachment to the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting up front means a root of another type throws ClassCastException before any lookup
      // runs.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivPic;
      RoundedImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.sv;
      // The declared StarView type makes findChildViewById cast to it, so a different kind of view
      // under R.id.sv throws ClassCastException.
      StarView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tvChannelAlias;
      TextView tvChannelAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelAlias == null) {
        break missingId;
      }

      id = R.id.tvChannelName;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      // Lookups run in field order, so the first absent id among the seven is the one reported.
      id = R.id.tvIdentityId;
      TextView tvIdentityId = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityId == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Arguments are positional; rootView and clItem both receive the same root.
      return new ItemChannelBinding((ConstraintLayout) rootView, clItem, ivCollect, ivPic, sv,
          tvChannelAlias, tvChannelName, tvIdentityId, tvPrice);
    }
    // Reached only by a break, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
