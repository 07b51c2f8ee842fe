/*
 * Binds a list layout with a title-bar binding, a text input, a query-type label, a RecyclerView
 * and a SmartRefreshLayout. Tapping the label opens a bottom menu whose entries and selected item
 * come from the click handler's object. The click handler is the only variable, so setClick uses
 * bit 0x1 and invalidateAll uses bit 0x2. The constructor maps seven views and calls
 * invalidateAll, and the next executeBindings sets the hint and the label text and attaches
 * mCallback11. _internalCallbackOnClick reads mClick on each tap, builds the menu, attaches its
 * callbacks and only then shows it.
 */
package com.beldetra.pda.databinding;

import E4.j_2;

import H3.c_2;
import H3.d_2;

import K4.F_2;

import N3.G_2;
import N3.N_2;
import N3.Q_2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.f_2;
import androidx.databinding.s_2;
import androidx.databinding.y_2;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetra.pda.binding_adapter.CommonBindingAdapter;
import com.beldetra.pda.ui.widget.KeyboardEditText;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import n3.a_2;
import n3.b_2;

public class FragmentSkuListBindingImpl extends FragmentSkuListBinding implements a_2 {

    @Nullable
    private static final s_2 sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Indices 3 to 6 are found by resource id, so only the root, the input and the label have
        // their tags cleared.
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
    private final android.view.View.OnClickListener mCallback11;

    public FragmentSkuListBindingImpl(@NonNull f_2 bindingComponent, @NonNull View root) {
        // There are 7 slots: the root at 0, tagged views at 1 and 2, and id-mapped views at 3 to
        // 6.
        this(bindingComponent, root,
                y_2.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentSkuListBindingImpl(f_2 bindingComponent, @NonNull View root,
            @NonNull Object[] bindings ) {
        // A missing index-3 view yields a null title-bar binding instead of a bind call.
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
        // Id 1. This class's _internalCallbackOnClick does not read sourceId.
        this.mCallback11 = new b_2(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted. Every other id returns false and changes nothing.
        if (1 == variableId) {
            setClick((d_2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable d_2 Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings. The new handler takes effect because
            // each tap reads mClick again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces every bit, including the all-ones starting value, with 0x2, the one bit
            // executeBindings tests.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: flags of 0x3, from a setClick after invalidateAll but before the pass, give 0x3
        // & 0x2 = 0x2. The setup runs once and both bits are cleared.
        if ((dirtyFlags & 0x2L) != 0) {

            this.inputQueryContent.setHint(N_2.b("input_search_content"));
            CommonBindingAdapter.onClickWithDebouncing(this.queryType, this.mCallback11);
            F_2.F(this.queryType, N_2.b("query_sku_id"));
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        d_2 click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        // With no handler set, no menu is built.
        if (clickJavaLangObjectNull) {



            BottomMenu menu = BottomMenu.build().setStyle(G_2.a);
            // The menu list comes from click.a.I and the preselected entry from click.a.H, both
            // read at the moment of the tap.
            BottomMenu selectedMenu = menu.setMenuList(click.a.I).setSelection(click.a.H);
            j_2.e("setSelection(...)", selectedMenu);
            BottomDialog dialog = selectedMenu.setDialogLifecycleCallback(new Q_2(selectedMenu, 2))
                    .setOnMenuItemClickListener(new c_2(click.a));
            j_2.e("setOnMenuItemClickListener(...)", dialog);
            // The menu is created with build() and shown only here, after the style, the list, the
            // selection and both callbacks have been set.
            dialog.show();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
