/*
 * Binds a fragment layout's views to typed fields and fills their titles, hints and button text
 * with strings looked up by key from Translations. The public constructor has mapBindings collect
 * 17 view slots. The private constructor passes them to the superclass, clears view tags and calls
 * invalidateAll. invalidateAll sets the single dirty bit and requests a rebind. executeBindings
 * later takes and clears that bit under the lock and, only when it was set, looks up nine strings
 * and pushes them into the buttons and KeyboardEditTextLayout fields; no variables or observable
 * fields feed this layout.
 */
package com.beldetra.pda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.IncludedLayouts;

import com.beldetra.pda.util.Translations;

public class FragmentLorveTorBindingImpl extends FragmentLorveTorBinding  {

    /**
     * No includes table is used; the title bar in slot 8 is bound from its own view in the private
     * constructor instead.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps view ids to slots 8 through 16 of the bindings array so mapBindings can place those
        // views by id, while slots 0 to 7 are found by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231146, 8);
        sViewsWithIds.put(2131230981, 9);
        sViewsWithIds.put(2131230872, 10);
        sViewsWithIds.put(2131230958, 11);
        sViewsWithIds.put(2131231204, 12);
        sViewsWithIds.put(2131231206, 13);
        sViewsWithIds.put(2131231619, 14);
        sViewsWithIds.put(2131231223, 15);
        sViewsWithIds.put(2131230903, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLorveTorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the bindings array length, one more than the highest slot index, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentLorveTorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in the order 10, 16, 5, 11, 9, 8, 4, 1, 3, 2, 12, 13, 15, 6,
        // 7, 14; slot 8 is wrapped by LayoutTitleBarBinding.bind, or passed as null when that view
        // is absent.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (bindings[8] != null) ? com.beldetra.pda.databinding.LayoutTitleBarBinding.bind((View) bindings[8]) : null
            , (com.beldetra.pda.ui.widget.KeyboardEditTextLayout) bindings[4]
            , (com.beldetra.pda.ui.widget.KeyboardEditTextLayout) bindings[1]
            , (com.beldetra.pda.ui.widget.KeyboardEditTextLayout) bindings[3]
            , (com.beldetra.pda.ui.widget.KeyboardEditTextLayout) bindings[2]
            , (com.beldetra.pda.ui.widget.KeyboardEditTextLayout) bindings[12]
            , (com.beldetra.pda.ui.widget.KeyboardEditTextLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            );
        // The views found by tag have their tags cleared once captured, while the id-mapped slots
        // keep theirs.
        this.btnRecommendBin.setTag(null);
        this.ketInType.setTag(null);
        this.ketOutType.setTag(null);
        this.ketQty.setTag(null);
        this.ketSkuId.setTag(null);
        // The root ConstraintLayout in slot 0 is kept here because the superclass constructor does
        // not receive it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reset.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the translated labels appear only after executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs the flags, which is enough because 0x1 is the only bit read.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because invalidateAll leaves
            // the flags at 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id, and each call reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change elsewhere never triggers a rebind from
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means an invalidateAll arriving while the views
        // are updated sets the bit again and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxJava8UtilFunctionFunctionTrTextInputQty = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxJava8UtilFunctionFunctionTrTextInputType = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxJava8UtilFunctionFunctionTrHintInputType = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxJava8UtilFunctionFunctionTrHintInputSkuId = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxJava8UtilFunctionFunctionTrValueReset = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxJava8UtilFunctionFunctionTrValueSubmit = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxJava8UtilFunctionFunctionTrTextRecommendBin = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxJava8UtilFunctionFunctionTrTextQty = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxButtonTypeJava8UtilFunctionFunctionTrValue = null;

        // Localised labels are only resolved on a full rebind
        if ((dirtyFlags & 0x1L) != 0) {



                    // All nine lookups run on the binding thread on each full rebind, so a changed
                    // language shows up after the next invalidateAll.
                    androidxDatabindingViewDataBindingSafeUnboxButtonTypeJava8UtilFunctionFunctionTrValue = Translations.get("submit");
                    androidxDatabindingViewDataBindingSafeUnboxJava8UtilFunctionFunctionTrHintInputType = Translations.get("move_goods_in_type");
                    androidxDatabindingViewDataBindingSafeUnboxJava8UtilFunctionFunctionTrValueReset = Translations.get("reset");
                    androidxDatabindingViewDataBindingSafeUnboxJava8UtilFunctionFunctionTrTextRecommendBin = Translations.get("recommend_bin");
                    androidxDatabindingViewDataBindingSafeUnboxJava8UtilFunctionFunctionTrHintInputSkuId = Translations.get("input_sku_id");
                    androidxDatabindingViewDataBindingSafeUnboxJava8UtilFunctionFunctionTrValueSubmit = Translations.get("goods");
                    androidxDatabindingViewDataBindingSafeUnboxJava8UtilFunctionFunctionTrTextInputQty = Translations.get("input_num");
                    androidxDatabindingViewDataBindingSafeUnboxJava8UtilFunctionFunctionTrTextInputType = Translations.get("move_goods_out_type");
                    androidxDatabindingViewDataBindingSafeUnboxJava8UtilFunctionFunctionTrTextQty = Translations.get("num");
        }
        // For example, after construction the flags are 1, so the lookups above run and this block
        // applies them; a later pass with flags 0 skips both blocks and the views keep their
        // current text.
        if ((dirtyFlags & 0x1L) != 0) {

            com.beldetra.pda.ui.widget.BindingAdapters.setText(this.btnRecommendBin, androidxDatabindingViewDataBindingSafeUnboxJava8UtilFunctionFunctionTrTextRecommendBin);
            // ketInType takes the move_goods_in_type string as its title, and ketOutType takes the
            // move_goods_out_type string as its title.
            this.ketInType.setInputTitle(androidxDatabindingViewDataBindingSafeUnboxJava8UtilFunctionFunctionTrHintInputType);
            this.ketOutType.setInputTitle(androidxDatabindingViewDataBindingSafeUnboxJava8UtilFunctionFunctionTrTextInputType);
            this.ketQty.setInputTitle(androidxDatabindingViewDataBindingSafeUnboxJava8UtilFunctionFunctionTrTextQty);
            // Only ketQty and ketSkuId also receive a hint, from the input_num and input_sku_id
            // keys respectively.
            this.ketQty.setInputHint(androidxDatabindingViewDataBindingSafeUnboxJava8UtilFunctionFunctionTrTextInputQty);
            // The SKU field's title comes from the goods key, not from the submit key.
            this.ketSkuId.setInputTitle(androidxDatabindingViewDataBindingSafeUnboxJava8UtilFunctionFunctionTrValueSubmit);
            this.ketSkuId.setInputHint(androidxDatabindingViewDataBindingSafeUnboxJava8UtilFunctionFunctionTrHintInputSkuId);
            com.beldetra.pda.ui.widget.BindingAdapters.setText(this.reset, androidxDatabindingViewDataBindingSafeUnboxJava8UtilFunctionFunctionTrValueReset);
            // The submit button's text comes from the submit key, and buttons go through
            // BindingAdapters.setText rather than a direct view call.
            com.beldetra.pda.ui.widget.BindingAdapters.setText(this.submit, androidxDatabindingViewDataBindingSafeUnboxButtonTypeJava8UtilFunctionFunctionTrValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
