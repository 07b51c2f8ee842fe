/*
 * Concrete binding for the after-sale layout: it finds its views, fills in the localized labels,
 * and tracks when a refresh is due. The constructor collects the views into an indexed array,
 * hands them to the base class, clears their binding tags, and calls invalidateAll to mark
 * everything dirty. invalidateAll sets the single dirty bit and asks the runtime to rebind.
 * executeBindings later takes and clears that bit under the object lock; when it was set, it looks
 * up each label through LanguageStrings and writes titles, hints and button text. No variables or
 * observable fields are bound, so that one bit covers all the work.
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

public class FragmentAfterSaleBindingImpl extends FragmentAfterSaleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps ids of views that have no binding expressions to slots 9 through 15 of the bindings
    // array. Slots 0 through 8 are filled from the views' binding tags instead, so these indices
    // must match the casts in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.include_title_bar, 9);
    sViewsWithIds.put(R.id.coordinatorLayout, 10);
    sViewsWithIds.put(R.id.appBarLayout, 11);
    sViewsWithIds.put(R.id.cl_main, 12);
    sViewsWithIds.put(R.id.ket_scan_number, 13);
    sViewsWithIds.put(R.id.list_view, 14);
    sViewsWithIds.put(R.id.bottom_btn, 15);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentAfterSaleBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
    // 16 slots cover the indices 0 through 15 used below; mapBindings walks the view tree once and
    // stores each view at its index.
    this(component, root, ViewDataBinding.mapBindings(component, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentAfterSaleBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    // Slot order differs from parameter order: for example, ketOwner comes from slot 1, ketSkuId
    // from slot 2 and ketScanNumber from slot 13. The title bar slot is wrapped in its own binding
    // only when a view was found there.
    super(component, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
        , (bindings[9] != null) ? LayoutTitleBarBinding.bind((android.view.View) bindings[9]) : null
        , (com.beldetra.pda.ui.widget.KeyboardEditTextLayout) bindings[1]
        , (com.beldetra.pda.ui.widget.KeyboardEditTextLayout) bindings[3]
        , (com.beldetra.pda.ui.widget.KeyboardEditTextLayout) bindings[5]
        , (com.beldetra.pda.ui.widget.KeyboardEditTextLayout) bindings[13]
        , (com.beldetra.pda.ui.widget.KeyboardEditTextLayout) bindings[4]
        , (com.beldetra.pda.ui.widget.KeyboardEditTextLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (com.google.android.material.materialswitch.MaterialSwitch) bindings[6]
        );
    // Clearing the tags removes the markers that mapBindings read to place these views in their
    // slots.
    this.ketOwner.setTag(null);
    this.ketQtyInfo.setTag(null);
    this.ketRemark.setTag(null);
    this.ketScanType.setTag(null);
    this.ketSkuId.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.reset.setTag(null);
    this.submit.setTag(null);
    this.toReturn.setTag(null);
    // Stores this binding on the root view so a later lookup of the binding for that view can find
    // it.
    setRootTag(root);
    // Forces the first executeBindings to apply all labels; this replaces the field initializer's
    // all-ones value with 0x1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only bit executeBindings checks. Setting it under the lock keeps it
        // consistent with executeBindings, which reads and clears it under the same lock.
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
        return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags in one locked step means an invalidateAll that arrives during
    // the view updates below sets the bit again and schedules another pass, instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxStringSubmit = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxStringOwner = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxStringToReturnArea = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxStringAfterSaleType = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxStringReset = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxStringSkuId = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxStringAfterSaleQuestion = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxStringInputSkuId = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxStringInputAfterSaleQuestion = null;
    java.lang.String numAftersaleNeedQtyString = null;

    // Each full rebind looks every key up again rather than keeping earlier strings, so the labels
    // follow whatever LanguageStrings returns at that moment.
    if ((dirtyFlags & 0x1L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxStringSubmit = LanguageStrings.get("submit");
            androidxDatabindingViewDataBindingSafeUnboxStringOwner = LanguageStrings.get("owner");
            androidxDatabindingViewDataBindingSafeUnboxStringToReturnArea = LanguageStrings.get("to_return_area");
            androidxDatabindingViewDataBindingSafeUnboxStringAfterSaleType = LanguageStrings.get("after_sale_type");
            androidxDatabindingViewDataBindingSafeUnboxStringReset = LanguageStrings.get("reset");
            androidxDatabindingViewDataBindingSafeUnboxStringSkuId = LanguageStrings.get("sku_id");
            androidxDatabindingViewDataBindingSafeUnboxStringAfterSaleQuestion = LanguageStrings.get("after_sale_question");
            androidxDatabindingViewDataBindingSafeUnboxStringInputSkuId = LanguageStrings.get("input_sku_id");
            java.lang.String numString = LanguageStrings.get("num");
            java.lang.String aftersaleNeedQtyString = LanguageStrings.get("aftersale_need_qty");
            androidxDatabindingViewDataBindingSafeUnboxStringInputAfterSaleQuestion = LanguageStrings.get("input_after_sale_question");
            // Title reads "<num>/<aftersale_need_qty>"
            numAftersaleNeedQtyString = numString.concat("/").concat(aftersaleNeedQtyString);
    }
    // Views are written in a separate block after all lookups, using the values computed above;
    // when bit 0x1 is not set, none of them are touched.
    if ((dirtyFlags & 0x1L) != 0) {
            this.ketOwner.setInputTitle(androidxDatabindingViewDataBindingSafeUnboxStringOwner);
            this.ketQtyInfo.setInputTitle(numAftersaleNeedQtyString);
            this.ketRemark.setInputTitle(androidxDatabindingViewDataBindingSafeUnboxStringAfterSaleQuestion);
            this.ketRemark.setInputHint(androidxDatabindingViewDataBindingSafeUnboxStringInputAfterSaleQuestion);
            this.ketScanType.setInputTitle(androidxDatabindingViewDataBindingSafeUnboxStringAfterSaleType);
            this.ketSkuId.setInputTitle(androidxDatabindingViewDataBindingSafeUnboxStringSkuId);
            this.ketSkuId.setInputHint(androidxDatabindingViewDataBindingSafeUnboxStringInputSkuId);
            TextViewBindingAdapter.setText(this.reset, androidxDatabindingViewDataBindingSafeUnboxStringReset);
            TextViewBindingAdapter.setText(this.submit, androidxDatabindingViewDataBindingSafeUnboxStringSubmit);
            TextViewBindingAdapter.setText(this.toReturn, androidxDatabindingViewDataBindingSafeUnboxStringToReturnArea);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
