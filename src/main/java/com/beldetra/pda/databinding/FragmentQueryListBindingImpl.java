/*
 * Binds a list layout with a title-bar binding, a text input, a query-type label, a RecyclerView
 * and a SmartRefreshLayout. Tapping the label calls x_2.n with a C3.e_2 built from the handler's
 * fragment. The only variable is the click handler, so the dirty bits are 0x1 for setClick and 0x2
 * for invalidateAll. The constructor maps seven views and calls invalidateAll, and the next
 * executeBindings sets the hint and the label text and attaches mCallback28.
 * _internalCallbackOnClick reads mClick at tap time, takes its QueryFragment and that fragment's
 * view lifecycle owner, and passes the scope derived from the owner on to x_2.n.
 */
package com.beldetra.pda.databinding;

import E4.j_2;

import K4.F_2;

import N3.N_2;

import W5.G_2;
import W5.x_2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.f_2;
import androidx.databinding.s_2;
import androidx.databinding.y_2;
import androidx.lifecycle.X_2;
import androidx.lifecycle.r_2;
import androidx.lifecycle.w_2;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetra.pda.binding_adapter.CommonBindingAdapter;
import com.beldetra.pda.ui.page.query.QueryFragment;
import com.beldetra.pda.ui.widget.KeyboardEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import d6.d_2;
import d6.e_2;

import n3.a_2;
import n3.b_2;

public class FragmentQueryListBindingImpl extends FragmentQueryListBinding implements a_2 {

    @Nullable
    private static final s_2 sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four views are found by resource id at indices 3 to 6, so their tags are never cleared
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231088, 3);
        sViewsWithIds.put(2131231326, 4);
        sViewsWithIds.put(2131231334, 5);
        sViewsWithIds.put(2131231161, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback28;

    public FragmentQueryListBindingImpl(@NonNull f_2 bindingComponent, @NonNull View root) {
        // The array has length 7: index 0 is the root, 1 and 2 are tagged views, and 3 to 6 come
        // from sViewsWithIds.
        this(bindingComponent, root,
                y_2.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentQueryListBindingImpl(f_2 bindingComponent, @NonNull View root,
            @NonNull Object[] bindings ) {
        // The title-bar binding is created only when index 3 holds a view. A missing view yields
        // null.
        super(bindingComponent, root, 0
                , bindings[3] != null ? LayoutTitleBarBinding.bind((View) bindings[3]) : null
                , (KeyboardEditText) bindings[2]
                , (RecyclerView) bindings[6]
                , (ConstraintLayout) bindings[4]
                , (TextView) bindings[1]
                , (SmartRefreshLayout) bindings[5]
                );
        this.inputQueryContent.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.queryType.setTag(null);
        setRootTag(root);
        // Id 1. The _internalCallbackOnClick here ignores sourceId.
        this.mCallback28 = new b_2(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted. Every other id, 3 included, returns false, because this binding
        // has no view model variable.
        if (1 == variableId) {
            setClick((C3.f_2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable C3.f_2 Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets bit 0x1, which executeBindings never tests. The new handler is still used,
            // because each tap reads mClick afresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the bit executeBindings tests. It replaces every earlier bit, including the
            // all-ones starting value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Because the copy and the clear share one lock, a setClick that runs during this pass
        // keeps its 0x1 bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, the test passes and the views are set up.
        // After only a setClick they are 0x1, 0x1 & 0x2 is 0, and the block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.inputQueryContent.setHint(N_2.b("input_sku_id"));
            CommonBindingAdapter.onClickWithDebouncing(this.queryType, this.mCallback28);
            F_2.F(this.queryType, N_2.b("query_sku_id"));
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        C3.f_2 click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        // With no handler set, the tap is ignored and nothing is launched.
        if (clickJavaLangObjectNull) {




            QueryFragment clickA = click.a;
            // getViewLifecycleOwner throws IllegalStateException when the fragment has no view.
            // The tap comes from a view in this layout.
            w_2 viewLifecycleOwner = clickA.getViewLifecycleOwner();
            j_2.e("getViewLifecycleOwner(...)", viewLifecycleOwner);
            r_2 lifecycleScope = X_2.d(viewLifecycleOwner);
            e_2 dispatcher = G_2.a;
            // launch the query in the view lifecycle scope
            x_2.n(lifecycleScope, d_2.t, new C3.e_2(clickA, null), 2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
