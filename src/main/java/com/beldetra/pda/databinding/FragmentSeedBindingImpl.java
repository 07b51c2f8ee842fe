/*
 * Binds a fragment layout by mapping eleven view slots, among them an included SKU info layout, a
 * scan-input view and a title bar view, into the superclass fields. The included SKU binding is
 * observed as local field 0, and its changes set dirty bit 0x1, while bit 0x2 marks the whole
 * layout stale. executeBindings snapshots and clears the flags under the lock. It sets titles and
 * hints on the two KeyboardEditTextLayout fields only when bit 0x2 is set, and it always forwards
 * to the included binding. invalidateAll, hasPendingBindings and setLifecycleOwner also pass
 * through to the included binding.
 */
package com.beldetra.pda.databinding;

import android.view.View;

import androidx.databinding.f_2;
import androidx.databinding.s_2;
import androidx.databinding.y_2;
import androidx.lifecycle.w_2;

import n4.e0_2;

public class FragmentSeedBindingImpl extends FragmentSeedBinding  {

    @androidx.annotation.Nullable
    private static final s_2 sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the view in slot 1 (clMain) has an include, which lands in slot 6. The constructor
        // casts slot 6 straight to LayoutSkuInfoBinding instead of wrapping a raw View with
        // bind().
        sIncludes = new s_2();
        sIncludes.a[1] = new String[] {"layout_sku_info"};
        sIncludes.b[1] = new int[] {6};
        sIncludes.c[1] = new int[] {2131427446};
        sViewsWithIds = new android.util.SparseIntArray();
        // These keyed views fill slots 4, 5 and 7 to 10. Slots 0 to 3 are the root, clMain and the
        // two KeyboardEditTextLayout views, which gives the array length 11 used below.
        sViewsWithIds.put(2131231148, 4);
        sViewsWithIds.put(2131231145, 5);
        sViewsWithIds.put(2131230984, 7);
        sViewsWithIds.put(2131230873, 8);
        sViewsWithIds.put(2131230990, 9);
        sViewsWithIds.put(2131231224, 10);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSeedBindingImpl(@androidx.annotation.Nullable f_2 bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, y_2.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSeedBindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single local field id, 0, handled in onFieldChange. Slots 5 and 4 are
        // wrapped with bind only when present.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , bindings[5] != null ? LayoutScanInputBinding.bind((View) bindings[5]) : null
            , (com.beldetra.pda.databinding.LayoutSkuInfoBinding) bindings[6]
            , bindings[4] != null ? LayoutTitleBarBinding.bind((View) bindings[4]) : null
            , (com.beldetra.pda.ui.widget.KeyboardEditTextLayout) bindings[3]
            , (com.beldetra.pda.ui.widget.KeyboardEditTextLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        this.clMain.setTag(null);
        setContainedBinding(this.includeSku);
        this.ketSkuId.setTag(null);
        this.ketSourceId.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone triggers the title and hint assignments, while bit 0x1 is kept for
                // include changes. The include is invalidated as well, so it rebinds in the same
                // pass.
                mDirtyFlags = 0x2L;
        }
        includeSku.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts even when this binding has no dirty bits.
        if (includeSku.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Every id is reported as accepted, though no variable is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable w_2 lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same owner, so both bindings share one lifecycle.
        includeSku.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is includeSku; any other id returns false.
            case 0 :
                return onChangeIncludeSku((com.beldetra.pda.databinding.LayoutSkuInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSku(com.beldetra.pda.databinding.LayoutSkuInfoBinding IncludeSku, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the include sets bit 0x1 and returns true; other ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing inside the lock means a change that arrives during the pass sets
        // fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueAttaInputHint = null;
        java.lang.String stringValueAttaInputWave = null;
        java.lang.String stringValueAttaInputSku = null;
        java.lang.String stringValueAttaGoods = null;
        // After invalidateAll the flags are 0x2, so all four strings are fetched. A change only in
        // the include leaves 0x1, which skips both blocks and rebinds only the include.
        if ((dirtyFlags & 0x2L) != 0) {
            stringValueAttaInputHint = e0_2.a("input_wave_id");
            stringValueAttaInputWave = e0_2.a("wave_id");
            stringValueAttaInputSku = e0_2.a("input_sku_id");
            stringValueAttaGoods = e0_2.a("goods");
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // ketSkuId takes the results for the goods and input_sku_id keys, and ketSourceId
            // takes those for the wave_id and input_wave_id keys.
            this.ketSkuId.setInputTitle(stringValueAttaGoods);
            this.ketSkuId.setInputHint(stringValueAttaInputSku);
            this.ketSourceId.setInputTitle(stringValueAttaInputWave);
            this.ketSourceId.setInputHint(stringValueAttaInputHint);
        }
        // Runs on every pass regardless of the flags, so the include's own pending changes are
        // applied.
        y_2.executeBindingsOn(includeSku);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSku
        flag 1 (0x2L): null
    flag mapping end*/
}
