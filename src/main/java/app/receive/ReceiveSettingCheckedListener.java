/*
 * Maps the checked radio button to a purchaseInSetting code on the fragment's view model:
 * newPackSwitch gives 0, existingPackSwitch 1, toTempSwitch 2 and toBinSwitch 3.
 */
package app.receive;

import android.widget.RadioGroup;


import com.beldetra.pda.ui.page.receive.ReceiveSettingFragment;

public final class ReceiveSettingCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final ReceiveSettingFragment fragment;

    public ReceiveSettingCheckedListener(ReceiveSettingFragment receiveSettingFragment) {
        this.fragment = receiveSettingFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // An id matching none of the four buttons, such as the -1 RadioGroup passes when its
        // selection is cleared, leaves the setting unchanged.
        if (checkedId == this.fragment.getBind().newPackSwitch.getId()) {
            this.fragment.getViewModel().setPurchaseInSetting(0);
        } else if (checkedId == this.fragment.getBind().existingPackSwitch.getId()) {
            this.fragment.getViewModel().setPurchaseInSetting(1);
        } else if (checkedId == this.fragment.getBind().toTempSwitch.getId()) {
            this.fragment.getViewModel().setPurchaseInSetting(2);
        } else if (checkedId == this.fragment.getBind().toBinSwitch.getId()) {
            this.fragment.getViewModel().setPurchaseInSetting(3);
        }
    }
}
