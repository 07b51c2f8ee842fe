package app.util;

import app.seed.PipelineStage;

/**
 * Collects a PreferenceFlow through a PipelineStage. Mode 0 uses stage kind 13; any other mode
 * uses 14.
 */
public final class MappedFlow implements pd.f_2 {
    public final int mode;
    public final PreferenceFlow source;

    public MappedFlow(PreferenceFlow preferenceFlow, int mode) {
        this.mode = mode;
        this.source = preferenceFlow;
    }

    @Override
    public final Object collect(pd.g_2 flowCollector, ha.d_2 continuation) {
        switch (this.mode) {
            case 0:
                Object collect = this.source.collect(new PipelineStage(flowCollector, 13), continuation);
                // Passes suspension up, otherwise reports Unit.
                if (collect != ia.a_2.COROUTINE_SUSPENDED) {
                    return da.o_2.a;
                }
                return collect;
            default:
                Object collect2 = this.source.collect(new PipelineStage(flowCollector, 14), continuation);
                if (collect2 != ia.a_2.COROUTINE_SUSPENDED) {
                    return da.o_2.a;
                }
                return collect2;
        }
    }
}
