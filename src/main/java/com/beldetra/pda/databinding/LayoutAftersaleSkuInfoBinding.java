/*
 * Declares typed view fields and the SKU item for the layout_aftersale_sku_info layout, while a
 * concrete subclass supplies setItem and the actual bindings. Every static inflate and bind
 * overload reaches a ViewDataBinding call keyed by that layout ID. The overloads without a
 * component argument pass null for it. The item lives in mItem, which getItem returns as it
 * stands.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.beldetra.pda.data.dto.SkuItem;
import com.jushuitan.JustErp.pda.R;

public abstract class LayoutAftersaleSkuInfoBinding extends ViewDataBinding {

	public final LinearLayout clLeft;

	public final MaterialCardView clSku;

	public final ImageView defectiveEditIcon;

	public final MaterialTextView defectiveNumTitle;

	public final ConstraintLayout defectiveNumWrapper;

	public final MaterialTextView defectiveQty;

	public final ImageButton deleteBtn;

	public final MaterialDivider divider;

	public final MaterialTextView itemNumTitle;

	public final ConstraintLayout itemNumWrapper;

	public final ImageView ivSku;

	public final MaterialTextView qty;

	public final ImageView qtyEditIcon;

	public final MaterialTextView skuBarcode;

	public final MaterialTextView skuBarcodeTitle;

	public final MaterialTextView tvSkuId;

	public final MaterialTextView tvSkuIdTitle;

	/**
	 * Null until a subclass's setItem stores an item.
	 */
	protected SkuItem mItem;

	/**
	 * The view parameters follow the order in which the subclass reads them from its bindings
	 * array. Each one is stored once in a final field, so the references never change after
	 * construction.
	 */
	public LayoutAftersaleSkuInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
			LinearLayout clLeft, MaterialCardView clSku, ImageView defectiveEditIcon,
			MaterialTextView defectiveNumTitle, ConstraintLayout defectiveNumWrapper,
			MaterialTextView defectiveQty, ImageButton deleteBtn, MaterialDivider divider,
			MaterialTextView itemNumTitle, ConstraintLayout itemNumWrapper, ImageView ivSku, MaterialTextView qty,
			ImageView qtyEditIcon, MaterialTextView skuBarcode, MaterialTextView skuBarcodeTitle,
			MaterialTextView tvSkuId, MaterialTextView tvSkuIdTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.clLeft = clLeft;
		this.clSku = clSku;
		this.defectiveEditIcon = defectiveEditIcon;
		this.defectiveNumTitle = defectiveNumTitle;
		this.defectiveNumWrapper = defectiveNumWrapper;
		this.defectiveQty = defectiveQty;
		this.deleteBtn = deleteBtn;
		this.divider = divider;
		this.itemNumTitle = itemNumTitle;
		this.itemNumWrapper = itemNumWrapper;
		this.ivSku = ivSku;
		this.qty = qty;
		this.qtyEditIcon = qtyEditIcon;
		this.skuBarcode = skuBarcode;
		this.skuBarcodeTitle = skuBarcodeTitle;
		this.tvSkuId = tvSkuId;
		this.tvSkuIdTitle = tvSkuIdTitle;
	}

	/**
	 * Implementations store the item and decide which views must be refreshed when a new SKU item
	 * arrives.
	 */
	public abstract void setItem(SkuItem item);

	/**
	 * When root is given and attachToRoot is false, the root only supplies layout parameters to
	 * the inflated hierarchy.
	 */
	@Deprecated
	public static LayoutAftersaleSkuInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
			Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.layout_aftersale_sku_info, root, attachToRoot,
				component);
	}

	/**
	 * Passes a null component to the deprecated overload, which does the inflation.
	 */
	public static LayoutAftersaleSkuInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// reading the mapper makes sure DataBindingUtil is initialised
		DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
		return inflate(inflater, root, attachToRoot, null);
	}

	@Deprecated
	public static LayoutAftersaleSkuInfoBinding bind(View view, Object component) {
		// The view must have been inflated from layout_aftersale_sku_info, since that layout ID
		// selects the binding that is created.
		return ViewDataBinding.bind(component, view, R.layout.layout_aftersale_sku_info);
	}

	/**
	 * Wraps an already inflated view with no binding component.
	 */
	public static LayoutAftersaleSkuInfoBinding bind(View view) {
		DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
		return bind(view, null);
	}

	@Deprecated
	public static LayoutAftersaleSkuInfoBinding inflate(LayoutInflater inflater, Object component) {
		// Inflates with no parent, so the root receives no layout parameters from a container.
		return ViewDataBinding.inflateInternal(inflater, R.layout.layout_aftersale_sku_info, null, false, component);
	}

	/**
	 * Delegates to the component overload with null.
	 */
	public static LayoutAftersaleSkuInfoBinding inflate(LayoutInflater inflater) {
		DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
		return inflate(inflater, null);
	}

	public SkuItem getItem() {
		return mItem;
	}

}
