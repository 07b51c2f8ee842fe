package app.movebox;

import androidx.lifecycle.u0_2;

import com.beldetra.pda.ui.page.move_box.MoveBoxFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import md.y_2;

/**
 * The argument passed to invoke is ignored, and the result is always Unit.
 */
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
        // Both branches launch MoveBoxActionContinuation on the same scope and differ only in its
        // mode. Action 0 starts mode 2, and any other action starts mode 0.
        switch (action) {
            case 0:
                KProperty[] kPropertyArr = MoveBoxFragment.delegates;
                y_2.q(u0_2.d(moveBoxFragment.n()), null, null, new MoveBoxActionContinuation(moveBoxFragment, null, 2), 3);
                return unit;
            default:
                KProperty[] kPropertyArr2 = MoveBoxFragment.delegates;
                y_2.q(u0_2.d(moveBoxFragment.n()), null, null, new MoveBoxActionContinuation(moveBoxFragment, null, 0), 3);
                return unit;
        }
    }
}
