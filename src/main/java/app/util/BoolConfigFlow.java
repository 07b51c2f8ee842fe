/*
 * Wraps an upstream Flow so that each collector is fed through a PreferenceFlagEmitter built with
 * this key and boolean fallback. Nothing runs until collect is called. Each call builds its own
 * emitter around the given collector, so separate collectors share no state.
 */
package app.util;

import app.coroutines.ConditionalEmitter;
import app.coroutines.PreferenceFlagEmitter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class BoolConfigFlow implements Flow {
    public final kotlinx.coroutines.flow.Flow $this_mapNotNull;
    public final boolean $fallback;
    public final String $key;

    public BoolConfigFlow(kotlinx.coroutines.flow.Flow baseFlow, String str, boolean z) {
        this.$this_mapNotNull = baseFlow;
        this.$key = str;
        this.$fallback = z;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        PreferenceFlagEmitter conditionalEmitter = new PreferenceFlagEmitter(flowCollector, this.$key, this.$fallback);
        Object collect = this.$this_mapNotNull.collect(conditionalEmitter, continuation);
        // Returning COROUTINE_SUSPENDED unchanged lets the caller suspend until the upstream
        // finishes; any other result means collection completed, and Unit is returned.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
