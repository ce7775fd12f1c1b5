/*
 * Inflates or wraps the pj view tree and holds typed references to its LinearLayout root, three
 * TextViews and a TableLayout. bind checks the ids jine, li, pep and textView in that order and
 * throws a NullPointerException naming the first one absent, so no partly filled binding is ever
 * returned.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltalia.app.R;

public final class PjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jine;

  @NonNull
  public final TableLayout li;

  @NonNull
  public final TextView pep;

  @NonNull
  public final TextView textView;

  private PjBinding(@NonNull LinearLayout rootView, @NonNull TextView jine,
      @NonNull TableLayout li, @NonNull TextView pep, @NonNull TextView textView) {
    this.rootView = rootView;
    this.jine = jine;
    this.li = li;
    this.pep = pep;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Unattached inflation returns the inflated LinearLayout itself, which bind needs; attaching
    // is done afterwards with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.pj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PjBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.jine;
      TextView jine = ViewBindings.findChildViewById(rootView, id);
      if (jine == null) {
        break missingId;
      }

      id = R.id.li;
      // findChildViewById returns an unchecked generic result, so a view with this id that is not
      // a TableLayout fails with ClassCastException on this assignment.
      TableLayout li = ViewBindings.findChildViewById(rootView, id);
      if (li == null) {
        break missingId;
      }

      id = R.id.pep;
      TextView pep = ViewBindings.findChildViewById(rootView, id);
      if (pep == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Casting the root requires the pj layout's root to be a LinearLayout.
      return new PjBinding((LinearLayout) rootView, jine, li, pep, textView);
    }
    // Reached only through break, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
