/*
 * Fills in the fragment_galvivex binding. The constructor resolves all fourteen views in one
 * mapBindings pass, hands them to the abstract parent, clears their binding tags and schedules a
 * first rebind. There are no variables and no observed fields, so the only dirty state is bit 0 of
 * mDirtyFlags, which invalidateAll sets. executeBindings clears the flags under the object lock.
 * When bit 0 was set, it reads ten strings from LanguageStrings and pushes them into the titles
 * and hints of the four input layouts and the text of the two buttons.
 */
package com.beldetra.pda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jushuitan.JustErp.pda.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.LanguageStrings;

public class FragmentGalvivexBindingImpl extends FragmentGalvivexBinding  {

    /**
     * No included layouts are declared here, so the title bar at slot 7 is bound separately in the
     * constructor through LayoutTitleBarBinding.bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that are found by id rather than by binding tag to their slot in the bindings
     * array. Slots 0 to 6 stay free for the root and the six views that carry expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_title_bar, 7);
        sViewsWithIds.put(R.id.coordinatorLayout, 8);
        sViewsWithIds.put(R.id.appBarLayout, 9);
        sViewsWithIds.put(R.id.cl_main, 10);
        sViewsWithIds.put(R.id.tv_inventory, 11);
        sViewsWithIds.put(R.id.list_view, 12);
        sViewsWithIds.put(R.id.bottom_btn, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentGalvivexBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array. Slot 0 is the root layout, slots 1 to 6 are the
        // tagged input layouts and buttons, and slots 7 to 13 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentGalvivexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is fixed by the layout, not by the parent's argument order. For example,
        // ketBin comes from slot 4 and ketBox from slot 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (bindings[7] != null) ? LayoutTitleBarBinding.bind((android.view.View) bindings[7]) : null
            , (com.beldetra.pda.ui.widget.KeyboardEditTextLayout) bindings[4]
            , (com.beldetra.pda.ui.widget.KeyboardEditTextLayout) bindings[1]
            , (com.beldetra.pda.ui.widget.KeyboardEditTextLayout) bindings[3]
            , (com.beldetra.pda.ui.widget.KeyboardEditTextLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            );
        // mapBindings has already used the binding tags to place these views, so clearing them
        // leaves these views with no tag.
        this.ketBin.setTag(null);
        this.ketBox.setTag(null);
        this.ketQty.setTag(null);
        this.ketSkuId.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reset.setTag(null);
        this.submit.setTag(null);
        // Marks the root with this binding so the binding can later be found from the root view.
        setRootTag(root);
        // Sets bit 0 and requests a rebind, so the labels are applied without any further call
        // from the owner.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses; assigning it replaces the all-ones
                // start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll until the next executeBindings clears the flags.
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
        // With no observed fields, no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step. An invalidateAll that arrives during the
        // string lookups therefore sets bit 0 again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ketsubmittext = null;
        java.lang.String ketbintext = null;
        java.lang.String ketsubmithint = null;
        java.lang.String ketsubmithint1 = null;
        java.lang.String resettext = null;
        java.lang.String ketsubmithint2 = null;
        java.lang.String ketbintext1 = null;
        java.lang.String ketsubmithint3 = null;
        java.lang.String ketbintext2 = null;
        java.lang.String ketbintext3 = null;

        // Example: the first pass after construction copies 0x1, and 0x1 & 0x1 is nonzero, so all
        // ten strings are read. A second call without invalidateAll copies 0 and touches no view.
        if ((dirtyFlags & 0x1L) != 0) {
            // read submit.text
            ketsubmittext = LanguageStrings.getString("submit");
            // read ketBin title
            ketbintext = LanguageStrings.getString("bin");
            // read ketBox title
            ketsubmithint = LanguageStrings.getString("box_no");
            // read ketBox hint
            ketsubmithint1 = LanguageStrings.getString("input_box_no");
            // read reset.text
            resettext = LanguageStrings.getString("reset");
            // read ketSkuId hint
            ketsubmithint2 = LanguageStrings.getString("input_sku_id");
            // read ketSkuId title
            ketbintext1 = LanguageStrings.getString("goods");
            // read ketQty hint
            ketsubmithint3 = LanguageStrings.getString("input_num");
            // read ketQty title
            ketbintext2 = LanguageStrings.getString("num");
            // read ketBin hint
            ketbintext3 = LanguageStrings.getString("input_in_bin");
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Titles and hints are set only in this block, so a new LanguageStrings value reaches
            // these views only after invalidateAll and a rebind.
            this.ketBin.setInputTitle(ketbintext);
            this.ketBin.setInputHint(ketbintext3);
            this.ketBox.setInputTitle(ketsubmithint);
            this.ketBox.setInputHint(ketsubmithint1);
            this.ketQty.setInputTitle(ketbintext2);
            this.ketQty.setInputHint(ketsubmithint3);
            this.ketSkuId.setInputTitle(ketbintext1);
            this.ketSkuId.setInputHint(ketsubmithint2);
            TextViewBindingAdapter.setText(this.reset, resettext);
            TextViewBindingAdapter.setText(this.submit, ketsubmittext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
