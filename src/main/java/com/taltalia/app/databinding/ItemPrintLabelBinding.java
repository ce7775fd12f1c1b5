/*
 * Gives typed access to the print-label row: two text views, a QR image and an inner LinearLayout.
 * inflate creates item_print_label and calls bind. bind checks the four children in order and
 * throws on the first one missing. Otherwise it returns a holder whose root is the layout's
 * LinearLayout.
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

public final class ItemPrintLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view with resource ID id; inside bind the int local takes that name, so the view
   * local is called id_.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView qrCode;

  private ItemPrintLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView id,
      @NonNull LinearLayout ll, @NonNull TextView name, @NonNull ImageView qrCode) {
    this.rootView = rootView;
    this.id = id;
    this.ll = ll;
    this.name = name;
    this.qrCode = qrCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrintLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrintLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attaching is done by addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_print_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrintLabelBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here with id still set to its resource ID. If name is missing, the id_
    // and ll lookups have passed and the message names R.id.name.
    missingId: {
      id = R.id.id;
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.ll;
      // This LinearLayout is a child found by ID, separate from the root.
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.qrCode;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemPrintLabelBinding((LinearLayout) rootView, id_, ll, name, qrCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
