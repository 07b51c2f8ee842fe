/*
 * Connects the fragment_move_box layout to typed fields for a title bar, three keyboard input
 * layouts, a list and two buttons. inflate creates the tree and delegates to bind. bind checks
 * eight child IDs in sequence and fails on the first one missing. Otherwise it builds the binding
 * whose getRoot returns the tree's ConstraintLayout root.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;
import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, because the constructor is private.
 */
public final class FragmentMoveBoxBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout bottomBtn;

    /**
     * Wraps the include_title_bar view with LayoutTitleBarBinding, so the title bar's own views
     * are reached through this field.
     */
    @NonNull
    public final LayoutTitleBarBinding includeTitleBar;

    @NonNull
    public final KeyboardEditTextLayout ketInType;

    @NonNull
    public final KeyboardEditTextLayout ketSourceId;

    @NonNull
    public final KeyboardEditTextLayout ketTargetId;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final MaterialButton reset;

    @NonNull
    public final MaterialButton submit;

    /**
     * Stores the already-checked references unchanged. No lookup or validation happens here.
     */
    private FragmentMoveBoxBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomBtn,
            @NonNull LayoutTitleBarBinding includeTitleBar, @NonNull KeyboardEditTextLayout ketInType,
            @NonNull KeyboardEditTextLayout ketSourceId, @NonNull KeyboardEditTextLayout ketTargetId,
            @NonNull RecyclerView listView, @NonNull MaterialButton reset, @NonNull MaterialButton submit) {
        this.rootView = rootView;
        this.bottomBtn = bottomBtn;
        this.includeTitleBar = includeTitleBar;
        this.ketInType = ketInType;
        this.ketSourceId = ketSourceId;
        this.ketTargetId = ketTargetId;
        this.listView = listView;
        this.reset = reset;
        this.submit = submit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Gives back the root that bind was called with, which is the view a fragment should
        // return from onCreateView.
        return rootView;
    }

    @NonNull
    public static FragmentMoveBoxBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false attach mean the root's layout_* attributes get no LayoutParams
        // until a container adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMoveBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent only supplies LayoutParams here. Attaching happens through addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_move_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts an existing view tree, and its root must be a ConstraintLayout for the final cast to
     * succeed.
     */
    @NonNull
    public static FragmentMoveBoxBinding bind(@NonNull View rootView) {
        int id;
        // After a break, id names the lookup that returned null, and control falls through to the
        // exception below.
        missingId: {
            id = R.id.bottom_btn;
            LinearLayout bottomBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomBtn == null) {
                break missingId;
            }

            id = R.id.include_title_bar;
            // findChildViewById looks only among descendants of rootView. A wrongly typed view
            // under an ID throws ClassCastException in the casted lookups.
            View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (includeTitleBar == null) {
                break missingId;
            }
            LayoutTitleBarBinding binding_includeTitleBar = LayoutTitleBarBinding.bind(includeTitleBar);

            id = R.id.ket_in_type;
            KeyboardEditTextLayout ketInType = (KeyboardEditTextLayout) ViewBindings.findChildViewById(rootView, id);
            if (ketInType == null) {
                break missingId;
            }

            id = R.id.ket_source_id;
            KeyboardEditTextLayout ketSourceId = (KeyboardEditTextLayout) ViewBindings.findChildViewById(rootView, id);
            if (ketSourceId == null) {
                break missingId;
            }

            id = R.id.ket_target_id;
            KeyboardEditTextLayout ketTargetId = (KeyboardEditTextLayout) ViewBindings.findChildViewById(rootView, id);
            if (ketTargetId == null) {
                break missingId;
            }

            id = R.id.list_view;
            RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.reset;
            MaterialButton reset = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (reset == null) {
                break missingId;
            }

            id = R.id.submit;
            MaterialButton submit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            // Reached only when all eight lookups are non-null.
            return new FragmentMoveBoxBinding((ConstraintLayout) rootView, bottomBtn, binding_includeTitleBar,
                    ketInType, ketSourceId, ketTargetId, listView, reset, submit);
        }
        // Reports the missing view by resource name, for example one ending in id/list_view, and
        // only the first missing ID in the order above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
