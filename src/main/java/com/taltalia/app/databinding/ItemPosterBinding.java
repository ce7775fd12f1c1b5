/*
 * Gives typed access to the poster item's three images and inviter text. inflate creates
 * item_poster and calls bind. bind checks the four children in order, throws a
 * NullPointerException naming the first one missing, and otherwise returns a holder whose getRoot
 * is the layout's ConstraintLayout.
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

public final class ItemPosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final TextView tvInviter;

  /**
   * Private; bind is the only caller and guarantees non-null arguments.
   */
  private ItemPosterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDownload,
      @NonNull ImageView ivForward, @NonNull ImageView ivPoster, @NonNull TextView tvInviter) {
    this.rootView = rootView;
    this.ivDownload = ivDownload;
    this.ivForward = ivForward;
    this.ivPoster = ivPoster;
    this.tvInviter = tvInviter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, not by the inflater, so parent only shapes layout
    // params. It must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPosterBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that a break leaves it on the missing view. If only
    // tvInviter is absent, the first three lookups pass and the message names tvInviter.
    missingId: {
      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivForward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.ivPoster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.tvInviter;
      TextView tvInviter = ViewBindings.findChildViewById(rootView, id);
      if (tvInviter == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs last and throws ClassCastException if the layout root
      // has another type.
      return new ItemPosterBinding((ConstraintLayout) rootView, ivDownload, ivForward, ivPoster,
          tvInviter);
    }
    // getResourceName converts the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
