/*
 * Wraps a layout whose root view is a MaterialCheckBox and returns that checkbox from getRoot.
 * Both inflate overloads end in bind, which checks the root for null and casts it.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.jushuitan.JustErp.pda.R;

public final class LayoutCheckBoxBinding {

    private final MaterialCheckBox rootView;

    private LayoutCheckBoxBinding(MaterialCheckBox rootView) {
        this.rootView = rootView;
    }

    public MaterialCheckBox getRoot() {
        return rootView;
    }

    public static LayoutCheckBoxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutCheckBoxBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // Inflates with attachToRoot false so the inflater returns the new view and not the
        // parent. The view is added by hand only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_check_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutCheckBoxBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the root is not a MaterialCheckBox.
        return new LayoutCheckBoxBinding((MaterialCheckBox) rootView);
    }
}
