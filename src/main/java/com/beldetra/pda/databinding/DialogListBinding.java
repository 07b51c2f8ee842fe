/*
 * Holds typed references to a ConstraintLayout root and its RecyclerView and TextView children,
 * which bind finds by id. Both inflate overloads inflate without attaching and add the view to the
 * parent only when asked. They then hand the root to bind, so a layout missing either child fails
 * right after inflation.
 */
package com.beldetra.pda.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class DialogListBinding implements ViewBinding {
    public final RecyclerView rvList;
    public final TextView title;
    private final ConstraintLayout rootView;

    private DialogListBinding(ConstraintLayout rootView, RecyclerView rvList, TextView title) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.title = title;
    }

    public static DialogListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static DialogListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then calling addView keeps the parent's layout
        // params but lets bind run on the root view itself.
        View root = inflater.inflate(2131427375, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static DialogListBinding bind(View rootView) {
        // One id variable is reassigned before each lookup, so the error names the lookup that
        // failed. If rvList is missing the message carries the first id; if rvList is found but
        // title is missing, it carries the second.
        int id = 2131231353;
        RecyclerView rvList = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
        if (rvList != null) {
            id = 2131231497;
            TextView title = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                // The root is cast to ConstraintLayout only after both children are found, so a
                // root of another type fails the cast here.
                return new DialogListBinding((ConstraintLayout)rootView, rvList, title);
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
