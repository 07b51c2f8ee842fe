/*
 * Value type for one card: a zero-based index, done and total amounts, the SkuItem list behind
 * them and an optional display quantity. equals, hashCode and toString cover all five fields, so
 * changing displaySeedQty after an instance is placed in a hash set or map changes its hash.
 */
package app.wave;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TotalSeed {
    public final double curr;
    /**
     * The only mutable field; starts null.
     */
    public Double displaySeedQty;
    public final int idx;
    public final List seedList;
    public final double total;

    public TotalSeed(int idx, double curr, double total, List seedList) {
        this.idx = idx;
        this.curr = curr;
        this.total = total;
        this.seedList = seedList;
        this.displaySeedQty = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TotalSeed)) {
            return false;
        }
        TotalSeed totalSeed = (TotalSeed) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return this.idx == totalSeed.idx && Double.compare(this.curr, totalSeed.curr) == 0 && Double.compare(this.total, totalSeed.total) == 0 && Intrinsics.areEqual(this.seedList, totalSeed.seedList) && Intrinsics.areEqual(this.displaySeedQty, totalSeed.displaySeedQty);
    }

    @Override
    public final int hashCode() {
        int idxHash = this.idx * 31;
        long currBits = Double.doubleToLongBits(this.curr);
        long totalBits = Double.doubleToLongBits(this.total);
        // seedList.hashCode() throws NullPointerException if seedList is null.
        int e = (((idxHash + (int) (currBits ^ currBits >>> 32)) * 31
                + (int) (totalBits ^ totalBits >>> 32)) * 31
                + this.seedList.hashCode()) * 31;
        Double d = this.displaySeedQty;
        return e + (d == null ? 0 : d.hashCode());
    }

    @Override
    public final String toString() {
        return "TotalSeed(idx=" + this.idx + ", curr=" + this.curr + ", total=" + this.total + ", seedList=" + this.seedList + ", displaySeedQty=" + this.displaySeedQty + ")";
    }
}
