/*
 * Wraps the views of the fragment_receive_setting layout: four radio buttons, a radio group, a
 * switch and an included title bar. A caller gets an instance only through inflate, which always
 * ends in bind, or through bind on an existing root. bind finds the seven children in a fixed
 * order, wraps the title bar in a nested LayoutTitleBarBinding, and calls the private constructor
 * only if all were found. Otherwise it throws a NullPointerException naming the first absent view.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentReceiveSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialRadioButton existingPackSwitch;

  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final MaterialRadioButton newPackSwitch;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaterialSwitch swIndependentArea;

  @NonNull
  public final MaterialRadioButton toBinSwitch;

  @NonNull
  public final MaterialRadioButton toTempSwitch;

  private FragmentReceiveSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialRadioButton existingPackSwitch,
      @NonNull LayoutTitleBarBinding includeTitleBar,
      @NonNull MaterialRadioButton newPackSwitch, @NonNull RadioGroup radioGroup,
      @NonNull MaterialSwitch swIndependentArea, @NonNull MaterialRadioButton toBinSwitch,
      @NonNull MaterialRadioButton toTempSwitch) {
    this.rootView = rootView;
    this.existingPackSwitch = existingPackSwitch;
    this.includeTitleBar = includeTitleBar;
    this.newPackSwitch = newPackSwitch;
    this.radioGroup = radioGroup;
    this.swIndependentArea = swIndependentArea;
    this.toBinSwitch = toBinSwitch;
    this.toTempSwitch = toTempSwitch;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiveSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiveSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding manually keeps one code path for both
    // cases. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_receive_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiveSettingBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error path. id
    // then still holds the id that failed. For example, if radio_group is absent, the first three
    // lookups have already succeeded and the message names radio_group.
    missingId: {
      id = R.id.existing_pack_switch;
      MaterialRadioButton existingPackSwitch = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (existingPackSwitch == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // Wrapping happens as soon as the title bar is found, so the nested binding's own view
      // checks run before new_pack_switch and later views are looked up.
      LayoutTitleBarBinding binding_includeTitleBar = LayoutTitleBarBinding.bind(includeTitleBar);

      id = R.id.new_pack_switch;
      MaterialRadioButton newPackSwitch = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (newPackSwitch == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.sw_independent_area;
      MaterialSwitch swIndependentArea = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
      if (swIndependentArea == null) {
        break missingId;
      }

      id = R.id.to_bin_switch;
      MaterialRadioButton toBinSwitch = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (toBinSwitch == null) {
        break missingId;
      }

      id = R.id.to_temp_switch;
      MaterialRadioButton toTempSwitch = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (toTempSwitch == null) {
        break missingId;
      }

      // Field values come straight from the lookups above. No view is found twice or copied.
      return new FragmentReceiveSettingBinding((ConstraintLayout) rootView, existingPackSwitch,
          binding_includeTitleBar, newPackSwitch, radioGroup, swIndependentArea, toBinSwitch,
          toTempSwitch);
    }
    // The numeric id is turned into a readable resource name only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
