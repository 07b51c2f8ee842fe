package app.coroutines;

/**
 * Wraps each downstream collector in a MappedCollector with transform. caseIndex only selects the
 * mode given to it.
 */
public final class ScanMappingFlow implements pd.f_2 {
    public final int caseIndex;
    public final pd.f_2 upstream;
    public final ab.s_2 transform;

    public ScanMappingFlow(pd.f_2 upstream, ab.s_2 transform, int caseIndex) {
        this.caseIndex = caseIndex;
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    public final Object collect(pd.g_2 collector, ha.d_2 completion) {
        switch (this.caseIndex) {
            case 0:
                MappedCollector mappedCollector = new MappedCollector(collector, this.transform, 0);
                Object result = this.upstream.collect(mappedCollector, completion);
                // Any finished result is reported as Unit. The suspension marker passes through so
                // the caller suspends.
                return result != ia.a_2.COROUTINE_SUSPENDED ? da.o_2.a : result;
            default:
                MappedCollector mappedCollector2 = new MappedCollector(collector, this.transform, 1);
                Object result2 = this.upstream.collect(mappedCollector2, completion);
                return result2 != ia.a_2.COROUTINE_SUSPENDED ? da.o_2.a : result2;
        }
    }
}
