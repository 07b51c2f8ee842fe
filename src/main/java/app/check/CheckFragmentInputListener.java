/*
 * Reacts to text entered in the check screen's fields by launching one coroutine job through
 * CoroutineLauncher with the fragment's view lifecycle owner, the index fixed at construction
 * choosing the job. Index 0 starts PageActionCoroutine from the check type and source id, 1 and 2
 * start CheckFragmentCoroutine in its two modes, and any other index hands the SKU id and check
 * count to CoroutineTask. The launched jobs run on their own and are never awaited here.
 */
package app.check;

import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.u0_2;

import app.coroutines.CoroutineTask;

import com.beldetra.pda.databinding.FragmentCheckBinding;
import com.beldetra.pda.ui.page.check.CheckFragment;

import flow.MutableState;

import functions.OnViewInputFunction;

import jvminternal.Intrinsics;

import launcher.CoroutineLauncher;

import runtime.Unit;

public final class CheckFragmentInputListener implements OnViewInputFunction {
    public final int index;
    public final CheckFragment fragment;

    public CheckFragmentInputListener(CheckFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object input) {
        EditText text = (EditText) input;
        Intrinsics.checkNotNullParameter(text, "it");

        switch (index) {
            case 0: {
                Integer checkType = ((CheckViewState) ((MutableState) fragment.getViewModel().stateHolder.state).getValue()).checkType;
                // With no check type chosen yet the job defaults to type 1; for example, a null
                // checkType launches PageActionCoroutine(1, fragment, sourceId, null).
                int type = checkType != null ? checkType.intValue() : 1;
                ViewDataBinding binding = fragment.binding;
                // checkNotNull throws when the binding is null, so no job is launched without a
                // source id read from the view.
                Intrinsics.checkNotNull(binding);
                String sourceId = ((FragmentCheckBinding) binding).ketSourceId.getInputContent();
                CoroutineLauncher.launch(u0_2.d(fragment.getViewLifecycleOwner()), null, null, new PageActionCoroutine(type, fragment, sourceId, null), 3);
                break;
            }
            case 1:
                CoroutineLauncher.launch(u0_2.d(fragment.getViewLifecycleOwner()), null, null, new CheckFragmentCoroutine(fragment, null, 0), 3);
                break;
            case 2:
                CoroutineLauncher.launch(u0_2.d(fragment.getViewLifecycleOwner()), null, null, new CheckFragmentCoroutine(fragment, null, 1), 3);
                break;
            default: {
                ViewDataBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                String skuId = ((FragmentCheckBinding) binding).ketSkuId.getInputContent();
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                String checkNum = ((FragmentCheckBinding) binding).ketCheckNum.getInputContent();
                // Both texts are read before launch, so the coroutine gets the field contents as
                // they were at input time rather than the live views.
                CoroutineLauncher.launch(u0_2.d(fragment.getViewLifecycleOwner()), null, null, new CoroutineTask(fragment, checkNum, skuId, null, 5), 3);
                break;
            }
        }

        // Unit is returned only to satisfy the Object-returning callback contract.
        return Unit.INSTANCE;
    }
}
