/*
 * Binds the item_home_channel1 layout, whose root is an LCardView from an external card-view
 * library rather than a ConstraintLayout. inflate builds the tree, and bind looks up a
 * RoundedImageView, a RecyclerView and a TextView in that order and stores them with the root.
 * getRoot returns the LCardView type, so callers get card-specific methods without casting.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltalia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

import www.linwg.org.lib.LCardView;

public final class ItemHomeChannel1Binding implements ViewBinding {
  @NonNull
  private final LCardView rootView;

  @NonNull
  public final RoundedImageView ivPicture;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTag;

  private ItemHomeChannel1Binding(@NonNull LCardView rootView,
      @NonNull RoundedImageView ivPicture, @NonNull RecyclerView rv, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.rv = rv;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeChannel1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeChannel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params; the view is attached to it below only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_home_channel1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeChannel1Binding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Each lookup records its id before searching, so with ivPicture present and rv missing the
      // exception names rv even if tvTag is also absent.
      id = R.id.ivPicture;
      RoundedImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Casting the root to LCardView throws ClassCastException if the layout's root element is a
      // different view type.
      return new ItemHomeChannel1Binding((LCardView) rootView, ivPicture, rv, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
