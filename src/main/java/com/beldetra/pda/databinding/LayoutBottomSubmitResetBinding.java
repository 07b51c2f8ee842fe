/*
 * Binds a bottom button bar whose root is a LinearLayout holding two MaterialButtons with IDs
 * reset and submit. inflate builds the hierarchy unattached, adds it to the parent when asked, and
 * then calls bind. bind resolves each button by ID and throws with the resource name of the first
 * one that is missing.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jushuitan.JustErp.pda.R;

@SuppressWarnings("CPD-START")
public final class LayoutBottomSubmitResetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same view as the root, because bind assigns the root to it instead of looking
     * it up by ID.
     */
    @NonNull
    public final LinearLayout bottomBtn;

    @NonNull
    public final MaterialButton reset;

    @NonNull
    public final MaterialButton submit;

    private LayoutBottomSubmitResetBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bottomBtn, @NonNull MaterialButton reset,
            @NonNull MaterialButton submit) {
        this.rootView = rootView;
        this.bottomBtn = bottomBtn;
        this.reset = reset;
        this.submit = submit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBottomSubmitResetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBottomSubmitResetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_bottom_submit_reset, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBottomSubmitResetBinding bind(@NonNull View rootView) {
        // Since the root itself is bottomBtn, no lookup is needed and it can never be reported
        // missing; the cast fails if the layout's root is not a LinearLayout.
        LinearLayout bottomBtn = (LinearLayout) rootView;

        int id;
        // id tracks the lookup in progress so that a break reports the right name; reset is
        // checked before submit, so if both are absent only reset is named.
        missingId: {
            id = R.id.reset;
            MaterialButton reset = ViewBindings.findChildViewById(rootView, id);
            if (reset == null) {
                break missingId;
            }

            id = R.id.submit;
            MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            return new LayoutBottomSubmitResetBinding((LinearLayout) rootView, bottomBtn, reset,
                    submit);
        }
        // Only a break reaches this line, because the success path returns inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
