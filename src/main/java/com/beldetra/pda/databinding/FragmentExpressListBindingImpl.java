/*
 * Binds a search-and-select list screen: a search field, a query icon, a submit button, an
 * empty-data text and a list. Its two debounced clicks go to the fragment reached through the
 * click variable. executeBindings wires the listeners and the texts looked up by key through
 * N_2.b, but only on a full invalidation (bit 0x4). setClick marks bit 0x1 and requests a rebind,
 * yet the listeners read mClick when they fire, so a new click object takes effect without
 * rewiring. A query click starts a search with the field's text. A submit click collects the
 * checked items, stores them under checkedList on the entry from b_2.k(fragment).b(), and then
 * calls d().
 */
package com.beldetra.pda.databinding;

import E4.j_2;

import K4.F_2;

import N3.N_2;

import W5.x_2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.f_2;
import androidx.databinding.s_2;
import androidx.databinding.y_2;
import androidx.lifecycle.V_2;
import androidx.lifecycle.X_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.beldetra.pda.binding_adapter.CommonBindingAdapter;
import com.beldetra.pda.data.dto.ExpressItem;
import com.beldetra.pda.ui.page.express_list.ExpressListFragment;
import com.beldetra.pda.ui.widget.KeyboardEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import n3.a_2;

import p4.b_2;

import q0.h;

import u3.e_2;
import u3.n_2;
import u3.o_2;
import u3.p_2;

public class FragmentExpressListBindingImpl extends FragmentExpressListBinding implements a_2 {

    /**
     * Slots 5 to 8 come from view ids. Slots 1 to 4 are the tag-cleared views (the field, query,
     * no-data text and submit), and slot 0 is the root, which makes 9 slots in all.
     */
    private static final SparseIntArray sViewsWithIds;
    private static final s_2 sIncludes = null;

    static {
        sViewsWithIds =  new SparseIntArray();
        sViewsWithIds.put(2131231088, 5);
        sViewsWithIds.put(2131231326, 6);
        sViewsWithIds.put(2131231334, 7);
        sViewsWithIds.put(2131231161, 8);
    }
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback8;

    public FragmentExpressListBindingImpl(f_2 bindingComponent, View root) {
        this(bindingComponent, root, y_2.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentExpressListBindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , bindings[5] != null ? LayoutTitleBarBinding.bind((View) bindings[5]) : null
            , (KeyboardEditText) bindings[1]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[6]
            , (SmartRefreshLayout) bindings[7]
            , (MaterialButton) bindings[4]
            );
        this.inputQueryContent.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noDataView.setTag(null);
        this.query.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // The ids 2 and 1 given here are the sourceId cases in _internalCallbackOnClick. In
        // executeBindings, mCallback8 (id 1) goes on query and mCallback9 (id 2) goes on submit.
        mCallback9 = new n3.b_2(this, 2);
        mCallback8 = new n3.b_2(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        // Id 1 stores click and id 3 stores the view model. Any other id returns false so the
        // caller knows it was not handled, and a value of the wrong type fails the cast.
        boolean variableSet = true;
            if (1 == variableId) {
                setClick((e_2) variable);
            }
            else if (3 == variableId) {
                setViewModel((o_2) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setClick(e_2 Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 records the change, but executeBindings acts only on 0x4, so no view is
            // touched for a click-only update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(o_2 ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                e_2 click = mClick;
                if (click != null) {
                    // search with the text typed into the query field
                    ExpressListFragment fragment = click.a;
                    y_2 binding = fragment.y;
                    j_2.c(binding);
                    // The text is read at click time through the fragment's own binding field y.
                    // The search therefore uses whatever is typed at that moment, including an
                    // empty string.
                    String content = String.valueOf(((FragmentExpressListBinding) binding).inputQueryContent.getText());
                    o_2 viewModel = fragment.n();
                    x_2.n(X_2.f(viewModel), null, new n_2(false, viewModel, content, null), 3);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                e_2 click = mClick;
                if (click != null) {
                    // hand the checked items back to the previous screen and leave
                    ExpressListFragment fragment = click.a;
                    // The items are the b field of the current value of the fragment's n().d.
                    // Every element is cast to ExpressItem, and only those whose isChecked is true
                    // are copied, keeping their original order.
                    Iterable items = (Iterable) ((p_2) fragment.n().d.getValue()).b;
                    ArrayList<Object> checkedList = new ArrayList<>();
                    for (Object item : items) {
                        if (((ExpressItem) item).isChecked()) {
                            checkedList.add(item);
                        }
                    }
                    // If b() returns null or that entry yields no saved-state holder, the checked
                    // list is not stored but d() below still runs. An empty list is stored as it
                    // is.
                    h previousEntry = b_2.k(fragment).b();
                    if (previousEntry != null) {
                        V_2 savedState = previousEntry.a();
                        if (savedState != null) {
                            savedState.c("checkedList", checkedList);
                        }
                    }
                    b_2.k(fragment).d();
                }
                break;
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 2 (0x4L): null
        flag mapping end*/
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the same lock that setClick uses, so bits set
            // during this pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidation bit drives these calls. A pass with only 0x1 set does nothing
        // here because the listeners fetch mClick when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.inputQueryContent.setHint(N_2.b("input_search_content"));
            F_2.F(this.noDataView, N_2.b("empty_data"));
            CommonBindingAdapter.onClickWithDebouncing(this.query, this.mCallback8);
            CommonBindingAdapter.onClickWithDebouncing(this.submit, this.mCallback9);
            F_2.F(this.submit, N_2.b("submit_select"));
        }
    }
}
