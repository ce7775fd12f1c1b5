/*
 * Concrete binding for fragment_works_show. mapBindings walks the root once into a 13-slot array:
 * slot 0 is the root ConstraintLayout, and slots 1 to 12 follow sViewsWithIds. The private
 * constructor casts most slots straight to view types, but it turns the two included layouts into
 * their own binding objects before passing them to the parent. No variables exist, so
 * invalidateAll and executeBindings only set and clear a dirty flag.
 */
package com.taltalia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltalia.app.R;

public class FragmentWorksShowBindingImpl extends FragmentWorksShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // sIncludes is null, so the included layouts are not handled as includes here; they are
        // located like any other id and bound separately in the constructor.
        sIncludes = null;
        // The slot numbers below must agree with the casts in the private constructor, e.g.
        // R.id.refreshLayout is slot 8, cast to PageRefreshLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.clFilter, 2);
        sViewsWithIds.put(R.id.coordinator, 3);
        sViewsWithIds.put(R.id.filter, 4);
        sViewsWithIds.put(R.id.ivJuedou, 5);
        sViewsWithIds.put(R.id.listTitle, 6);
        sViewsWithIds.put(R.id.llWorksEmpty, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.rv, 9);
        sViewsWithIds.put(R.id.rvDeliveryWork, 10);
        sViewsWithIds.put(R.id.scrollToTop, 11);
        sViewsWithIds.put(R.id.titleBar, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWorksShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentWorksShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 6 hold the roots of the included layouts. Each is wrapped by its binding
        // class's bind, and null is passed through when mapBindings left a slot empty.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , bindings[4] != null ? LayoutFilterHeaderBinding.bind((View) bindings[4]) : null
            , (android.widget.ImageView) bindings[5]
            , bindings[6] != null ? LayoutListTitleHeaderBinding.bind((View) bindings[6]) : null
            , (android.widget.LinearLayout) bindings[7]
            , (com.drake.brv.PageRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read from the root.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, where DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Resets the all-ones initial flag to 1 and requests a pass, so hasPendingBindings is true
        // until that pass runs.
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
            // Nonzero only between an invalidateAll and the executeBindings after it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // With no declared variables, every variableId is refused and false is returned.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0), so a change is never handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; resetting the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
