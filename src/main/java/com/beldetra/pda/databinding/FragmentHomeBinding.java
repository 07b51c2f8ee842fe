/*
 * Wraps the home screen layout's root and six of the views below it in final fields, so callers
 * can reach them without repeated lookups. Either inflate overload builds the view tree from
 * R.layout.fragment_home and hands it to bind. bind can also be called directly on a tree inflated
 * elsewhere. It finds each required child by ID and builds the holder through the private
 * constructor. Once built, the object holds fixed references and has no other state.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentHomeBinding {
    @NonNull
    public final ConstraintLayout clAppBar;

    @NonNull
    public final RecyclerView homeMenuList;

    @NonNull
    public final SwipeRefreshLayout homeMenuRefreshLayout;

    /**
     * The inflated root, kept private and reached only through getRoot and getRootLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView setting;

    /**
     * Typed as a plain View, so bind stores it without a cast and accepts any view class at this
     * ID.
     */
    @NonNull
    public final View vTipDot;

    @NonNull
    public final MaterialButton warehouse;

    private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAppBar,
            @NonNull RecyclerView homeMenuList, @NonNull SwipeRefreshLayout homeMenuRefreshLayout,
            @NonNull ImageView setting, @NonNull View vTipDot, @NonNull MaterialButton warehouse) {
        this.rootView = rootView;
        this.clAppBar = clAppBar;
        this.homeMenuList = homeMenuList;
        this.homeMenuRefreshLayout = homeMenuRefreshLayout;
        this.setting = setting;
        this.vTipDot = vTipDot;
        this.warehouse = warehouse;
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block to report its resource name.
        int viewId;
        // Each step assigns viewId before searching, so when a break leaves this block viewId
        // still names the absent child. For example, if home_menu_list is missing, the message
        // carries the resource name ending in id/home_menu_list, and setting, v_tip_dot and
        // warehouse are never searched.
        missingId: {
        viewId = R.id.cl_app_bar;
        ConstraintLayout clAppBar = (ConstraintLayout)ViewBindings.findChildViewById(rootView, viewId);
        if (clAppBar == null) {
            break missingId;
        }

        viewId = R.id.home_menu_list;
        RecyclerView homeMenuList = (RecyclerView)ViewBindings.findChildViewById(rootView, viewId);
        if (homeMenuList == null) {
            break missingId;
        }

        viewId = R.id.home_menu_refresh_layout;
        SwipeRefreshLayout homeMenuRefreshLayout = (SwipeRefreshLayout)ViewBindings.findChildViewById(rootView, viewId);
        if (homeMenuRefreshLayout == null) {
            break missingId;
        }

        viewId = R.id.setting;
        ImageView setting = (ImageView)ViewBindings.findChildViewById(rootView, viewId);
        if (setting == null) {
            break missingId;
        }

        viewId = R.id.v_tip_dot;
        View vTipDot = ViewBindings.findChildViewById(rootView, viewId);
        if (vTipDot == null) {
            break missingId;
        }

        viewId = R.id.warehouse;
        MaterialButton warehouse = (MaterialButton)ViewBindings.findChildViewById(rootView, viewId);
        if (warehouse == null) {
            break missingId;
        }

        // Casting the root throws ClassCastException if the layout's top view is not a
        // ConstraintLayout; this cast runs only after all six children were found.
        return new FragmentHomeBinding((ConstraintLayout) rootView, clAppBar, homeMenuList,
                homeMenuRefreshLayout, setting, vTipDot, warehouse);
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false, so the root gets layout params from the
        // parent without being added. Adding happens below only on request, and requesting it with
        // a null parent throws NullPointerException at addView.
        @NonNull
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

}
