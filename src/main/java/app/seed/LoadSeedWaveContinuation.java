/*
 * Resume frame for SeedViewModel.loadSeedWave; resuming records the result, sets the resumed flag
 * and re-enters loadSeedWave with this frame.
 */
package app.seed;

import com.beldetra.pda.data.dto.SeedInfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadSeedWaveContinuation extends ContinuationImpl {
    /**
     * index, seedInfo and updateSeedState are never assigned in this class; they are left for code
     * that is handed this frame.
     */
    public int index;
    public int label;
    public final SeedViewModel repo;
    public Object result;
    public SeedInfo seedInfo;
    public boolean updateSeedState;

    public LoadSeedWaveContinuation(SeedViewModel seedViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repo = seedViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repo.loadSeedWave(null, false, this);
    }
}
