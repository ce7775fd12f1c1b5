/*
 * Concrete binding for simple_refresh_page: the constructor uses mapBindings to collect five views
 * into an array, hands them to the abstract base, clears their tags and marks everything dirty.
 * With no variables and no observable fields, executeBindings only resets the dirty flags, and
 * hasPendingBindings reports whether that has happened yet.
 */
package com.taltalia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltalia.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SimpleRefreshPageBindingImpl extends SimpleRefreshPageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array; slots 0 and 1, the root FrameLayout and
    // clEmpty, have no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.empty, 2);
    sViewsWithIds.put(R.id.refreshLayout, 3);
    sViewsWithIds.put(R.id.rv, 4);
  }

  @NonNull
  private final FrameLayout mboundView0;

  public SimpleRefreshPageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private SimpleRefreshPageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A null slot 2 leaves empty null rather than calling LayoutEmptyBinding.bind.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , bindings[2] != null ? LayoutEmptyBinding.bind((View) bindings[2]) : null
        , (SmartRefreshLayout) bindings[3]
        , (RecyclerView) bindings[4]
        );
    this.clEmpty.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // mDirtyFlags already holds all ones from its initializer, which runs before this body;
    // invalidateAll narrows it to 0x1 and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound, so a pass just clears the flags; afterwards hasPendingBindings returns
    // false until invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
