/*
 * Wraps one of three no-argument calls on a MainActivity as an invocable object, with the call
 * chosen by the variant fixed at construction.
 */
package activity;

import com.beldetra.pda.ui.page.main.MainActivity;

import sa.a_2;

import ta.k_2;

public final class ActivityLambda extends k_2 implements a_2 {

    public final int variant;
    public final MainActivity activity;

    public ActivityLambda(MainActivity activity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Variants 0 and 1 pick d() and f(); any other value, not only 2, falls through to e().
        switch (this.variant) {
            case 0:
                return this.activity.d();
            case 1:
                return this.activity.f();
            default:
                return this.activity.e();
        }
    }
}
