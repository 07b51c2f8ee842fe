/*
 * Wraps an inflated wave row and exposes its FrameLayout, Guideline and wave-ID text view as typed
 * fields. inflate builds the view from item_wave and passes it to bind, which requires all three
 * children and a ConstraintLayout root.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textview.MaterialTextView;
import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;

public final class ItemWaveBinding {

	public final FrameLayout goPick;

	public final Guideline guideline;

	public final MaterialTextView itemWaveId;

	private final ConstraintLayout rootView;

	private ItemWaveBinding(ConstraintLayout rootView, FrameLayout goPick, Guideline guideline,
			MaterialTextView itemWaveId) {
		this.rootView = rootView;
		this.goPick = goPick;
		this.guideline = guideline;
		this.itemWaveId = itemWaveId;
	}

	/**
	 * Checks goPick, guideline and item_wave_id in that order. If guideline is missing, id still
	 * holds R.id.guideline at the end, so the exception names that view and item_wave_id is never
	 * looked up.
	 */
	public static ItemWaveBinding bind(View rootView) {
		int id = R.id.goPick;
		FrameLayout goPick = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
		if (goPick != null) {
			id = R.id.guideline;
			Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
			if (guideline != null) {
				id = R.id.item_wave_id;
				MaterialTextView itemWaveId = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
				if (itemWaveId != null) {
					return new ItemWaveBinding((ConstraintLayout) rootView, goPick, guideline, itemWaveId);
				}
			}
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	public static ItemWaveBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Returns the same object as getRootLayout, typed as a plain View.
	 */
	public View getRoot() {
		return getRootLayout();
	}

	/**
	 * Attaching happens through addView rather than inflate, so a null parent fails only when
	 * attachToParent is true.
	 */
	public static ItemWaveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.item_wave, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public ConstraintLayout getRootLayout() {
		return rootView;
	}

}
