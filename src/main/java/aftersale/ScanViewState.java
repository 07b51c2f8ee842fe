/*
 * Value object for the after-sale scan screen, which the other classes here read from and write to
 * a MutableStateFlow. Updates go through copy$default, which builds a new object whose fields come
 * from the arguments or, where a mask bit is set, from the old state. equals and hashCode cover
 * all ten fields, so the flow can tell a changed value from an equal one. Several fields are not
 * final and can also be written in place through the property reference classes.
 */
package aftersale;

import com.beldetra.pda.data.dto.AfterSaleItem;
import com.beldetra.pda.data.dto.SkuItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ScanViewState {
   public String sourceId;
   /**
    * Final and hashed without a null check, so it must not be null; the shown updates replace it
    * only by building a copy.
    */
   public final List<SkuItem> afterSaleItemList;
   public final Double totalNeedQty;
   /**
    * AddItemLambda reads 1 as repair and anything else as return.
    */
   public int afterSaleReasonType;
   public final Double totalCurrentQty;
   public final AfterSaleItem.AfterSale afterSale;
   public int orderType;
   public String questionType;
   public Boolean isNoInfo;
   public boolean toReturnArea;

   public ScanViewState(String sourceId, List<SkuItem> afterSaleItemList, AfterSaleItem.AfterSale afterSale, int orderType, int afterSaleReasonType, boolean toReturnArea, Boolean isNoInfo, String questionType, Double totalNeedQty, Double totalCurrentQty) {
      this.sourceId = sourceId;
      this.afterSaleItemList = afterSaleItemList;
      this.afterSale = afterSale;
      this.orderType = orderType;
      this.afterSaleReasonType = afterSaleReasonType;
      this.toReturnArea = toReturnArea;
      this.isNoInfo = isNoInfo;
      this.questionType = questionType;
      this.totalNeedQty = totalNeedQty;
      this.totalCurrentQty = totalCurrentQty;
   }

   /**
    * A set mask bit means the old value is kept and that argument is ignored: 1 sourceId, 2
    * afterSaleItemList, 4 afterSale, 8 orderType, 16 afterSaleReasonType, 32 toReturnArea, 64
    * isNoInfo, 256 totalNeedQty, 512 totalCurrentQty. Bit 128 has no effect. Example: mask 1021
    * sets every bit but 2, so only the list argument is used.
    */
   public static ScanViewState copy$default(ScanViewState state, String sourceId, List<SkuItem> afterSaleItemList, AfterSaleItem.AfterSale afterSale, int orderType, int afterSaleReasonType, boolean toReturnArea, Boolean isNoInfo, Double totalNeedQty, Double totalCurrentQty, int mask) {
      if((mask & 1) != 0) {
         sourceId = state.sourceId;
      }

      if((mask & 2) != 0) {
         afterSaleItemList = state.afterSaleItemList;
      }

      if((mask & 4) != 0) {
         afterSale = state.afterSale;
      }

      if((mask & 8) != 0) {
         orderType = state.orderType;
      }

      if((mask & 16) != 0) {
         afterSaleReasonType = state.afterSaleReasonType;
      }

      if((mask & 32) != 0) {
         toReturnArea = state.toReturnArea;
      }

      if((mask & 64) != 0) {
         isNoInfo = state.isNoInfo;
      }

      if((mask & 256) != 0) {
         totalNeedQty = state.totalNeedQty;
      }

      if((mask & 512) != 0) {
         totalCurrentQty = state.totalCurrentQty;
      }

      // The question type is always carried over unchanged
      return new ScanViewState(sourceId, afterSaleItemList, afterSale, orderType, afterSaleReasonType, toReturnArea, isNoInfo, state.questionType, totalNeedQty, totalCurrentQty);
   }

   /**
    * Compares every field in turn; references and boxed values go through Intrinsics.areEqual,
    * which counts two nulls as equal.
    */
   @Override
   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof ScanViewState)) {
         return false;
      } else {
         ScanViewState other = (ScanViewState)o;
         if(!Intrinsics.areEqual(this.sourceId, other.sourceId)) {
            return false;
         } else if(!Intrinsics.areEqual(this.afterSaleItemList, other.afterSaleItemList)) {
            return false;
         } else if(!Intrinsics.areEqual(this.afterSale, other.afterSale)) {
            return false;
         } else if(this.orderType != other.orderType) {
            return false;
         } else if(this.afterSaleReasonType != other.afterSaleReasonType) {
            return false;
         } else if(this.toReturnArea != other.toReturnArea) {
            return false;
         } else if(!Intrinsics.areEqual(this.isNoInfo, other.isNoInfo)) {
            return false;
         } else if(!Intrinsics.areEqual(this.questionType, other.questionType)) {
            return false;
         } else if(!Intrinsics.areEqual(this.totalNeedQty, other.totalNeedQty)) {
            return false;
         } else if(!Intrinsics.areEqual(this.totalCurrentQty, other.totalCurrentQty)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      String sourceId = this.sourceId;
      // Uses the usual 31-multiplier hash: a null field adds 0, and toReturnArea adds 1231 or
      // 1237, the values Boolean.hashCode uses.
      int result = (sourceId == null ? 0 : sourceId.hashCode()) * 31;
      int withList = (result + this.afterSaleItemList.hashCode()) * 31;
      AfterSaleItem.AfterSale afterSale = this.afterSale;
      result = ((((withList + (afterSale == null ? 0 : afterSale.hashCode())) * 31 + this.orderType) * 31 + this.afterSaleReasonType) * 31 + (this.toReturnArea ? 1231 : 1237)) * 31;
      Boolean isNoInfo = this.isNoInfo;
      result = (result + (isNoInfo == null ? 0 : isNoInfo.hashCode())) * 31;
      String questionType = this.questionType;
      result = (result + (questionType == null ? 0 : questionType.hashCode())) * 31;
      Double totalNeedQty = this.totalNeedQty;
      result = (result + (totalNeedQty == null ? 0 : totalNeedQty.hashCode())) * 31;
      Double totalCurrentQty = this.totalCurrentQty;
      return result + (totalCurrentQty != null ? totalCurrentQty.hashCode() : 0);
   }

   @Override
   public final String toString() {
      String sourceId = this.sourceId;
      int orderType = this.orderType;
      int afterSaleReasonType = this.afterSaleReasonType;
      boolean toReturnArea = this.toReturnArea;
      Boolean isNoInfo = this.isNoInfo;
      String questionType = this.questionType;
      return "ScanViewState(sourceId=" + sourceId + ", afterSaleItemList=" + this.afterSaleItemList + ", afterSale=" + this.afterSale + ", orderType=" + orderType
            + ", afterSaleReasonType=" + afterSaleReasonType + ", toReturnArea=" + toReturnArea + ", isNoInfo=" + isNoInfo + ", questionType=" + questionType
            + ", totalNeedQty=" + this.totalNeedQty + ", totalCurrentQty=" + this.totalCurrentQty + ")";
   }
}
