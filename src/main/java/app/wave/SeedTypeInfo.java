/*
 * Immutable value describing a seed type: the seed type, the current seeds, all seeds and the SKU
 * id being queried. Any field may be null, and equals and hashCode compare all four fields with
 * null-safe checks.
 */
package app.wave;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SeedTypeInfo {
    public final String seedType;
    public final List currentSeedList;
    public final List totalSeeds;
    public final String querySkuId;

    public SeedTypeInfo(String seedType, List currentSeedList, List totalSeeds, String querySkuId) {
        this.seedType = seedType;
        this.currentSeedList = currentSeedList;
        this.totalSeeds = totalSeeds;
        this.querySkuId = querySkuId;
    }

    /**
     * Each set bit of mask keeps that field from state instead of the argument: 1 for seedType, 2
     * for currentSeedList, 4 for totalSeeds, 8 for querySkuId. For example, mask 5 (1 | 4) keeps
     * seedType and totalSeeds, and takes the other two fields from the arguments. Lists are
     * reused, not copied.
     */
    public static SeedTypeInfo copy(SeedTypeInfo state, String seedType, List currentSeedList, ArrayList totalSeeds, String querySkuId, int mask) {
        List seeds = totalSeeds;
        if ((mask & 1) != 0) {
            seedType = state.seedType;
        }
        if ((mask & 2) != 0) {
            currentSeedList = state.currentSeedList;
        }
        if ((mask & 4) != 0) {
            seeds = state.totalSeeds;
        }
        if ((mask & 8) != 0) {
            querySkuId = state.querySkuId;
        }
        return new SeedTypeInfo(seedType, currentSeedList, seeds, querySkuId);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SeedTypeInfo)) {
            return false;
        } else {
            SeedTypeInfo other = (SeedTypeInfo)obj;
            if (!Intrinsics.areEqual(this.seedType, other.seedType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.currentSeedList, other.currentSeedList)) {
                return false;
            } else if (!Intrinsics.areEqual(this.totalSeeds, other.totalSeeds)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.querySkuId, other.querySkuId);
            }
        }
    }

    /**
     * Combines the four field hashes in declaration order with multiplier 31, counting null as 0.
     * Equal objects therefore hash the same.
     */
    public int hashCode() {
        int queryHash = 0;
        int seedTypeHash = this.seedType == null ? 0 : this.seedType.hashCode();
        int partialHash = (seedTypeHash * 31 + (this.currentSeedList == null ? 0 : this.currentSeedList.hashCode())) * 31 + (this.totalSeeds == null ? 0 : this.totalSeeds.hashCode());
        if (this.querySkuId != null) {
            queryHash = this.querySkuId.hashCode();
        }

        return partialHash * 31 + queryHash;
    }

    public String toString() {
        return "SeedTypeInfo(seedType=" + this.seedType + ", currentSeedList=" + this.currentSeedList + ", totalSeeds=" + this.totalSeeds + ", querySkuId=" + this.querySkuId + ")";
    }
}
