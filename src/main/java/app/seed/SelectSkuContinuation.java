/*
 * Resume frame for SeedViewModel.selectSku: invokeSuspend saves the delivered value, sets the sign
 * bit of label to mark a resumed call and re-enters selectSku with this frame.
 */
package app.seed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SelectSkuContinuation extends ContinuationImpl {
    public int label;
    public final SeedViewModel repo;
    public Object result;

    public SelectSkuContinuation(SeedViewModel seedViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repo = seedViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repo.selectSku(null, null, this);
    }
}
