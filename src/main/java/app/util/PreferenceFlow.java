/*
 * A Flow with two uses, chosen by the constructor, whose three fields mean different things per
 * mode. Mode 0 collects source and passes each item to a CombinedCollector built from the
 * downstream collector, the key and the default. Mode 1 runs FlowKt.combine over the two flows.
 * combine waits until both have emitted, then emits the transform of their latest values whenever
 * either emits.
 */
package app.util;

import app.coroutines.CombinedCollector;

import java.io.Serializable;

// Mode 0 reads a string preference; mode 1 combines two flows with a transform
public final class PreferenceFlow implements kotlinx.coroutines.flow.Flow {
    public final int mode;
    public final kotlinx.coroutines.flow.Flow source;
    /**
     * In mode 1 this holds the second flow.
     */
    public final Object key;
    /**
     * In mode 1 this holds the transform.
     */
    public final Serializable defaultValue;

    public PreferenceFlow(kotlinx.coroutines.flow.Flow source, String key, String defaultValue) {
        this.mode = 0;
        this.source = source;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.mode) {
            case 0:
                // Returns Unit once collecting ends, or COROUTINE_SUSPENDED so the caller resumes
                // later.
                Object collect = ((kotlinx.coroutines.flow.Flow) this.source).collect(new CombinedCollector(flowCollector, (String) this.key, (String) this.defaultValue), continuation);
                if (collect != suspended) {
                    return kotlin.Unit.INSTANCE;
                }
                return collect;
            default:
                kotlinx.coroutines.flow.Flow combine = kotlinx.coroutines.flow.FlowKt.combine(this.source, (kotlinx.coroutines.flow.Flow) this.key, (kotlin.jvm.functions.Function3) this.defaultValue);
                Object result = combine.collect(flowCollector, continuation);
                if (result != suspended) {
                    result = kotlin.Unit.INSTANCE;
                }
                if (result == suspended) {
                    return result;
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    public PreferenceFlow(kotlinx.coroutines.flow.Flow first, kotlinx.coroutines.flow.Flow second, kotlin.jvm.functions.Function3 transform) {
        this.mode = 1;
        this.source = first;
        this.key = second;
        // The cast requires transform to be a SuspendLambda; any other Function3 throws
        // ClassCastException here.
        this.defaultValue = (kotlin.coroutines.jvm.internal.SuspendLambda) transform;
    }
}
