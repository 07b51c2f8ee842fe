/*
 * Binds a list layout with a title-bar binding, a text input, a query-type label, a RecyclerView
 * and a SmartRefreshLayout, and shows a two-entry bottom menu when the label is tapped. The
 * constructor maps seven views: indices 3 to 6 come from sViewsWithIds, the rest are tagged, and
 * it ends with invalidateAll. The first executeBindings after that sets the input hint and the
 * label text from N_2.b lookups and attaches mCallback3 to the label. A tap reaches
 * _internalCallbackOnClick, which reads the current mClick and hands click.a to the menu's item
 * listener.
 */
package com.beldetra.pda.databinding;

import B3.k_2;

import E4.j_2;

import K4.F_2;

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
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import n3.a_2;
import n3.b_2;

public class FragmentPurchaseOrderListBindingImpl extends FragmentPurchaseOrderListBinding implements a_2 {

    @Nullable
    private static final s_2 sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view's resource id to its slot in the bindings array. These four views
        // are found by id rather than by tag, so the constructor clears no tags for them.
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
    private final android.view.View.OnClickListener mCallback3;

    public FragmentPurchaseOrderListBindingImpl(@NonNull f_2 bindingComponent, @NonNull View root) {
        // The array has 7 slots: index 0 is the root, 1 is the only TextView, 2 is the only
        // KeyboardEditText, and 3 to 6 come from sViewsWithIds.
        this(bindingComponent, root,
                y_2.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentPurchaseOrderListBindingImpl(f_2 bindingComponent, @NonNull View root,
            @NonNull Object[] bindings ) {
        // Index 3 can be null, and then null is passed in place of a title-bar binding instead of
        // calling bind.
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
        // Built with id 1, which _internalCallbackOnClick here never reads.
        this.mCallback3 = new b_2(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 sets the k_2 click handler and id 3 sets the B3.s_2 view model. Other ids return
        // false.
        if (1 == variableId) {
            setClick((k_2) variable);
        }
        else if (3 == variableId) {
            setViewModel((B3.s_2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable k_2 Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 is not tested by executeBindings, so the label's listener is not reattached.
            // The new handler still takes effect because the callback reads mClick on every tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setViewModel(@Nullable B3.s_2 ViewModel) {
        // Sets no dirty bit and requests no rebind. Nothing in executeBindings reads the view
        // model.
        this.mViewModel = ViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 0x4, the only bit executeBindings tests.
            mDirtyFlags = 0x4L;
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
        // Runs once for each invalidateAll. The hint, the listener and the label text are fixed
        // values that depend on no variable.
        if ((dirtyFlags & 0x4L) != 0) {

            this.inputQueryContent.setHint(N_2.b("input_search_content"));
            CommonBindingAdapter.onClickWithDebouncing(this.queryType, this.mCallback3);
            F_2.F(this.queryType, N_2.b("query_by_purchase_no"));
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        k_2 click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        // A null mClick skips the menu entirely.
        if (clickJavaLangObjectNull) {



            // Entries appear in list order: first the query_by_purchase_no text, then the
            // query_by_supplier text.
            final ArrayList<CharSequence> menus = new ArrayList<>();
            menus.add(N_2.b("query_by_purchase_no"));
            menus.add(N_2.b("query_by_supplier"));

            BottomMenu menu = BottomMenu.show(menus);
            j_2.e("show(...)", menu);
            // The lifecycle callback and the item listener are attached after BottomMenu.show
            // returns. The listener receives click.a from the handler read at tap time.
            Object listenerMenu = menu.setDialogLifecycleCallback(new Q_2(menu, 2))
                    .setOnMenuItemClickListener(new B3.j_2(click.a));
            j_2.e("setOnMenuItemClickListener(...)", listenerMenu);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
