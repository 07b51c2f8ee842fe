/*
 * Binds a settings layout under a title bar: two KeyboardEditTextLayouts, two switches, a language
 * label and a logout button, with taps on four of these views sent to one callback method. Four
 * listeners are built with ids 1 to 4, and the switch in _internalCallbackOnClick picks the action
 * by that id: 1 is the sound switch, 2 the language label, 3 the keyboard switch and 4 logout. The
 * constructor ends with invalidateAll, whose 0x4 bit makes the next executeBindings set titles and
 * text from N_2.b lookups and attach the listeners. Each case reads mClick at tap time and does
 * nothing when it is null.
 */
package com.beldetra.pda.databinding;

import A3.k_2;

import E4.j_2;

import G3.z_2;

import K4.F_2;

import N3.E_2;
import N3.N_2;
import N3.Q_2;
import N3.d_2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.f_2;
import androidx.databinding.s_2;
import androidx.databinding.y_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.beldetra.pda.binding_adapter.CommonBindingAdapter;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;
import com.kongzue.dialogx.dialogs.MessageDialog;

import java.util.concurrent.atomic.AtomicBoolean;

import n3.a_2;

import p4.b_2;

public class FragmentSettingBindingImpl extends FragmentSettingBinding implements a_2 {

    @Nullable
    private static final s_2 sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title-bar view is found by resource id, at index 7. Indices 1 to 6 are tagged
        // views, and the constructor clears their tags.
        sViewsWithIds.put(2131231088, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback21;
    @NonNull
    private final android.view.View.OnClickListener mCallback19;
    @NonNull
    private final android.view.View.OnClickListener mCallback20;
    @NonNull
    private final android.view.View.OnClickListener mCallback18;

    public FragmentSettingBindingImpl(@NonNull f_2 bindingComponent, @NonNull View root) {
        // There are 8 slots: the root at 0, six tagged views at 1 to 6 and the id-mapped view at
        // 7.
        this(bindingComponent, root,
                y_2.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentSettingBindingImpl(f_2 bindingComponent, @NonNull View root,
            @NonNull Object[] bindings ) {
        // If index 7 is missing, null is passed in place of the title-bar binding.
        super(bindingComponent, root, 0
                , bindings[7] != null ? LayoutTitleBarBinding.bind((View) bindings[7]) : null
                , (KeyboardEditTextLayout) bindings[5]
                , (KeyboardEditTextLayout) bindings[1]
                , (MaterialSwitch) bindings[4]
                , (TextView) bindings[3]
                , (MaterialButton) bindings[6]
                , (MaterialSwitch) bindings[2]
                );
        this.ketAppVersion.setTag(null);
        this.ketUserName.setTag(null);
        this.keyboardSwitch.setTag(null);
        this.languageTitle.setTag(null);
        this.logout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.soundSwitch.setTag(null);
        setRootTag(root);
        // Each listener has its own id, and the ids match case labels 1 to 4. A new listener needs
        // both a new id and a new case, or its taps match no case and do nothing.
        this.mCallback21 = new n3.b_2(this, 4);
        this.mCallback19 = new n3.b_2(this, 2);
        this.mCallback20 = new n3.b_2(this, 3);
        this.mCallback18 = new n3.b_2(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 sets the G3.s_2 click handler and id 3 sets the z_2 view model. Other ids return
        // false.
        if (1 == variableId) {
            setClick((G3.s_2) variable);
        }
        else if (3 == variableId) {
            setViewModel((z_2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable G3.s_2 Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 alone does not make executeBindings reattach the listeners. The four
            // listeners still pick up the new handler because each case reads mClick when it runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setViewModel(@Nullable z_2 ViewModel) {
        // Marks no dirty bit and requests no rebind. No shown binding reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites all bits with 0x4, the only bit executeBindings checks.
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
            // Clearing under the same lock as the copy keeps the bit from a concurrent setClick
            // for the next pass.
            mDirtyFlags = 0;
        }
        // Every statement here uses fixed keys and the four final callbacks, so the block gives
        // the same result each time it runs.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ketAppVersion.setInputTitle(N_2.b("app_version"));
            this.ketUserName.setInputTitle(N_2.b("person_info"));
            // Each view gets its own listener. Swapping two callbacks in these lines would swap
            // the two views' actions, since the case is chosen by the listener's id.
            CommonBindingAdapter.onClickWithDebouncing(this.keyboardSwitch, this.mCallback20);
            F_2.F(this.keyboardSwitch, N_2.b("open_keyboard"));
            F_2.F(this.languageTitle, N_2.b("change_language"));
            CommonBindingAdapter.onClickWithDebouncing(this.languageTitle, this.mCallback19);
            CommonBindingAdapter.onClickWithDebouncing(this.logout, this.mCallback21);
            F_2.F(this.logout, N_2.b("logout"));
            CommonBindingAdapter.onClickWithDebouncing(this.soundSwitch, this.mCallback18);
            F_2.F(this.soundSwitch, N_2.b("tip_sound"));
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Cases 1 to 4 match the ids given to the four listeners. Any other sourceId matches no
        // case, and the method just returns.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                G3.s_2 click = mClick;
                // click != null
                boolean clickJavaLangObjectNull1 = false;



                clickJavaLangObjectNull1 = (click) != (null);
                // When no click handler is set, the preference is not toggled, even though the
                // switch itself was tapped.
                if (clickJavaLangObjectNull1) {






                    AtomicBoolean state = d_2.a;
                    // flip the stored sound preference
                    boolean soundEnabled = !E_2.b("sound_settings", true);
                    // The value written depends only on what E_2.b returns for this key with true
                    // as its second argument, not on the switch's checked state.
                    E_2.f("sound_settings", soundEnabled);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                G3.s_2 click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                // A null handler leaves a tap on the language label without effect.
                if (clickJavaLangObjectNull) {




                    b_2.k(click.a).c(2131230829, null);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                G3.s_2 click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    AtomicBoolean state = d_2.a;
                    // flip the stored keyboard preference
                    boolean keyboardEnabled = !E_2.b("keyboard_settings", true);
                    // The same read, negate and write as case 1, but on the keyboard_settings key.
                    // Again the switch's own checked state is not consulted.
                    E_2.f("keyboard_settings", keyboardEnabled);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                G3.s_2 click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // MessageDialog.show takes the title, message, OK text and cancel text in that
                    // order. So the logout text is the message, and the confirm and cancel texts
                    // label the buttons.
                    MessageDialog dialog = MessageDialog.show(N_2.b("tips"), N_2.b("logout"), N_2.b("confirm"),
                            N_2.b("cancel"));
                    j_2.e("show(...)", dialog);
                    // Only the OK button gets a handler, built from click.a. Choosing cancel runs
                    // no code from this class.
                    Object okDialog = dialog.setDialogLifecycleCallback(new Q_2(dialog, 1)).setOkButton(new k_2(click.a, 2));
                    j_2.e("setOkButton(...)", okDialog);
                }
                break;
            }
        }
        return;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
