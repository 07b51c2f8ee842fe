/*
 * Binds a login form with account and password fields, a language selector, a title and a login
 * button, and wires two debounced clicks to the fragment behind the click variable. A full
 * invalidation (bit 0x2) sets the hints, texts and listeners, with strings looked up by key
 * through N_2.b. setClick sets only bit 0x1, and since the listeners read mClick when fired,
 * nothing else is redrawn. The language click opens a bottom menu of language names with the
 * fragment's current selection marked. When no languages are loaded, it instead calls f(k_2.d) on
 * the object fragment.n() returns. The login click calls a() on the click object.
 */
package com.beldetra.pda.databinding;

import E4.j_2;

import K4.F_2;

import N3.N_2;
import N3.Q_2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.f_2;
import androidx.databinding.s_2;
import androidx.databinding.y_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.beldetra.pda.binding_adapter.CommonBindingAdapter;
import com.beldetra.pda.data.dto.Language;
import com.beldetra.pda.ui.page.login.LoginFragment;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.BottomMenu;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import n3.a_2;
import n3.b_2;

import p4.q;

import t1.t_2;

import x3.B_2;
import x3.k_2;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements a_2 {

    private static final SparseIntArray sViewsWithIds;
    private static final s_2 sIncludes = null;

    static {
        // Ten view ids fill slots 6 to 15. Slots 1 to 5 hold the tag-cleared tvTitle, tvLanguage,
        // tvAccount, tvPassword and tvLogin. Slot 0 is the root, passed to the superclass as clBg
        // with no separate mboundView0, which makes 16 slots in all.
        sViewsWithIds =  new SparseIntArray();
        sViewsWithIds.put(2131231109, 6);
        sViewsWithIds.put(2131231112, 7);
        sViewsWithIds.put(2131231494, 8);
        sViewsWithIds.put(2131231556, 9);
        sViewsWithIds.put(2131231495, 10);
        sViewsWithIds.put(2131231557, 11);
        sViewsWithIds.put(2131230951, 12);
        sViewsWithIds.put(2131230911, 13);
        sViewsWithIds.put(2131231526, 14);
        sViewsWithIds.put(2131231520, 15);
    }
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;

    public FragmentLoginBindingImpl(f_2 bindingComponent, View root) {
        this(bindingComponent, root, y_2.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCheckBox) bindings[13]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[12]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (TextInputLayout) bindings[8]
            , (TextInputLayout) bindings[10]
            , (TextInputEditText) bindings[3]
            , (MaterialTextView) bindings[15]
            , (TextView) bindings[2]
            , (MaterialButton) bindings[5]
            , (TextInputEditText) bindings[4]
            , (MaterialTextView) bindings[14]
            , (TextView) bindings[1]
            , (View) bindings[9]
            , (View) bindings[11]
            );
        this.clBg.setTag(null);
        this.tvAccount.setTag(null);
        this.tvLanguage.setTag(null);
        this.tvLogin.setTag(null);
        this.tvPassword.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The ids match the switch: mCallback1 (id 1) goes on tvLanguage and mCallback2 (id 2)
        // goes on tvLogin.
        mCallback2 = new b_2(this, 2);
        mCallback1 = new b_2(this, 1);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 1 is accepted; any other id returns false.
            if (1 == variableId) {
                setClick((x3.a_2) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setClick(x3.a_2 Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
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
                x3.a_2 click = mClick;
                if (click != null) {
                    LoginFragment fragment = click.a;
                    // The languages come from field e of the current value of fragment.n().d, and
                    // both null and an empty list skip the menu.
                    List languages = ((B_2) fragment.n().d.getValue()).e;
                    Collection languageCollection = (Collection) languages;
                    if (languageCollection != null && !languageCollection.isEmpty()) {
                        // let the user pick a language from a bottom menu
                        BottomMenu menu = BottomMenu.build();
                        Iterable languageItems = (Iterable) languages;
                        // Names are gathered in list order, so menu row i matches element i of
                        // languages. That list is passed, together with the fragment, to the item
                        // click listener.
                        ArrayList<CharSequence> languageNames = new ArrayList<>(q.o(languageItems, 10));
                        for (Language language : (Iterable<Language>) languageItems) {
                            languageNames.add(language.getLanguage_name());
                        }
                        // The row preselected is fragment.F, and the lifecycle callback is built
                        // from the same menu object.
                        BottomMenu selectionMenu = menu.setMenuList(languageNames).setSelection(fragment.F);
                        j_2.e("setSelection(...)", selectionMenu);
                        BottomDialog dialog = selectionMenu.setDialogLifecycleCallback(new Q_2(selectionMenu, 2))
                                .setOnMenuItemClickListener(new t_2(fragment, 10, languages));
                        j_2.e("setOnMenuItemClickListener(...)", dialog);
                        dialog.show();
                        // Leaving the switch here skips the fallback call below, so that call runs
                        // only when no languages are available.
                        break;
                    }
                    fragment.n().f(k_2.d);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                x3.a_2 click = mClick;



                // A null click object turns the login press into a no-op.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.a();
                }
                break;
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
        flag mapping end*/
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a concurrent setClick or invalidateAll
            // from being lost: its bits land after the reset and are seen by the next pass.
            mDirtyFlags = 0;
        }
        // Hints and texts are set only on a full invalidation. No binding here reads click, so bit
        // 0x1 alone changes nothing on screen.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvAccount.setHint(N_2.b("input_account_tips"));
            CommonBindingAdapter.onClickWithDebouncing(this.tvLanguage, this.mCallback1);
            CommonBindingAdapter.onClickWithDebouncing(this.tvLogin, this.mCallback2);
            F_2.F(this.tvLogin, N_2.b("login"));
            this.tvPassword.setHint(N_2.b("input_password_tips"));
            F_2.F(this.tvTitle, N_2.b("account_password_login"));
        }
    }
}
