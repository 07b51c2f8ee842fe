/*
 * Value object under AfterSaleNoRecord that carries one wave id; its equality, hash and text form
 * all come from that id.
 */
package app.seed;

import kotlin.jvm.internal.Intrinsics;

import app.utils.GeneralUtils;

public final class FetchSuccess extends AfterSaleNoRecord {
    public final String waveId;

    public FetchSuccess(String waveId) {
        this.waveId = waveId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FetchSuccess)) {
            return false;
        }
        FetchSuccess fetchSuccess = (FetchSuccess) obj;
        // areEqual treats two null ids as equal, so instances with no wave id compare equal.
        if (!Intrinsics.areEqual(this.waveId, fetchSuccess.waveId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null id hashes to 0, which keeps hashCode consistent with equals when the id is null.
        return this.waveId == null ? 0 : this.waveId.hashCode();
    }

    @Override
    public final String toString() {
        return GeneralUtils.concatThree("FetchSuccess(waveId=", this.waveId, ")");
    }
}
