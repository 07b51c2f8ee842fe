/*
 * Screen state for seeding: the loaded SeedInfo, the SKU item being seeded and a finished flag,
 * compared and hashed by value over all three fields. copy builds a new state from an existing one
 * under a bit mask.
 */
package app.seed;

import com.beldetra.pda.data.dto.SeedInfo;
import com.beldetra.pda.data.dto.SkuItem;

import kotlin.jvm.internal.Intrinsics;

public final class SeedViewState {
    /**
     * This field is not final, so reassigning it changes the equals and hashCode results of this
     * state.
     */
    public SkuItem currentSeedItem;
    public final boolean seedFinish;
    public final SeedInfo seedInfo;

    public SeedViewState(SeedInfo seedInfo, SkuItem currentSeedItem, boolean seedFinish) {
        this.seedInfo = seedInfo;
        this.currentSeedItem = currentSeedItem;
        this.seedFinish = seedFinish;
    }

    /**
     * Mask bit 1 keeps seedInfo, bit 2 keeps currentSeedItem and bit 4 keeps seedFinish; when bit
     * 4 is clear, seedFinish becomes true. Example: mask 3 keeps the info and item and sets
     * seedFinish to true, while mask 4 takes both arguments and keeps the old flag.
     */
    public static SeedViewState copy(SeedViewState seedViewState, SeedInfo seedInfo, SkuItem skuItem, int i) {
        if ((i & 1) != 0) {
            seedInfo = seedViewState.seedInfo;
        }
        SkuItem currentSeedItem = skuItem;
        if ((i & 2) != 0) {
            currentSeedItem = seedViewState.currentSeedItem;
        }
        boolean z = true;
        if ((i & 4) != 0) {
            z = seedViewState.seedFinish;
        }
        seedViewState.getClass();
        return new SeedViewState(seedInfo, currentSeedItem, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeedViewState)) {
            return false;
        }
        SeedViewState seedViewState = (SeedViewState) obj;
        if (!Intrinsics.areEqual(this.seedInfo, seedViewState.seedInfo)) {
            return false;
        }
        if (Intrinsics.areEqual(this.currentSeedItem, seedViewState.currentSeedItem) && this.seedFinish == seedViewState.seedFinish) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        SeedInfo seedInfo = this.seedInfo;
        int i2 = 0;
        if (seedInfo == null) {
            i = 0;
        } else {
            i = seedInfo.hashCode();
        }
        int i3 = i * 31;
        SkuItem skuItem = this.currentSeedItem;
        if (skuItem != null) {
            i2 = skuItem.hashCode();
        }
        // 1231 and 1237 are the Boolean.hashCode values; with both fields null and seedFinish true
        // the result is ((0*31)+0)*31+1231 = 1231.
        return ((i3 + i2) * 31) + (this.seedFinish ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        SkuItem skuItem = this.currentSeedItem;
        return "SeedViewState(seedInfo=" + this.seedInfo + ", currentSeedItem=" + skuItem + ", seedFinish=" + this.seedFinish + ")";
    }
}
