/*
 * Binds the fragment_seed_setting layout: an included title bar, one KeyboardEditTextLayout and
 * one MaterialSwitch under a ConstraintLayout root. The inflate overloads inflate the layout and
 * hand the root to bind, which looks up the three children in order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;
import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSeedSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to ConstraintLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final KeyboardEditTextLayout ketInput;

  @NonNull
  public final MaterialSwitch swAllSeedingCabinets;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private FragmentSeedSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBarBinding includeTitleBar, @NonNull KeyboardEditTextLayout ketInput,
      @NonNull MaterialSwitch swAllSeedingCabinets) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
    this.ketInput = ketInput;
    this.swAllSeedingCabinets = swAllSeedingCabinets;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeedSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeedSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to size the root's layout params; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_seed_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeedSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    // Each break leaves the block with id still naming the failed lookup, skipping the return. If
    // ket_input is missing, the error reports ket_input and the switch is never looked up.
    missingId: {
      id = R.id.include_title_bar;
      View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // The nested binding checks the title bar's own children and can throw for a view inside it.
      LayoutTitleBarBinding binding_includeTitleBar = LayoutTitleBarBinding.bind(includeTitleBar);

      id = R.id.ket_input;
      KeyboardEditTextLayout ketInput = (KeyboardEditTextLayout) ViewBindings.findChildViewById(rootView, id);
      if (ketInput == null) {
        break missingId;
      }

      id = R.id.sw_all_seeding_cabinets;
      MaterialSwitch swAllSeedingCabinets = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
      if (swAllSeedingCabinets == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a ConstraintLayout.
      return new FragmentSeedSettingBinding((ConstraintLayout) rootView, binding_includeTitleBar,
          ketInput, swAllSeedingCabinets);
    }
    // Reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
