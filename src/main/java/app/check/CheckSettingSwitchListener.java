package app.check;

import android.widget.CompoundButton;

import com.beldetra.pda.ui.page.check.CheckSettingFragment;

import java.util.concurrent.atomic.AtomicBoolean;

import flow.MutableState;
import reflect.HomeBindingProperty;
import util.Flags;
import app.util.Preferences;

/**
 * Handles the settings switches: mode 0 toggles packing-material mode and mode 1 toggles batch
 * wave input mode.
 */
public final class CheckSettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
   public final int mode;
   public final CheckSettingFragment fragment;

   public CheckSettingSwitchListener(CheckSettingFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
      super();
   }

   @Override
   public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
      switch(this.mode) {
      case 0: {
         CheckSettingFragment checkSettingFragment = this.fragment;
         HomeBindingProperty[] properties = CheckSettingFragment.delegatedProperties;
         MutableState state = ((CheckViewModel)checkSettingFragment.viewModel.getValue()).state;
         // The new value is the inverse of the stored state, not isChecked, so the switch must
         // mirror state for the two to agree.
         boolean enabled = !((CheckViewState)state.getValue()).packingMaterialMode;
         AtomicBoolean flag = Flags.flag;
         Preferences.Companion.getClass();
         // The preference is written before the state changes.
         Preferences.putBoolean("key_check_packing_material_mode", enabled);
         Object current;
         // Retries until no other update slipped in. Mask 0x1DFF keeps every field except
         // packingMaterialMode.
         do {
            current = state.getValue();
         }
         while(!state.compareAndSet(current, CheckViewState.copy(((CheckViewState)current), null, null, null, null, null, 0, null, null, false, enabled, null, null, false, 0x1DFF)));
         return;
      }
      default: {
         CheckSettingFragment checkSettingFragment = this.fragment;
         HomeBindingProperty[] properties = CheckSettingFragment.delegatedProperties;
         MutableState state = ((CheckViewModel)checkSettingFragment.viewModel.getValue()).state;
         boolean enabled = !((CheckViewState)state.getValue()).batchWaveInputMode;
         AtomicBoolean flag = Flags.flag;
         Preferences.Companion.getClass();
         Preferences.putBoolean("key_check_batch_wave_input_mode", enabled);
         Object current;
         // Mask 0xFFF keeps every field except batchWaveInputMode (0x1000).
         do {
            current = state.getValue();
         }
         while(!state.compareAndSet(current, CheckViewState.copy(((CheckViewState)current), null, null, null, null, null, 0, null, null, false, false, null, null, enabled, 0xFFF)));
         return;
      }
      }
   }
}
