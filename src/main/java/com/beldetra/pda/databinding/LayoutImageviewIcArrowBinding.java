/*
 * Holds a layout that is a single ImageView, returned by getRoot. Both inflate paths create the
 * view and then call bind, which rejects null and casts the root.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jushuitan.JustErp.pda.R;

public final class LayoutImageviewIcArrowBinding {

    private final ImageView rootView;

    private LayoutImageviewIcArrowBinding(ImageView rootView) {
        this.rootView = rootView;
    }

    public ImageView getRoot() {
        return rootView;
    }

    public static LayoutImageviewIcArrowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutImageviewIcArrowBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToRoot false keeps the returned view as the ImageView. When attachToParent is true
        // it is added to parent, which must then be non-null.
        View root = inflater.inflate(R.layout.layout_imageview_ic_arrow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutImageviewIcArrowBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException when the root is not an ImageView.
        return new LayoutImageviewIcArrowBinding((ImageView) rootView);
    }
}
