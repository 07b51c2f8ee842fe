/*
 * Gives typed access to a layout whose root is a CheckableView, with no child views exposed.
 * inflate builds the view and passes it to bind, which checks it for null and casts it.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beldetra.pda.ui.widget.CheckableView;
import com.jushuitan.JustErp.pda.R;

public final class LayoutCheckBoxLockBinding {

    private final CheckableView rootView;

    private LayoutCheckBoxLockBinding(CheckableView rootView) {
        this.rootView = rootView;
    }

    public CheckableView getRoot() {
        return rootView;
    }

    public static LayoutCheckBoxLockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutCheckBoxLockBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflating detached makes inflate return this view itself. attachToParent then adds it by
        // hand, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.layout_check_box_lock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutCheckBoxLockBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other class throws ClassCastException.
        return new LayoutCheckBoxLockBinding((CheckableView) rootView);
    }
}
