/*
 * Binds the discount coupon layout: a ConstraintLayout root with an ImageView ivCloseDialog, a
 * LinearLayout llEmpty, an included empty layout, a PageRefreshLayout and a RecyclerView. The
 * inflate overloads build the view tree and all lead to bind. bind resolves the five children in a
 * fixed order and either returns a binding holding all of them or throws naming the first absent
 * id.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.taltalia.app.R;

public final class FragmentDiscountCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutEmptyBinding empty;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  private FragmentDiscountCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyBinding empty, @NonNull ImageView ivCloseDialog,
      @NonNull LinearLayout llEmpty, @NonNull PageRefreshLayout refreshLayout,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.empty = empty;
    this.ivCloseDialog = ivCloseDialog;
    this.llEmpty = llEmpty;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscountCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the parent's layout parameters while
    // leaving attachment to attachToParent; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_discount_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountCouponBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the missing view; when all five
    // are present, the return inside the block is reached and the throw after it is skipped.
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // The included view is wrapped by LayoutEmptyBinding.bind before the remaining lookups, so
      // whatever that call does with a malformed include happens before ivCloseDialog is checked.
      LayoutEmptyBinding binding_empty = LayoutEmptyBinding.bind(empty);

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding any other kind of root throws
      // ClassCastException rather than the missing-view error.
      return new FragmentDiscountCouponBinding((ConstraintLayout) rootView, binding_empty,
          ivCloseDialog, llEmpty, refreshLayout, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
