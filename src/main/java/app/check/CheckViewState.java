/*
 * Holds the check screen's state as a value object: order and wave, item lists, counts and totals,
 * and the setting flags. copy builds a new state with chosen fields replaced, and the settings
 * listener publishes that through MutableStateFlow.compareAndSet. equals and hashCode cover all
 * thirteen fields, so a StateFlow does not emit a new state that equals the current one.
 */
package app.check;

import com.beldetra.pda.data.dto.CheckData;
import com.beldetra.pda.data.dto.CheckWave;
import com.beldetra.pda.data.dto.SkuItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CheckViewState {
   /**
    * Fields that are not final can be changed in place through the property reference classes.
    * Such a change alters equals and hashCode and is not emitted as a new state.
    */
   public Integer checkType;
   public final String orderId;
   public List<SkuItem> checkItemList;
   public final CheckWave checkWave;
   public final CheckData checkData;
   public int inspectionNumber;
   public Double checkedNum;
   public Double total;
   public boolean singleQty;
   public final boolean packingMaterialMode;
   public final List<SkuItem> packingMaterialList;
   public final List<Long> cachedWaveIoIds;
   public final boolean batchWaveInputMode;

   public CheckViewState(Integer checkType, String orderId, List checkItemList, CheckWave checkWave, CheckData checkData, int inspectionNumber, Double checkedNum, Double total, boolean singleQty, boolean packingMaterialMode, List packingMaterialList, List cachedWaveIoIds, boolean batchWaveInputMode) {
      super();
      // packingMaterialList and cachedWaveIoIds must be non-null and throw here. The other
      // reference fields, orderId included, may be null in this constructor.
      Intrinsics.checkNotNullParameter(packingMaterialList, "packingMaterialList");
      Intrinsics.checkNotNullParameter(cachedWaveIoIds, "cachedWaveIoIds");
      this.checkType = checkType;
      this.orderId = orderId;
      this.checkItemList = checkItemList;
      this.checkWave = checkWave;
      this.checkData = checkData;
      this.inspectionNumber = inspectionNumber;
      this.checkedNum = checkedNum;
      this.total = total;
      this.singleQty = singleQty;
      this.packingMaterialMode = packingMaterialMode;
      this.packingMaterialList = packingMaterialList;
      this.cachedWaveIoIds = cachedWaveIoIds;
      this.batchWaveInputMode = batchWaveInputMode;
   }

   // Copies state; each set bit in mask keeps the value from state instead of the given argument.
   public static CheckViewState copy(CheckViewState state, Integer checkType, String orderId, List checkItemList, CheckWave checkWave, CheckData checkData, int inspectionNumber, Double checkedNum, Double total, boolean singleQty, boolean packingMaterialMode, List packingMaterialList, List cachedWaveIoIds, boolean batchWaveInputMode, int mask) {
      // Mask bits follow parameter order: 0x1 checkType, 0x2 orderId, 0x4 checkItemList, 0x8
      // checkWave, 0x10 checkData, 0x20 inspectionNumber, 0x40 checkedNum, 0x80 total, 0x100
      // singleQty, 0x200 packingMaterialMode, 0x400 packingMaterialList, 0x800 cachedWaveIoIds,
      // 0x1000 batchWaveInputMode.
      Integer newCheckType = (mask & 1) == 0 ? checkType : state.checkType;
      String newOrderId = (mask & 2) == 0 ? orderId : state.orderId;
      List newCheckItemList = (mask & 4) == 0 ? checkItemList : state.checkItemList;
      CheckWave newCheckWave = (mask & 8) == 0 ? checkWave : state.checkWave;
      CheckData newCheckData = (mask & 16) == 0 ? checkData : state.checkData;
      int newInspectionNumber = (mask & 0x20) == 0 ? inspectionNumber : state.inspectionNumber;
      Double newCheckedNum = (mask & 0x40) == 0 ? checkedNum : state.checkedNum;
      Double newTotal = (mask & 0x80) == 0 ? total : state.total;
      // The two boolean lines test != 0 with swapped branches, which means the same as the == 0
      // tests around them.
      boolean newSingleQty = (mask & 0x100) != 0 ? state.singleQty : singleQty;
      boolean newPackingMaterialMode = (mask & 0x200) != 0 ? state.packingMaterialMode : packingMaterialMode;
      List newPackingMaterialList = (mask & 0x400) == 0 ? packingMaterialList : state.packingMaterialList;
      List newCachedWaveIoIds = (mask & 0x800) == 0 ? cachedWaveIoIds : state.cachedWaveIoIds;
      boolean newBatchWaveInputMode = (mask & 0x1000) == 0 ? batchWaveInputMode : state.batchWaveInputMode;
      // With mask 0 the state is never read above, so this call still makes a null state fail with
      // NullPointerException.
      state.getClass();
      // orderId is checked only in copy. A null orderId with bit 0x2 clear, or a state already
      // holding a null orderId, throws here even though the constructor accepts it.
      Intrinsics.checkNotNullParameter(newOrderId, "orderId");
      Intrinsics.checkNotNullParameter(newPackingMaterialList, "packingMaterialList");
      Intrinsics.checkNotNullParameter(newCachedWaveIoIds, "cachedWaveIoIds");
      return new CheckViewState(newCheckType, newOrderId, newCheckItemList, newCheckWave, newCheckData, newInspectionNumber, newCheckedNum, newTotal, newSingleQty, newPackingMaterialMode, newPackingMaterialList, newCachedWaveIoIds, newBatchWaveInputMode);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }
      if(!(other instanceof CheckViewState)) {
         return false;
      }
      // areEqual treats two nulls as equal and otherwise calls equals. So the Double fields follow
      // Double.equals: NaN equals NaN, and 0.0 differs from -0.0.
      if(!Intrinsics.areEqual(this.checkType, ((CheckViewState)other).checkType)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.orderId, ((CheckViewState)other).orderId)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.checkItemList, ((CheckViewState)other).checkItemList)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.checkWave, ((CheckViewState)other).checkWave)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.checkData, ((CheckViewState)other).checkData)) {
         return false;
      }
      if(this.inspectionNumber != ((CheckViewState)other).inspectionNumber) {
         return false;
      }
      if(!Intrinsics.areEqual(this.checkedNum, ((CheckViewState)other).checkedNum)) {
         return false;
      }
      if(!Intrinsics.areEqual(this.total, ((CheckViewState)other).total)) {
         return false;
      }
      if(this.singleQty != ((CheckViewState)other).singleQty) {
         return false;
      }
      if(this.packingMaterialMode != ((CheckViewState)other).packingMaterialMode) {
         return false;
      }
      if(!Intrinsics.areEqual(this.packingMaterialList, ((CheckViewState)other).packingMaterialList)) {
         return false;
      }
      // The last two fields are compared together: cachedWaveIoIds must match before
      // batchWaveInputMode is checked.
      return Intrinsics.areEqual(this.cachedWaveIoIds, ((CheckViewState)other).cachedWaveIoIds) ? this.batchWaveInputMode == ((CheckViewState)other).batchWaveInputMode : false;
   }

   @Override
   public final int hashCode() {
      Integer checkType = this.checkType;
      // Each field is folded in with multiplier 31. Null counts as 0, and booleans count as 1231
      // or 1237, as Boolean.hashCode does, so equal states always hash alike.
      int result = ((checkType == null ? 0 : checkType.hashCode()) * 31 + (this.orderId == null ? 0 : this.orderId.hashCode())) * 31;
      List checkItemList = this.checkItemList;
      result = (result + (checkItemList == null ? 0 : checkItemList.hashCode())) * 31;
      CheckWave checkWave = this.checkWave;
      result = (result + (checkWave == null ? 0 : checkWave.hashCode())) * 31;
      CheckData checkData = this.checkData;
      result = ((result + (checkData == null ? 0 : checkData.hashCode())) * 31 + this.inspectionNumber) * 31;
      Double checkedNum = this.checkedNum;
      result = (result + (checkedNum == null ? 0 : checkedNum.hashCode())) * 31;
      Double total = this.total;
      result = (((result + (total == null ? 0 : total.hashCode())) * 31 + (this.singleQty ? 1231 : 1237)) * 31 + (this.packingMaterialMode ? 1231 : 1237)) * 31;
      // These two lists are hashed without a null check because the constructor rejects null for
      // them.
      result = (result + this.packingMaterialList.hashCode()) * 31;
      return (result + this.cachedWaveIoIds.hashCode()) * 31 + (this.batchWaveInputMode ? 1231 : 1237);
   }

   @Override
   public final String toString() {
      // Boolean fields are printed under their is-prefixed property names, such as isSingleQty,
      // not the field names.
      return "CheckViewState(checkType=" + this.checkType + ", orderId=" + this.orderId + ", checkItemList=" + this.checkItemList
            + ", checkWave=" + this.checkWave + ", checkData=" + this.checkData + ", inspectionNumber=" + this.inspectionNumber
            + ", checkedNum=" + this.checkedNum + ", total=" + this.total + ", isSingleQty=" + this.singleQty
            + ", isPackingMaterialMode=" + this.packingMaterialMode + ", packingMaterialList=" + this.packingMaterialList
            + ", cachedWaveIoIds=" + this.cachedWaveIoIds + ", isBatchWaveInputMode=" + this.batchWaveInputMode + ")";
   }
}
