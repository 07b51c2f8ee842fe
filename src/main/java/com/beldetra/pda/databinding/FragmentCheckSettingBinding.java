/*
 * Holds direct references to the settings screen's title bar binding and two switches. inflate
 * builds the layout without attaching it, optionally adds it to the parent, and hands the root to
 * bind, which looks up each view by id and either returns a binding holding all three or throws
 * naming the first id it could not find.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentCheckSettingBinding {
    @NonNull
    public final LayoutTitleBarBinding includeTitleBar;
    

    @NonNull
    public final MaterialSwitch swBatchWaveInput;
    

    @NonNull
    public final MaterialSwitch swPackingMaterial;
    

    @NonNull
    private final ConstraintLayout rootView;

    private FragmentCheckSettingBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutTitleBarBinding includeTitleBar, @NonNull MaterialSwitch swBatchWaveInput, @NonNull MaterialSwitch swPackingMaterial
) {
        this.rootView = rootView;
        this.includeTitleBar = includeTitleBar;
        this.swBatchWaveInput = swBatchWaveInput;
        this.swPackingMaterial = swPackingMaterial;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCheckSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCheckSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root rather than the parent, which
        // is the view bind must search; attaching happens separately below.
        View root = inflater.inflate(R.layout.fragment_check_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCheckSettingBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so breaking out of this block leaves
        // id set to the view that was missing.
        missingId: {
            id = R.id.include_title_bar;
            View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (includeTitleBar == null) {
                break missingId;
            }
            // The included title bar is wrapped in its own binding, built from the found include
            // root.
            LayoutTitleBarBinding binding_includeTitleBar = LayoutTitleBarBinding.bind(includeTitleBar);

            id = R.id.sw_batch_wave_input;
            MaterialSwitch swBatchWaveInput = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
            if (swBatchWaveInput == null) {
                break missingId;
            }

            id = R.id.sw_packing_material;
            MaterialSwitch swPackingMaterial = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
            if (swPackingMaterial == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new FragmentCheckSettingBinding((ConstraintLayout) rootView, binding_includeTitleBar, swBatchWaveInput,  swPackingMaterial
);
        }
        // Example: if sw_packing_material is absent, id still holds R.id.sw_packing_material and
        // the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
