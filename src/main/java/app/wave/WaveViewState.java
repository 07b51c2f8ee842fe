/*
 * Immutable snapshot of the wave pick screen's state: wave type and id, the wave and item being
 * picked, SKU info and pick type, all nullable. copy$default builds a changed copy, taking each
 * field from the old instance where its mask bit is set. equals compares the six fields; hashCode
 * and toString also include a fixed page index of 1, which is the same for every instance and so
 * keeps hashCode in line with equals.
 */
package app.wave;

import com.beldetra.pda.data.dto.SkuItem;

import kotlin.jvm.internal.Intrinsics;

public final class WaveViewState {
    public final SkuItem currentPickItem;
    public final Long currentPickWaveId;
    public final Integer pickType;
    public final SkuItem skuInfo;
    public final String waveType;
    public final Long waveId;

    /**
     * Every field starts null.
     */
    public WaveViewState() {
        this(null, null, null, null, null, null);
    }

    public WaveViewState(String waveType, Long waveId, Long currentPickWaveId, SkuItem currentPickItem, SkuItem skuInfo, Integer pickType) {
        this.waveType = waveType;
        this.waveId = waveId;
        this.currentPickWaveId = currentPickWaveId;
        this.currentPickItem = currentPickItem;
        this.skuInfo = skuInfo;
        this.pickType = pickType;
    }

    /**
     * Mask bits: 1 waveType, 2 waveId, 8 currentPickWaveId, 16 currentPickItem, 32 skuInfo, 64
     * pickType; bit 4 has no field and is ignored. Example: mask 126 with waveType "A" keeps every
     * old field except waveType, which becomes "A".
     */
    public static WaveViewState copy$default(WaveViewState waveViewState, String waveType, Long waveId, Long currentPickWaveId, SkuItem currentPickItem, SkuItem skuInfo, Integer pickType, int mask) {
        String newWaveType = (mask & 1) != 0 ? waveViewState.waveType : waveType;
        Long newWaveId = (mask & 2) != 0 ? waveViewState.waveId : waveId;
        // getClass does not change the result; it throws NullPointerException for a null
        // waveViewState when no earlier read did.
        waveViewState.getClass();
        Long newCurrentPickWaveId = (mask & 8) != 0 ? waveViewState.currentPickWaveId : currentPickWaveId;
        SkuItem newCurrentPickItem = (mask & 16) != 0 ? waveViewState.currentPickItem : currentPickItem;
        SkuItem newSkuInfo = (mask & 32) != 0 ? waveViewState.skuInfo : skuInfo;
        Integer newPickType = (mask & 64) != 0 ? waveViewState.pickType : pickType;
        waveViewState.getClass();
        return new WaveViewState(newWaveType, newWaveId, newCurrentPickWaveId, newCurrentPickItem, newSkuInfo, newPickType);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WaveViewState)) {
            return false;
        }
        WaveViewState waveViewState = (WaveViewState) obj;
        // Intrinsics.areEqual is null-safe: two nulls match, and a null against a value doesn't.
        return Intrinsics.areEqual(this.waveType, waveViewState.waveType) && Intrinsics.areEqual(this.waveId, waveViewState.waveId) && Intrinsics.areEqual(this.currentPickWaveId, waveViewState.currentPickWaveId) && Intrinsics.areEqual(this.currentPickItem, waveViewState.currentPickItem) && Intrinsics.areEqual(this.skuInfo, waveViewState.skuInfo) && Intrinsics.areEqual(this.pickType, waveViewState.pickType);
    }

    @Override
    public final int hashCode() {
        String waveType = this.waveType;
        int hashCode = (waveType == null ? 0 : waveType.hashCode()) * 31;
        Long waveId = this.waveId;
        // the constant page index (1) takes part in the hash
        int hashCode1 = ((hashCode + (waveId == null ? 0 : waveId.hashCode())) * 31 + 1) * 31;
        Long currentPickWaveId = this.currentPickWaveId;
        int hashCode2 = (hashCode1 + (currentPickWaveId == null ? 0 : currentPickWaveId.hashCode())) * 31;
        SkuItem currentPickItem = this.currentPickItem;
        int hashCode3 = (hashCode2 + (currentPickItem == null ? 0 : currentPickItem.hashCode())) * 31;
        SkuItem skuInfo = this.skuInfo;
        int hashCode4 = (hashCode3 + (skuInfo == null ? 0 : skuInfo.hashCode())) * 31;
        Integer pickType = this.pickType;
        // Null fields add 0, so the default instance's hash comes only from the constant 1.
        return hashCode4 + (pickType != null ? pickType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "WaveViewState(waveType=" + this.waveType + ", waveId=" + this.waveId + ", pageIndex=1, currentPickWaveId=" + this.currentPickWaveId
                + ", currentPickItem=" + this.currentPickItem + ", skuInfo=" + this.skuInfo + ", pickType=" + this.pickType + ")";
    }
}
