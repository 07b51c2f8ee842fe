/*
 * A no-argument callback bound to an AfterSaleFragment, where kind picks one of two actions: kind
 * 0 resets the fragment, and any other kind puts focus back on the scan-number field. It returns
 * Unit, so it can be passed where a Kotlin function is expected, such as the reset confirmation
 * dialog in AfterSaleClickListener.
 */
package aftersale;

import androidx.databinding.ViewDataBinding;

import com.beldetra.pda.databinding.FragmentAfterSaleBinding;
import com.beldetra.pda.ui.page.after_sale.AfterSaleFragment;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AfterSaleCallback implements Function0 {
    public final AfterSaleFragment fragment;
    public final int kind;

    public AfterSaleCallback(AfterSaleFragment afterSaleFragment, int i) {
        this.kind = i;
        this.fragment = afterSaleFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.fragment.reset();
                return Unit.INSTANCE;
            default:
                // The fragment's binding must exist here; checkNotNull throws if the view has
                // already been torn down.
                ViewDataBinding binding = this.fragment.getBinding();
                Intrinsics.checkNotNull(binding);
                KeyboardEditTextLayout ketScanNumber = ((FragmentAfterSaleBinding) binding).ketScanNumber;
                Intrinsics.checkNotNullExpressionValue(ketScanNumber, "ketScanNumber");
                KeyboardEditTextLayout.postFocusDelayed(ketScanNumber);
                return Unit.INSTANCE;
        }
    }
}
