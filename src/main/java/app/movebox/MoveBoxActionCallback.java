/*
 * No-argument callback bound to a MoveBoxFragment, where action picks the work. Action 0 launches
 * a MoveBoxActionContinuation in mode 1, and any other value clears the inputs and resets the view
 * model's item list. MoveBoxClickListener passes action 1 as its reset dialog callback.
 */
package app.movebox;

import androidx.lifecycle.LifecycleOwnerKt;

import com.beldetra.pda.ui.page.move_box.MoveBoxFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class MoveBoxActionCallback implements Function0 {
    public final int action;
    public final MoveBoxFragment fragment;

    public MoveBoxActionCallback(MoveBoxFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        Unit unit = Unit.INSTANCE;
        MoveBoxFragment moveBoxFragment = this.fragment;
        switch (action) {
            case 0:
                // The view lifecycle scope cancels this coroutine once the fragment's view is
                // destroyed, and getViewLifecycleOwner needs a view to exist when invoke runs.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(moveBoxFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MoveBoxActionContinuation(moveBoxFragment, null, 1));
                return unit;
            default:
                moveBoxFragment.clearInputs();
                MutableStateFlow stateStore = moveBoxFragment.getViewModel().state;
                Object current;
                Object updated;
                // retry until the cleared state is swapped in
                do {
                    current = stateStore.getValue();
                    MoveBoxViewState moveBoxViewState = (MoveBoxViewState) current;
                    // Mask 14 sets bits 2 and 8, so the copy keeps inType and sourceId. Bit 1 is
                    // clear, so the fresh empty ArrayList replaces the item list.
                    updated = MoveBoxViewState.copy(moveBoxViewState, new ArrayList(), null, 14);
                } while (!stateStore.compareAndSet(current, updated));
                return unit;
        }
    }
}
