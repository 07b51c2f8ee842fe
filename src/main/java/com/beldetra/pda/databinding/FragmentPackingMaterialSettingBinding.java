/*
 * Connects the fragment_packing_material_setting layout to two fields: the included title bar,
 * wrapped in its own binding, and one switch. bind checks both IDs in turn and throws naming the
 * first one absent. inflate builds the tree and delegates to bind.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentPackingMaterialSettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Binding for the view under include_title_bar, created inside bind.
     */
    @NonNull
    public final LayoutTitleBarBinding includeTitleBar;

    /**
     * The switch is handed over as found, with no state or listener set here.
     */
    @NonNull
    public final MaterialSwitch swMultiPackingMaterial;

    private FragmentPackingMaterialSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutTitleBarBinding includeTitleBar, @NonNull MaterialSwitch swMultiPackingMaterial) {
        this.rootView = rootView;
        this.includeTitleBar = includeTitleBar;
        this.swMultiPackingMaterial = swMultiPackingMaterial;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Same root object that bind received.
        return rootView;
    }

    @NonNull
    public static FragmentPackingMaterialSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPackingMaterialSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies LayoutParams, and attaching is done by addView when requested.
        View root = inflater.inflate(R.layout.fragment_packing_material_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout, and the switch ID must hold a MaterialSwitch, or a
     * ClassCastException is thrown.
     */
    @NonNull
    public static FragmentPackingMaterialSettingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.include_title_bar;
            View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (includeTitleBar == null) {
                break missingId;
            }
            // Wraps the found include view so its inner views are reachable through
            // includeTitleBar.
            LayoutTitleBarBinding binding_includeTitleBar = LayoutTitleBarBinding.bind(includeTitleBar);

            id = R.id.sw_multi_packing_material;
            MaterialSwitch swMultiPackingMaterial = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
            if (swMultiPackingMaterial == null) {
                break missingId;
            }

            // Reached only when both lookups returned non-null views.
            return new FragmentPackingMaterialSettingBinding((ConstraintLayout) rootView, binding_includeTitleBar,
                    swMultiPackingMaterial);
        }
        // Names the missing ID, for example one ending in id/sw_multi_packing_material, in the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
