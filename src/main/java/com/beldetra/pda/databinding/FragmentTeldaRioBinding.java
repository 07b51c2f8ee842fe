/*
 * Holds typed references to a screen layout's ConstraintLayout root and sixteen views or bindings
 * inside it, including three KeyboardEditTextLayout views, a RecyclerView, a MaterialSwitch and
 * several buttons. Either inflate overload builds the tree from R.layout.fragment_express_register
 * and calls bind. bind looks up each child in a fixed order, wraps the included title bar in a
 * LayoutTitleBarBinding and passes everything to the private constructor. The class implements
 * ViewBinding, so getRoot also serves callers that hold only the interface type.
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

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;
import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentTeldaRioBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final LinearLayout bottomBtn;

    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * Private root; getRoot and getRootLayout both return it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested binding for the included title bar; the lookups of its own children happen in
     * LayoutTitleBarBinding.bind.
     */
    @NonNull
    public final LayoutTitleBarBinding includeTitleBar;

    /**
     * KeyboardEditTextLayout belongs to this app. bind casts the found view to it, so the layout
     * must use that class or a subclass at this ID, and the same holds for the next two fields.
     */
    @NonNull
    public final KeyboardEditTextLayout ketExpressNumber;

    @NonNull
    public final KeyboardEditTextLayout ketLcName;

    @NonNull
    public final KeyboardEditTextLayout ketSignNumber;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final MaterialTextView numText;

    @NonNull
    public final MaterialButton reset;

    @NonNull
    public final ConstraintLayout saveExpressBox;

    @NonNull
    public final MaterialButton saveExpressBtn;

    /**
     * Cast to FlexboxLayout in bind, so the layout must declare a FlexboxLayout at
     * R.id.save_express_group.
     */
    @NonNull
    public final FlexboxLayout saveExpressGroup;

    @NonNull
    public final MaterialButton submit;

    /**
     * Cast to MaterialSwitch in bind; any other view class at R.id.sw_sign_number throws
     * ClassCastException.
     */
    @NonNull
    public final MaterialSwitch swSignNumber;

    /**
     * Only bind calls this constructor, after checking each value for null, so every field is
     * non-null once an instance exists.
     */
    private FragmentTeldaRioBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull LinearLayout bottomBtn, @NonNull ConstraintLayout clMain,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull LayoutTitleBarBinding includeTitleBar,
            @NonNull KeyboardEditTextLayout ketExpressNumber, @NonNull KeyboardEditTextLayout ketLcName,
            @NonNull KeyboardEditTextLayout ketSignNumber, @NonNull RecyclerView listView,
            @NonNull MaterialTextView numText, @NonNull MaterialButton reset,
            @NonNull ConstraintLayout saveExpressBox, @NonNull MaterialButton saveExpressBtn,
            @NonNull FlexboxLayout saveExpressGroup, @NonNull MaterialButton submit,
            @NonNull MaterialSwitch swSignNumber) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.bottomBtn = bottomBtn;
        this.clMain = clMain;
        this.coordinatorLayout = coordinatorLayout;
        this.includeTitleBar = includeTitleBar;
        this.ketExpressNumber = ketExpressNumber;
        this.ketLcName = ketLcName;
        this.ketSignNumber = ketSignNumber;
        this.listView = listView;
        this.numText = numText;
        this.reset = reset;
        this.saveExpressBox = saveExpressBox;
        this.saveExpressBtn = saveExpressBtn;
        this.saveExpressGroup = saveExpressGroup;
        this.submit = submit;
        this.swSignNumber = swSignNumber;
    }

    @NonNull
    public static FragmentTeldaRioBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block to report its resource name.
        int viewId;
        // Lookups run in field order and stop at the first absent view. For example, if cl_main is
        // missing, viewId still holds R.id.cl_main at the break, the message names it, and
        // coordinatorLayout and everything after it are never searched.
        missingId: {
        viewId = R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout)ViewBindings.findChildViewById(rootView, viewId);
        if (appBarLayout == null) {
            break missingId;
        }

        viewId = R.id.bottom_btn;
        LinearLayout bottomBtn = (LinearLayout)ViewBindings.findChildViewById(rootView, viewId);
        if (bottomBtn == null) {
            break missingId;
        }

        viewId = R.id.cl_main;
        ConstraintLayout clMain = (ConstraintLayout)ViewBindings.findChildViewById(rootView, viewId);
        if (clMain == null) {
            break missingId;
        }

        viewId = R.id.coordinatorLayout;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout)ViewBindings.findChildViewById(rootView, viewId);
        if (coordinatorLayout == null) {
            break missingId;
        }

        viewId = R.id.include_title_bar;
        // An include's ID is applied to the included layout's root, so it is found like any other
        // child.
        View includeTitleBarView = ViewBindings.findChildViewById(rootView, viewId);
        if (includeTitleBarView == null) {
            break missingId;
        }
        // If LayoutTitleBarBinding.bind throws, the exception leaves this method directly, without
        // the missing-view message below.
        LayoutTitleBarBinding includeTitleBar = LayoutTitleBarBinding.bind(includeTitleBarView);

        viewId = R.id.ket_express_number;
        KeyboardEditTextLayout ketExpressNumber = (KeyboardEditTextLayout)ViewBindings.findChildViewById(rootView, viewId);
        if (ketExpressNumber == null) {
            break missingId;
        }

        viewId = R.id.ket_lc_name;
        KeyboardEditTextLayout ketLcName = (KeyboardEditTextLayout)ViewBindings.findChildViewById(rootView, viewId);
        if (ketLcName == null) {
            break missingId;
        }

        viewId = R.id.ket_sign_number;
        KeyboardEditTextLayout ketSignNumber = (KeyboardEditTextLayout)ViewBindings.findChildViewById(rootView, viewId);
        if (ketSignNumber == null) {
            break missingId;
        }

        viewId = R.id.list_view;
        RecyclerView listView = (RecyclerView)ViewBindings.findChildViewById(rootView, viewId);
        if (listView == null) {
            break missingId;
        }

        viewId = R.id.num_text;
        MaterialTextView numText = (MaterialTextView)ViewBindings.findChildViewById(rootView, viewId);
        if (numText == null) {
            break missingId;
        }

        viewId = R.id.reset;
        MaterialButton reset = (MaterialButton)ViewBindings.findChildViewById(rootView, viewId);
        if (reset == null) {
            break missingId;
        }

        viewId = R.id.save_express_box;
        ConstraintLayout saveExpressBox = (ConstraintLayout)ViewBindings.findChildViewById(rootView, viewId);
        if (saveExpressBox == null) {
            break missingId;
        }

        viewId = R.id.save_express_btn;
        MaterialButton saveExpressBtn = (MaterialButton)ViewBindings.findChildViewById(rootView, viewId);
        if (saveExpressBtn == null) {
            break missingId;
        }

        viewId = R.id.save_express_group;
        FlexboxLayout saveExpressGroup = (FlexboxLayout)ViewBindings.findChildViewById(rootView, viewId);
        if (saveExpressGroup == null) {
            break missingId;
        }

        viewId = R.id.submit;
        MaterialButton submit = (MaterialButton)ViewBindings.findChildViewById(rootView, viewId);
        if (submit == null) {
            break missingId;
        }

        viewId = R.id.sw_sign_number;
        MaterialSwitch swSignNumber = (MaterialSwitch)ViewBindings.findChildViewById(rootView, viewId);
        if (swSignNumber == null) {
            break missingId;
        }

        // The root cast throws ClassCastException when the layout's top view is not a
        // ConstraintLayout; it runs only after all sixteen lookups succeed.
        return new FragmentTeldaRioBinding((ConstraintLayout) rootView, appBarLayout, bottomBtn,
                clMain, coordinatorLayout, includeTitleBar, ketExpressNumber, ketLcName,
                ketSignNumber, listView, numText, reset, saveExpressBox, saveExpressBtn,
                saveExpressGroup, submit, swSignNumber);
        }
        // Reached only through a break, when viewId names the first absent child. getResourceName
        // expands it to its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentTeldaRioBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params until the caller adds it
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTeldaRioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates R.layout.fragment_express_register with attach set to false, so the parent only
        // supplies layout params; adding happens below on request.
        @NonNull
        View root = inflater.inflate(R.layout.fragment_express_register, parent, false);
        // With attachToParent true the parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fulfils ViewBinding.getRoot by delegating to getRootLayout, so both return the same
     * ConstraintLayout.
     */
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Returns the root with its ConstraintLayout type for callers that need layout-specific
     * methods.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

}
