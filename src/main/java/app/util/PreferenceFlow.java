package app.util;

import app.coroutines.CombinedCollector;
import app.list.PagingSourceLambda;

import java.io.Serializable;

// Mode 0 reads a string preference; mode 1 combines two flows with a transform
public final class PreferenceFlow implements pd.f_2 {
    public final int mode;
    public final pd.f_2 source;
    public final Object key;
    public final Serializable defaultValue;

    /**
     * Mode 0. When collected, the key and default are handed to a CombinedCollector wrapped around
     * the caller's collector.
     */
    public PreferenceFlow(pd.p_2 source, String key, String defaultValue) {
        this.mode = 0;
        this.source = source;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object collect(pd.g_2 flowCollector, ha.d_2 continuation) {
        ia.a_2 suspended = ia.a_2.COROUTINE_SUSPENDED;
        switch (this.mode) {
            case 0:
                Object collect = ((pd.p_2) this.source).collect(new CombinedCollector(flowCollector, (String) this.key, (String) this.defaultValue), continuation);
                // Any result other than suspension is reported as Unit.
                if (collect != suspended) {
                    return da.o_2.a;
                }
                return collect;
            default:
                // Mode 1 keeps the second flow in key and the transform in defaultValue, so these
                // casts hold only in mode 1.
                pd.f_2[] flowArr = {this.source, (pd.f_2) this.key};
                PagingSourceLambda pagingSourceLambda = new PagingSourceLambda((sa.d_2) (ja.h_2) this.defaultValue, null);
                qd.q_2 combine = new qd.q_2(flowArr, pagingSourceLambda, flowCollector, null);
                qd.s_2 scope = new qd.s_2(continuation, continuation.getContext());
                Object result = a.a_2.Q(scope, scope, combine);
                if (result != suspended) {
                    result = da.o_2.a;
                }
                // Only suspension is passed up; otherwise collection finished with Unit.
                if (result == suspended) {
                    return result;
                }
                return da.o_2.a;
        }
    }

    /**
     * Mode 1 reuses the key and defaultValue fields for the second flow and the transform.
     */
    public PreferenceFlow(pd.f_2 first, pd.f_2 second, sa.d_2 transform) {
        this.mode = 1;
        this.source = first;
        this.key = second;
        this.defaultValue = (ja.h_2) transform;
    }
}
