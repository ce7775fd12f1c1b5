/*
 * Supplies the concrete binding for item_designer: it maps the inflated view tree to the six
 * fields of ItemDesignerBinding and keeps an LCardView root of its own. A static table assigns
 * each child ID a slot; mapBindings fills a seven-slot array with slot 0 as the root, and the
 * private constructor hands slots 1 to 6 to the superclass. The only state that changes is
 * mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each under the instance lock.
 */
package com.taltalia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltalia.app.R;

public class ItemDesignerBindingImpl extends ItemDesignerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child ID to its slot in the array mapBindings returns; slot 0 is left for the
     * root, which is why the numbers run from 1 to 6 and the array holds 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item, 1);
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.tvManagerInfo, 3);
        sViewsWithIds.put(R.id.tvManagerTag, 4);
        sViewsWithIds.put(R.id.tvJoinDate, 5);
        sViewsWithIds.put(R.id.tvProjectCount, 6);
    }
    // views
    @NonNull
    private final www.linwg.org.lib.LCardView rootView;
    /**
     * Non-zero means a rebind is pending; it starts non-zero, is set to 1 by invalidateAll and
     * drops to 0 in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemDesignerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 matches the six mapped children plus the root in slot 0; a larger slot number in
        // sViewsWithIds would need a larger array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDesignerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order, not in numeric order: tvJoinDate is
        // mapped to 5, so bindings[5] fills the third view parameter, while slots 3 and 4 follow
        // it. The 0 declares no observed local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.rootView = (www.linwg.org.lib.LCardView) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a pending rebind, then requestRebind schedules executeBindings, which
                // resets the flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable ID and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the constructor passes 0), so no change ever calls for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No values are bound to views; clearing the flags is the whole update, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
}
