/*
 * Input callback for SeedFragment that receives the EditText it fires for and starts a coroutine
 * on the scope obtained from u0_2.d(seedFragment.n()). Variant 0 launches a SeedFragmentTask, and
 * any other variant reads the SKU id field and launches a FragmentCoroutine with that text. Both
 * paths return Unit.
 */
package app.seed;

import android.widget.EditText;

import androidx.lifecycle.u0_2;

import com.beldetra.pda.ui.page.seed.SeedFragment;

import scope.BuildersKt;
import functions.OnViewInputFunction;
import lang.Unit;
import internal.Intrinsics;
import reflect.HomeBindingProperty;

public final class SeedInputListener implements OnViewInputFunction {
    // Selects which input field this listener handles.
    public final int variant;
    public final SeedFragment fragment;

    public SeedInputListener(SeedFragment seedFragment, int i) {
        this.variant = i;
        this.fragment = seedFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SeedFragment seedFragment = this.fragment;
        EditText editText = (EditText) obj;
        switch (this.variant) {
            case 0: {
                HomeBindingProperty[] properties = SeedFragment.bindingProperties;
                // Variant 0 only checks that the EditText is non-null and never reads its text.
                Intrinsics.checkNotNullParameter(editText, "it");
                BuildersKt.launch(u0_2.d(seedFragment.n()), null, null, new SeedFragmentTask(0, null, seedFragment), 3);
                return unit;
            }
            default: {
                HomeBindingProperty[] properties = SeedFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(editText, "it");
                // The text is read before launching, so the coroutine works on the value present
                // at invocation even if the field changes later.
                String inputContent = seedFragment.getBinding().ketSkuId.getInputContent();
                BuildersKt.launch(u0_2.d(seedFragment.n()), null, null, new FragmentCoroutine(seedFragment, inputContent, null, 0), 3);
                return unit;
            }
        }
    }
}
