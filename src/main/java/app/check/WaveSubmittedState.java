/*
 * CheckResult value for a submitted wave, carrying the SKU id and whether it finished; equality,
 * hashing and text all use both fields.
 */
package app.check;

import kotlin.jvm.internal.Intrinsics;

public final class WaveSubmittedState extends CheckResult {
    public final String skuId;
    public final boolean finished;

    public WaveSubmittedState(String skuId, boolean finished) {
        super();
        // skuId must be non-null because hashCode calls skuId.hashCode() directly.
        Intrinsics.checkNotNullParameter(skuId, "skuId");

        this.skuId = skuId;
        this.finished = finished;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WaveSubmittedState)) {
            return false;
        } else {
            WaveSubmittedState o = (WaveSubmittedState) other;
            if (!Intrinsics.areEqual(this.skuId, o.skuId)) {
                return false;
            } else if (this.finished != o.finished) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The flag adds 1231 for true and 1237 for false, the values Boolean.hashCode uses; e.g.
        // equal ids with opposite flags give hashes that differ by 6.
        return this.skuId.hashCode() * 31 + (this.finished ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "WaveSubmitted(skuId=" + this.skuId + ", finished=" + this.finished + ")";
    }
}
