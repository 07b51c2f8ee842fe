/*
 * Connects the fragment_packing_material_register layout to typed fields, including two input
 * layouts, two lists, two switches and three text views. Both inflate methods end in bind. bind
 * searches for fourteen child IDs in a fixed order and wraps the included title bar in
 * LayoutTitleBarBinding. It constructs the binding only when none is missing. The public final
 * fields are then the caller's handles to the views, and getRoot returns the ConstraintLayout at
 * the top of the tree.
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
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;
import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;

/**
 * Created only by bind, so a caller never holds an instance with an unchecked field.
 */
public final class FragmentPackingMaterialRegisterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout bottomBtn;

    @NonNull
    public final ConstraintLayout clMain;

    /**
     * Nested binding built on the view found under include_title_bar.
     */
    @NonNull
    public final LayoutTitleBarBinding includeTitleBar;

    @NonNull
    public final KeyboardEditTextLayout ketOrderId;

    @NonNull
    public final KeyboardEditTextLayout ketPackingMaterial;

    @NonNull
    public final MaterialButton reset;

    /**
     * Two separate RecyclerViews, each found by its own ID. Adapters and layout managers are not
     * set here and must be supplied by the caller.
     */
    @NonNull
    public final RecyclerView rvOrderList;

    @NonNull
    public final RecyclerView rvPackingMaterial;

    @NonNull
    public final MaterialButton submit;

    /**
     * MaterialSwitch fields are handed over as found. This class sets no checked state or
     * listeners.
     */
    @NonNull
    public final MaterialSwitch swAppendPackingMaterial;

    @NonNull
    public final MaterialSwitch swSend;

    /**
     * Text views bound as MaterialTextView. A plain TextView under these IDs would make the cast
     * throw ClassCastException.
     */
    @NonNull
    public final MaterialTextView tvExpressCount;

    @NonNull
    public final MaterialTextView tvLabelMaterialPack;

    @NonNull
    public final MaterialTextView tvPackingMaterialCount;

    /**
     * Assigns the checked references in the same order as the parameters, without further checks.
     */
    private FragmentPackingMaterialRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomBtn,
            @NonNull ConstraintLayout clMain, @NonNull LayoutTitleBarBinding includeTitleBar,
            @NonNull KeyboardEditTextLayout ketOrderId, @NonNull KeyboardEditTextLayout ketPackingMaterial,
            @NonNull MaterialButton reset, @NonNull RecyclerView rvOrderList, @NonNull RecyclerView rvPackingMaterial,
            @NonNull MaterialButton submit, @NonNull MaterialSwitch swAppendPackingMaterial,
            @NonNull MaterialSwitch swSend, @NonNull MaterialTextView tvExpressCount,
            @NonNull MaterialTextView tvLabelMaterialPack, @NonNull MaterialTextView tvPackingMaterialCount) {
        this.rootView = rootView;
        this.bottomBtn = bottomBtn;
        this.clMain = clMain;
        this.includeTitleBar = includeTitleBar;
        this.ketOrderId = ketOrderId;
        this.ketPackingMaterial = ketPackingMaterial;
        this.reset = reset;
        this.rvOrderList = rvOrderList;
        this.rvPackingMaterial = rvPackingMaterial;
        this.submit = submit;
        this.swAppendPackingMaterial = swAppendPackingMaterial;
        this.swSend = swSend;
        this.tvExpressCount = tvExpressCount;
        this.tvLabelMaterialPack = tvLabelMaterialPack;
        this.tvPackingMaterialCount = tvPackingMaterialCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view passed to bind, so getRoot and the fields refer to one tree.
        return rootView;
    }

    @NonNull
    public static FragmentPackingMaterialRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent leaves the root without LayoutParams from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPackingMaterialRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, parent only shapes LayoutParams. The addView below attaches
        // manually and throws if parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_packing_material_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an existing tree. The root must be a ConstraintLayout, and each found view must have
     * the class cast to here.
     */
    @NonNull
    public static FragmentPackingMaterialRegisterBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block whose only exits are a return on success or a break to the exception on
        // the first null lookup.
        missingId: {
            id = R.id.bottom_btn;
            LinearLayout bottomBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomBtn == null) {
                break missingId;
            }

            id = R.id.cl_main;
            ConstraintLayout clMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clMain == null) {
                break missingId;
            }

            id = R.id.include_title_bar;
            // The include is found as a generic View and then wrapped by its own binding class.
            View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (includeTitleBar == null) {
                break missingId;
            }
            LayoutTitleBarBinding binding_includeTitleBar = LayoutTitleBarBinding.bind(includeTitleBar);

            id = R.id.ket_order_id;
            KeyboardEditTextLayout ketOrderId = (KeyboardEditTextLayout) ViewBindings.findChildViewById(rootView, id);
            if (ketOrderId == null) {
                break missingId;
            }

            id = R.id.ket_packing_material;
            KeyboardEditTextLayout ketPackingMaterial = (KeyboardEditTextLayout) ViewBindings.findChildViewById(rootView, id);
            if (ketPackingMaterial == null) {
                break missingId;
            }

            id = R.id.reset;
            MaterialButton reset = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (reset == null) {
                break missingId;
            }

            id = R.id.rv_order_list;
            RecyclerView rvOrderList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvOrderList == null) {
                break missingId;
            }

            id = R.id.rv_packing_material;
            RecyclerView rvPackingMaterial = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvPackingMaterial == null) {
                break missingId;
            }

            id = R.id.submit;
            MaterialButton submit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.sw_append_packing_material;
            // The two switches are checked one after the other, so if both are missing only
            // sw_append_packing_material is reported.
            MaterialSwitch swAppendPackingMaterial = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
            if (swAppendPackingMaterial == null) {
                break missingId;
            }

            id = R.id.sw_send;
            MaterialSwitch swSend = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
            if (swSend == null) {
                break missingId;
            }

            id = R.id.tv_express_count;
            MaterialTextView tvExpressCount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvExpressCount == null) {
                break missingId;
            }

            id = R.id.tv_label_material_pack;
            MaterialTextView tvLabelMaterialPack = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLabelMaterialPack == null) {
                break missingId;
            }

            id = R.id.tv_packing_material_count;
            MaterialTextView tvPackingMaterialCount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPackingMaterialCount == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups succeed. Only here is rootView cast to
            // ConstraintLayout.
            return new FragmentPackingMaterialRegisterBinding((ConstraintLayout) rootView, bottomBtn, clMain,
                    binding_includeTitleBar, ketOrderId, ketPackingMaterial, reset, rvOrderList, rvPackingMaterial,
                    submit, swAppendPackingMaterial, swSend, tvExpressCount, tvLabelMaterialPack,
                    tvPackingMaterialCount);
        }
        // id still holds the failed lookup, and getResourceName turns it into a readable name,
        // such as one ending in id/sw_send, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
