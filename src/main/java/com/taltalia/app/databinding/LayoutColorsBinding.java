/*
 * Wraps the layout_colors layout: an LCardView root containing a RecyclerView and two text views.
 * The inflate overloads build the tree and pass it to bind. bind looks up rvColors, title and
 * tvMore in that order and builds the binding only when all three exist. Otherwise it throws a
 * NullPointerException naming the first absent id.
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

public final class LayoutColorsBinding implements ViewBinding {
  @NonNull
  private final LCardView rootView;

  @NonNull
  public final RecyclerView rvColors;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMore;

  /**
   * Reached only from bind, with every argument already checked for null.
   */
  private LayoutColorsBinding(LCardView rootView, RecyclerView rvColors, TextView title,
      TextView tvMore) {
    this.rootView = rootView;
    this.rvColors = rvColors;
    this.title = title;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate, so the root's layout_* attributes get no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only; attaching happens afterwards and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_colors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColorsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned only just before each break, which is enough because the code after the
      // block runs only on a failed lookup.
      RecyclerView rvColors = ViewBindings.findChildViewById(rootView, R.id.rvColors);
      if (rvColors == null) {
        id = R.id.rvColors;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      TextView tvMore = ViewBindings.findChildViewById(rootView, R.id.tvMore);
      if (tvMore == null) {
        id = R.id.tvMore;
        break missingId;
      }

      // The cast throws ClassCastException if the root is not an LCardView.
      return new LayoutColorsBinding((LCardView) rootView, rvColors, title, tvMore);
    }
    // Converts the failing id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
