/*
 * Concrete binding for the branch statistics layout. It walks the inflated tree once, puts each
 * id-bearing view into a numbered slot, and passes the slots to the abstract parent in the order
 * that parent's constructor expects. The layout has no variables or observed fields, so the
 * dirty-flag cycle only switches between pending and clear without touching any view.
 * invalidateAll sets the flag and asks for a rebind, executeBindings clears it when the base class
 * runs it later, and hasPendingBindings reads it, each under a lock on this binding.
 */
package com.taltalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltalia.app.R;

public class FragmentBranchStatisticsInfoBindingImpl extends FragmentBranchStatisticsInfoBinding {

    /**
     * There are no included sub-layouts, so mapBindings resolves no views through include tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root scroll
        // view, so ids start at 1. For example, R.id.rv maps to 26, so bindings[26] is cast to
        // RecyclerView and becomes the rv field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvBasicInfo, 1);
        sViewsWithIds.put(R.id.lcBasicInfo, 2);
        sViewsWithIds.put(R.id.tvCompanyName, 3);
        sViewsWithIds.put(R.id.tvCompanyStatusTitle, 4);
        sViewsWithIds.put(R.id.tvCompanyStatus, 5);
        sViewsWithIds.put(R.id.tvPersonInChargeTitle, 6);
        sViewsWithIds.put(R.id.tvPersonInCharge, 7);
        sViewsWithIds.put(R.id.tvAuditTimeTitle, 8);
        sViewsWithIds.put(R.id.tvAuditTime, 9);
        sViewsWithIds.put(R.id.tvCreatorTitle, 10);
        sViewsWithIds.put(R.id.tvCreator, 11);
        sViewsWithIds.put(R.id.tvCreateTimeTitle, 12);
        sViewsWithIds.put(R.id.tvCreateTime, 13);
        sViewsWithIds.put(R.id.tvRegisterPageStatistics, 14);
        sViewsWithIds.put(R.id.lcRegisterPageStatistics, 15);
        sViewsWithIds.put(R.id.tvTimesOfVisitingPosterTitle, 16);
        sViewsWithIds.put(R.id.tvTimesOfVisitingPoster, 17);
        sViewsWithIds.put(R.id.tvDesignerInfo, 18);
        sViewsWithIds.put(R.id.lcDesignerInfo, 19);
        sViewsWithIds.put(R.id.tvTotalNumberOfApplicantsTitle, 20);
        sViewsWithIds.put(R.id.tvTotalNumberOfApplicants, 21);
        sViewsWithIds.put(R.id.tvJoinedTheDesignerTitle, 22);
        sViewsWithIds.put(R.id.tvJoinedTheDesigner, 23);
        sViewsWithIds.put(R.id.tvProject, 24);
        sViewsWithIds.put(R.id.lcProjectStatistics, 25);
        sViewsWithIds.put(R.id.rv, 26);
    }
    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the value to bit 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    /**
     * The count of 27 covers the 26 mapped ids plus slot 0 for the root. It must stay one above
     * the highest slot index in sViewsWithIds.
     */
    public FragmentBranchStatisticsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentBranchStatisticsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields. Each cast must match the view type in the layout, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (www.linwg.org.lib.LCardView) bindings[2]
            , (www.linwg.org.lib.LCardView) bindings[19]
            , (www.linwg.org.lib.LCardView) bindings[25]
            , (www.linwg.org.lib.LCardView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            );
        // The root scroll view is kept private rather than exposed as a field on the parent.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the plain tag that the layout placed on the root for lookup. setRootTag then
        // stores this binding on the root under its own key, so DataBindingUtil.getBinding can
        // find it later.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Marks the binding pending and schedules its first pass, which has nothing to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. The rebind is scheduled to run later rather than executed
        // inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag. There are no expressions to evaluate, so every view
            // keeps whatever content the caller set.
            mDirtyFlags = 0;
        }
    }
}
