/*
 * State held in MoveBoxViewModel's state flow: the SKU item list, an optional inType and a source
 * id. New states come from copy, which keeps old fields by bit mask, and equals and hashCode
 * compare all three fields.
 */
package app.movebox;

import java.util.ArrayList;
import java.util.List;

import com.beldetra.pda.data.dto.SkuItem;


import kotlin.jvm.internal.Intrinsics;

public final class MoveBoxViewState {
    public final List<SkuItem> moveBoxItemList;
    /**
     * Not final, because InTypeProperty.set writes it in place, and a change alters equals and
     * hashCode results.
     */
    public Integer inType;
    public final String sourceId;

    public MoveBoxViewState(List<SkuItem> moveBoxItemList, Integer inType, String sourceId) {
        this.moveBoxItemList = moveBoxItemList;
        this.inType = inType;
        this.sourceId = sourceId;
    }

    /**
     * Only mask bits 1, 2 and 8 are read. A set bit keeps the old list, inType or sourceId, and a
     * clear bit takes the argument, or 0 for inType. For example, mask 1 keeps the list and sets
     * inType to 0.
     */
    public static MoveBoxViewState copy(MoveBoxViewState moveBoxViewState, ArrayList arrayList, String sourceId, int mask) {
        Integer defaultInType = 0;
        List list = arrayList;
        if ((mask & 1) != 0) {
            list = moveBoxViewState.moveBoxItemList;
        }
        Integer num = defaultInType;
        if ((mask & 2) != 0) {
            num = moveBoxViewState.inType;
        }
        moveBoxViewState.getClass();
        String str = sourceId;
        if ((mask & 8) != 0) {
            str = moveBoxViewState.sourceId;
        }
        moveBoxViewState.getClass();
        return new MoveBoxViewState(list, num, str);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoveBoxViewState)) {
            return false;
        }
        MoveBoxViewState moveBoxViewState = (MoveBoxViewState) obj;
        return this.moveBoxItemList.equals(moveBoxViewState.moveBoxItemList) && Intrinsics.areEqual(this.inType, moveBoxViewState.inType) && this.sourceId.equals(moveBoxViewState.sourceId);
    }

    public int hashCode() {
        int hashCode = this.moveBoxItemList.hashCode() * 31;
        Integer num = this.inType;
        // Computes ((listHash*31 + inTypeHash)*31)*31 + sourceIdHash, with a null inType counting
        // as 0. An empty list (hash 1) with inType 0 gives 29791 plus the sourceId hash.
        return this.sourceId.hashCode() + ((((hashCode + (num == null ? 0 : num.hashCode())) * 31) + 0) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("MoveBoxViewState(moveBoxItemList=");
        sb.append(this.moveBoxItemList);
        sb.append(", inType=");
        sb.append(this.inType);
        sb.append(", owner=");
        sb.append((Object) null);
        sb.append(", sourceId=");
        return sb.append(this.sourceId).append(")").toString();
    }
}
