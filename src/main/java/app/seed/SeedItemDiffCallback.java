/*
 * Diff rules for lists of SeedInfo.Inout: two entries are the same row when their io_id values
 * match, and unchanged when the whole objects are equal.
 */
package app.seed;

import com.beldetra.pda.data.dto.SeedInfo;

import kotlin.jvm.internal.Intrinsics;
import recycler.BaseDiffCallback;

public final class SeedItemDiffCallback extends BaseDiffCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        SeedInfo.Inout inout = (SeedInfo.Inout) obj;
        SeedInfo.Inout inout2 = (SeedInfo.Inout) obj2;
        Intrinsics.checkNotNullParameter(inout, "oldItem");
        Intrinsics.checkNotNullParameter(inout2, "newItem");
        return inout.equals(inout2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        SeedInfo.Inout inout = (SeedInfo.Inout) obj;
        SeedInfo.Inout inout2 = (SeedInfo.Inout) obj2;
        Intrinsics.checkNotNullParameter(inout, "oldItem");
        Intrinsics.checkNotNullParameter(inout2, "newItem");
        // Two null ids count as a match, so rows that lack an io_id are all treated as the same
        // item.
        return Intrinsics.areEqual(inout.getIo_id(), inout2.getIo_id());
    }
}
