/*
 * Declares the view references of the stock check screen and the static ways to create a binding
 * for it. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * fragment_check_stock layout, and both bind overloads end in ViewDataBinding.bind, each casting
 * the result to this type. The concrete subclass supplies the already found views through the
 * constructor.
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
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;
import com.jushuitan.JustErp.pda.R;

public abstract class FragmentCheckStockBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final LinearLayout bottomBtn;
    @NonNull
    public final RecyclerView checkStockList;
    @NonNull
    public final ConstraintLayout clMain;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Nullable, unlike the other fields, because the subclass passes null when the included
     * layout's root is not found.
     */
    @Nullable
    public final LayoutScanInputBinding includeRemark;
    /**
     * Same rule as includeRemark: null when the included title bar's root is not found.
     */
    @Nullable
    public final LayoutTitleBarBinding includeTitleBar;
    @NonNull
    public final KeyboardEditTextLayout ketBin;
    @NonNull
    public final KeyboardEditTextLayout ketBox;
    @NonNull
    public final KeyboardEditTextLayout ketQty;
    @NonNull
    public final KeyboardEditTextLayout ketSkuId;
    @NonNull
    public final MaterialButton reset;
    @NonNull
    public final MaterialButton submit;

    /**
     * _localFieldCount is handed to the base class as the number of observable fields it tracks;
     * the views arrive already found and cast.
     */
    public FragmentCheckStockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, LinearLayout bottomBtn, RecyclerView checkStockList,
        ConstraintLayout clMain, CoordinatorLayout coordinatorLayout,
        LayoutScanInputBinding includeRemark, LayoutTitleBarBinding includeTitleBar,
        KeyboardEditTextLayout ketBin, KeyboardEditTextLayout ketBox, KeyboardEditTextLayout ketQty,
        KeyboardEditTextLayout ketSkuId, MaterialButton reset, MaterialButton submit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bottomBtn = bottomBtn;
        this.checkStockList = checkStockList;
        this.clMain = clMain;
        this.coordinatorLayout = coordinatorLayout;
        this.includeRemark = includeRemark;
        this.includeTitleBar = includeTitleBar;
        this.ketBin = ketBin;
        this.ketBox = ketBox;
        this.ketQty = ketQty;
        this.ketSkuId = ketSkuId;
        this.reset = reset;
        this.submit = submit;
    }

    @NonNull
    public static FragmentCheckStockBinding inflate(@NonNull LayoutInflater inflater) {
        // Reads the shared mapper; the value itself is not used.
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Forwarding with no component selects the deprecated two-argument overload, which
        // inflates without a parent.
        return inflate(inflater, null);
    }


    @NonNull
    public static FragmentCheckStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Reads the shared mapper; the value itself is not used.
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Forwards with no component to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }


    @NonNull
    @Deprecated
    public static FragmentCheckStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the layout yields a binding of this type; inflateInternal inflates and
        // binds in one step, attaching to root only when attachToRoot is true.
        return (FragmentCheckStockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_check_stock, root, attachToRoot, component);
    }


    @NonNull
    @Deprecated
    public static FragmentCheckStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no layout parameters
        // from a container.
        return (FragmentCheckStockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_check_stock, null, false, component);
    }


    public static FragmentCheckStockBinding bind(@NonNull View view) {
        // Reads the shared mapper; the value itself is not used.
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Forwards with no component to the deprecated two-argument bind.
        return bind(view, null);
    }


    @Deprecated
    public static FragmentCheckStockBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_check_stock; the cast fails if the view came
        // from a layout whose binding is another type.
        return (FragmentCheckStockBinding)ViewDataBinding.bind(component, view, R.layout.fragment_check_stock);
    }

}
