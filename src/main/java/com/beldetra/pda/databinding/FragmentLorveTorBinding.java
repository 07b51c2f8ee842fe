/*
 * Connects the fragment_move_goods layout resource to typed Java fields. The inflate methods build
 * the view tree, and both then hand the root to bind. bind looks up seventeen child views by ID in
 * a fixed order and wraps the two included layouts in their own binding classes. It passes
 * everything to the private constructor only when every lookup succeeds. A caller gets the views
 * through the public final fields and places the tree on screen with getRoot.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;
import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the root and child views of one inflated layout. The constructor is private, so instances
 * come only from bind, after it has found each required view.
 */
public final class FragmentLorveTorBinding implements ViewBinding {
    /**
     * Root view that bind received. It stays private and is exposed only through getRoot, as the
     * ViewBinding interface expects.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final LinearLayout bottomBtn;

    @NonNull
    public final MaterialButton btnRecommendBin;

    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * Nested binding built by LayoutScanInputBinding.bind on the view found under include_remark.
     * Views inside that included layout are reached through this object, not as fields here.
     */
    @NonNull
    public final LayoutScanInputBinding includeRemark;

    /**
     * Nested binding for the include_title_bar view, wrapped the same way as includeRemark.
     */
    @NonNull
    public final LayoutTitleBarBinding includeTitleBar;

    /**
     * KeyboardEditTextLayout fields are found and null-checked like the plain widgets. The ket_*
     * ID order in bind decides which one is reported first when several are absent.
     */
    @NonNull
    public final KeyboardEditTextLayout ketInType;

    @NonNull
    public final KeyboardEditTextLayout ketOutType;

    @NonNull
    public final KeyboardEditTextLayout ketQty;

    @NonNull
    public final KeyboardEditTextLayout ketSkuId;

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

    @NonNull
    public final MaterialTextView tvInventory;

    private FragmentLorveTorBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull LinearLayout bottomBtn, @NonNull MaterialButton btnRecommendBin, @NonNull ConstraintLayout clMain,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull LayoutScanInputBinding includeRemark,
            @NonNull LayoutTitleBarBinding includeTitleBar, @NonNull KeyboardEditTextLayout ketInType,
            @NonNull KeyboardEditTextLayout ketOutType, @NonNull KeyboardEditTextLayout ketQty,
            @NonNull KeyboardEditTextLayout ketSkuId, @NonNull KeyboardEditTextLayout ketSourceId,
            @NonNull KeyboardEditTextLayout ketTargetId, @NonNull RecyclerView listView, @NonNull MaterialButton reset,
            @NonNull MaterialButton submit, @NonNull MaterialTextView tvInventory) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.bottomBtn = bottomBtn;
        this.btnRecommendBin = btnRecommendBin;
        this.clMain = clMain;
        this.coordinatorLayout = coordinatorLayout;
        this.includeRemark = includeRemark;
        this.includeTitleBar = includeTitleBar;
        this.ketInType = ketInType;
        this.ketOutType = ketOutType;
        this.ketQty = ketQty;
        this.ketSkuId = ketSkuId;
        this.ketSourceId = ketSourceId;
        this.ketTargetId = ketTargetId;
        this.listView = listView;
        this.reset = reset;
        this.submit = submit;
        this.tvInventory = tvInventory;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout object passed to bind, so the views in the fields are
        // the ones that appear on screen.
        return rootView;
    }

    /**
     * Inflates with no parent. LayoutInflater then cannot turn the root's layout_* attributes into
     * LayoutParams, so a caller adding the view to a container should use the three-argument form.
     */
    @NonNull
    public static FragmentLorveTorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on
     * it.
     */
    @NonNull
    public static FragmentLorveTorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so parent is used only to build
        // matching LayoutParams. The addView below attaches the view, and bind receives the
        // inflated root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_move_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree that matches this layout, not only one built by inflate. The root
     * must be a ConstraintLayout, or the cast in the return statement throws ClassCastException.
     */
    @NonNull
    public static FragmentLorveTorBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so it still holds the failing ID after a break. Each
        // step assigns it before searching.
        int id;
        // Labeled block used as a jump target. A null lookup breaks out to the error path, success
        // returns from inside, so the code after the block runs only on failure.
        missingId: {
            id = R.id.appBarLayout;
            // findChildViewById searches below rootView, not rootView itself. A view of another
            // class under this ID makes the cast throw ClassCastException before the null check is
            // reached.
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.bottom_btn;
            LinearLayout bottomBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomBtn == null) {
                break missingId;
            }

            id = R.id.btn_recommend_bin;
            MaterialButton btnRecommendBin = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnRecommendBin == null) {
                break missingId;
            }

            id = R.id.cl_main;
            ConstraintLayout clMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clMain == null) {
                break missingId;
            }

            id = R.id.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.include_remark;
            // The included layout is fetched as a plain View and wrapped by its own binding, so
            // the include tag in the layout must carry this ID.
            View includeRemark = ViewBindings.findChildViewById(rootView, id);
            if (includeRemark == null) {
                break missingId;
            }
            LayoutScanInputBinding binding_includeRemark = LayoutScanInputBinding.bind(includeRemark);

            id = R.id.include_title_bar;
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

            id = R.id.ket_out_type;
            KeyboardEditTextLayout ketOutType = (KeyboardEditTextLayout) ViewBindings.findChildViewById(rootView, id);
            if (ketOutType == null) {
                break missingId;
            }

            id = R.id.ket_qty;
            KeyboardEditTextLayout ketQty = (KeyboardEditTextLayout) ViewBindings.findChildViewById(rootView, id);
            if (ketQty == null) {
                break missingId;
            }

            id = R.id.ket_sku_id;
            KeyboardEditTextLayout ketSkuId = (KeyboardEditTextLayout) ViewBindings.findChildViewById(rootView, id);
            if (ketSkuId == null) {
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

            id = R.id.tv_inventory;
            MaterialTextView tvInventory = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvInventory == null) {
                break missingId;
            }

            // The root cast happens only after all seventeen lookups succeed, so a wrong root type
            // surfaces here and not earlier.
            return new FragmentLorveTorBinding((ConstraintLayout) rootView, appBarLayout, bottomBtn, btnRecommendBin,
                    clMain, coordinatorLayout, binding_includeRemark, binding_includeTitleBar, ketInType, ketOutType,
                    ketQty, ketSkuId, ketSourceId, ketTargetId, listView, reset, submit, tvInventory);
        }
        // Converts the integer ID into its resource name. For example, a missing ket_qty is
        // reported as a name ending in id/ket_qty rather than as a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Lookups stop at the first null, so when several views are absent only the earliest in
        // the order above is named.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
