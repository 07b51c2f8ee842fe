/*
 * Item animator that reports each added holder as finished at once and returns false, so new rows
 * appear without an add animation.
 */
package app.list;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SkuInfoDelegate extends DefaultItemAnimator {
    @Override // androidx.recyclerview.widget.DefaultItemAnimator
    public final boolean animateAdd(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        dispatchAddFinished(holder);
        return false;
    }
}
