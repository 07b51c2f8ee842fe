/*
 * Wires a pick screen's layout to localized labels: it maps 18 view slots at construction, passes
 * the typed views and two view stubs to the parent binding, and schedules a first bind. Its state
 * is a single dirty-flag word guarded by the instance lock. invalidateAll sets that word and
 * executeBindings reads and clears it. Only when the lowest bit is set does executeBindings fetch
 * label texts from LanguageStrings by key and write them onto the buttons and input fields. After
 * that it runs pending bindings for whichever stub layouts have been inflated; the screen observes
 * no fields.
 */
package com.beldetra.pda.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.button.MaterialButton;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;
import com.jushuitan.JustErp.pda.R;

import app.util.LanguageStrings;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentWavePickBindingImpl extends FragmentWavePickBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes in the bindings array; each index here must match the cast
     * used for that slot in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        FragmentWavePickBindingImpl.sViewsWithIds.put(R.id.ket_total_qty, 13);
        FragmentWavePickBindingImpl.sViewsWithIds.put(R.id.cl_bottom, 16);
        FragmentWavePickBindingImpl.sViewsWithIds.put(R.id.btn_skip_current, 17);
        FragmentWavePickBindingImpl.sViewsWithIds.put(R.id.stub_sku, 14);
        FragmentWavePickBindingImpl.sViewsWithIds.put(R.id.stub_sku_list, 15);
        FragmentWavePickBindingImpl.sViewsWithIds.put(R.id.include_print_cmd, 12);
        FragmentWavePickBindingImpl.sViewsWithIds.put(R.id.include_title_bar, 11);
    }

    public FragmentWavePickBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the root once and fills an 18-slot array, so every index read by the
        // private constructor must stay below 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, FragmentWavePickBindingImpl.sIncludes, FragmentWavePickBindingImpl.sViewsWithIds));
    }

    private FragmentWavePickBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The included layouts in slots 11 and 12 are bound only if present and become null
        // otherwise, while every other slot is cast directly.
        super(bindingComponent, root, 0, (MaterialButton) bindings[10], (MaterialButton) bindings[17], (MaterialButton) bindings[9], (ConstraintLayout) bindings[16], (bindings[12] != null) ? LayoutScanInputBinding.bind((View) bindings[12]) : null, (bindings[11] != null) ? LayoutTitleBarBinding.bind((View) bindings[11]) : null, (KeyboardEditTextLayout) bindings[5], (KeyboardEditTextLayout) bindings[6], (KeyboardEditTextLayout) bindings[2], (KeyboardEditTextLayout) bindings[4], (KeyboardEditTextLayout) bindings[8], (KeyboardEditTextLayout) bindings[3], (KeyboardEditTextLayout) bindings[7], (KeyboardEditTextLayout) bindings[13], new ViewStubProxy((ViewStub) bindings[14]), new ViewStubProxy((ViewStub) bindings[15]));
        // All bits start set; invalidateAll below overwrites the word with 1, and either way
        // hasPendingBindings reports true before the first bind.
        this.mDirtyFlags = -1L;
        // Tags are cleared after mapBindings has used them to place each view in its slot;
        // setRootTag then tags the root for this binding.
        this.btnFinish.setTag((Object) null);
        this.btnTitleAllSeedInfo.setTag((Object) null);
        this.ketBin.setTag((Object) null);
        this.ketBox.setTag((Object) null);
        this.ketOwner.setTag((Object) null);
        this.ketPickType.setTag((Object) null);
        this.ketQty.setTag((Object) null);
        this.ketRecommendBin.setTag((Object) null);
        this.ketSkuId.setTag((Object) null);
        (this.mboundView0 = (ConstraintLayout) bindings[0]).setTag((Object) null);
        (this.mboundView1 = (ConstraintLayout) bindings[1]).setTag((Object) null);
        // Linking the stubs to this binding lets a stub's layout, once inflated, get a binding
        // that executeBindings can reach through getBinding.
        this.stubSku.setContainingBinding(this);
        this.stubSkuList.setContainingBinding(this);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag executeBindings reads, so assigning 1 is enough to reload
            // every label on the next pass.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // bind sets them again and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 0 matters: after invalidateAll the flags are 1, the mask gives 1 and every
        // label is reloaded; with flags 0 nothing is reloaded.
        final long dirtyFlags2 = dirtyFlags & 0x1L;
        String owner = null;
        String bin = null;
        String boxNo = null;
        String pickSuccess = null;
        String inputBin = null;
        String skuId = null;
        String fetchBrateNoInfo = null;
        String num = null;
        String pickType = null;
        if (dirtyFlags2 != 0L) {
            owner = LanguageStrings.getString("owner");
            bin = LanguageStrings.getString("bin");
            boxNo = LanguageStrings.getString("box_no");
            pickSuccess = LanguageStrings.getString("pick_success");
            inputBin = LanguageStrings.getString("input_bin");
            skuId = LanguageStrings.getString("sku_id");
            fetchBrateNoInfo = LanguageStrings.getString("fetch_wave_seed_info");
            num = LanguageStrings.getString("num");
            pickType = LanguageStrings.getString("pick_type");
        }
        if (dirtyFlags2 != 0L) {
            TextViewBindingAdapter.setText(this.btnFinish, pickSuccess);
            TextViewBindingAdapter.setText(this.btnTitleAllSeedInfo, fetchBrateNoInfo);
            // The bin label is the title for both the bin field and the recommended-bin field;
            // only the bin field also gets an input hint.
            this.ketBin.setInputTitle(bin);
            this.ketBin.setInputHint(inputBin);
            this.ketBox.setInputTitle(boxNo);
            this.ketOwner.setInputTitle(owner);
            this.ketPickType.setInputTitle(pickType);
            this.ketQty.setInputTitle(num);
            this.ketRecommendBin.setInputTitle(bin);
            this.ketSkuId.setInputTitle(skuId);
        }
        // A stub has a binding only after it has been inflated, so each stub is checked for null
        // before its bindings run.
        final ViewDataBinding skuBinding = this.stubSku.getBinding();
        if (skuBinding != null) {
            ViewDataBinding.executeBindingsOn(skuBinding);
        }
        final ViewDataBinding skuListBinding = this.stubSkuList.getBinding();
        if (skuListBinding != null) {
            ViewDataBinding.executeBindingsOn(skuListBinding);
        }
    }
}
