/*
 * Binds a layout whose root is a FrameLayout and exposes only that root, not its children. inflate
 * creates the view and passes it to bind, which null-checks and casts the root.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jushuitan.JustErp.pda.R;

public final class LayoutImageviewNewVersionBinding {

    private final FrameLayout rootView;

    private LayoutImageviewNewVersionBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutImageviewNewVersionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutImageviewNewVersionBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                          boolean attachToParent) {
        // With attachToRoot false the FrameLayout itself comes back. It is added to parent only
        // when attachToParent is true, and that requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_imageview_new_version, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutImageviewNewVersionBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a FrameLayout throws ClassCastException.
        return new LayoutImageviewNewVersionBinding((FrameLayout) rootView);
    }
}
