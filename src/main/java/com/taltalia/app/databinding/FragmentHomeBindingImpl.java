/*
 * Generated implementation behind the home fragment binding. It maps 20 view ids to slots, lets
 * mapBindings collect 22 views from the root and casts them into the base class fields.
 * setVariable routes variable ids to the host and view-model setters. Neither variable feeds any
 * expression, so executeBindings only clears the dirty flags that invalidateAll sets.
 */
package com.taltalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltalia.app.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 (the root and llEmpty) have no entry and are found by binding tag. Slot 2,
        // the included empty layout, is found by its id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty, 2);
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.vForLocation, 4);
        sViewsWithIds.put(R.id.tvHallName, 5);
        sViewsWithIds.put(R.id.tv, 6);
        sViewsWithIds.put(R.id.ivKf, 7);
        sViewsWithIds.put(R.id.ivScan, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.coordinator, 10);
        sViewsWithIds.put(R.id.flRecommend, 11);
        sViewsWithIds.put(R.id.rvRecommend, 12);
        sViewsWithIds.put(R.id.appBar, 13);
        sViewsWithIds.put(R.id.bannerContainer, 14);
        sViewsWithIds.put(R.id.banner, 15);
        sViewsWithIds.put(R.id.rvSlab, 16);
        sViewsWithIds.put(R.id.rvHome, 17);
        sViewsWithIds.put(R.id.llRecommendTitle, 18);
        sViewsWithIds.put(R.id.tvForRecommend, 19);
        sViewsWithIds.put(R.id.scrollToTop, 20);
        sViewsWithIds.put(R.id.flWebContainer, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 slots cover indexes 0 through 21, the highest being flWebContainer at 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are ordered to match the base constructor's parameters. Changing a slot index in
        // the table without changing its cast here would produce a ClassCastException or the wrong
        // view in a field.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (com.youth.banner.Banner) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , bindings[2] != null ? LayoutEmptyBinding.bind((View) bindings[2]) : null
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (com.drake.brv.PageRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the binding tag on llEmpty after mapping.
        this.llEmpty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4 alone. The setters below set no bits, so calls here and in the
                // constructor are what create pending bindings.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 selects vm and id 1 selects host. For example, setVariable(1, activity) calls
        // setHost and returns true, while id 3 touches neither and returns false. A value of the
        // wrong class throws ClassCastException at the cast.
        if (2 == variableId) {
            setVm((com.taltalia.app.vm.HomeVM) variable);
        }
        else if (1 == variableId) {
            setHost((com.taltalia.app.ui.home.HomeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only; no dirty bit is set and no rebind is requested.
     */
    public void setVm(@Nullable com.taltalia.app.vm.HomeVM Vm) {
        this.mVm = Vm;
    }
    /**
     * Behaves like setVm: the field changes but nothing is rebound.
     */
    public void setHost(@Nullable com.taltalia.app.ui.home.HomeActivity Host) {
        this.mHost = Host;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags, so hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
