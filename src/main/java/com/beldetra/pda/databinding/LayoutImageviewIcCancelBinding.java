/*
 * Wraps a layout made of one ImageView and exposes it both as the root and as the public field
 * ivMore. inflate creates the view and passes it on; bind checks it for null, casts it and stores
 * it in both places.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jushuitan.JustErp.pda.R;

public final class LayoutImageviewIcCancelBinding {

    private final ImageView rootView;

    /**
     * Always the same object as rootView, because bind passes the root for both.
     */
    public final ImageView ivMore;

    private LayoutImageviewIcCancelBinding(ImageView rootView, ImageView ivMore) {
        this.rootView = rootView;
        this.ivMore = ivMore;
    }

    public ImageView getRoot() {
        return rootView;
    }

    public static LayoutImageviewIcCancelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutImageviewIcCancelBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
        // The view is inflated detached so that this call returns the ImageView itself. It is
        // added to parent afterwards, and only when attachToParent is set.
        View root = inflater.inflate(R.layout.layout_imageview_ic_cancel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutImageviewIcCancelBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        ImageView view = (ImageView) rootView;

        // A single cast view fills both constructor arguments.
        return new LayoutImageviewIcCancelBinding(view, view);
    }
}
