/*
 * Concrete binding for the find-sample layout. A static table gives view ids slot numbers,
 * mapBindings fills a 20-slot array from the root in one pass, and the private constructor casts
 * each slot into the matching superclass field. The three included layouts are wrapped in their
 * own bindings along the way. No variables or observable fields exist, so the remaining methods
 * only track through mDirtyFlags whether a rebind is pending, and executeBindings just clears it.
 */
package com.taltalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltalia.app.R;

public class FragmentFindSampleBindingImpl extends FragmentFindSampleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 are absent from this table; they hold llEmpty, llMaterialDemo and llFilter
        // and are filled by mapBindings from tags in the layout, which is why the constructor
        // clears those three tags afterwards.
        sViewsWithIds.put(R.id.empty, 4);
        sViewsWithIds.put(R.id.materialDemo, 5);
        sViewsWithIds.put(R.id.filter, 6);
        sViewsWithIds.put(R.id.titleBar, 7);
        sViewsWithIds.put(R.id.service, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.coordinator, 10);
        sViewsWithIds.put(R.id.flRecommend, 11);
        sViewsWithIds.put(R.id.rvMaterialDemo, 12);
        sViewsWithIds.put(R.id.appBar, 13);
        sViewsWithIds.put(R.id.rvDemoArticle, 14);
        sViewsWithIds.put(R.id.clDemoPackage, 15);
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.rvDemoPackage, 17);
        sViewsWithIds.put(R.id.ivCart, 18);
        sViewsWithIds.put(R.id.scrollToTop, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFindSampleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 covers slot 0 for the root plus slots 1 through 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentFindSampleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow argument order: appBar comes from slot 13, llEmpty from slot
        // 1 and titleBar from slot 7. The includes in slots 4, 6 and 5 are passed as null when
        // their slot is empty, otherwise wrapped by that include's own bind; slot 4, for example,
        // becomes empty through LayoutEmptyBinding.bind.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , bindings[4] != null ? LayoutEmptyBinding.bind((android.view.View) bindings[4]) : null
            , bindings[6] != null ? LayoutFilterHeaderBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , bindings[5] != null ? LayoutListTitleHeaderBinding.bind((android.view.View) bindings[5]) : null
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Clearing these tags and the root's removes the markers mapBindings read; setRootTag then
        // stores this binding on the root view.
        this.llEmpty.setTag(null);
        this.llFilter.setTag(null);
        this.llMaterialDemo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks a pending rebind that requestRebind schedules; executeBindings sets
                // the flags back to 0.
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
        // Any variable id is reported as set even though nothing is stored, since the layout has
        // no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
