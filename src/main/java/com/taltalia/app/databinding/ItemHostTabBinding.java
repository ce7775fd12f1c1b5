/*
 * Binds the item_host_tab layout. inflate builds the tree, and bind wraps it and finds an
 * ImageView and a TextView below the ConstraintLayout root. The root is kept both as the private
 * root behind getRoot and as the public item field, so the two refer to the same view. A missing
 * ivTab or tvTab makes bind throw a NullPointerException naming it.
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

public final class ItemHostTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final TextView tvTab;

  private ItemHostTabBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout item,
      @NonNull ImageView ivTab, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.item = item;
    this.ivTab = ivTab;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHostTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHostTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false as the last argument, the inflater returns the layout's own root rather than
    // parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.item_host_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHostTabBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // item is the root cast, not a lookup, so a root of another type throws ClassCastException
      // before either id is checked.
      ConstraintLayout item = (ConstraintLayout) rootView;

      // ivTab is checked before tvTab, so if both are missing the message names ivTab.
      id = R.id.ivTab;
      ImageView ivTab = ViewBindings.findChildViewById(rootView, id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.tvTab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      return new ItemHostTabBinding((ConstraintLayout) rootView, item, ivTab, tvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
