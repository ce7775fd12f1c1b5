/*
 * Gives typed access to a product item: an inner ConstraintLayout, two RoundedImageViews and a
 * selection-tag image. inflate creates item_product_child1 and passes it to bind. bind finds the
 * four children by ID, throws on the first one missing, and takes lcv1 by casting the root. The
 * returned holder exposes the same ConstraintLayout through both getRoot and lcv1.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltalia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemProductChild1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child container found by ID, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout clContent1;

  /**
   * Typed as the library's RoundedImageView, so the layout must declare that class for this ID.
   */
  @NonNull
  public final RoundedImageView ivBigPic;

  @NonNull
  public final RoundedImageView ivPic;

  @NonNull
  public final ImageView ivSelectedTag;

  /**
   * The same object as rootView, filled from the root cast in bind.
   */
  @NonNull
  public final ConstraintLayout lcv1;

  private ItemProductChild1Binding(@NonNull ConstraintLayout rootView,
                                   @NonNull ConstraintLayout clContent1, @NonNull RoundedImageView ivBigPic,
                                   @NonNull RoundedImageView ivPic, @NonNull ImageView ivSelectedTag,
                                   @NonNull ConstraintLayout lcv1) {
    this.rootView = rootView;
    this.clContent1 = clContent1;
    this.ivBigPic = ivBigPic;
    this.ivPic = ivPic;
    this.ivSelectedTag = ivSelectedTag;
    this.lcv1 = lcv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductChild1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductChild1Binding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only provides layout params; with attachToParent true
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_product_child1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductChild1Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id before testing for null. If clContent1 and ivBigPic exist
    // but ivPic is absent, the break leaves id equal to R.id.ivPic.
    missingId: {
      id = R.id.clContent1;
      ConstraintLayout clContent1 = ViewBindings.findChildViewById(rootView, id);
      if (clContent1 == null) {
        break missingId;
      }

      id = R.id.ivBigPic;
      RoundedImageView ivBigPic = ViewBindings.findChildViewById(rootView, id);
      if (ivBigPic == null) {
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

      // findChildViewById never returns the root, so lcv1 comes from a cast. It runs only after
      // all four lookups pass and throws ClassCastException for any other root type.
      ConstraintLayout lcv1 = (ConstraintLayout) rootView;

      // This repeats the cast already done for lcv1, so it cannot fail at this point.
      return new ItemProductChild1Binding((ConstraintLayout) rootView, clContent1, ivBigPic, ivPic,
              ivSelectedTag, lcv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
