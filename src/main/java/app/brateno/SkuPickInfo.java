/*
 * Immutable row model for SkuPickAdapter holding a sku id and its seeded and total quantities.
 * equals checks the id with a null-safe comparison and both quantities with Double.compare, so NaN
 * equals NaN and 0.0 differs from -0.0, consistent with Double.hashCode.
 */
package app.brateno;

import kotlin.jvm.internal.Intrinsics;

public final class SkuPickInfo {
    public final String skuId;
    public final double seededQty;
    public final double totalQty;

    public SkuPickInfo(String skuId, double seededQty, double totalQty) {
        this.skuId = skuId;
        this.seededQty = seededQty;
        this.totalQty = totalQty;
    }

    @Override
    public String toString() {
        return "SkuPickInfo(skuId=" + this.skuId + ", seededQty=" + this.seededQty + ", totalQty=" + this.totalQty + ")";
    }

    @Override
    public int hashCode() {
        // The hash is (hash(skuId) * 31 + hash(seededQty)) * 31 + hash(totalQty), over the same
        // fields and in the same order that equals checks.
        int skuHash = this.skuId.hashCode();
        return (skuHash * 31 + Double.hashCode(this.seededQty)) * 31 + Double.hashCode(this.totalQty);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SkuPickInfo)) {
            return false;
        } else {
            SkuPickInfo info = (SkuPickInfo) other;
            if (!Intrinsics.areEqual(this.skuId, info.skuId)) {
                return false;
            } else if (Double.compare(this.seededQty, info.seededQty) != 0) {
                return false;
            } else {
                return Double.compare(this.totalQty, info.totalQty) == 0;
            }
        }
    }
}
