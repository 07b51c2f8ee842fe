/*
 * Wraps a PreferenceFlow so that each downstream collector is put inside a PipelineStage before
 * the source is collected. Mode 0 builds the stage with 13, and any other mode builds it with 14.
 * Preferences uses mode 0 over the stored warehouse JSON and mode 1 over the selected owner.
 */
package app.util;

import app.seed.PipelineStage;

public final class MappedFlow implements kotlinx.coroutines.flow.Flow {
    public final int mode;
    public final PreferenceFlow source;

    public MappedFlow(PreferenceFlow preferenceFlow, int mode) {
        this.mode = mode;
        this.source = preferenceFlow;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0:
                Object collect = this.source.collect(new PipelineStage(flowCollector, 13), continuation);
                // Gives Unit once collection ends, or passes COROUTINE_SUSPENDED up so the caller
                // resumes later.
                if (collect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return collect;
            default:
                Object collect2 = this.source.collect(new PipelineStage(flowCollector, 14), continuation);
                if (collect2 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return collect2;
        }
    }
}
