package aftersale;

import com.beldetra.pda.data.dto.SkuItem;

import collections.Collections;

import concurrent.CoroutineScope;

import core.Unit;

import coroutines.Continuation;
import coroutines.impl.SuspendLambda;

import flow.MutableState;

import functions.Function2;

import result.ResultKt;

import java.util.ArrayList;

/**
 * Adds the given SKU to the scan state as a one-unit after-sale item.
 */
public final class AddItemLambda extends SuspendLambda implements Function2 {
   public final AfterSaleViewModel owner;
   public final SkuItem item;

   public AddItemLambda(AfterSaleViewModel owner, SkuItem item, Continuation completion) {
      super(2, completion);
      this.owner = owner;
      this.item = item;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new AddItemLambda(owner, item, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      AddItemLambda lambda = (AddItemLambda) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      AfterSaleViewModel owner = this.owner;
      int repair;
      // Reason type 1 marks a repair; any other value is treated as a return.
      if (((ScanViewState) ((MutableState) owner.uiState.delegate).getValue()).afterSaleReasonType == 1) {
         repair = 1;
      } else {
         repair = 0;
      }
      Double one = Double.valueOf(1.0);
      SkuItem afterSaleItem = this.item;
      // The passed item is changed in place. Both quantities are reset to 1.0 whatever they held
      // before.
      afterSaleItem.setR_qty(one);
      afterSaleItem.setQty(Double.valueOf(1.0));
      afterSaleItem.setType(repair == 1 ? "Repair" : "Return");
      afterSaleItem.setType__name(repair == 1 ? "维修" : "退回");
      afterSaleItem.setItem_owner_id(afterSaleItem.getOwner_id());
      ArrayList list = Collections.toMutableList(((ScanViewState) ((MutableState) owner.uiState.delegate).getValue()).afterSaleItemList);
      list.add(afterSaleItem);
      MutableState state = owner.state;
      Object current;
      // Mask 1021 replaces only the item list. The loop repeats until compareAndSet succeeds.
      while (!state.compareAndSet(current = state.getValue(), ScanViewState.copy$default((ScanViewState) current, null, list, null, 0, 0, false, null, null, null, 1021))) {
      }
      return Unit.INSTANCE;
   }
}
