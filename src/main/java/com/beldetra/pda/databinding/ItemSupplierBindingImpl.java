/*
 * Fills a supplier row: three value texts come from the bound Supplier and three title texts from
 * LanguageStrings. Changes are tracked as bits in mDirtyFlags: 0x1 when setItem stores a new item,
 * and 0x2 from invalidateAll, which the constructor calls once. After requestRebind,
 * executeBindings reads and clears the flags, so each pass updates only what changed.
 */
package com.beldetra.pda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.beldetra.pda.data.dto.Supplier;
import com.jushuitan.JustErp.pda.R;

import app.util.LanguageStrings;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemSupplierBindingImpl extends ItemSupplierBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Maps item_view to slot 7 of the eight-slot bindings array, the slot the constructor casts to
	 * ConstraintLayout.
	 */
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.item_view, 7);
	}

	private final MaterialCardView mboundView0;

	private long mDirtyFlags = -1L;

	public ItemSupplierBindingImpl(DataBindingComponent bindingComponent, View root) {
		// mapBindings collects the layout's views into an array of eight. The private constructor
		// then reads each slot by position, so the slot numbers must agree between the two.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	private ItemSupplierBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (MaterialTextView) bindings[4], (MaterialTextView) bindings[3],
				(ConstraintLayout) bindings[7], (MaterialTextView) bindings[2], (MaterialTextView) bindings[1],
				(MaterialTextView) bindings[6], (MaterialTextView) bindings[5]);
		this.exNo.setTag(null);
		this.exNoTitle.setTag(null);
		this.mboundView0 = (MaterialCardView) bindings[0];
		this.mboundView0.setTag(null);
		this.name.setTag(null);
		this.nameTitle.setTag(null);
		this.remark.setTag(null);
		this.remarkTitle.setTag(null);
		setRootTag(root);

		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs. A pending 0x1 is absorbed, because 0x2 alone also passes
			// the 0x3 test that rebinds the values.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Variable ID 1 is the only one accepted here. Any other ID returns false, so the caller
		// knows nothing was set.
		if (1 == variableId) {
			setItem((Supplier) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setItem(Supplier Item) {
		this.mItem = Item;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, since the local field count is 0, so a field change
		// never triggers a rebind here.
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Copying and zeroing the flags under the lock means a setItem that arrives during
			// this pass marks fresh work for the next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String itemOuterIdText = null;
		java.lang.String itemNameText = null;
		java.lang.String itemRemarkText = null;
		java.lang.String languageStringsSupplierName = null;
		java.lang.String languageStringsExternalNo = null;
		java.lang.String languageStringsRemark = null;
		java.lang.String itemOuterId = null;
		java.lang.String itemName = null;
		java.lang.String itemRemark = null;
		boolean itemOuterIdNull = false;
		boolean itemNameNull = false;
		boolean itemRemarkNull = false;
		Supplier item = mItem;

		// Runs for either bit. A null item leaves all three values null, so every value text
		// becomes empty.
		if ((dirtyFlags & 0x3L) != 0) {

			if (item != null) {
				itemOuterId = item.getOuter_id_2();
				itemName = item.getName_2();
				itemRemark = item.getRemark_1();
			}

			itemOuterIdNull = itemOuterId == null;
			itemNameNull = itemName == null;
			itemRemarkNull = itemRemark == null;

			if ((dirtyFlags & 0x3L) != 0) {
				dirtyFlags |= itemOuterIdNull ? 0x20L : 0x10L;
			}
			if ((dirtyFlags & 0x3L) != 0) {
				dirtyFlags |= itemNameNull ? 0x8L : 0x4L;
			}
			if ((dirtyFlags & 0x3L) != 0) {
				dirtyFlags |= itemRemarkNull ? 0x80L : 0x40L;
			}

			// missing values are shown as empty text
			itemOuterIdText = itemOuterIdNull ? "" : itemOuterId;
			itemNameText = itemNameNull ? "" : itemName;
			itemRemarkText = itemRemarkNull ? "" : itemRemark;
		}
		// Titles are looked up only when 0x2 is set. With flags 0x1 from setItem alone, the three
		// value texts change and the titles keep their previous text.
		if ((dirtyFlags & 0x2L) != 0) {
			// titles come from the localized string table
			languageStringsSupplierName = LanguageStrings.getString("supplier_name");
			languageStringsExternalNo = LanguageStrings.getString("external_no");
			languageStringsRemark = LanguageStrings.getString("remark");
		}
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.exNo, itemOuterIdText);
			TextViewBindingAdapter.setText(this.name, itemNameText);
			TextViewBindingAdapter.setText(this.remark, itemRemarkText);
		}
		if ((dirtyFlags & 0x2L) != 0) {
			TextViewBindingAdapter.setText(this.exNoTitle, languageStringsExternalNo);
			TextViewBindingAdapter.setText(this.nameTitle, languageStringsSupplierName);
			TextViewBindingAdapter.setText(this.remarkTitle, languageStringsRemark);
		}
	}
}
