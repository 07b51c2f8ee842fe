/*
 * Concrete binding for fragment_receive. The public constructor asks mapBindings to fill a 19-slot
 * array: slots 0 to 12 come from tags in the layout, and slots 13 to 18 from the id table built in
 * the static block. It passes those views to the base class, clears the tags and calls
 * invalidateAll. invalidateAll sets dirty bit 0x1 and requests a rebind. executeBindings later
 * takes and clears the flags under a lock. When bit 0x1 is set, it loads seventeen localized
 * strings through LanguageStrings.getString and writes them as input titles, input hints and
 * button labels. The class has no variables or observed fields, so within it only invalidateAll
 * sets the bit that executeBindings acts on.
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

public class FragmentReceiveBindingImpl extends FragmentReceiveBinding  {

    /**
     * Null, so included layouts are not handled through IncludedLayouts. The two includes are
     * found through sViewsWithIds instead and wrapped in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. For example, include_title_bar goes to
        // slot 13, which the constructor wraps with LayoutTitleBarBinding.bind.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_title_bar, 13);
        sViewsWithIds.put(R.id.include_remark, 14);
        sViewsWithIds.put(R.id.coordinatorLayout, 15);
        sViewsWithIds.put(R.id.appBarLayout, 16);
        sViewsWithIds.put(R.id.list_view, 17);
        sViewsWithIds.put(R.id.bottom_btn, 18);
    }
    /**
     * Root ConstraintLayout of the layout, taken from slot 0.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentReceiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count, indices 0 to 18: thirteen tagged views plus the six ids registered
        // in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentReceiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields. Each cast picks a fixed slot; for example, slot 10 becomes
        // ketBin and slot 3 becomes ketType. The two includes in slots 14 and 13 are wrapped only
        // when present; otherwise null is passed.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[15]
            , (bindings[14] != null) ? com.beldetra.pda.databinding.LayoutScanInputBinding.bind((View) bindings[14]) : null
            , (bindings[13] != null) ? com.beldetra.pda.databinding.LayoutTitleBarBinding.bind((View) bindings[13]) : null
            , (com.beldetra.pda.ui.widget.KeyboardEditTextLayout) bindings[10]
            , (com.beldetra.pda.ui.widget.KeyboardEditTextLayout) bindings[4]
            , (com.beldetra.pda.ui.widget.KeyboardEditTextLayout) bindings[2]
            , (com.beldetra.pda.ui.widget.KeyboardEditTextLayout) bindings[8]
            , (com.beldetra.pda.ui.widget.KeyboardEditTextLayout) bindings[9]
            , (com.beldetra.pda.ui.widget.KeyboardEditTextLayout) bindings[7]
            , (com.beldetra.pda.ui.widget.KeyboardEditTextLayout) bindings[6]
            , (com.beldetra.pda.ui.widget.KeyboardEditTextLayout) bindings[5]
            , (com.beldetra.pda.ui.widget.KeyboardEditTextLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            );
        // Clears the tags on the tagged views once mapping has placed them in their slots.
        this.clMain.setTag(null);
        this.ketBin.setTag(null);
        this.ketOrderId.setTag(null);
        this.ketOwner.setTag(null);
        this.ketPack.setTag(null);
        this.ketPackCapacity.setTag(null);
        this.ketQty.setTag(null);
        this.ketSkuId.setTag(null);
        this.ketSupplier.setTag(null);
        this.ketType.setTag(null);
                // Slot 0 is the layout root, kept separately because the base class has no field
                // for it.
                this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reset.setTag(null);
        this.submit.setTag(null);
        
        // Ties the root view to this binding.
        setRootTag(root);
        // Marks everything dirty so the first rebind fills all texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any other bits with 0x1, the only bit executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones starting value of mDirtyFlags,
            // which exists until the constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (local field count 0), so there is never anything
        // to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset inside the lock. An invalidateAll arriving during the
        // binding pass sets the bit again and leads to another pass, rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local stays null unless bit 0x1 was set. The setters below run under the same
        // condition, so the nulls are never applied.
        java.lang.String resetAndroidStringResetAppUtilLanguageStringsStringReset = null;
        java.lang.String ketSupplierCurrentStringInputSupplierAppUtilLanguageStringsStringInputSupplier = null;
        java.lang.String ketPackCurrentStringBoxNoAppUtilLanguageStringsStringBoxNo = null;
        java.lang.String ketPackCurrentStringInputBoxNoAppUtilLanguageStringsStringInputBoxNo = null;
        java.lang.String ketBinCurrentStringInputBinAppUtilLanguageStringsStringInputBin = null;
        java.lang.String ketOrderIdCurrentStringInputPurchaseOrderNoAppUtilLanguageStringsStringInputPurchaseOrderNo = null;
        java.lang.String ketSkuIdCurrentStringSkuIdAppUtilLanguageStringsStringSkuId = null;
        java.lang.String ketOwnerCurrentStringOwnerAppUtilLanguageStringsStringOwner = null;
        java.lang.String submitAndroidStringSubmitAppUtilLanguageStringsStringSubmit = null;
        java.lang.String ketSupplierCurrentStringSupplierAppUtilLanguageStringsStringSupplier = null;
        java.lang.String ketPackCapacityCurrentStringUnitsBoxNumAppUtilLanguageStringsStringUnitsBoxNum = null;
        java.lang.String ketTypeCurrentStringPurchaseOrderTypeAppUtilLanguageStringsStringPurchaseOrderType = null;
        java.lang.String ketQtyCurrentStringReceiveGoodsNumAppUtilLanguageStringsStringReceiveGoodsNum = null;
        java.lang.String ketPackCapacityCurrentStringInputUnitsBoxNumAppUtilLanguageStringsStringInputUnitsBoxNum = null;
        java.lang.String ketBinCurrentStringBinAppUtilLanguageStringsStringBin = null;
        java.lang.String ketQtyCurrentStringInputNumberAppUtilLanguageStringsStringInputNumber = null;
        java.lang.String ketSkuIdCurrentStringInputSkuIdAppUtilLanguageStringsStringInputSkuId = null;

        // Each pass with bit 0x1 set fetches all seventeen strings anew by key, so every
        // invalidateAll re-reads them from LanguageStrings.
        if ((dirtyFlags & 0x1L) != 0) {
            resetAndroidStringResetAppUtilLanguageStringsStringReset = LanguageStrings.getString("reset");
            ketSupplierCurrentStringInputSupplierAppUtilLanguageStringsStringInputSupplier = LanguageStrings.getString("input_supplier");
            ketPackCurrentStringBoxNoAppUtilLanguageStringsStringBoxNo = LanguageStrings.getString("box_no");
            ketPackCurrentStringInputBoxNoAppUtilLanguageStringsStringInputBoxNo = LanguageStrings.getString("input_box_no");
            ketBinCurrentStringInputBinAppUtilLanguageStringsStringInputBin = LanguageStrings.getString("input_bin");
            ketOrderIdCurrentStringInputPurchaseOrderNoAppUtilLanguageStringsStringInputPurchaseOrderNo = LanguageStrings.getString("input_purchase_order_no");
            ketSkuIdCurrentStringSkuIdAppUtilLanguageStringsStringSkuId = LanguageStrings.getString("sku_id");
            ketOwnerCurrentStringOwnerAppUtilLanguageStringsStringOwner = LanguageStrings.getString("owner");
            submitAndroidStringSubmitAppUtilLanguageStringsStringSubmit = LanguageStrings.getString("submit");
            ketSupplierCurrentStringSupplierAppUtilLanguageStringsStringSupplier = LanguageStrings.getString("supplier");
            ketPackCapacityCurrentStringUnitsBoxNumAppUtilLanguageStringsStringUnitsBoxNum = LanguageStrings.getString("units_box_num");
            ketTypeCurrentStringPurchaseOrderTypeAppUtilLanguageStringsStringPurchaseOrderType = LanguageStrings.getString("purchase_order_type");
            ketQtyCurrentStringReceiveGoodsNumAppUtilLanguageStringsStringReceiveGoodsNum = LanguageStrings.getString("receive_goods_num");
            ketPackCapacityCurrentStringInputUnitsBoxNumAppUtilLanguageStringsStringInputUnitsBoxNum = LanguageStrings.getString("input_units_box_num");
            ketBinCurrentStringBinAppUtilLanguageStringsStringBin = LanguageStrings.getString("bin");
            ketQtyCurrentStringInputNumberAppUtilLanguageStringsStringInputNumber = LanguageStrings.getString("input_number");
            ketSkuIdCurrentStringInputSkuIdAppUtilLanguageStringsStringInputSkuId = LanguageStrings.getString("input_sku_id");
        }
        // Not every input gets both texts: ketOrderId receives only a hint, and ketOwner and
        // ketType receive only a title. The two buttons get their labels through
        // TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x1L) != 0) {
            this.ketBin.setInputTitle(ketBinCurrentStringBinAppUtilLanguageStringsStringBin);
            this.ketBin.setInputHint(ketBinCurrentStringInputBinAppUtilLanguageStringsStringInputBin);
            this.ketOrderId.setInputHint(ketOrderIdCurrentStringInputPurchaseOrderNoAppUtilLanguageStringsStringInputPurchaseOrderNo);
            this.ketOwner.setInputTitle(ketOwnerCurrentStringOwnerAppUtilLanguageStringsStringOwner);
            this.ketPack.setInputTitle(ketPackCurrentStringBoxNoAppUtilLanguageStringsStringBoxNo);
            this.ketPack.setInputHint(ketPackCurrentStringInputBoxNoAppUtilLanguageStringsStringInputBoxNo);
            this.ketPackCapacity.setInputTitle(ketPackCapacityCurrentStringUnitsBoxNumAppUtilLanguageStringsStringUnitsBoxNum);
            this.ketPackCapacity.setInputHint(ketPackCapacityCurrentStringInputUnitsBoxNumAppUtilLanguageStringsStringInputUnitsBoxNum);
            this.ketQty.setInputTitle(ketQtyCurrentStringReceiveGoodsNumAppUtilLanguageStringsStringReceiveGoodsNum);
            this.ketQty.setInputHint(ketQtyCurrentStringInputNumberAppUtilLanguageStringsStringInputNumber);
            this.ketSkuId.setInputTitle(ketSkuIdCurrentStringSkuIdAppUtilLanguageStringsStringSkuId);
            this.ketSkuId.setInputHint(ketSkuIdCurrentStringInputSkuIdAppUtilLanguageStringsStringInputSkuId);
            this.ketSupplier.setInputTitle(ketSupplierCurrentStringSupplierAppUtilLanguageStringsStringSupplier);
            this.ketSupplier.setInputHint(ketSupplierCurrentStringInputSupplierAppUtilLanguageStringsStringInputSupplier);
            this.ketType.setInputTitle(ketTypeCurrentStringPurchaseOrderTypeAppUtilLanguageStringsStringPurchaseOrderType);
            TextViewBindingAdapter.setText(this.reset, resetAndroidStringResetAppUtilLanguageStringsStringReset);
            TextViewBindingAdapter.setText(this.submit, submitAndroidStringSubmitAppUtilLanguageStringsStringSubmit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
