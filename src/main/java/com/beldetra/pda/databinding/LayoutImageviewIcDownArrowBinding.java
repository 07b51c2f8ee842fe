/*
 * Binds a layout whose root is one ImageView with no children exposed. Each inflate overload
 * creates the view and delegates to bind, which throws on a null root and casts it.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jushuitan.JustErp.pda.R;

public final class LayoutImageviewIcDownArrowBinding {

    private final ImageView rootView;

    private LayoutImageviewIcDownArrowBinding(ImageView rootView) {
        this.rootView = rootView;
    }

    public ImageView getRoot() {
        return rootView;
    }

    public static LayoutImageviewIcDownArrowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutImageviewIcDownArrowBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                           boolean attachToParent) {
        // Passing false lets inflate return the new ImageView. Adding it by hand when
        // attachToParent is true means a null parent would fail at addView.
        View root = inflater.inflate(R.layout.layout_imageview_ic_down_arrow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutImageviewIcDownArrowBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not an ImageView throws ClassCastException.
        return new LayoutImageviewIcDownArrowBinding((ImageView) rootView);
    }
}
