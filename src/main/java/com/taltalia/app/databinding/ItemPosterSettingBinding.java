/*
 * Gives typed access to the poster-setting card: five images, seven text views, a divider view and
 * the LCardView root. inflate creates item_poster_setting and passes the root to bind. bind
 * searches for thirteen children by ID below the root and takes lcTab by casting the root itself.
 * It throws a NullPointerException naming the first missing ID; otherwise it returns an immutable
 * holder. getRoot and lcTab refer to the same card.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltalia.app.R;

import www.linwg.org.lib.LCardView;

public final class ItemPosterSettingBinding implements ViewBinding {
  @NonNull
  private final LCardView rootView;

  @NonNull
  public final ImageView ivCopyLink;

  @NonNull
  public final ImageView ivInvitationContent;

  @NonNull
  public final ImageView ivInvitationContentExchange;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final ImageView ivPosterExchange;

  /**
   * The same object as rootView: bind fills both from the root cast, so changing one changes the
   * other.
   */
  @NonNull
  public final LCardView lcTab;

  /**
   * Typed as plain View, so the layout may use any view class for it without breaking the binding.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvInvitationContent;

  @NonNull
  public final TextView tvInvitationContentSize;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvLinkTitle;

  @NonNull
  public final TextView tvPoster;

  @NonNull
  public final TextView tvPosterSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, with all fourteen view references already checked
   * or cast.
   */
  private ItemPosterSettingBinding(@NonNull LCardView rootView, @NonNull ImageView ivCopyLink,
      @NonNull ImageView ivInvitationContent, @NonNull ImageView ivInvitationContentExchange,
      @NonNull ImageView ivPoster, @NonNull ImageView ivPosterExchange,
      @NonNull LCardView lcTab, @NonNull View line, @NonNull TextView tvInvitationContent,
      @NonNull TextView tvInvitationContentSize, @NonNull TextView tvLink,
      @NonNull TextView tvLinkTitle, @NonNull TextView tvPoster, @NonNull TextView tvPosterSize,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCopyLink = ivCopyLink;
    this.ivInvitationContent = ivInvitationContent;
    this.ivInvitationContentExchange = ivInvitationContentExchange;
    this.ivPoster = ivPoster;
    this.ivPosterExchange = ivPosterExchange;
    this.lcTab = lcTab;
    this.line = line;
    this.tvInvitationContent = tvInvitationContent;
    this.tvInvitationContentSize = tvInvitationContentSize;
    this.tvLink = tvLink;
    this.tvLinkTitle = tvLinkTitle;
    this.tvPoster = tvPoster;
    this.tvPosterSize = tvPosterSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPosterSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so parent only supplies layout params. addView then
    // attaches when asked, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_poster_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPosterSettingBinding bind(@NonNull View rootView) {
    int id;
    // The thirteen lookups share one error path: each null breaks out of the block with id holding
    // the ID just tried. Example: if ivCopyLink through ivPosterExchange exist but line does not,
    // id equals R.id.line at the throw.
    missingId: {
      id = R.id.ivCopyLink;
      ImageView ivCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyLink == null) {
        break missingId;
      }

      id = R.id.ivInvitationContent;
      ImageView ivInvitationContent = ViewBindings.findChildViewById(rootView, id);
      if (ivInvitationContent == null) {
        break missingId;
      }

      id = R.id.ivInvitationContentExchange;
      ImageView ivInvitationContentExchange = ViewBindings.findChildViewById(rootView, id);
      if (ivInvitationContentExchange == null) {
        break missingId;
      }

      id = R.id.ivPoster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.ivPosterExchange;
      ImageView ivPosterExchange = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterExchange == null) {
        break missingId;
      }

      // findChildViewById does not match the root, so the root is cast instead. A non-LCardView
      // root throws ClassCastException here, but only if the first five lookups passed; a missing
      // view before this point gives the NullPointerException first.
      LCardView lcTab = (LCardView) rootView;

      id = R.id.line;
      // The View target type means this lookup cannot fail from a type mismatch, only from an
      // absent ID.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvInvitationContent;
      TextView tvInvitationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationContent == null) {
        break missingId;
      }

      id = R.id.tvInvitationContentSize;
      TextView tvInvitationContentSize = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationContentSize == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvLinkTitle;
      TextView tvLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkTitle == null) {
        break missingId;
      }

      id = R.id.tvPoster;
      TextView tvPoster = ViewBindings.findChildViewById(rootView, id);
      if (tvPoster == null) {
        break missingId;
      }

      id = R.id.tvPosterSize;
      TextView tvPosterSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPosterSize == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This second cast of the same root always succeeds once the earlier cast to lcTab has.
      return new ItemPosterSettingBinding((LCardView) rootView, ivCopyLink, ivInvitationContent,
          ivInvitationContentExchange, ivPoster, ivPosterExchange,
          lcTab, line, tvInvitationContent, tvInvitationContentSize, tvLink, tvLinkTitle, tvPoster,
          tvPosterSize, tvTitle);
    }
    // The message carries the resource name of the ID still held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
