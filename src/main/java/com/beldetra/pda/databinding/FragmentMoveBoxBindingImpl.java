/*
 * Binds the move-box screen layout to its views and routes its two button clicks to a handler
 * object. The constructor maps nine views, caches them in the base binding, creates the reset and
 * submit listeners, and then invalidates everything. executeBindings reacts only to a full
 * invalidation: it sets input titles and hints and button labels from strings that `e0_2.a`
 * returns for fixed keys, and attaches debounced click listeners. Clicks then arrive in
 * `_internalCallbackOnClick` and reach the fragment held by the current `mClick`.
 */
package com.beldetra.pda.databinding;

import G3.a_2;
import G3.b_2;

import I6.g_2;

import U3.d_2;
import U3.e_2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.f_2;
import androidx.databinding.s_2;
import androidx.databinding.y_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.beldetra.pda.R;
import com.beldetra.pda.binding_adapter.CommonBindingAdapter;
import com.beldetra.pda.ui.page.move_box.MoveBoxFragment;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;

import o4.e0_2;

public class FragmentMoveBoxBindingImpl extends FragmentMoveBoxBinding implements a_2 {

    private static final s_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallbackSubmit;
    private final View.OnClickListener mCallbackReset;
    /**
     * Bit value 1 marks a new click handler and bit value 2 marks a full invalidation;
     * executeBindings tests only bit 2.
     */
    private long mDirtyFlags;

    public FragmentMoveBoxBindingImpl(f_2 bindingComponent, View root) {
        // Nine view slots are filled: slots 6 to 8 are found through the ids in `sViewsWithIds`,
        // and slots 0 to 5 are cast from tagged views.
        this(bindingComponent, root, y_2.mapBindings(bindingComponent, root, 9, (s_2) null, sViewsWithIds));
    }

    private FragmentMoveBoxBindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
        // The title bar include in slot 6 is bound only when that view exists; otherwise the base
        // class receives null.
        super(bindingComponent, root, 0, (LinearLayout) bindings[8], bindings[6] != null ? LayoutTitleBarBinding.bind((View) bindings[6]) : null, (KeyboardEditTextLayout) bindings[1], (KeyboardEditTextLayout) bindings[2], (KeyboardEditTextLayout) bindings[3], (RecyclerView) bindings[7], (MaterialButton) bindings[4], (MaterialButton) bindings[5]);
        // Setting -1 marks every bit dirty until invalidateAll below replaces it with 2.
        this.mDirtyFlags = -1L;
        this.ketInType.setTag((Object) null);
        this.ketSourceId.setTag((Object) null);
        this.ketTargetId.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.reset.setTag((Object) null);
        this.submit.setTag((Object) null);
        setRootTag(root);
        // The number passed to `b_2` is the source id that `_internalCallbackOnClick` switches on:
        // 2 means submit and 1 means reset.
        this.mCallbackSubmit = new b_2(this, 2);
        this.mCallbackReset = new b_2(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns the flags rather than OR-ing them, so any pending bit 1 is replaced by
            // bit 2 alone.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 1 returns false, which tells the caller this binding has no such
        // variable.
        if (1 != variableId) {
            return false;
        }
        setClick((e_2) variable);
        return true;
    }

    public void setClick(e_2 Click) {
        this.mClick = Click;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor is given zero observable fields, so no field change ever needs a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        String inputOutBinHint = null;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change made while bindings run
            // sets new bits and schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String resetReset = null;
        String textSubmit = null;
        String textLorveTorInBinTitle = null;
        String textLorveTorInTypeTitle = null;
        String textInputInBinHint = null;
        String textBoxNo = null;
        // After setClick alone, the flags equal 1, and 1 & 2 is 0, so nothing is reapplied here;
        // the listeners read `mClick` at click time, so a new handler still takes effect.
        if ((dirtyFlags & 2) != 0) {
            String textReset = e0_2.a("reset");
            resetReset = textReset;
            String textSubmit2 = e0_2.a("submit");
            textSubmit = textSubmit2;
            String textBoxNo2 = e0_2.a("box_no");
            textBoxNo = textBoxNo2;
            String inputOutBinHint2 = e0_2.a("input_out_box_no");
            inputOutBinHint = inputOutBinHint2;
            String textLorveTorInBinTitle2 = e0_2.a("move_goods_in_bin");
            textLorveTorInBinTitle = textLorveTorInBinTitle2;
            String textLorveTorInTypeTitle2 = e0_2.a("move_goods_in_type");
            textLorveTorInTypeTitle = textLorveTorInTypeTitle2;
            String textInputInBinHint2 = e0_2.a("input_in_bin");
            textInputInBinHint = textInputInBinHint2;
        }
        if ((dirtyFlags & 2) != 0) {
            this.ketInType.setInputTitle(textLorveTorInTypeTitle);
            this.ketSourceId.setInputTitle(textBoxNo);
            this.ketSourceId.setInputHint(inputOutBinHint);
            this.ketTargetId.setInputTitle(textLorveTorInBinTitle);
            this.ketTargetId.setInputHint(textInputInBinHint);
            CommonBindingAdapter.onClickWithDebouncing(this.reset, this.mCallbackReset);
            Q1.a_2.R(this.reset, resetReset);
            CommonBindingAdapter.onClickWithDebouncing(this.submit, this.mCallbackSubmit);
            Q1.a_2.R(this.submit, textSubmit);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source ids other than 1 and 2 are ignored, and so is any click while `mClick` is null.
        if (sourceId != 1) {
            if (sourceId == 2) {
                e_2 click = this.mClick;
                if (click != null) {
                    // Submit hands control straight to `X()` on the fragment stored in the click
                    // handler.
                    click.a.X();
                    return;
                }
                return;
            }
            return;
        }
        e_2 click2 = this.mClick;
        if (click2 != null) {
            MoveBoxFragment moveBoxFragment = click2.a;
            // Reset does not act at once: it passes the "reset_confirm" text and a `d_2` action
            // built on the fragment to `g_2.P`.
            g_2.P(moveBoxFragment, e0_2.a("reset_confirm"), null, null, null, new d_2(moveBoxFragment, 1), 14);
        }
    }

    static {
        // These ids cover the views in slots 6, 7 and 8, which match the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_title_bar, 6);
        sViewsWithIds.put(R.id.rv_dita_list, 7);
        sViewsWithIds.put(R.id.ll_bottom, 8);
    }
}
