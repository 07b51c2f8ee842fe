/*
 * Fills the print-command KeyboardEditTextLayout's title and hint from LanguageStrings keys. The
 * constructor maps the root view, records this binding on it, marks it dirty and requests a
 * rebind. executeBindings later takes and clears the dirty flags under the object's lock. When bit
 * 0x1 is set, it looks up both strings and pushes them to the widget.
 */
package com.beldetra.pda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.LanguageStrings;

public class LayoutPrintCommandBindingImpl extends LayoutPrintCommandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll runs; executeBindings tests only bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public LayoutPrintCommandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 makes mapBindings collect a single view, the root KeyboardEditTextLayout,
        // into bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutPrintCommandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.beldetra.pda.ui.widget.KeyboardEditTextLayout) bindings[0]
            );
        // Clears the mapping tag on the widget; setRootTag then records this binding on the root
        // view.
        this.ketInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting bit 0x1 makes the next executeBindings re-read and reapply both strings.
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together means an invalidateAll arriving after this block
        // sets the bit again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ketInputInputHintPrintCommand = null;
        java.lang.String ketInputInputTitlePrintCmd = null;

        // The strings are fetched on every dirty pass, so calling invalidateAll picks up whatever
        // LanguageStrings returns at that time.
        if ((dirtyFlags & 0x1L) != 0) {
                // read LanguageStrings.getString("input_print_command")
                ketInputInputHintPrintCommand = LanguageStrings.getString("input_print_command");
                // read LanguageStrings.getString("print_command")
                ketInputInputTitlePrintCmd = LanguageStrings.getString("print_command");
        }
        if ((dirtyFlags & 0x1L) != 0) {

            this.ketInput.setInputTitle(ketInputInputTitlePrintCmd);
            this.ketInput.setInputHint(ketInputInputHintPrintCommand);
        }
    }
}
