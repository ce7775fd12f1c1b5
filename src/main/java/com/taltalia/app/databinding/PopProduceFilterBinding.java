/*
 * Inflates or wraps the pop_produce_filter view tree, exposing its LinearLayout root plus a nested
 * LinearLayout, two TextViews and a RecyclerView. Both inflate overloads pass the new tree to
 * bind, which resolves ll, reset, rvFilter and search in order and throws on the first one
 * missing, naming it.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltalia.app.R;

public final class PopProduceFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView reset;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final TextView search;

  private PopProduceFilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView reset, @NonNull RecyclerView rvFilter, @NonNull TextView search) {
    this.rootView = rootView;
    this.ll = ll;
    this.reset = reset;
    this.rvFilter = rvFilter;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopProduceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopProduceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root, not parent; parent only
    // supplies layout params, and with attachToParent true it must be non-null for addView.
    View root = inflater.inflate(R.layout.pop_produce_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopProduceFilterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.rvFilter;
      // If the view with id rvFilter is not a RecyclerView, the unchecked generic result fails
      // with ClassCastException here rather than returning null.
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new PopProduceFilterBinding((LinearLayout) rootView, ll, reset, rvFilter, search);
    }
    // id still holds the last id tried, e.g. R.id.search if ll, reset and rvFilter were all found;
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
