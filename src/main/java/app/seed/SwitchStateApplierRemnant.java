/*
 * Applies a checked state to the views of one of six screens, chosen by variant: a seeding-cabinet
 * switch, the send screen's switch, the app-version end icon, a bin check box, a batch-wave switch
 * and the sign-number controls of the express register screen. Before invokeSuspend runs, the
 * caller must set variant, fragment and checked. Each case casts fragment to its screen type, so a
 * mismatched pair throws ClassCastException. Each case then lets ResultKt.throwOnFailure rethrow a
 * failed result passed in obj and updates views on the calling thread. Every path returns Unit.
 */
package app.seed;

// Remnant of SwitchStateApplier, moved out word for word: invokeSuspend variants 0-5 (seed setting
// "all seeding cabinets" switch, send screen switch, setting version icon, put-away bin check box,
// check setting batch-wave switch, express register sign-number switch). Nothing builds a
// SwitchStateApplier with these variants: each of those Kotlin screens binds the same views
// itself (a second copy, written against another shape of the screens: getBinding(),
// bindingProperties, lazyHolder, _binding, stateHolder). SwitchStateApplier keeps variant 6 (the
// packing-material setting switch). Not compiled.

import android.view.View;
import android.widget.CheckBox;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.beldetra.pda.databinding.FragmentGalvivexBinding;
import com.beldetra.pda.ui.base.BaseFragment;
import com.beldetra.pda.ui.page.check.CheckSettingFragment;
import com.beldetra.pda.ui.page.express_register.TeldaRioFragment;
import com.beldetra.pda.ui.page.express_register.TeldaRioViewState;
import com.beldetra.pda.ui.page.seed.SeedSettingFragment;
import com.beldetra.pda.ui.page.send.SendFragment;
import com.beldetra.pda.ui.page.setting.SettingFragment;
import com.beldetra.pda.ui.page.galvivex.GalviVexFragment;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;
import com.jushuitan.JustErp.pda.R;

import app.util.LanguageStrings;

import flow.MutableState;

import android.widget.CompoundButton;
import kotlin.Unit;
import views.ImageLoader;
import reflect.HomeBindingProperty;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

final class SwitchStateApplierRemnant {
    /**
     * Selects the case in invokeSuspend. 0 to 5 have bodies, and any other value does nothing.
     */
    int variant;
    /**
     * Must be the fragment type that variant expects.
     */
    BaseFragment fragment;
    boolean checked;

    public final Object invokeSuspend(Object obj) {
        Unit unit;
        // Only case 5 sets this. It becomes true when the view state already holds a non-empty
        // sign number.
        boolean z2 = false;
        switch (this.variant) {
            case 0: {
                boolean checked = this.checked;
                // Each case copies checked into a local and then checks obj, so a failed result
                // throws before any view changes.
                ResultKt.throwOnFailure(obj);
                SeedSettingFragment seedSettingFragment = (SeedSettingFragment) this.fragment;
                HomeBindingProperty[] properties = SeedSettingFragment.bindingProperties;
                MaterialSwitch swAllSeedingCabinets = seedSettingFragment.getBinding().swAllSeedingCabinets;
                Intrinsics.checkNotNullExpressionValue(swAllSeedingCabinets, "swAllSeedingCabinets");
                ImageLoader.bindChecked(swAllSeedingCabinets, checked, (CompoundButton.OnCheckedChangeListener) seedSettingFragment.lazyHolder.getValue());
                unit = Unit.INSTANCE;
                break;
            }
            case 1: {
                boolean checked = this.checked;
                ResultKt.throwOnFailure(obj);
                SendFragment sendFragment = (SendFragment) this.fragment;
                HomeBindingProperty[] properties = SendFragment.bindingProperties;
                // The send screen's switch is set directly. CompoundButton.setChecked notifies an
                // attached OnCheckedChangeListener when the state actually changes.
                sendFragment.getBinding().swTeldaRio.setChecked(checked);
                unit = Unit.INSTANCE;
                break;
            }
            case 2: {
                boolean checked = this.checked;
                ResultKt.throwOnFailure(obj);
                // Checked shows the new-version image layout as the version field's end icon.
                // Unchecked shows the arrow layout.
                if (checked) {
                    SettingFragment settingFragment = (SettingFragment) this.fragment;
                    HomeBindingProperty[] properties = SettingFragment.bindingProperties;
                    settingFragment.getBinding().ketAppVersion.setStubEndIconLayoutId(R.layout.layout_imageview_new_version);
                } else {
                    SettingFragment settingFragment2 = (SettingFragment) this.fragment;
                    HomeBindingProperty[] properties = SettingFragment.bindingProperties;
                    settingFragment2.getBinding().ketAppVersion.setStubEndIconLayoutId(R.layout.layout_imageview_ic_arrow);
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 3: {
                boolean checked = this.checked;
                ResultKt.throwOnFailure(obj);
                GalviVexFragment galviVexFragment = (GalviVexFragment) this.fragment;
                androidx.databinding.y_2 _binding = galviVexFragment._binding;
                // Throws if the binding is null, so this case only works while the fragment's
                // binding is set.
                Intrinsics.checkNotNull(_binding);
                KeyboardEditTextLayout keyboardEditTextLayout = ((FragmentGalvivexBinding) _binding).ketBin;
                ClickBinder clickBinder = galviVexFragment.callback;
                // Throws, naming the parameter "listener", if the fragment's callback is null.
                Intrinsics.checkNotNullParameter(clickBinder, "listener");
                View titleEndView = keyboardEditTextLayout.titleEndView;
                // The state reaches the view only when the bin field's title end view is a
                // CheckBox. Otherwise this case changes nothing.
                CheckBox checkBox = titleEndView instanceof CheckBox ? (CheckBox) titleEndView : null;
                if (checkBox != null) {
                    ImageLoader.bindChecked(checkBox, checked, clickBinder);
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 4: {
                boolean checked = this.checked;
                ResultKt.throwOnFailure(obj);
                CheckSettingFragment checkSettingFragment = (CheckSettingFragment) this.fragment;
                HomeBindingProperty[] properties = CheckSettingFragment.bindingProperties;
                MaterialSwitch swBatchWaveInput = checkSettingFragment.getBinding().swBatchWaveInput;
                Intrinsics.checkNotNullExpressionValue(swBatchWaveInput, "swBatchWaveInput");
                ImageLoader.bindChecked(swBatchWaveInput, checked, checkSettingFragment.batchWaveSwitchListener);
                unit = Unit.INSTANCE;
                break;
            }
            case 5: {
                boolean checked = this.checked;
                ResultKt.throwOnFailure(obj);
                TeldaRioFragment teldaRioFragment = (TeldaRioFragment) this.fragment;
                HomeBindingProperty[] properties = TeldaRioFragment.delegatedProperties;
                // The save button is enabled only while the sign-number switch is off.
                teldaRioFragment.getBind().saveExpressBtn.setEnabled(!checked);
                teldaRioFragment.getBind().swSignNumber.setChecked(checked);
                // Reads one snapshot of the screen state. Both branches below decide from this
                // snapshot.
                TeldaRioViewState teldaRioViewState = (TeldaRioViewState) ((MutableState) teldaRioFragment.getViewModel().stateHolder.value).getValue();
                // 8 is View.GONE. Only the unchecked branch can change it to 0 (View.VISIBLE).
                int visibility = 8;
                if (checked) {
                    String signNumber = teldaRioViewState.signNumber;
                    // Example: a sign number of "" or null leaves z2 false, so the input is
                    // enabled. A sign number of "A1" sets z2 true and locks the field.
                    if (signNumber != null && signNumber.length() != 0) {
                        z2 = true;
                    }
                    teldaRioFragment.getBind().ketSignNumber.setInputEnable(!z2);
                    KeyboardEditTextLayout ketSignNumber = teldaRioFragment.getBind().ketSignNumber;
                    Intrinsics.checkNotNullExpressionValue(ketSignNumber, "ketSignNumber");
                    KeyboardEditTextLayout.postFocusDelayed(ketSignNumber);
                    teldaRioFragment.getBind().ketSignNumber.setInputHint(LanguageStrings.getString("input_sign_number"));
                    // A null sign-number list is replaced with an empty list through the view
                    // model. A list that already exists is left as it is.
                    if (teldaRioViewState.signNumberData == null) {
                        teldaRioFragment.getViewModel().setSignNumberData(EmptyList.INSTANCE);
                    }
                    View saveExpressGroup = teldaRioFragment.getBind().saveExpressGroup;
                    Intrinsics.checkNotNullExpressionValue(saveExpressGroup, "saveExpressGroup");
                    // While the switch is on, the save-express group is hidden no matter what the
                    // state holds.
                    saveExpressGroup.setVisibility(View.GONE);
                } else {
                    // Switching off disables the sign-number input, clears its content and shows
                    // the "auto_generate" hint.
                    teldaRioFragment.getBind().ketSignNumber.setInputEnable(false);
                    teldaRioFragment.getBind().ketSignNumber.setInputContent("");
                    teldaRioFragment.getBind().ketSignNumber.setInputHint(LanguageStrings.getString("auto_generate"));
                    View saveExpressGroup = teldaRioFragment.getBind().saveExpressGroup;
                    Intrinsics.checkNotNullExpressionValue(saveExpressGroup, "saveExpressGroup");
                    // Example: one express company group makes the save-express group visible. An
                    // empty collection keeps it at 8.
                    if (!teldaRioViewState.expressCompanyGroup.isEmpty()) {
                        visibility = 0;
                    }
                    saveExpressGroup.setVisibility(visibility);
                    KeyboardEditTextLayout ketExpressNumber = teldaRioFragment.getBind().ketExpressNumber;
                    Intrinsics.checkNotNullExpressionValue(ketExpressNumber, "ketExpressNumber");
                    // Focus goes to the express-number field. The checked branch focuses the
                    // sign-number field instead.
                    KeyboardEditTextLayout.postFocusDelayed(ketExpressNumber);
                }
                unit = Unit.INSTANCE;
                break;
            }
            default:
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
