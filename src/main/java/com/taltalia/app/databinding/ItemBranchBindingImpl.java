/*
 * Concrete binding for the item_branch row: an LCardView root with a ConstraintLayout and four
 * TextViews picked out by id. The public constructor has mapBindings fill a six-slot array from
 * the id table. The private constructor casts the slots into the ItemBranchBinding fields, clears
 * the root's tag and marks one pending rebind. No variables or observables exist, so
 * executeBindings only resets the dirty flag.
 */
package com.taltalia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltalia.app.R;

import www.linwg.org.lib.LCardView;

public class ItemBranchBindingImpl extends ItemBranchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array from mapBindings; slot 0 is the root card, which is why
        // there are 6 slots for 5 ids.
        sViewsWithIds.put(R.id.item, 1);
        sViewsWithIds.put(R.id.tvOrgName, 2);
        sViewsWithIds.put(R.id.tvManager, 3);
        sViewsWithIds.put(R.id.tvJoinDate, 4);
        sViewsWithIds.put(R.id.tvOrderDate, 5);
    }
    @NonNull
    private final LCardView mboundView0;

    public ItemBranchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBranchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow ItemBranchBinding's parameter order: item(1), tvJoinDate(4), tvManager(3),
        // tvOrderDate(5), tvOrgName(2). Swapping two TextView slots would still compile but would
        // bind the wrong views.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LCardView) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root so that later lookups of the same view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the one pending pass; any non-zero value makes
                // hasPendingBindings return true.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // all flags set so the first pass rebinds everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
