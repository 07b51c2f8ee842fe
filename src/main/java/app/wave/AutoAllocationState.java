/*
 * Immutable value holding the current SKU, the SKU list and a size. equals and hashCode compare
 * all three fields, and the default constructor starts with no current SKU, an empty list and size
 * 0.
 */
package app.wave;

import com.beldetra.pda.data.dto.SkuItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AutoAllocationState {
    public final SkuItem currentSkuInfo;
    public final List<SkuItem> skuInfoList;
    public final int size;

    public AutoAllocationState() {
        this(null, new ArrayList<>(), 0);
    }

    public AutoAllocationState(SkuItem currentSkuInfo, List<SkuItem> skuInfoList, int size) {
        this.currentSkuInfo = currentSkuInfo;
        this.skuInfoList = skuInfoList;
        this.size = size;
    }

    /**
     * The new state always takes currentSkuInfo from the argument and reuses the same list object.
     * Bit 4 of mask keeps the old size; for example, mask 4 ignores the size argument, and mask 0
     * uses it. All other bits are ignored.
     */
    public static AutoAllocationState copy(AutoAllocationState state, SkuItem currentSkuInfo, int size, int mask) {
        List<SkuItem> skuInfoList = state.skuInfoList;
        if ((mask & 4) != 0) {
            size = state.size;
        }
        return new AutoAllocationState(currentSkuInfo, skuInfoList, size);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AutoAllocationState)) {
            return false;
        } else {
            AutoAllocationState other = (AutoAllocationState)obj;
            if (!Intrinsics.areEqual(this.currentSkuInfo, other.currentSkuInfo)) {
                return false;
            } else {
                return !Intrinsics.areEqual(this.skuInfoList, other.skuInfoList) ? false : this.size == other.size;
            }
        }
    }

    public int hashCode() {
        int currentHash = this.currentSkuInfo == null ? 0 : this.currentSkuInfo.hashCode();
        // Matches equals: a null current SKU hashes as 0. skuInfoList must not be null, or this
        // throws.
        return (currentHash * 31 + this.skuInfoList.hashCode()) * 31 + this.size;
    }

    public String toString() {
        return "AutoAllocationState(currentSkuInfo=" + this.currentSkuInfo + ", skuInfoList=" + this.skuInfoList + ", size=" + this.size + ")";
    }
}
