/*
 * Binds the supplier-list fragment layout. The public constructor has y_2.mapBindings collect five
 * views into an array, and the private constructor hands them to the parent type, clears their
 * tags and calls invalidateAll to schedule the first pass. The class keeps no bindable variable of
 * its own. Its only view work is in executeBindings, which sets the search field's hint from N_2.b
 * after each full invalidation.
 */
package com.beldetra.pda.databinding;

import N3.N_2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.f_2;
import androidx.databinding.s_2;
import androidx.databinding.y_2;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetra.pda.ui.widget.KeyboardEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentSupplierListBindingImpl extends FragmentSupplierListBinding  {

    @Nullable
    private static final s_2 sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is paired with the slot index the private constructor later reads: slot 2
        // becomes the title bar, slot 3 the refresh layout and slot 4 the recycler.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231088, 2);
        sViewsWithIds.put(2131231334, 3);
        sViewsWithIds.put(2131231161, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentSupplierListBindingImpl(@Nullable f_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, y_2.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSupplierListBindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
        // Slot 2 may be empty, so the title bar binding is built only when a view is there and is
        // null otherwise; the other slots are cast straight to their view types.
        super(bindingComponent, root, 0
            , bindings[2] != null ? LayoutTitleBarBinding.bind((View) bindings[2]) : null
            , (KeyboardEditText) bindings[1]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[3]
            );
        this.inputQueryContent.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so it replaces the all-ones start value
                // and leaves only bit 0, which the next executeBindings needs to reset the hint.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock, so a change made during the pass
        // sets a fresh bit and is picked up by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.inputQueryContent.setHint(N_2.b("tip_input_supplier"));
        }
    }
    // dirty flag: bit 0 marks the static texts for rebinding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
