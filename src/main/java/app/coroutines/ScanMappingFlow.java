/*
 * A flow adapter: each collect wraps the downstream collector in a MappedCollector carrying the
 * KProperty1 and this case index, then collects the upstream into that wrapper. Index 0 passes 0,
 * and every other index passes 1.
 */
package app.coroutines;

public final class ScanMappingFlow implements kotlinx.coroutines.flow.Flow {
    public final int caseIndex;
    public final kotlinx.coroutines.flow.Flow upstream;
    public final kotlin.reflect.KProperty1 transform;

    public ScanMappingFlow(kotlinx.coroutines.flow.Flow upstream, kotlin.reflect.KProperty1 transform, int caseIndex) {
        this.caseIndex = caseIndex;
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation completion) {
        switch (this.caseIndex) {
            case 0:
                MappedCollector mappedCollector = new MappedCollector(collector, this.transform, 0);
                Object result = this.upstream.collect(mappedCollector, completion);
                // Unit when upstream finished without suspending; the suspend marker is passed up
                // so the caller suspends and later resumes through completion.
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            default:
                MappedCollector mappedCollector2 = new MappedCollector(collector, this.transform, 1);
                Object result2 = this.upstream.collect(mappedCollector2, completion);
                return result2 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result2;
        }
    }
}
