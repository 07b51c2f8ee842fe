package app.movebox;

import androidx.lifecycle.u0_2;

import com.beldetra.pda.ui.page.move_box.MoveBoxFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import md.y_2;

import pd.b1_2;

/**
 * Callback with no arguments. Action 0 launches MoveBoxActionContinuation mode 1, and any other
 * value clears the inputs and the item list.
 */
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
                KProperty[] kPropertyArr = MoveBoxFragment.delegates;
                y_2.q(u0_2.d(moveBoxFragment.n()), null, null, new MoveBoxActionContinuation(moveBoxFragment, null, 1), 3);
                return unit;
            default:
                KProperty[] kPropertyArr2 = MoveBoxFragment.delegates;
                moveBoxFragment.clearInputs();
                b1_2 stateStore = moveBoxFragment.getViewModel().state;
                Object current;
                Object updated;
                // retry until the cleared state is swapped in
                do {
                    current = stateStore.g();
                    MoveBoxViewState moveBoxViewState = (MoveBoxViewState) current;
                    // Mask 14 sets bits 2 and 8, keeping inType and sourceId. Bit 1 is clear, so
                    // the item list becomes a new empty list.
                    updated = MoveBoxViewState.copy(moveBoxViewState, new ArrayList(), null, 14);
                } while (!stateStore.f(current, updated));
                return unit;
        }
    }
}
