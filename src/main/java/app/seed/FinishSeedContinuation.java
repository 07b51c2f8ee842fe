/*
 * Resume frame for SeedViewModel.finishSeed: invokeSuspend stores the delivered value, sets the
 * resumed flag in label and calls finishSeed again with this frame.
 */
package app.seed;

import com.beldetra.pda.data.dto.SeedInfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FinishSeedContinuation extends ContinuationImpl {
    /**
     * seedInfo and state are never assigned in this class; only code that is handed this frame can
     * fill them.
     */
    public SeedInfo seedInfo;
    public int label;
    public final SeedViewModel repo;
    public Object result;
    public Object state;

    public FinishSeedContinuation(SeedViewModel seedViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repo = seedViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repo.finishSeed(this);
    }
}
