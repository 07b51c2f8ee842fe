/*
 * One-argument callback, its argument ignored, that launches a MoveBoxActionContinuation on the
 * fragment's view lifecycle scope. Action 0 starts it in mode 2, and any other action starts it in
 * mode 0.
 */
package app.movebox;

import androidx.lifecycle.LifecycleOwnerKt;

import com.beldetra.pda.ui.page.move_box.MoveBoxFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MoveBoxTextListener implements Function1 {
    public final int action;
    public final MoveBoxFragment fragment;

    public MoveBoxTextListener(MoveBoxFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int action = this.action;
        Unit unit = Unit.INSTANCE;
        MoveBoxFragment moveBoxFragment = this.fragment;
        switch (action) {
            case 0:
                // EmptyCoroutineContext adds nothing to the scope's own context, and
                // CoroutineStart.DEFAULT schedules the coroutine at once. It is cancelled along
                // with the fragment's view.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(moveBoxFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MoveBoxActionContinuation(moveBoxFragment, null, 2));
                return unit;
            default:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(moveBoxFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MoveBoxActionContinuation(moveBoxFragment, null, 0));
                return unit;
        }
    }
}
