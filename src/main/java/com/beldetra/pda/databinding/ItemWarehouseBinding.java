/*
 * Wraps an inflated warehouse row and exposes its RecyclerView and warehouse text view as typed
 * fields. inflate builds the view from item_warehouse and passes it to bind, which checks that
 * both children exist before constructing the binding.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;

public final class ItemWarehouseBinding {

	public final RecyclerView rvArea;

	public final MaterialTextView tvWarehouse;

	private final ConstraintLayout rootView;

	private ItemWarehouseBinding(ConstraintLayout rootView, RecyclerView rvArea, MaterialTextView tvWarehouse) {
		this.rootView = rootView;
		this.rvArea = rvArea;
		this.tvWarehouse = tvWarehouse;
	}

	/**
	 * Looks up rv_area, then tv_warehouse, stopping at the first miss. id holds the ID last looked
	 * up, so a missing tv_warehouse is the one named in the exception. rootView must be a
	 * ConstraintLayout for the cast to succeed.
	 */
	public static ItemWarehouseBinding bind(View rootView) {
		int id = R.id.rv_area;
		RecyclerView rvArea = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
		if (rvArea != null) {
			id = R.id.tv_warehouse;
			MaterialTextView tvWarehouse = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
			if (tvWarehouse != null) {
				return new ItemWarehouseBinding((ConstraintLayout) rootView, rvArea, tvWarehouse);
			}
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	public static ItemWarehouseBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public View getRoot() {
		return getRootLayout();
	}

	/**
	 * Inflating with the parent but without attaching lets the parent supply layout parameters.
	 * parent must be non-null when attachToParent is true.
	 */
	public static ItemWarehouseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.item_warehouse, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public ConstraintLayout getRootLayout() {
		return rootView;
	}

}
