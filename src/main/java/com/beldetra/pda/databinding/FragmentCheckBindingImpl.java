/*
 * Binds the check screen's layout: the constructor maps the inflated views into a twelve-slot
 * array, hands them to the base binding and schedules one rebind. executeBindings then fills the
 * titles and hints of three keyboard input fields with strings looked up by key through
 * LanguageStrings. A single dirty bit, guarded by the instance lock, links invalidateAll,
 * hasPendingBindings and executeBindings; no variables or observed fields exist, so only
 * invalidateAll sets that bit.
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

@SuppressWarnings("unchecked")
public class FragmentCheckBindingImpl extends FragmentCheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_title_bar, 4);
        sViewsWithIds.put(R.id.cl_main, 5);
        sViewsWithIds.put(R.id.ket_source_id, 6);
        sViewsWithIds.put(R.id.check_num, 7);
        sViewsWithIds.put(R.id.checked_num_proportion, 8);
        sViewsWithIds.put(R.id.tv_label_material_pack, 9);
        sViewsWithIds.put(R.id.rv_packing_material, 10);
        sViewsWithIds.put(R.id.list_view, 11);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentCheckBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the array size: the highest index used, 11, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , bindings[4] != null ? LayoutTitleBarBinding.bind((android.view.View) bindings[4]) : null
            , (com.beldetra.pda.ui.widget.KeyboardEditTextLayout) bindings[3]
            , (com.beldetra.pda.ui.widget.KeyboardEditTextLayout) bindings[1]
            , (com.beldetra.pda.ui.widget.KeyboardEditTextLayout) bindings[2]
            , (com.beldetra.pda.ui.widget.KeyboardEditTextLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        // The tags were only needed to locate these views during mapping, so they are cleared once
        // the fields hold the views.
        this.ketCheckNum.setTag(null);
        this.ketPackingMaterial.setTag(null);
        this.ketSkuId.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind of the same view can find it.
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so the localized texts appear without any
        // caller action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the one bit executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag is checked; the included title bar's pending state is
            // not consulted.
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
        // With no observed fields, no change notification ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means an invalidateAll that lands while the views
        // are being updated sets the bit again and causes another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ketCheckNumJavaLangStringInputTitle = null;
        java.lang.String ketSkuIdJavaLangStringInputTitle = null;
        java.lang.String ketPackingMaterialJavaLangStringInputHint = null;
        java.lang.String ketSkuIdJavaLangStringInputHint = null;
        java.lang.String ketCheckNumJavaLangStringInputHint = null;
        java.lang.String ketPackingMaterialJavaLangStringInputTitle = null;

        // Example: after the constructor mDirtyFlags is 1, so 1 & 0x1 is 1 and all six strings are
        // fetched; a second call with no invalidation in between reads 0 and leaves the fields
        // untouched.
        if ((dirtyFlags & 0x1L) != 0) {
            ketSkuIdJavaLangStringInputHint = LanguageStrings.getString("input_sku_id");
            ketSkuIdJavaLangStringInputTitle = LanguageStrings.getString("goods");
            ketCheckNumJavaLangStringInputHint = LanguageStrings.getString("input_number");
            ketPackingMaterialJavaLangStringInputTitle = LanguageStrings.getString("packing_material");
            ketCheckNumJavaLangStringInputTitle = LanguageStrings.getString("num");
            ketPackingMaterialJavaLangStringInputHint = LanguageStrings.getString("input_packing_material");
        }
        // Same bit as above, so the setters run exactly when the strings were fetched and never
        // receive the null defaults of a skipped lookup.
        if ((dirtyFlags & 0x1L) != 0) {

            this.ketCheckNum.setInputTitle(ketCheckNumJavaLangStringInputTitle);
            this.ketCheckNum.setInputHint(ketCheckNumJavaLangStringInputHint);
            this.ketPackingMaterial.setInputTitle(ketPackingMaterialJavaLangStringInputTitle);
            this.ketPackingMaterial.setInputHint(ketPackingMaterialJavaLangStringInputHint);
            this.ketSkuId.setInputTitle(ketSkuIdJavaLangStringInputTitle);
            this.ketSkuId.setInputHint(ketSkuIdJavaLangStringInputHint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
