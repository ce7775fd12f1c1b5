/*
 * Gives typed access to a filter item: a ConstraintLayout root and one TextView. inflate creates
 * item_produce_filter and passes it to bind. bind casts the root and looks up tvFilter, throwing a
 * NullPointerException with its name if it is absent.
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

public final class ItemProduceFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvFilter;

  private ItemProduceFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProduceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProduceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_produce_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProduceFilterBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root of the wrong type throws ClassCastException even
    // when tvFilter exists.
    ConstraintLayout clItem = (ConstraintLayout) rootView;

    // With only one required child there is no labeled block: the ID is named directly in the
    // check and in the message.
    TextView tvFilter = ViewBindings.findChildViewById(rootView, R.id.tvFilter);
    if (tvFilter == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvFilter);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemProduceFilterBinding((ConstraintLayout) rootView, clItem, tvFilter);
  }
}
