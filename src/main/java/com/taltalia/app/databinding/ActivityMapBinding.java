/*
 * Exposes the map screen's views as final fields, along with static factories that inflate or bind
 * the layout. The fields include a nested LayoutEmptyBinding for the included empty-state layout
 * and the com.amap MapView. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_map. Every field is set once, in
 * the constructor.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltalia.app.R;
import com.amap.api.maps.MapView;
import com.taltalia.app.view.ClearEditText;

/**
 * Binding for activity_map: the map, the locate button, the nearby list and the keyword search overlay.
 */
public abstract class ActivityMapBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout back;

  /**
   * This is a child binding rather than a View, so the included views are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutEmptyBinding empty;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final FrameLayout flSearchResult;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Holding the MapView here does not forward any lifecycle callbacks to it; the owner of this
   * binding must do that.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final ImageView moveToPosition;

  @NonNull
  public final RecyclerView rvPoiItem;

  @NonNull
  public final RecyclerView rvPoiSearch;

  /**
   * The nine views arrive in declaration order. empty may arrive as null if the subclass found no
   * view with its id.
   */
  protected ActivityMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout back, LayoutEmptyBinding empty, ClearEditText etSearch, FrameLayout flSearchResult, LinearLayout llEmpty, MapView map, ImageView moveToPosition, RecyclerView rvPoiItem, RecyclerView rvPoiSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.empty = empty;
    this.etSearch = etSearch;
    this.flSearchResult = flSearchResult;
    this.llEmpty = llEmpty;
    this.map = map;
    this.moveToPosition = moveToPosition;
    this.rvPoiItem = rvPoiItem;
    this.rvPoiSearch = rvPoiSearch;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the parent is null and attach is false.
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, null, false, component);
  }

  public static ActivityMapBinding bind(@NonNull View view) {
    // Resolves the default component, then the deprecated overload casts the result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of activity_map.
    return (ActivityMapBinding)bind(component, view, R.layout.activity_map);
  }
}
