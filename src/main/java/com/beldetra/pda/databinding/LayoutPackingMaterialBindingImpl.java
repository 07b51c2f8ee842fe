/*
 * Concrete binding for layout_packing_material that copies an SkuItem's pv, name and sku_id into
 * three text views and fills four title views from LanguageStrings. Setting the item or
 * invalidating ORs bits into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views they cover. Bit 0x1 marks a new item, and bit 0x2
 * marks a full refresh that also repaints the item texts.
 */
package com.beldetra.pda.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.beldetra.pda.data.dto.SkuItem;
import com.jushuitan.JustErp.pda.R;

import app.util.LanguageStrings;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class LayoutPackingMaterialBindingImpl extends LayoutPackingMaterialBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have an id but no binding expression go into slots 8 to 12 of the bindings array;
    // slots 0 to 7 hold the remaining views the constructor reads.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_left, 8);
    sViewsWithIds.put(R.id.iv_sku, 9);
    sViewsWithIds.put(R.id.delete_btn, 10);
    sViewsWithIds.put(R.id.item_num_wrapper, 11);
    sViewsWithIds.put(R.id.qty, 12);
  }

  private long mDirtyFlags = -1L;

  public LayoutPackingMaterialBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is the size of the bindings array, covering slots 0 to 12.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private LayoutPackingMaterialBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[8]
        , (MaterialCardView) bindings[0]
        , (ImageButton) bindings[10]
        , (MaterialTextView) bindings[7]
        , (LinearLayout) bindings[11]
        , (ImageView) bindings[9]
        , (MaterialTextView) bindings[12]
        , (MaterialTextView) bindings[2]
        , (MaterialTextView) bindings[1]
        , (MaterialTextView) bindings[4]
        , (MaterialTextView) bindings[3]
        , (MaterialTextView) bindings[6]
        , (MaterialTextView) bindings[5]
        );
    // Clears the tags the views carried from the layout once they are mapped; setRootTag then
    // stores this binding on the root so it can be found from that view.
    this.clSku.setTag(null);
    this.itemNumTitle.setTag(null);
    this.tvSkuId.setTag(null);
    this.tvSkuIdTitle.setTag(null);
    this.tvSkuName.setTag(null);
    this.tvSkuNameTitle.setTag(null);
    this.tvSkuPv.setTag(null);
    this.tvSkuPvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is dropped. This loses nothing, because 0x2
        // also passes the 0x3 check in executeBindings.
        mDirtyFlags = 0x2L;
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
    // Id 1 is the item variable, the same id that setItem sends through notifyPropertyChanged; any
    // other id is reported as not set.
    if (1 == variableId) {
      setItem((SkuItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable SkuItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // Adds only the item bit, so the next pass rewrites the three item texts and leaves the
      // title views alone.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags under the lock, so a setItem arriving during this pass sets a
      // fresh bit and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        String pvString = null;
        java.lang.String tvSkuNameTitleKey = null;
        java.lang.String itemNumTitleKey = null;
        java.lang.String nameString = null;
        java.lang.String idString = null;
        java.lang.String tvSkuPvTitleKey = null;
        java.lang.String tvSkuIdTitleKey = null;
        com.beldetra.pda.data.dto.SkuItem item = mItem;

        // Example: after setItem alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the item
        // values are read; after invalidateAll the flags are 0x2, which also passes. A null item
        // leaves all three strings null, which empties the texts.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read Item.pv
                pvString = item.getPv();
                // read Item.name
                nameString = item.getName();
                // read Item.sku_id
                idString = item.getSku_id();
            }
        }
        // Only a full refresh reloads the localized titles; 0x1 & 0x2 is zero, so a new item does
        // not trigger the lookups again.
        if ((dirtyFlags & 0x2L) != 0) {
            // read LanguageStrings.getString("sku_name")
            tvSkuNameTitleKey = LanguageStrings.getString("sku_name");
            // read LanguageStrings.getString("num")
            itemNumTitleKey = LanguageStrings.getString("num");
            // read LanguageStrings.getString("sku_pv")
            tvSkuPvTitleKey = LanguageStrings.getString("sku_pv");
            // read LanguageStrings.getString("sku_id")
            tvSkuIdTitleKey = LanguageStrings.getString("sku_id");
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.itemNumTitle, itemNumTitleKey);
            TextViewBindingAdapter.setText(this.tvSkuIdTitle, tvSkuIdTitleKey);
            TextViewBindingAdapter.setText(this.tvSkuNameTitle, tvSkuNameTitleKey);
            TextViewBindingAdapter.setText(this.tvSkuPvTitle, tvSkuPvTitleKey);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvSkuId, idString);
            TextViewBindingAdapter.setText(this.tvSkuName, nameString);
            TextViewBindingAdapter.setText(this.tvSkuPv, pvString);
        }
  }
}
