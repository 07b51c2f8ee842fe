/*
 * Binds one item row of the express group list: a LinearLayout root with a delete ImageButton and
 * a name text. inflate creates the row unattached, optionally adds it to the parent, and passes it
 * to bind. bind checks delete_button, treats the root itself as expressItem, then checks
 * express_item_name, and throws a NullPointerException naming the first id it cannot find.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;
import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;

/**
 * TeldaRioExpressGroupItemBinding
 * express_register_express_group_item.xml 的 Binding 类。
 */
public final class TeldaRioExpressGroupItemBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton deleteButton;

    /**
     * This field holds the root view itself, not a separate child; bind assigns it by casting
     * rootView.
     */
    @NonNull
    public final LinearLayout expressItem;

    @NonNull
    public final MaterialTextView expressItemName;

    private TeldaRioExpressGroupItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageButton deleteButton,
            @NonNull LinearLayout expressItem,
            @NonNull MaterialTextView expressItemName) {
        this.rootView = rootView;
        this.deleteButton = deleteButton;
        this.expressItem = expressItem;
        this.expressItemName = expressItemName;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TeldaRioExpressGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TeldaRioExpressGroupItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
        // attachToParent is always passed as false here, so the inflater returns the row's own
        // root; in a RecyclerView adapter, attaching by passing true would add the row twice.
        View root = inflater.inflate(R.layout.express_register_express_group_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static TeldaRioExpressGroupItemBinding bind(@NonNull View rootView) {
        // Reused for each lookup so that the exception can name the missing id.
        int id;

        // delete_button
        id = R.id.delete_button;
        // Checked before the root cast below, so a missing delete_button is reported even when the
        // root has the wrong type.
        ImageButton deleteButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
        if (deleteButton == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // expressItem（根容器）即根 View
        LinearLayout expressItem = (LinearLayout) rootView;

        // express_item_name
        id = R.id.express_item_name;
        MaterialTextView expressItemName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
        if (expressItemName == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // expressItem and rootView are the same object, so getRoot() and expressItem return the
        // same LinearLayout.
        return new TeldaRioExpressGroupItemBinding(
                (LinearLayout) rootView,
                deleteButton,
                expressItem,
                expressItemName
        );
    }
}
