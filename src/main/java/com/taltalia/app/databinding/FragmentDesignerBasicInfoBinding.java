/*
 * Exposes the views of the designer basic-info layout: an avatar, name and phone header, a card of
 * label/value rows, and a bottom strip holding a remove text view. The static inflate and bind
 * factories fetch the default component and forward to the deprecated overloads. Those pass
 * R.layout.fragment_designer_basic_info to the data binding runtime, which builds the concrete
 * subclass and fills these final fields through the protected constructor. The binding writes no
 * content or listeners, so the caller fills the text, loads the avatar and handles taps.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltalia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

import www.linwg.org.lib.LCardView;

public abstract class FragmentDesignerBasicInfoBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout inside the card. The concrete subclass resolves it from slot 5.
   */
  @NonNull
  public final ConstraintLayout item;

  /**
   * A rounded image view. The binding loads no image into it.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final LCardView lcBasicInfo;

  /**
   * Bottom container that holds tvRemove. The binding registers no click handling on either.
   */
  @NonNull
  public final LinearLayout llBottom;

  /**
   * Each field ending in Title is a label, and its partner without the suffix is the matching
   * value.
   */
  @NonNull
  public final TextView tvCertificationStatus;

  @NonNull
  public final TextView tvCertificationStatusTitle;

  @NonNull
  public final TextView tvDesignerName;

  @NonNull
  public final TextView tvDesignerPhone;

  @NonNull
  public final TextView tvIdentify;

  @NonNull
  public final TextView tvIdentifyTitle;

  @NonNull
  public final TextView tvJoinDate;

  @NonNull
  public final TextView tvJoinDateTitle;

  @NonNull
  public final TextView tvRemove;

  /**
   * The view arguments are positional, and nine share the TextView type. Reordering them here
   * without matching the subclass call would compile but attach the wrong views.
   */
  protected FragmentDesignerBasicInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout item, RoundedImageView ivAvatar,
      LCardView lcBasicInfo, LinearLayout llBottom, TextView tvCertificationStatus,
      TextView tvCertificationStatusTitle, TextView tvDesignerName, TextView tvDesignerPhone,
      TextView tvIdentify, TextView tvIdentifyTitle, TextView tvJoinDate,
      TextView tvJoinDateTitle, TextView tvRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivAvatar = ivAvatar;
    this.lcBasicInfo = lcBasicInfo;
    this.llBottom = llBottom;
    this.tvCertificationStatus = tvCertificationStatus;
    this.tvCertificationStatusTitle = tvCertificationStatusTitle;
    this.tvDesignerName = tvDesignerName;
    this.tvDesignerPhone = tvDesignerPhone;
    this.tvIdentify = tvIdentify;
    this.tvIdentifyTitle = tvIdentifyTitle;
    this.tvJoinDate = tvJoinDate;
    this.tvJoinDateTitle = tvJoinDateTitle;
    this.tvRemove = tvRemove;
  }

  /**
   * Typical fragment use is to pass the container with attachToRoot false, so the root gets layout
   * params from the parent while the fragment adds the view later.
   */
  @NonNull
  public static FragmentDesignerBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated This method is deprecated in favor of {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentDesignerBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root immediately. The layout id tells the
    // runtime which binding to build.
    return ViewDataBinding.<FragmentDesignerBasicInfoBinding>inflateInternal(inflater, R.layout.fragment_designer_basic_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDesignerBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout params are unresolved until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated This method is deprecated in favor of {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentDesignerBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument path with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentDesignerBasicInfoBinding>inflateInternal(inflater, R.layout.fragment_designer_basic_info, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from the designer basic-info layout.
   */
  public static FragmentDesignerBasicInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated This method is deprecated in favor of {@link #bind(View)}
   */
  @Deprecated
  public static FragmentDesignerBasicInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime choosing the implementation by this layout id.
    return (FragmentDesignerBasicInfoBinding)bind(component, view, R.layout.fragment_designer_basic_info);
  }
}
