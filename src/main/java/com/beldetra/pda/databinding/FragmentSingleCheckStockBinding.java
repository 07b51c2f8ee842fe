/*
 * Holds typed references to the views of the single check stock layout: a root ConstraintLayout,
 * two included sub-layouts wrapped in their own bindings, and five KeyboardEditTextLayout fields.
 * inflate builds the view hierarchy without attaching it, adds it to the parent when asked, and
 * passes the root to bind. bind looks up each required child by ID and either returns a fully
 * filled binding or throws, naming the first ID it could not find. The constructor is private and
 * sets every field once, so a binding comes only from inflate or bind.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;
import com.jushuitan.JustErp.pda.R;

@SuppressWarnings("CPD-START")
public final class FragmentSingleCheckStockBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Binding for the included scan-input layout; the fragment uses its ketInput field for the
     * remark entry.
     */
    @NonNull
    public final LayoutScanInputBinding includeRemark;

    @NonNull
    public final LayoutTitleBarBinding includeTitleBar;

    @NonNull
    public final KeyboardEditTextLayout ketArea;

    @NonNull
    public final KeyboardEditTextLayout ketBin;

    @NonNull
    public final KeyboardEditTextLayout ketInventory;

    @NonNull
    public final KeyboardEditTextLayout ketQty;

    @NonNull
    public final KeyboardEditTextLayout ketSkuId;

    private FragmentSingleCheckStockBinding(@NonNull ConstraintLayout rootView,
             @NonNull LayoutScanInputBinding includeRemark,
             @NonNull LayoutTitleBarBinding includeTitleBar,
             @NonNull KeyboardEditTextLayout ketArea, @NonNull KeyboardEditTextLayout ketBin,
             @NonNull KeyboardEditTextLayout ketInventory, @NonNull KeyboardEditTextLayout ketQty,
             @NonNull KeyboardEditTextLayout ketSkuId) {
        this.rootView = rootView;
        this.includeRemark = includeRemark;
        this.includeTitleBar = includeTitleBar;
        this.ketArea = ketArea;
        this.ketBin = ketBin;
        this.ketInventory = ketInventory;
        this.ketQty = ketQty;
        this.ketSkuId = ketSkuId;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSingleCheckStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSingleCheckStockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false still produces layout params suited to the
        // parent, and attaching is then done by hand when requested.
        View root = inflater.inflate(R.layout.fragment_single_check_stock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSingleCheckStockBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up, so when the labelled block is left the
        // error message names exactly the view that was missing.
        int id;
        missingId: {
            id = R.id.include_remark;
            View includeRemark = ViewBindings.findChildViewById(rootView, id);
            // The two includes are checked with nested ifs and the edit fields with break, but a
            // failure in either style falls out of the block to the same throw.
            if (includeRemark != null) {
                // The include is bound as soon as it is found, before the later IDs are looked up.
                LayoutScanInputBinding binding_includeRemark = LayoutScanInputBinding.bind(includeRemark);
                id = R.id.include_title_bar;
                View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
                if (includeTitleBar != null) {
                    LayoutTitleBarBinding binding_includeTitleBar = LayoutTitleBarBinding.bind(includeTitleBar);
                    id = R.id.ket_area;
                    KeyboardEditTextLayout ketArea = ViewBindings.findChildViewById(rootView, id);
                    if (ketArea == null) {
                        break missingId;
                    }

                    id = R.id.ket_bin;
                    KeyboardEditTextLayout ketBin = ViewBindings.findChildViewById(rootView, id);
                    if (ketBin == null) {
                        break missingId;
                    }

                    id = R.id.ket_inventory;
                    KeyboardEditTextLayout ketInventory = ViewBindings.findChildViewById(rootView, id);
                    if (ketInventory == null) {
                        break missingId;
                    }

                    id = R.id.ket_qty;
                    KeyboardEditTextLayout ketQty = ViewBindings.findChildViewById(rootView, id);
                    if (ketQty == null) {
                        break missingId;
                    }

                    id = R.id.ket_sku_id;
                    KeyboardEditTextLayout ketSkuId = ViewBindings.findChildViewById(rootView, id);
                    if (ketSkuId == null) {
                        break missingId;
                    }

                    // Reaching this line means all seven lookups succeeded; the cast requires the
                    // layout's root to be a ConstraintLayout.
                    return new FragmentSingleCheckStockBinding((ConstraintLayout) rootView,
                            binding_includeRemark, binding_includeTitleBar, ketArea, ketBin,
                            ketInventory, ketQty, ketSkuId);
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name, which makes the error
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
