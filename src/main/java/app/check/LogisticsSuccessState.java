/*
 * CheckResult value carrying the SKU id of a successful logistics lookup; equality, hashCode and
 * toString all rest on that single field, so two instances with equal ids are interchangeable.
 */
package app.check;


import kotlin.jvm.internal.Intrinsics;

public final class LogisticsSuccessState extends CheckResult {
    public final String skuId;

    public LogisticsSuccessState(String skuId) {
        super();
        // A null skuId is rejected here, which hashCode depends on, since it calls
        // skuId.hashCode() without its own check.
        Intrinsics.checkNotNullParameter(skuId, "skuId");

        this.skuId = skuId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LogisticsSuccessState)) {
            return false;
        } else {
            LogisticsSuccessState o = (LogisticsSuccessState) other;
            if (!Intrinsics.areEqual(this.skuId, o.skuId)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.skuId.hashCode();
    }

    @Override
    public final String toString() {
        return "LogisticsSuccess(skuId=" + this.skuId + ")";
    }
}
