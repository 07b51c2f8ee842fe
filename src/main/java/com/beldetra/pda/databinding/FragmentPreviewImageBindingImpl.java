/*
 * Binds a layout made of a root ConstraintLayout that holds one ImageView, and sends taps on that
 * image to the click handler object that was set most recently. The constructor maps the views,
 * clears their tags and calls invalidateAll, which sets bit 0x4 so that the next executeBindings
 * attaches mCallback4 to the image. Later taps arrive in _internalCallbackOnClick, which reads
 * mClick at the moment of the tap, so replacing the handler needs no rebind. Every read and write
 * of mDirtyFlags happens under the instance lock.
 */
package com.beldetra.pda.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.f_2;
import androidx.databinding.s_2;
import androidx.databinding.y_2;

import com.beldetra.pda.binding_adapter.CommonBindingAdapter;

import n3.a_2;

import t3.b_2;

public class FragmentPreviewImageBindingImpl extends FragmentPreviewImageBinding implements a_2 {

    @Nullable
    private static final s_2 sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;

    public FragmentPreviewImageBindingImpl(@NonNull f_2 bindingComponent, @NonNull View root) {
        // The mapped array has length 2, with the root at index 0 and the image at index 1. Both
        // sIncludes and sViewsWithIds are null here, so no view is found by resource id.
        this(bindingComponent, root,
                y_2.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentPreviewImageBindingImpl(f_2 bindingComponent, @NonNull View root,
            @NonNull Object[] bindings ) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                );
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Built with id 1. This class's _internalCallbackOnClick never reads sourceId.
        this.mCallback4 = new n3.b_2(this, 1);
        // This must come after mCallback4 is assigned, because executeBindings hands mCallback4 to
        // the image once it sees the 0x4 bit set here.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 goes to setClick and id 3 goes to setViewModel. Any other id changes nothing and
        // returns false.
        if (1 == variableId) {
            setClick((b_2) variable);
        }
        else if (3 == variableId) {
            setViewModel((t3.a_2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable b_2 Click) {
        this.mClick = Click;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings tests 0x4 alone. So this makes
            // hasPendingBindings true without changing any view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setViewModel(@Nullable t3.a_2 ViewModel) {
        // Stored without touching mDirtyFlags or requesting a rebind. No shown binding reads
        // mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR: every earlier bit, including the all-ones starting
            // value, is replaced by 0x4 alone.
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
        // Copying and clearing inside one lock means a setter that runs during the pass leaves its
        // bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after a lone setClick the copied flags are 0x1, and 0x1 & 0x4 is 0, so nothing
        // is reapplied.
        if ((dirtyFlags & 0x4L) != 0) {

            CommonBindingAdapter.onClickWithDebouncing(this.image, this.mCallback4);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        b_2 click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        // If no handler was set, or it was set to null, the tap does nothing.
        if (clickJavaLangObjectNull) {




            p4.b_2.k(click.a).d();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
