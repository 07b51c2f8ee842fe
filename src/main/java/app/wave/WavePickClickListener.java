/*
 * Handles clicks for many WavePickFragment buttons in one listener type, with the action code
 * chosen at construction selecting the handler. Several handlers read currentPickItem from the
 * view model's UI state flow and copy its pick quantity, from_pack_id or sku_id into an input
 * before starting work in the view lifecycle scope. Others show a confirm dialog whose
 * WavePickActionCallback does the follow-up, open a list picker or dialog, or navigate. Codes 0 to
 * 8 have their own handlers, and any other code opens the wave seed info screen.
 */
package app.wave;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.coroutines.CoroutineTask;
import prompt.DialogPromptsKt;
import app.simplelist.SimpleListPicker;
import app.util.LanguageStrings;
import app.util.PriceTextHelper;
import app.viewmodel.state.Logger;

import androidx.navigation.fragment.NavHostFragment;
import com.beldetra.pda.data.dto.SkuItem;
import com.beldetra.pda.databinding.FragmentWavePickBinding;
import com.beldetra.pda.ui.page.wave.WavePickFragment;
import com.beldetra.pda.ui.page.wave.dialog.AutoAllocationListDialog;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;
import com.jushuitan.JustErp.pda.R;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * WavePickFragment 界面的点击监听类
 */
public final class WavePickClickListener implements View.OnClickListener {
    public final WavePickFragment fragment;
    public final int action;

    public WavePickClickListener(WavePickFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SkuItem skuItem;
        String text;
        switch (action) {
            case 0:
                fragment.dispatchBackPressed();
                break;
            case 1:
                // With no current pick item, this click does nothing.
                SkuItem currentItem = fragment.getViewModel().getUiStateFlow().getValue().currentPickItem;
                if (currentItem != null) {
                    FragmentWavePickBinding binding = (FragmentWavePickBinding) (fragment.getBinding());
                    Intrinsics.checkNotNull(binding);
                    // The quantity field is filled before the SKU check, so it is set even when
                    // submission is refused.
                    binding.ketQty.setInputContent(PriceTextHelper.formatPrice(currentItem.getPick_qty()));
                    FragmentWavePickBinding binding2 = (FragmentWavePickBinding) (fragment.getBinding());
                    Intrinsics.checkNotNull(binding2);
                    // An empty SKU field logs the localized input_sku_id warning and refocuses
                    // that field instead of submitting.
                    if (binding2.ketSkuId.getInputContent().length() == 0) {
                        kotlinx.coroutines.CoroutineScope logScope = Logger.logScope;
                        String string = LanguageStrings.getString("input_sku_id");
                        Logger.logWarn(string);

                        FragmentWavePickBinding binding3 = (FragmentWavePickBinding) (fragment.getBinding());
                        Intrinsics.checkNotNull(binding3);
                        KeyboardEditTextLayout editText = binding3.ketSkuId;
                        Intrinsics.checkNotNullExpressionValue(editText, "ketSkuId");
                        KeyboardEditTextLayout.postFocusDelayed(editText);
                    } else {
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new WavePickSubmitCoroutine(fragment).submit(cont));
                    }
                }
                break;
            case 2:
                // The box field gets the item's from_pack_id, or an empty string when there is no
                // item or no id; CoroutineTask(2, …) is launched only for a non-empty value.
                currentItem = fragment.getViewModel().getUiStateFlow().getValue().currentPickItem;
                if (currentItem != null) {
                    String fromPackId = currentItem.getFrom_pack_id();
                    if (fromPackId != null) {
                        text = fromPackId;
                    } else {
                        text = "";
                    }
                } else {
                    text = "";
                }
                FragmentWavePickBinding binding = (FragmentWavePickBinding) (fragment.getBinding());
                Intrinsics.checkNotNull(binding);
                binding.ketBox.setInputContent(text);
                if (text.length() > 0) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(2, null, fragment, text));
                }
                break;
            case 3:
                // The picker opens only in auto-allocation mode; it lists the strings from
                // seedFactory with the first entry preselected, and WavePickResultListener
                // receives the choice.
                if (fragment.isAutoAllocation()) {
                    SimpleListPicker simpleListPicker = new SimpleListPicker();
                    simpleListPicker.setItems((String[]) fragment.seedFactory.getValue());
                    simpleListPicker.selectedIndex = 0;
                    simpleListPicker.listener = new WavePickResultListener(fragment);
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    simpleListPicker.show(childFragmentManager);
                }
                break;
            case 4:// 跳过当前商品
                String tip = LanguageStrings.getString("text_skip_pick_current_sku");
                // Allocation waves name the skipped item by from_pack_id and other wave types by
                // sku_id, with an empty string when either is missing; e.g. an Allocation item
                // with from_pack_id "P7" fills the tip's placeholder with "P7".
                if (Intrinsics.areEqual(fragment.getViewModel().getUiStateFlow().getValue().waveType, "Allocation")) {
                    SkuItem allocationItem = fragment.getViewModel().getUiStateFlow().getValue().currentPickItem;
                    if (allocationItem != null) {
                        String fromPackId = allocationItem.getFrom_pack_id();
                        if (fromPackId != null) {
                            text = fromPackId;
                        } else {
                            text = "";
                        }
                    } else {
                        text = "";
                    }
                } else {
                    SkuItem pickItem = fragment.getViewModel().getUiStateFlow().getValue().currentPickItem;
                    if (pickItem != null) {
                        String skuId = pickItem.getSku_id();
                        if (skuId != null) {
                            text = skuId;
                        } else {
                            text = "";
                        }
                    } else {
                        text = "";
                    }
                }
                Object[] args = new Object[1];
                args[0] = text;
                // Locale.US makes the formatting independent of the device locale.
                String format = String.format(Locale.US, tip, Arrays.copyOf(args, 1));
                // Confirming the dialog runs WavePickActionCallback action 2, which launches
                // pickWaveForCurrentItem.
                DialogPromptsKt.showMessageDialog(fragment, format, new WavePickActionCallback(fragment, 2));
                break;
            case 5: // 确认拣货完成
                // Confirming runs WavePickActionCallback action 0, which launches
                // wavePickSuccessWithDelay.
                DialogPromptsKt.showMessageDialog(fragment, LanguageStrings.getString("confirm_pick_success"), new WavePickActionCallback(fragment, 0));
                break;
            case 6:
                skuItem = fragment.getViewModel().getUiStateFlow().getValue().currentPickItem;
                // Only with a current item: the SKU field gets its sku_id (an empty string if
                // null), and wavePickBindInput then runs in the view lifecycle scope.
                if (skuItem != null) {
                    FragmentWavePickBinding skuBinding = (FragmentWavePickBinding) (fragment.getBinding());
                    Intrinsics.checkNotNull(skuBinding);
                    KeyboardEditTextLayout layout = skuBinding.ketSkuId;
                    String skuId = skuItem.getSku_id();
                    String content = "";
                    if (skuId != null) {
                        content = skuId;
                    }
                    layout.setInputContent(content);
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> WavePickContinuationKt.wavePickBindInput(fragment, cont));
                }
                break;
            case 7:
                AutoAllocationListDialog.Companion autoAllocationListDialog = AutoAllocationListDialog.Companion;
                FragmentManager childFragmentManager2 = fragment.getChildFragmentManager();
                autoAllocationListDialog.getClass();
                // Each click shows a new dialog in the child fragment manager under the tag
                // "AutoAllocationListDialog".
                new AutoAllocationListDialog().show(childFragmentManager2, "AutoAllocationListDialog");
                break;
            case 8:
                NavHostFragment.findNavController(fragment).navigate(R.id.action_pick_wave_fragment_to_seed_setting, null, null);
                break;
            // Any code other than 0 to 8, including negative codes, opens the wave seed info
            // screen.
            default:
                NavHostFragment.findNavController(fragment).navigate(R.id.action_pick_wave_fragment_to_wave_seed_info_fragment, null, null);
        }
    }
}
