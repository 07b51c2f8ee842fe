/*
 * Serves as a no-argument callback on a WavePickFragment whose action code selects one of four
 * reactions. Actions 0 and 2 launch wavePickSuccessWithDelay or pickWaveForCurrentItem in the
 * fragment's view lifecycle scope, action 1 navigates up, and any other code moves focus to the
 * first empty input for the current pick type. WavePickClickListener passes action 0 to the
 * pick-completion confirm dialog and action 2 to the skip dialog. Every path returns Unit.
 */
package app.wave;

import androidx.navigation.fragment.NavHostFragment;
import com.beldetra.pda.databinding.FragmentWavePickBinding;
import com.beldetra.pda.ui.page.wave.WavePickFragment;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * WavePickFragment 界面的回调动作
 */
public final class WavePickActionCallback implements Function0 {
    public final WavePickFragment fragment;
    public final int action;

    public WavePickActionCallback(WavePickFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }


    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0: {
                WavePickFragment fragment = this.fragment;
                // Launching in the view lifecycle owner's scope cancels the work when the
                // fragment's view is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> WavePickContinuationKt.wavePickSuccessWithDelay(fragment, cont));
                break;
            }
            case 1:
                NavHostFragment.findNavController(this.fragment).navigateUp();
                break;
            case 2: {
                WavePickFragment fragment = this.fragment;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> WavePickSuspendLambda2Kt.pickWaveForCurrentItem(fragment, cont));
                break;
            }
            default: {
                WavePickFragment fragment = this.fragment;
                // pickType is a nullable Integer; null or any value other than 0 and 1 leaves
                // focus where it is.
                Integer pickType = fragment.getViewModel().getUiStateFlow().getValue().pickType;
                // For pick type 0, focus goes to the SKU field if it is empty, otherwise to the
                // quantity field if that is empty; when both are filled, nothing happens.
                if (pickType != null && pickType == 0) {
                    FragmentWavePickBinding binding = (FragmentWavePickBinding) fragment.getBinding();
                    Intrinsics.checkNotNull(binding);
                    if (binding.ketSkuId.getInputContent().length() == 0) {
                        FragmentWavePickBinding binding2 = (FragmentWavePickBinding) fragment.getBinding();
                        Intrinsics.checkNotNull(binding2);
                        KeyboardEditTextLayout editText = binding2.ketSkuId;
                        Intrinsics.checkNotNullExpressionValue(editText, "ketSkuId");
                        KeyboardEditTextLayout.postFocusDelayed(editText);
                    } else {
                        FragmentWavePickBinding binding3 = (FragmentWavePickBinding) fragment.getBinding();
                        Intrinsics.checkNotNull(binding3);
                        if (binding3.ketQty.getInputContent().length() == 0) {
                            FragmentWavePickBinding binding4 = (FragmentWavePickBinding) fragment.getBinding();
                            Intrinsics.checkNotNull(binding4);
                            KeyboardEditTextLayout editText2 = binding4.ketQty;
                            Intrinsics.checkNotNullExpressionValue(editText2, "ketQty");
                            KeyboardEditTextLayout.postFocusDelayed(editText2);
                        }
                    }
                } else if (pickType != null && pickType == 1) {
                    FragmentWavePickBinding binding = (FragmentWavePickBinding) fragment.getBinding();
                    Intrinsics.checkNotNull(binding);
                    if (binding.ketBox.getInputContent().length() == 0) {
                        FragmentWavePickBinding binding4 = (FragmentWavePickBinding) fragment.getBinding();
                        Intrinsics.checkNotNull(binding4);
                        KeyboardEditTextLayout editText3 = binding4.ketBox;
                        Intrinsics.checkNotNullExpressionValue(editText3, "ketBox");
                        KeyboardEditTextLayout.postFocusDelayed(editText3);
                    }
                }
            }
        }
        return Unit.INSTANCE;

    }
}
