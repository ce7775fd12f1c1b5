/*
 * A data-binding mapper that binds no layouts. Both getDataBinder overloads return null, and
 * getLayoutId returns 0 for every tag. convertBrIdToString is the only call with a result: it maps
 * the BR ids 0, 1 and 2 to their names.
 */
package org.valdarix.common;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The common module has no data-binding layouts; it only names its BR ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The initial capacity of 3 matches the three entries put in the static block below.
   */
  private static final SparseArray<String> BR_KEYS = new SparseArray<String>(3);

  static {
    BR_KEYS.put(0, "_all");
    BR_KEYS.put(1, "host");
    BR_KEYS.put(2, "vm");
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id other than 0, 1 or 2 gives null, because SparseArray.get returns null for a key it
    // does not hold.
    return BR_KEYS.get(localId);
  }
}
