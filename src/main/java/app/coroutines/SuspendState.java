/*
 * Continuation object for ie.g_2.T: on each resumption it stores the delivered result, sets the
 * top bit of stateBits (Integer.MIN_VALUE), and calls ie.g_2.T again with itself.
 */
package app.coroutines;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SuspendState extends ja.c_2 {
    public boolean flag;
    public int index;
    public Object result;
    public ConstraintLayout layout;
    public int stateBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        stateBits |= Integer.MIN_VALUE;
        return ie.g_2.T(null, false, this);
    }

    public SuspendState(ha.d_2 continuation) {
        super(continuation);
    }
}
