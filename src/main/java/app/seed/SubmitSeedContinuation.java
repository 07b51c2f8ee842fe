/*
 * Resume frame for SeedViewModel.submitSeed: resuming saves the delivered value, sets the resumed
 * flag in label and re-enters submitSeed with this frame.
 */
package app.seed;

import suspending.ContinuationImpl;
import internal.ObjectRef;

public final class SubmitSeedContinuation extends ContinuationImpl {
    public int label;
    public final SeedViewModel repo;
    public Object result;
    /**
     * Never assigned in this class; it is left for code that is handed this frame.
     */
    public ObjectRef ref;

    public SubmitSeedContinuation(SeedViewModel seedViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repo = seedViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repo.submitSeed(null, this);
    }
}
