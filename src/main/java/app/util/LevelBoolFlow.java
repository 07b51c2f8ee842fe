/*
 * Adapts an upstream Flow for each collector by routing it through an IntPreferenceMapper that
 * holds this key and the integer fallback. A new mapper is made for each collect call, so
 * collectors share nothing.
 */
package app.util;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class LevelBoolFlow implements Flow {
    public final kotlinx.coroutines.flow.Flow $this_mapNotNull;
    public final int $fallback;
    public final String $key;

    public LevelBoolFlow(kotlinx.coroutines.flow.Flow baseFlow, String str, int i) {
        this.$this_mapNotNull = baseFlow;
        this.$key = str;
        this.$fallback = i;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        IntPreferenceMapper intPreferenceMapper = new IntPreferenceMapper(flowCollector, this.$key, this.$fallback);
        Object collect = this.$this_mapNotNull.collect(intPreferenceMapper, continuation);
        // Suspension is reported upward unchanged; otherwise the upstream has finished and Unit is
        // returned.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
