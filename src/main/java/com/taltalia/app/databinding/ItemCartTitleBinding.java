/*
 * Holds typed references to a ConstraintLayout root and two TextViews from item_cart_title.
 * inflate builds the tree, optionally attaches it, and passes it to bind. bind finds each TextView
 * by id and throws NullPointerException naming the first one that is missing.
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

public final class ItemCartTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGoHallToBuy;

  @NonNull
  public final TextView tvHallName;

  private ItemCartTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGoHallToBuy, @NonNull TextView tvHallName) {
    this.rootView = rootView;
    this.tvGoHallToBuy = tvGoHallToBuy;
    this.tvHallName = tvHallName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cart_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvGoHallToBuy is checked first, so if both ids are missing the message names it.
      id = R.id.tvGoHallToBuy;
      TextView tvGoHallToBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvGoHallToBuy == null) {
        break missingId;
      }

      id = R.id.tvHallName;
      TextView tvHallName = ViewBindings.findChildViewById(rootView, id);
      if (tvHallName == null) {
        break missingId;
      }

      // The root cast happens last; a root of another type throws ClassCastException here.
      return new ItemCartTitleBinding((ConstraintLayout) rootView, tvGoHallToBuy, tvHallName);
    }
    // id holds the last id tried, which after a break is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
