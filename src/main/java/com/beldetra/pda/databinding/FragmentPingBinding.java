/*
 * Connects the fragment_ping layout to typed fields: three buttons, a text input layout with its
 * edit text, a log text view and the included title bar. inflate creates the tree and delegates to
 * bind. bind looks up the seven children in order and stops at the first missing one, throwing
 * with its resource name. On success, getRoot returns the ConstraintLayout root.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class FragmentPingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnClear;

    @NonNull
    public final MaterialButton btnPing;

    @NonNull
    public final MaterialButton btnStop;

    /**
     * etAddress and textInputLayout are found by separate IDs, so each must be present in the
     * layout in its own right.
     */
    @NonNull
    public final TextInputEditText etAddress;

    @NonNull
    public final LayoutTitleBarBinding includeTitleBar;

    @NonNull
    public final TextInputLayout textInputLayout;

    @NonNull
    public final MaterialTextView tvLog;

    /**
     * Stores the verified references and does nothing else.
     */
    private FragmentPingBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnClear,
            @NonNull MaterialButton btnPing, @NonNull MaterialButton btnStop, @NonNull TextInputEditText etAddress,
            @NonNull LayoutTitleBarBinding includeTitleBar, @NonNull TextInputLayout textInputLayout,
            @NonNull MaterialTextView tvLog) {
        this.rootView = rootView;
        this.btnClear = btnClear;
        this.btnPing = btnPing;
        this.btnStop = btnStop;
        this.etAddress = etAddress;
        this.includeTitleBar = includeTitleBar;
        this.textInputLayout = textInputLayout;
        this.tvLog = tvLog;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root given to bind, which is the view to place on screen.
        return rootView;
    }

    @NonNull
    public static FragmentPingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes get no LayoutParams until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so parent only shapes LayoutParams. When attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_ping, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects a ConstraintLayout root, and views of the exact classes cast to below.
     */
    @NonNull
    public static FragmentPingBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks here with id still set to the missing view's ID.
        missingId: {
            id = R.id.btn_clear;
            MaterialButton btnClear = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnClear == null) {
                break missingId;
            }

            id = R.id.btn_ping;
            MaterialButton btnPing = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnPing == null) {
                break missingId;
            }

            id = R.id.btn_stop;
            MaterialButton btnStop = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnStop == null) {
                break missingId;
            }

            id = R.id.et_address;
            // findChildViewById searches only below rootView. A view of another class under
            // et_address throws ClassCastException instead of reaching the null check.
            TextInputEditText etAddress = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (etAddress == null) {
                break missingId;
            }

            id = R.id.include_title_bar;
            View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (includeTitleBar == null) {
                break missingId;
            }
            // The include view is wrapped in its own binding rather than stored as a plain View.
            LayoutTitleBarBinding binding_includeTitleBar = LayoutTitleBarBinding.bind(includeTitleBar);

            id = R.id.textInputLayout;
            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout == null) {
                break missingId;
            }

            id = R.id.tv_log;
            MaterialTextView tvLog = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLog == null) {
                break missingId;
            }

            // Runs only after every lookup returned a view. The root cast is the last check.
            return new FragmentPingBinding((ConstraintLayout) rootView, btnClear, btnPing, btnStop, etAddress,
                    binding_includeTitleBar, textInputLayout, tvLog);
        }
        // Converts the ID to a name, such as one ending in id/tv_log, so the message points to the
        // layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
