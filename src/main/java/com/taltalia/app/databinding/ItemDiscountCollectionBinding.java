/*
 * Binds the item_discount_collection layout. inflate builds the view tree and hands it to bind,
 * which takes the ConstraintLayout root as both the private root and the public clItem, then looks
 * up four descendants in order. The constructor only stores what bind found, so a binding exists
 * only when all four ids resolve. Otherwise bind throws a NullPointerException naming the first id
 * it could not find.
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

public final class ItemDiscountCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivSelectedTag;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTermOfValidity;

  @NonNull
  public final TextView tvTitle;

  private ItemDiscountCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivSelectedTag,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTermOfValidity, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivSelectedTag = ivSelectedTag;
    this.tvSubtitle = tvSubtitle;
    this.tvTermOfValidity = tvTermOfValidity;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Built unattached, with parent used for layout params only; attaching, when asked, happens
    // before binding.
    View root = inflater.inflate(R.layout.item_discount_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountCollectionBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Aliasing the root as clItem means a listener or background set on clItem applies to the
      // whole item view.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // Lookup order decides the error: with ivSelectedTag present but tvSubtitle and tvTitle
      // missing, the exception names tvSubtitle.
      id = R.id.ivSelectedTag;
      ImageView ivSelectedTag = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedTag == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTermOfValidity;
      TextView tvTermOfValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvTermOfValidity == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDiscountCollectionBinding((ConstraintLayout) rootView, clItem, ivSelectedTag,
          tvSubtitle, tvTermOfValidity, tvTitle);
    }
    // Reached only by a break out of the labeled block, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
