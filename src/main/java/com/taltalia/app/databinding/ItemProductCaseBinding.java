/*
 * Gives typed access to a product-case card: an LCardView root containing a LinearLayout, a cover
 * image and a description text. inflate creates item_product_case and passes it to bind. bind
 * looks up the three children in order, throws a NullPointerException naming the first missing
 * one, and otherwise returns the holder.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltalia.app.R;

import www.linwg.org.lib.LCardView;

public final class ItemProductCaseBinding implements ViewBinding {
  @NonNull
  private final LCardView rootView;

  /**
   * A LinearLayout child found by ID, not the root, so it is a different object from rootView.
   */
  @NonNull
  public final LinearLayout clItem;

  @NonNull
  public final ImageView ivCoverImg;

  @NonNull
  public final TextView tvCaseDes;

  /**
   * Private, so only bind builds instances, after all three lookups have passed.
   */
  private ItemProductCaseBinding(@NonNull LCardView rootView, @NonNull LinearLayout clItem,
                                 @NonNull ImageView ivCoverImg, @NonNull TextView tvCaseDes) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivCoverImg = ivCoverImg;
    this.tvCaseDes = tvCaseDes;
  }

  @Override
  @NonNull
  public LCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no attachment and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCaseBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params; addView below does any attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_product_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCaseBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks to the throw with id naming that view. Example: if clItem exists but
    // ivCoverImg does not, the message names ivCoverImg.
    missingId: {
      id = R.id.clItem;
      LinearLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.ivCoverImg;
      ImageView ivCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImg == null) {
        break missingId;
      }

      id = R.id.tvCaseDes;
      TextView tvCaseDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseDes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not an LCardView.
      return new ItemProductCaseBinding((LCardView) rootView, clItem, ivCoverImg, tvCaseDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
