/*
 * Wraps a view whose root is itself a RecyclerView and exposes that one object both as rvList and
 * as the root. Both inflate overloads create the view and then pass it to bind, which does the
 * cast.
 */
package com.beldetra.pda.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class DialogBottomListBinding implements ViewBinding {
    public final RecyclerView rvList;
    private final RecyclerView rootView;

    private DialogBottomListBinding(RecyclerView rootView, RecyclerView rvList) {
        this.rootView = rootView;
        this.rvList = rvList;
    }

    /**
     * Root and rvList are the same object, so bind looks up no child view. A null view throws
     * NullPointerException, and a view that is not a RecyclerView fails the cast.
     */
    public static DialogBottomListBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            RecyclerView rvList = (RecyclerView)rootView;
            return new DialogBottomListBinding((RecyclerView)rootView, rvList);
        }
    }

    public static DialogBottomListBinding inflate(LayoutInflater inflater) {
        // With no parent the view is neither sized against a container nor attached to one.
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static DialogBottomListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131427374, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public RecyclerView getRoot() {
        return this.rootView;
    }
}
