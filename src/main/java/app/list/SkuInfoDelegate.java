package app.list;

import recycler.BaseViewHolder;
import recycler.HolderAnimator;

import runtime.Intrinsics;

public final class SkuInfoDelegate extends HolderAnimator {
    @Override // recycler.HolderAnimator
    public final boolean bindHolder(BaseViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        dispatchFinished(holder);
        return false;
    }
}
