/*
 * Wraps an inflated card view, its progress bar and two text views, so callers reach them through
 * typed fields instead of repeated ID lookups. inflate builds the hierarchy from
 * item_wave_seed_info and hands it to bind. bind can also wrap a view that already exists. No
 * state is kept beyond the view references fixed at construction.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;

public final class ItemBrateNoInfoBinding {

	public final LinearProgressIndicator progressBar;

	public final MaterialTextView tvProgress;

	public final MaterialTextView tvSeedItemIdx;

	private final MaterialCardView rootView;

	/**
	 * Private, so every instance comes from bind, which has already checked that each view is
	 * present.
	 */
	private ItemBrateNoInfoBinding(MaterialCardView rootView, LinearProgressIndicator progressBar,
			MaterialTextView tvProgress, MaterialTextView tvSeedItemIdx) {
		this.rootView = rootView;
		this.progressBar = progressBar;
		this.tvProgress = tvProgress;
		this.tvSeedItemIdx = tvSeedItemIdx;
	}

	/**
	 * Looks up each required child in turn and stops at the first one that is absent. id always
	 * holds the ID last looked up, so if tv_progress is missing the exception names tv_progress.
	 * rootView itself must be a MaterialCardView or the cast fails.
	 */
	public static ItemBrateNoInfoBinding bind(View rootView) {
		int id = R.id.progress_bar;
		LinearProgressIndicator progressBar = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
		if (progressBar != null) {
			id = R.id.tv_progress;
			MaterialTextView tvProgress = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
			if (tvProgress != null) {
				id = R.id.tv_seed_item_idx;
				MaterialTextView tvSeedItemIdx = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
				if (tvSeedItemIdx != null) {
					return new ItemBrateNoInfoBinding((MaterialCardView) rootView, progressBar, tvProgress,
							tvSeedItemIdx);
				}
			}
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	public static ItemBrateNoInfoBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public View getRoot() {
		return getRootLayout();
	}

	/**
	 * The parent supplies layout parameters while attaching is left to addView, so parent must be
	 * non-null when attachToParent is true.
	 */
	public static ItemBrateNoInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.item_wave_seed_info, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public MaterialCardView getRootLayout() {
		return rootView;
	}

}
