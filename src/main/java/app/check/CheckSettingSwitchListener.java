/*
 * Listens to the two switches on CheckSettingFragment: mode 0 toggles packing-material mode and
 * any other mode toggles batch wave input mode. Each toggle flips the flag held in the view
 * model's uiState and ignores the switch's own value. It then saves the new flag to AppDataStore
 * and publishes a copied CheckViewState. The two helper methods pass this listener to
 * ImageLoader.bindChecked so that code can set a switch from state.
 */
package app.check;

import android.view.View;
import android.widget.CompoundButton;

import com.beldetra.pda.ui.page.check.CheckSettingFragment;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.util.AppDataStore;
import views.ImageLoader;

public final class CheckSettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
   public final int mode;
   public final CheckSettingFragment fragment;

   public CheckSettingSwitchListener(CheckSettingFragment fragment, int mode) {
      super();
      this.mode = mode;
      this.fragment = fragment;
   }

   /**
    * Mode 0 listener: shows the packing-material mode on its switch without firing this listener
    * (the listener toggles from state). The batch switch shows only in packing-material mode and
    * is enabled only when allowBatch (wave check) also holds.
    */
   public final void setPackingSwitchIsCheckedWithNotify(boolean enabled, boolean allowBatch) {
      ImageLoader.bindChecked(this.fragment.getBind().swPackingMaterial, enabled, this);
      this.fragment.getBind().swBatchWaveInput.setVisibility(enabled ? View.VISIBLE : View.GONE);
      this.fragment.getBind().swBatchWaveInput.setEnabled(enabled && allowBatch);
   }

   /** Mode 1 listener: shows the batch wave input mode on its switch without firing this listener. */
   public final void setBatchWaveInputSwitchIsCheckedWithNotify(boolean enabled) {
      ImageLoader.bindChecked(this.fragment.getBind().swBatchWaveInput, enabled, this);
   }

   @Override
   public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
      switch(this.mode) {
      case 0: {
         CheckSettingFragment checkSettingFragment = this.fragment;
         MutableStateFlow state = checkSettingFragment.getViewModel().uiState;
         // isChecked is not used; the new value is the negation of the flag now in uiState.
         boolean enabled = !((CheckViewState)state.getValue()).packingMaterialMode;
         AppDataStore.putBoolean("key_check_packing_material_mode", enabled);
         Object current;
         // Compare-and-set loop: if another writer changes uiState between the read and the write,
         // it retries on the newer state so that writer's change is kept. Mask 0x1DFF keeps every
         // field except bit 0x200, so only packingMaterialMode takes the new value.
         do {
            current = state.getValue();
         }
         while(!state.compareAndSet(current, CheckViewState.copy(((CheckViewState)current), null, null, null, null, null, 0, null, null, false, enabled, null, null, false, 0x1DFF)));
         return;
      }
      default: {
         CheckSettingFragment checkSettingFragment = this.fragment;
         MutableStateFlow state = checkSettingFragment.getViewModel().uiState;
         boolean enabled = !((CheckViewState)state.getValue()).batchWaveInputMode;
         // The setting is saved before the state update, with the value worked out from the state
         // read just above.
         AppDataStore.putBoolean("key_check_batch_wave_input_mode", enabled);
         Object current;
         // Same retry loop. Mask 0xFFF keeps bits 0x1 to 0x800 and clears 0x1000, so only
         // batchWaveInputMode is replaced.
         do {
            current = state.getValue();
         }
         while(!state.compareAndSet(current, CheckViewState.copy(((CheckViewState)current), null, null, null, null, null, 0, null, null, false, false, null, null, enabled, 0xFFF)));
         return;
      }
      }
   }
}
