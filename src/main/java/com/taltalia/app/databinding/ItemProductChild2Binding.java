/*
 * Wraps the item_product_child2 layout so callers get its views as typed, non-null fields instead
 * of looking each one up. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each required child by id, in a fixed order, and builds the object only when every
 * lookup succeeds. Otherwise it throws a NullPointerException that names the first missing id. The
 * root view is also stored as lcv1, so getRoot() and lcv1 return the same ConstraintLayout.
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

public final class ItemProductChild2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RoundedImageView ivPic;

  @NonNull
  public final ImageView ivSelectedTag;

  @NonNull
  public final ConstraintLayout lcv1;

  @NonNull
  public final TextView tvChannelAlias;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private ItemProductChild2Binding(ConstraintLayout rootView, ConstraintLayout clContent,
      RoundedImageView ivPic, ImageView ivSelectedTag, ConstraintLayout lcv1,
      TextView tvChannelAlias) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivPic = ivPic;
    this.ivSelectedTag = ivSelectedTag;
    this.lcv1 = lcv1;
    this.tvChannelAlias = tvChannelAlias;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductChild2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes get no parent LayoutParams; use
    // the three-argument overload when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductChild2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false so the parent can still supply LayoutParams, then
    // attaches by hand below; passing true with a null parent fails with a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_product_child2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductChild2Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id it searched
    // for, which skips the return. Lookups stop at the first miss, so if clContent and ivPic are
    // both absent, only clContent is reported.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivPic;
      RoundedImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivSelectedTag;
      ImageView ivSelectedTag = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedTag == null) {
        break missingId;
      }

      // lcv1 needs no lookup because it is the root itself; this cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout lcv1 = (ConstraintLayout) rootView;

      id = R.id.tvChannelAlias;
      TextView tvChannelAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelAlias == null) {
        break missingId;
      }

      return new ItemProductChild2Binding((ConstraintLayout) rootView, clContent, ivPic,
          ivSelectedTag, lcv1, tvChannelAlias);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
