/*
 * Declares the typed view fields and the supplier item for the item_supplier layout, while a
 * concrete subclass supplies the actual binding logic. Every static inflate and bind overload ends
 * in a ViewDataBinding call keyed by R.layout.item_supplier. The overloads without a component
 * argument pass null for it. Setting the item is left abstract, so the subclass can mark its
 * bindings dirty when the item changes.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.beldetra.pda.data.dto.Supplier;
import com.jushuitan.JustErp.pda.R;

public abstract class ItemSupplierBinding extends ViewDataBinding {

	public final MaterialTextView exNo;

	public final MaterialTextView exNoTitle;

	public final ConstraintLayout itemView;

	public final MaterialTextView name;

	public final MaterialTextView nameTitle;

	public final MaterialTextView remark;

	public final MaterialTextView remarkTitle;

	/**
	 * The supplier currently shown by the row. The subclass writes it in setItem and getItem reads
	 * it back, so it is null until an item is set.
	 */
	protected Supplier mItem;

	/**
	 * The view arguments arrive in the order the subclass pulls them from its mapped bindings
	 * array; _localFieldCount is passed straight to the base class.
	 */
	public ItemSupplierBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView exNo,
			MaterialTextView exNoTitle, ConstraintLayout itemView, MaterialTextView name, MaterialTextView nameTitle,
			MaterialTextView remark, MaterialTextView remarkTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.exNo = exNo;
		this.exNoTitle = exNoTitle;
		this.itemView = itemView;
		this.name = name;
		this.nameTitle = nameTitle;
		this.remark = remark;
		this.remarkTitle = remarkTitle;
	}

	/**
	 * Implementations store the item and schedule a rebind rather than updating the text views
	 * immediately.
	 */
	public abstract void setItem(Supplier item);

	@Deprecated
	public static ItemSupplierBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
			Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_supplier, root, attachToRoot, component);
	}

	public static ItemSupplierBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// reading the mapper makes sure DataBindingUtil is initialised
		DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
		return inflate(inflater, root, attachToRoot, null);
	}

	@Deprecated
	public static ItemSupplierBinding bind(View view, Object component) {
		return ViewDataBinding.bind(component, view, R.layout.item_supplier);
	}

	/**
	 * Wraps a view already inflated from item_supplier, passing no binding component.
	 */
	public static ItemSupplierBinding bind(View view) {
		DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
		return bind(view, null);
	}

	@Deprecated
	public static ItemSupplierBinding inflate(LayoutInflater inflater, Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_supplier, null, false, component);
	}

	public static ItemSupplierBinding inflate(LayoutInflater inflater) {
		DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
		return inflate(inflater, null);
	}

	public Supplier getItem() {
		return mItem;
	}

}
