/*
 * Binds a card-style list row whose root is an LCardView holding a ConstraintLayout and seven
 * TextViews, each found by id through a fixed id-to-slot table. The public constructor has
 * mapBindings fill a nine-slot array, with slot 0 for the root. The private constructor casts
 * those slots into the superclass fields and schedules a first rebind. No variables or observable
 * fields are bound, so a binding pass only clears the dirty flag.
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

public class ItemAuditOfDesignerBindingImpl extends ItemAuditOfDesignerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings returns; slot 0 is left for the
        // root card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item, 1);
        sViewsWithIds.put(R.id.tvApplicantTitle, 2);
        sViewsWithIds.put(R.id.tvApplicant, 3);
        sViewsWithIds.put(R.id.tvApplicationType, 4);
        sViewsWithIds.put(R.id.tvApplicationTime, 5);
        sViewsWithIds.put(R.id.tvApplicationStatus, 6);
        sViewsWithIds.put(R.id.tvRefuse, 7);
        sViewsWithIds.put(R.id.tvPass, 8);
    }
    @NonNull
    private final LCardView mboundView0;

    public ItemAuditOfDesignerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemAuditOfDesignerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order, so slot 3
        // (tvApplicant) goes before slot 2 (tvApplicantTitle).
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already set every bit of mDirtyFlags by this point; this call
        // narrows it to 0x1 and asks for the first rebind.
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
            // Accepts any variable id and ignores the value, because this binding keeps no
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
            // There is nothing to write into the views, so clearing the flags is the whole pass,
            // and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // all flags set so the first pass rebinds everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
