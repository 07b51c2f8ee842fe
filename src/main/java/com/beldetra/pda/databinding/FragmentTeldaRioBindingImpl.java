/*
 * Binds a fragment layout of three input fields, a switch and three buttons, and routes the
 * buttons' clicks to the fragment held by the click variable. The constructor maps the inflated
 * views into 17 slots, creates three listeners numbered 1 to 3, and marks the whole layout dirty.
 * executeBindings then writes the hints, titles and debounced click handlers, and only under the
 * 0x2 flag. setClick stores mClick and sets 0x1, which executeBindings ignores, so a new click
 * object takes effect only because _internalCallbackOnClick reads mClick at each click.
 * mDirtyFlags is read and written while synchronized on this.
 */
package com.beldetra.pda.databinding;

import A2.j_2;

import G3.a_2;
import G3.b_2;

import Q3.d_2;
import Q3.e_2;

import T4.i;

import V2.u0_2;

import a5.F_2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.f_2;
import androidx.databinding.s_2;
import androidx.databinding.y_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.beldetra.pda.binding_adapter.CommonBindingAdapter;
import com.beldetra.pda.ui.page.express_register.TeldaRioFragment;
import com.beldetra.pda.ui.page.express_register.TeldaRioViewState;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;

import j0.H_2;

import o4.g0_2;

public class FragmentTeldaRioBindingImpl extends FragmentTeldaRioBinding implements a_2 {

    private static final s_2 sIncludes = null;
    /**
     * Pairs a layout view id with the slot in the bindings array that mapBindings fills for it;
     * slots 8 to 16 are filled only through this map.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231129, 8);
        sViewsWithIds.put(2131230971, 9);
        sViewsWithIds.put(2131230863, 10);
        sViewsWithIds.put(2131230947, 11);
        sViewsWithIds.put(2131231418, 12);
        sViewsWithIds.put(2131231309, 13);
        sViewsWithIds.put(2131231420, 14);
        sViewsWithIds.put(2131231204, 15);
        sViewsWithIds.put(2131230894, 16);
    }
    // views
    private final ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    public FragmentTeldaRioBindingImpl(f_2 bindingComponent, View root) {
        // Asks for 17 slots, indices 0 through 16, which covers the highest index the private
        // constructor reads.
        this(bindingComponent, root, y_2.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTeldaRioBindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[10]
            , (LinearLayout) bindings[16]
            , (ConstraintLayout) bindings[11]
            , (CoordinatorLayout) bindings[9]
            , (bindings[8] != null) ? LayoutTitleBarBinding.bind((View) bindings[8]) : null
            , (KeyboardEditTextLayout) bindings[4]
            , (KeyboardEditTextLayout) bindings[1]
            , (KeyboardEditTextLayout) bindings[3]
            , (RecyclerView) bindings[15]
            , (TextView) bindings[13]
            , (MaterialButton) bindings[6]
            , (ConstraintLayout) bindings[12]
            , (MaterialButton) bindings[5]
            , (FlexboxLayout) bindings[14]
            , (MaterialButton) bindings[7]
            , (MaterialSwitch) bindings[2]
            );
        // Every view taken from slots 0 to 7, the root included, has its tag cleared here, while
        // the slots reached through sViewsWithIds are left alone.
        this.ketExpressNumber.setTag(null);
        this.ketLcName.setTag(null);
        this.ketSignNumber.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reset.setTag(null);
        this.saveExpressBtn.setTag(null);
        this.submit.setTag(null);
        this.swSignNumber.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback2 = new b_2(this, 2);
        this.mCallback3 = new b_2(this, 3);
        this.mCallback1 = new b_2(this, 1);
        // Runs last, after every field and listener is assigned, so the bind it requests finds
        // them set; it also replaces the all-ones start value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a setClick or invalidateAll has not yet been
            // consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is click; any other id leaves state untouched and returns false so the
        // caller knows the variable was not taken here.
        if (1 == variableId) {
            setClick((Q3.f_2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(Q3.f_2 Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets 0x1 and requests a rebind, yet executeBindings writes nothing for that bit; the
            // new value is used only when a listener fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setClick arriving during the view
        // writes sets bits again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation reaches these writes. Example: the constructor leaves 0x2, so
        // the first pass writes everything; a later setClick leaves 0x1, and 0x1 & 0x2 is 0, so
        // nothing is rewritten.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ketExpressNumber.setInputHint(g0_2.a("please_enter_express_number"));
            this.ketExpressNumber.setInputTitle(g0_2.a("express_number"));
            this.ketLcName.setInputHint(g0_2.a("please_select_lcname"));
            this.ketLcName.setInputTitle(g0_2.a("lc_name"));
            // ketSignNumber gets a title but no hint, unlike the other two fields.
            this.ketSignNumber.setInputTitle(g0_2.a("sign_number"));
            CommonBindingAdapter.onClickWithDebouncing(this.reset, this.mCallback2);
            com.google.android.gms.internal.measurement.A1_2.K(this.reset, g0_2.a("reset"));
            CommonBindingAdapter.onClickWithDebouncing(this.saveExpressBtn, this.mCallback1);
            com.google.android.gms.internal.measurement.A1_2.K(this.saveExpressBtn, g0_2.a("save_express_group"));
            CommonBindingAdapter.onClickWithDebouncing(this.submit, this.mCallback3);
            com.google.android.gms.internal.measurement.A1_2.K(this.submit, g0_2.a("submit"));
            com.google.android.gms.internal.measurement.A1_2.K(this.swSignNumber, g0_2.a("continue_sign_number"));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                Q3.f_2 click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    TeldaRioFragment fragment = click.a;
                    // Saving a group needs a non-empty a in the view state read through d0; when
                    // it is empty, the case stops after F_2.U and no dialog is built.
                    if (((TeldaRioViewState) fragment.d0().e.r.getValue()).a.isEmpty()) {
                        F_2.U(g0_2.a("please_select_express_company_first"));
                        return;
                    }
                    // The fields d, c, b and e are all set before a is called with the child
                    // fragment manager, so they are in place when a receives it.
                    j_2 dialog = new j_2(3);
                    dialog.d = g0_2.a("express_group_name");
                    dialog.c = false;
                    // InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                    dialog.b = 524288;
                    dialog.e = new d_2(fragment, 2);
                    H_2 fragmentManager = fragment.i();
                    i.f(fragmentManager, "getChildFragmentManager(...)");
                    dialog.a(fragmentManager);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                Q3.f_2 click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                // With a null click, a tap on any of the three buttons does nothing.
                if (clickJavaLangObjectNull) {
                    TeldaRioFragment fragment = click.a;
                    // Reset does not act here; the fragment, the value for the reset_confirm key
                    // and an e_2 built on the fragment all go to u0_2.C.
                    u0_2.C(fragment, g0_2.a("reset_confirm"), null, new e_2(fragment, 1), 6);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                Q3.f_2 click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // Submit has no check in this class; it calls V on the fragment directly.
                    click.a.V();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
