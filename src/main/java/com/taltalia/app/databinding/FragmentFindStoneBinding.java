/*
 * Holds references to the views of the fragment_find_stone layout. These are a ClearEditText
 * etSearch, an ImageView ivScan, four ConstraintLayouts including titleBar and clEmpty, an
 * included filter header, a PageRefreshLayout with a RecyclerView, a LinearLayout llInput and a
 * plain View vLine. The factory methods without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to ViewDataBinding. ViewDataBinding builds
 * the binding for fragment_find_stone and hands the views to the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.taltalia.app.R;
import com.taltalia.app.view.ClearEditText;

public abstract class FragmentFindStoneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout clSearchNFilter;

  @NonNull
  public final ClearEditText etSearch;

  /**
   * The included filter header is held as its own binding, so its inner views are reached through
   * filter rather than through fields of this class.
   */
  @NonNull
  public final LayoutFilterHeaderBinding filter;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final View vLine;

  /**
   * Arguments are stored in the order given; four share the ConstraintLayout type, so a caller
   * that swaps them still compiles but binds the wrong view.
   */
  protected FragmentFindStoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEmpty, ConstraintLayout clFilter, ConstraintLayout clSearchNFilter,
      ClearEditText etSearch, LayoutFilterHeaderBinding filter, ImageView ivScan,
      LinearLayout llInput, PageRefreshLayout refreshLayout, RecyclerView rv,
      ConstraintLayout titleBar, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmpty = clEmpty;
    this.clFilter = clFilter;
    this.clSearchNFilter = clSearchNFilter;
    this.etSearch = etSearch;
    this.filter = filter;
    this.ivScan = ivScan;
    this.llInput = llInput;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.titleBar = titleBar;
    this.vLine = vLine;
  }

  @NonNull
  public static FragmentFindStoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindStoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent; a null
    // root yields a detached view.
    return ViewDataBinding.<FragmentFindStoneBinding>inflateInternal(inflater, R.layout.fragment_find_stone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindStoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindStoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached and must be added to a hierarchy
    // by the caller.
    return ViewDataBinding.<FragmentFindStoneBinding>inflateInternal(inflater, R.layout.fragment_find_stone, null, false, component);
  }

  public static FragmentFindStoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindStoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_find_stone layout, whose id selects
    // the binding that is created.
    return (FragmentFindStoneBinding)bind(component, view, R.layout.fragment_find_stone);
  }
}
