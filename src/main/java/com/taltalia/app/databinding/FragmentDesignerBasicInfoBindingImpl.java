/*
 * Concrete binding for the designer basic-info layout. It maps the 13 id-bearing views to slots 1
 * to 13 and the root ConstraintLayout to slot 0, casts each slot to its view type, and passes them
 * to the parent constructor in its parameter order. There are no variables or observed fields, so
 * the dirty flag only marks a pass as pending until executeBindings clears it under the same lock
 * that invalidateAll and hasPendingBindings use.
 */
package com.taltalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltalia.app.R;

public class FragmentDesignerBasicInfoBindingImpl extends FragmentDesignerBasicInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order of the ids in this map. For example, R.id.tvRemove maps to
        // 13, so bindings[13] becomes tvRemove, and R.id.item maps to 5, so bindings[5] becomes
        // item.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.tvDesignerName, 2);
        sViewsWithIds.put(R.id.tvDesignerPhone, 3);
        sViewsWithIds.put(R.id.lcBasicInfo, 4);
        sViewsWithIds.put(R.id.item, 5);
        sViewsWithIds.put(R.id.tvCertificationStatusTitle, 6);
        sViewsWithIds.put(R.id.tvCertificationStatus, 7);
        sViewsWithIds.put(R.id.tvIdentifyTitle, 8);
        sViewsWithIds.put(R.id.tvIdentify, 9);
        sViewsWithIds.put(R.id.tvJoinDateTitle, 10);
        sViewsWithIds.put(R.id.tvJoinDate, 11);
        sViewsWithIds.put(R.id.llBottom, 12);
        sViewsWithIds.put(R.id.tvRemove, 13);
    }
    /**
     * All bits start set, so hasPendingBindings is true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentDesignerBasicInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover the 13 mapped ids plus the root at slot 0. This count must stay one above
        // the highest slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDesignerBasicInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. The casts must match the view types in the layout, or construction
        // throws a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (www.linwg.org.lib.LCardView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Frees the root's plain tag, and setRootTag then records this binding on the root under
        // its own key.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules an initial pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and it means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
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
        boolean variableSet = true;
            // Stores nothing and reports true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so the pass only clears the pending flag and leaves
            // view contents to the caller.
            mDirtyFlags = 0;
        }
    }
}
