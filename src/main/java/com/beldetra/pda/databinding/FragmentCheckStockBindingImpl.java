/*
 * Binds the stock check screen: the constructor maps the inflated views into a fourteen-slot
 * array, wraps the two included layouts in their own bindings when present, passes everything to
 * the base binding and schedules one rebind. executeBindings then sets titles and hints on four
 * keyboard input fields and the texts of the reset and submit buttons, all looked up by key
 * through LanguageStrings. One dirty bit, read and written under the instance lock, is the only
 * state shared by invalidateAll, hasPendingBindings and executeBindings.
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

import app.util.LanguageStrings;

import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings("unchecked")
public class FragmentCheckStockBindingImpl extends FragmentCheckStockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_title_bar, 8);
        sViewsWithIds.put(R.id.include_remark, 9);
        sViewsWithIds.put(R.id.coordinatorLayout, 10);
        sViewsWithIds.put(R.id.appBarLayout, 11);
        sViewsWithIds.put(R.id.checkStockList, 12);
        sViewsWithIds.put(R.id.bottom_btn, 13);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentCheckStockBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen is the highest index used, 13, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCheckStockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , bindings[9] != null ? LayoutScanInputBinding.bind((android.view.View) bindings[9]) : null
            , bindings[8] != null ? LayoutTitleBarBinding.bind((android.view.View) bindings[8]) : null
            , (com.beldetra.pda.ui.widget.KeyboardEditTextLayout) bindings[2]
            , (com.beldetra.pda.ui.widget.KeyboardEditTextLayout) bindings[3]
            , (com.beldetra.pda.ui.widget.KeyboardEditTextLayout) bindings[5]
            , (com.beldetra.pda.ui.widget.KeyboardEditTextLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            );
        // The tags served only to locate these views during mapping, so they are cleared now that
        // the fields hold them.
        this.clMain.setTag(null);
        this.ketBin.setTag(null);
        this.ketBox.setTag(null);
        this.ketQty.setTag(null);
        this.ketSkuId.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reset.setTag(null);
        this.submit.setTag(null);
        // Registers this binding on the root view so later lookups from that view return it.
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so the localized texts are applied without any
        // caller action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start with the single bit executeBindings checks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's flag counts; pending work in the two included bindings is not
            // consulted.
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
        // No observed fields exist, so this never reports a change that would trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets an invalidateAll arriving mid-update set the
        // bit again for a further pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ketQtyJavaLangStringInputHint = null;
        java.lang.String ketBoxJavaLangStringInputHint = null;
        java.lang.String ketBinJavaLangStringInputHint = null;
        java.lang.String ketSkuIdJavaLangStringInputHint = null;
        java.lang.String ketQtyJavaLangStringInputTitle = null;
        java.lang.String ketBoxJavaLangStringInputTitle = null;
        java.lang.String ketBinJavaLangStringInputTitle = null;
        java.lang.String ketSkuIdJavaLangStringInputTitle = null;
        java.lang.String submitTextAdaptersSetTextSubmitJavaLangString = null;
        java.lang.String resetTextAdaptersSetTextResetJavaLangString = null;

        // Example: the first pass reads 0x1, so all ten keys are looked up; a later pass with no
        // invalidation reads 0 and neither block runs, leaving the views as they were.
        if ((dirtyFlags & 0x1L) != 0) {
            submitTextAdaptersSetTextSubmitJavaLangString = LanguageStrings.getString("submit");
            ketBinJavaLangStringInputTitle = LanguageStrings.getString("bin");
            ketBoxJavaLangStringInputTitle = LanguageStrings.getString("box_no");
            ketBoxJavaLangStringInputHint = LanguageStrings.getString("input_box_no");
            resetTextAdaptersSetTextResetJavaLangString = LanguageStrings.getString("reset");
            ketBinJavaLangStringInputHint = LanguageStrings.getString("input_bin");
            ketSkuIdJavaLangStringInputTitle = LanguageStrings.getString("sku_id");
            ketSkuIdJavaLangStringInputHint = LanguageStrings.getString("input_sku_id");
            ketQtyJavaLangStringInputHint = LanguageStrings.getString("input_number");
            ketQtyJavaLangStringInputTitle = LanguageStrings.getString("num");
        }
        // Tests the same bit, so the setters only run after the lookups above and never receive
        // the null defaults.
        if ((dirtyFlags & 0x1L) != 0) {

            this.ketBin.setInputTitle(ketBinJavaLangStringInputTitle);
            this.ketBin.setInputHint(ketBinJavaLangStringInputHint);
            this.ketBox.setInputTitle(ketBoxJavaLangStringInputTitle);
            this.ketBox.setInputHint(ketBoxJavaLangStringInputHint);
            this.ketQty.setInputTitle(ketQtyJavaLangStringInputTitle);
            this.ketQty.setInputHint(ketQtyJavaLangStringInputHint);
            this.ketSkuId.setInputTitle(ketSkuIdJavaLangStringInputTitle);
            this.ketSkuId.setInputHint(ketSkuIdJavaLangStringInputHint);
            // The buttons go through the data binding text adapter, which skips setText when the
            // text already matches; the input fields use their own setters.
            TextViewBindingAdapter.setText(this.reset, resetTextAdaptersSetTextResetJavaLangString);
            TextViewBindingAdapter.setText(this.submit, submitTextAdaptersSetTextSubmitJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
