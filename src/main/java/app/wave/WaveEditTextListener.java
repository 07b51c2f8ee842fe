/*
 * Reacts when a WavePickFragment input reports completion, with the action code fixed at
 * construction choosing the reaction. Action 0 checks the bin field: if it is empty it logs the
 * localized input_bin warning, otherwise it moves focus to the SKU field. Actions 1 and 2, and
 * every other code, each pass md.y_2.q a new WavePickContinuation, WavePickSubmitCoroutine or
 * WavePickSuspendLambda2 built for the fragment, together with
 * androidx.lifecycle.u0_2.d(fragment.n()). Every path returns Unit.
 */
package app.wave;

import android.widget.EditText;

import app.util.LanguageStrings;
import app.viewmodel.state.Logger;

import com.beldetra.pda.databinding.FragmentWavePickBinding;
import com.beldetra.pda.ui.page.wave.WavePickFragment;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * WavePickFragment 界面输入框的输入完成回调
 */
public final class WaveEditTextListener implements Function1 {
    public final WavePickFragment fragment;
    public final int action;

    public WaveEditTextListener(WavePickFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        WavePickFragment fragment = this.fragment;
        EditText it = (EditText) value;
        switch (this.action) {
            case 0:// 库位输入完成
                // Throws if the callback is given null; after this check the EditText argument is
                // not read.
                Intrinsics.checkNotNullParameter(it, "it");
                FragmentWavePickBinding binding = (FragmentWavePickBinding) fragment.binding;
                // Throws if the fragment's binding is null, before the bin content is read.
                Intrinsics.checkNotNull(binding);
                if (binding.ketBin.getInputContent().length() == 0) {
                    rd.d_2 logScope = Logger.logScope;
                    String message = LanguageStrings.getString("input_bin");
                    Logger.logWarn(message);
                } else {
                    FragmentWavePickBinding binding2 = (FragmentWavePickBinding) fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    KeyboardEditTextLayout editText = binding2.ketSkuId;
                    Intrinsics.checkNotNullExpressionValue(editText, "ketSkuId");
                    KeyboardEditTextLayout.postFocusDelayed(editText);
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(it, "it");
                md.y_2.q(androidx.lifecycle.u0_2.d(fragment.n()), null, null, new WavePickContinuation(fragment, null, 2), 3);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(it, "it");
                md.y_2.q(androidx.lifecycle.u0_2.d(fragment.n()), null, null, new WavePickSubmitCoroutine(fragment, null), 3);
                break;
            // Every code other than 0, 1 and 2, negative ones included, ends up here.
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                md.y_2.q(androidx.lifecycle.u0_2.d(fragment.n()), null, null, new WavePickSuspendLambda2(fragment, null, 2), 3);

        }
        return unit;
    }
}
