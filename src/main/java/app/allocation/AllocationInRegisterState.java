/*
 * Immutable state for the allocation-in register screen: an optional order id, a box list and
 * three counts. AllocationClickListener compares currCount plus inCount against totalCount to
 * choose its submit message. equals and hashCode cover all five fields in declaration order, so
 * two states are equal only when every field matches.
 */
package app.allocation;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AllocationInRegisterState {
    /**
     * May be null; hashCode maps null to 0, and equals compares it with the null-safe
     * Intrinsics.areEqual.
     */
    public final Long currentOrderId;
    public final List boxList;
    public final int currCount;
    public final int totalCount;
    public final int inCount;

    public AllocationInRegisterState(Long currentOrderId, List boxList, int currCount, int totalCount, int inCount) {
        this.currentOrderId = currentOrderId;
        this.boxList = boxList;
        this.currCount = currCount;
        this.totalCount = totalCount;
        this.inCount = inCount;
    }

    public AllocationInRegisterState() {
        // Default state: no order, an empty list, and all three counts zero.
        this(null, CollectionsKt.emptyList(), 0, 0, 0);
    }

    @Override
    public String toString() {
        return "AllocationInRegisterState(currentOrderId=" + this.currentOrderId + ", boxList=" + this.boxList + ", currCount=" + this.currCount + ", totalCount=" + this.totalCount + ", inCount=" + this.inCount + ")";
    }

    @Override
    public int hashCode() {
        Long orderId = this.currentOrderId;
        // Uses a 31-multiplier chain over the fields in declaration order. For the default state
        // the order hash is 0 and the empty list hashes to 1, so ((((0 + 1) * 31 + 0) * 31 + 0) *
        // 31 + 0) = 29791.
        int orderHash = (orderId == null ? 0 : orderId.hashCode()) * 31;
        return (((orderHash + this.boxList.hashCode()) * 31 + Integer.hashCode(this.currCount)) * 31 + Integer.hashCode(this.totalCount)) * 31 + Integer.hashCode(this.inCount);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AllocationInRegisterState)) {
            return false;
        } else {
            AllocationInRegisterState state = (AllocationInRegisterState) other;
            if (!Intrinsics.areEqual(this.currentOrderId, state.currentOrderId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.boxList, state.boxList)) {
                return false;
            } else if (this.currCount != state.currCount) {
                return false;
            } else if (this.totalCount != state.totalCount) {
                return false;
            } else {
                return this.inCount == state.inCount;
            }
        }
    }
}
