/*
 * Wraps the item_delivery_pic layout, whose only bound child is one ImageView. inflate builds the
 * views and hands the root to bind, which looks up ivPic and either constructs the binding or
 * throws an exception naming the missing id.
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

public final class ItemDeliveryPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  private ItemDeliveryPicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. Adding happens only under the
    // flag below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_delivery_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryPicBinding bind(@NonNull View rootView) {
    // id is set before the single lookup so that, after the break, it holds R.id.ivPic for the
    // error message.
    int id;
    missingId: {
      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException on this cast.
      return new ItemDeliveryPicBinding((ConstraintLayout) rootView, ivPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
