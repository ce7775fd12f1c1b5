/*
 * Concrete binding for the designer order statistics layout. The static table gives each view id a
 * slot, mapBindings walks the root once to fill a 13-slot array, and the private constructor casts
 * those slots into the superclass fields. The layout declares no variables or observable fields,
 * so the dirty-flag methods only record and clear a pending rebind, and executeBindings writes
 * nothing to the views.
 */
package com.taltalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltalia.app.R;

public class FragmentDesignerOrderStatisticsBindingImpl extends FragmentDesignerOrderStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root ConstraintLayout, so ids take slots 1 to 12; for example
        // R.id.tvHKAmount maps to 9, becomes bindings[9], and is cast to TextView and passed as
        // the tvHKAmount argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvOrderInfoTitle, 1);
        sViewsWithIds.put(R.id.lcOrderInfo, 2);
        sViewsWithIds.put(R.id.tvSampleOrderNumTitle, 3);
        sViewsWithIds.put(R.id.tvSampleOrderNum, 4);
        sViewsWithIds.put(R.id.tvSampleOrderPriceTitle, 5);
        sViewsWithIds.put(R.id.tvSampleOrderPrice, 6);
        sViewsWithIds.put(R.id.tvProjectInitiationDistributionTitle, 7);
        sViewsWithIds.put(R.id.tvRmbAmount, 8);
        sViewsWithIds.put(R.id.tvHKAmount, 9);
        sViewsWithIds.put(R.id.tvUSAmount, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.rv, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDesignerOrderStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length: the root in slot 0 plus the twelve slots listed in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDesignerOrderStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (www.linwg.org.lib.LCardView) bindings[2]
            , (com.drake.brv.PageRefreshLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the marker mapBindings read, and setRootTag then stores
        // this binding on the root so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks one pending rebind; requestRebind schedules executeBindings, which
                // sets the flags back to 0.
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
            // Any variable id is reported as set, but nothing is stored because the layout has no
            // variables.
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
