/*
 * Binds the fragment_setting layout, with nine children under a ConstraintLayout root: an included
 * title bar, three KeyboardEditTextLayouts, two MaterialSwitches, a MaterialButton and two
 * MaterialTextViews. The inflate overloads inflate the layout and hand the root to bind. bind
 * resolves each child by id in declaration order, wraps the include in its own binding, and passes
 * everything to the private constructor. If any lookup finds nothing, binding stops with a
 * NullPointerException that names that view's resource, and no partial instance is returned.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;
import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final KeyboardEditTextLayout ketAppVersion;

  /**
   * Typed as MaterialTextView, unlike the other ket-prefixed fields, which are
   * KeyboardEditTextLayout; the cast in bind only holds while the layout declares this view with a
   * matching type.
   */
  @NonNull
  public final MaterialTextView ketDebugToolPage;

  @NonNull
  public final KeyboardEditTextLayout ketLanguage;

  @NonNull
  public final KeyboardEditTextLayout ketUserName;

  @NonNull
  public final MaterialSwitch keyboardSwitch;

  /**
   * The only button held by this binding; bind finds it under the logout id.
   */
  @NonNull
  public final MaterialButton logout;

  @NonNull
  public final MaterialSwitch soundSwitch;

  @NonNull
  public final MaterialTextView tvEnvInfo;

  private FragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBarBinding includeTitleBar,
      @NonNull KeyboardEditTextLayout ketAppVersion, @NonNull MaterialTextView ketDebugToolPage,
      @NonNull KeyboardEditTextLayout ketLanguage, @NonNull KeyboardEditTextLayout ketUserName,
      @NonNull MaterialSwitch keyboardSwitch, @NonNull MaterialButton logout,
      @NonNull MaterialSwitch soundSwitch, @NonNull MaterialTextView tvEnvInfo) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
    this.ketAppVersion = ketAppVersion;
    this.ketDebugToolPage = ketDebugToolPage;
    this.ketLanguage = ketLanguage;
    this.ketUserName = ketUserName;
    this.keyboardSwitch = keyboardSwitch;
    this.logout = logout;
    this.soundSwitch = soundSwitch;
    this.tvEnvInfo = tvEnvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params without attaching it; attaching happens only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    // The first lookup that returns null breaks out with id still naming it, so only the earliest
    // missing view is reported. For example, if both ket_language and sound_switch are missing,
    // only ket_language appears in the message.
    missingId: {
      id = R.id.include_title_bar;
      View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_includeTitleBar = LayoutTitleBarBinding.bind(includeTitleBar);

      id = R.id.ket_app_version;
      KeyboardEditTextLayout ketAppVersion = (KeyboardEditTextLayout) ViewBindings.findChildViewById(rootView, id);
      if (ketAppVersion == null) {
        break missingId;
      }

      id = R.id.ket_debug_tool_page;
      // The cast throws ClassCastException if the layout gives this id a view that is not a
      // MaterialTextView.
      MaterialTextView ketDebugToolPage = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (ketDebugToolPage == null) {
        break missingId;
      }

      id = R.id.ket_language;
      KeyboardEditTextLayout ketLanguage = (KeyboardEditTextLayout) ViewBindings.findChildViewById(rootView, id);
      if (ketLanguage == null) {
        break missingId;
      }

      id = R.id.ket_user_name;
      KeyboardEditTextLayout ketUserName = (KeyboardEditTextLayout) ViewBindings.findChildViewById(rootView, id);
      if (ketUserName == null) {
        break missingId;
      }

      id = R.id.keyboard_switch;
      MaterialSwitch keyboardSwitch = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
      if (keyboardSwitch == null) {
        break missingId;
      }

      id = R.id.logout;
      // findChildViewById searches only below the root and yields null when nothing matches, which
      // leads to the break below.
      MaterialButton logout = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.sound_switch;
      MaterialSwitch soundSwitch = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
      if (soundSwitch == null) {
        break missingId;
      }

      id = R.id.tv_env_info;
      MaterialTextView tvEnvInfo = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnvInfo == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed, and needs the root to be a ConstraintLayout.
      return new FragmentSettingBinding((ConstraintLayout) rootView, binding_includeTitleBar,
          ketAppVersion, ketDebugToolPage, ketLanguage, ketUserName, keyboardSwitch, logout,
          soundSwitch, tvEnvInfo);
    }
    // Reached only through a break, when id holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
