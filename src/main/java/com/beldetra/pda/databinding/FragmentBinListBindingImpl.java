/*
 * Binds a layout that has no variables or expressions. Its views are mapped once into a slot
 * array, and the title bar include, the list, the refresh layout and one other view are passed to
 * the superclass. The only state kept is a dirty-flag word: invalidateAll sets bit 0x1 and
 * requests a rebind, and executeBindings just clears it. As a result, hasPendingBindings reports
 * true only between those two calls.
 */
package com.beldetra.pda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.f_2;
import androidx.databinding.s_2;
import androidx.databinding.y_2;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentBinListBindingImpl extends FragmentBinListBinding {

    /**
     * Maps view ids to slots 1 to 4 of the bindings array. Slot 0 holds the root, which gives the
     * slot count of 5 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    private static final s_2 sIncludes = null;

    static {
        sViewsWithIds =  new SparseIntArray();
        sViewsWithIds.put(2131231088, 1);
        sViewsWithIds.put(2131230993, 2);
        sViewsWithIds.put(2131231334, 3);
        sViewsWithIds.put(2131231161, 4);
    }
    private final ConstraintLayout mboundView0;

    public FragmentBinListBindingImpl(f_2 bindingComponent, View root) {
        this(bindingComponent, root, y_2.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBinListBindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
        // Slot 1 is wrapped with LayoutTitleBarBinding.bind only when that view exists; otherwise
        // the superclass receives null for the title bar.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , bindings[1] != null ? LayoutTitleBarBinding.bind((View) bindings[1]) : null
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root keeps no tag once mapping is done, and setRootTag then marks the root as
        // belonging to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        // Reports true for every id without storing the value or touching the dirty flags.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit stays set from field initialization until invalidateAll at the end of the
     * constructor narrows the word to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
