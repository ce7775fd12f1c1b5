/*
 * Binds the item_home_channel2 layout, rooted in an LCardView. inflate builds the tree, and bind
 * fetches a RecyclerView for child entries plus two TextViews, in that order, before calling the
 * private constructor. Every public field is final and non-null once built, because bind either
 * finds all three ids or throws a NullPointerException naming the first missing one. The root is
 * exposed through getRoot with its LCardView type.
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

import www.linwg.org.lib.LCardView;

public final class ItemHomeChannel2Binding implements ViewBinding {
  @NonNull
  private final LCardView rootView;

  @NonNull
  public final RecyclerView rvChannelChild;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvMore;

  private ItemHomeChannel2Binding(@NonNull LCardView rootView,
      @NonNull RecyclerView rvChannelChild, @NonNull TextView tvChannelName,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.rvChannelChild = rvChannelChild;
    this.tvChannelName = tvChannelName;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeChannel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeChannel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the inflater returns the layout's own root rather than
    // parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.item_home_channel2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeChannel2Binding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Order matters for the message: rvChannelChild is checked first, so a layout missing both
      // it and tvMore reports rvChannelChild.
      id = R.id.rvChannelChild;
      RecyclerView rvChannelChild = ViewBindings.findChildViewById(rootView, id);
      if (rvChannelChild == null) {
        break missingId;
      }

      id = R.id.tvChannelName;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new ItemHomeChannel2Binding((LCardView) rootView, rvChannelChild, tvChannelName,
          tvMore);
    }
    // Only reached after a break, so id holds the id of a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
