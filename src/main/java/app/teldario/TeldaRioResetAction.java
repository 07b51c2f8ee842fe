/*
 * Confirmation action whose id 0 resets the fragment directly, while any other id launches
 * TeldaRioSuspendTask id 1 in the view lifecycle scope. Both paths return the unit value.
 */
package app.teldario;

import androidx.lifecycle.LifecycleOwnerKt;

import com.beldetra.pda.ui.page.express_register.TeldaRioFragment;

import functions.Action;

import runtime.UnitValue;

import scope.CoroutineLauncher;

public final class TeldaRioResetAction implements Action {
    public final int id;
    public final TeldaRioFragment fragment;

    public TeldaRioResetAction(TeldaRioFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        UnitValue unit = UnitValue.INSTANCE;
        TeldaRioFragment fragment = this.fragment;
        switch (id) {
            case 0: {
                fragment.reset();
                return unit;
            }
            // Because the launch uses the view lifecycle owner, the task is cancelled if the
            // fragment's view is destroyed before it finishes.
            default: {
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), null, null,
                        new TeldaRioSuspendTask(fragment, null, 1), 3);
                return unit;
            }
        }
    }
}
