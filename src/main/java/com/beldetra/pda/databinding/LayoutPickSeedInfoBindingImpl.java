/*
 * Concrete binding for layout_pick_seed_info whose only job is to set the button's text from
 * LanguageStrings under the key fetch_wave_seed_info. A single dirty bit, 0x1, is set by
 * invalidateAll and taken and cleared by executeBindings, which then writes the text.
 */
package com.beldetra.pda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.util.LanguageStrings;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class LayoutPickSeedInfoBindingImpl extends LayoutPickSeedInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Both are null, so no views are mapped by id alone; only the two tagged views fill the array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public LayoutPickSeedInfoBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The bindings array has two slots, 0 for the ConstraintLayout and 1 for the button.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LayoutPickSeedInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
    this.btnTitleAllSeedInfo.setTag(null);
    this.clSeedInfo.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Each call repeats the LanguageStrings lookup on the next binding pass.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, because the local field count passed to the base is 0.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clears the bit under the lock before reading, so an invalidate during this pass schedules
      // another one.
      mDirtyFlags = 0;
    }
        java.lang.String tvSeedTitle = null;

        if ((dirtyFlags & 0x1L) != 0) {
            // read LanguageStrings.getString("fetch_wave_seed_info")
            tvSeedTitle = LanguageStrings.getString("fetch_wave_seed_info");
        }
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.btnTitleAllSeedInfo, tvSeedTitle);
        }
  }
}
