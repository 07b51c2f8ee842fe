/*
 * Suspend lambda that turns the SKU items of one SeedInfo.Inout into SkuPickInfo entries, one per
 * item in iteration order, and replaces a missing id or quantity with a default. invoke builds a
 * fresh copy bound to the given continuation and runs its body at once with Unit; the body makes
 * no suspending calls.
 */
package app.seed;

import com.beldetra.pda.data.dto.SeedInfo;
import com.beldetra.pda.data.dto.SkuItem;

import app.brateno.SkuPickInfo;

import java.util.ArrayList;
import java.util.Collection;

import coroutines.Continuation;
import suspending.SuspendLambda;
import scope.CoroutineScope;
import functions.OnSuspendFunction;
import lang.Unit;
import collections.CollectionsKt;
import result.ResultKt;

public final class InoutSkuMapper extends SuspendLambda implements OnSuspendFunction {
    public final SeedInfo.Inout inout;

    public InoutSkuMapper(SeedInfo.Inout inout, Continuation continuation) {
        super(2, continuation);
        this.inout = inout;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InoutSkuMapper(this.inout, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InoutSkuMapper) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String skuId;
        double seededQty;
        ResultKt.throwOnFailure(obj);
        Iterable<SkuItem> items = this.inout.getItems();
        if (items != null) {
            Iterable<SkuItem> iterable = items;
            // Presizes the list to the item count when items is a Collection, and to 10 otherwise.
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (SkuItem skuItem : iterable) {
                String rawSkuId = skuItem.getSku_id();
                double quantity = 0.0;
                // Example: sku_id null, seeded_qty 2.0 and qty null give SkuPickInfo("", 2.0,
                // 0.0).
                if (rawSkuId == null) {
                    skuId = "";
                } else {
                    skuId = rawSkuId;
                }
                Double seeded_qty = skuItem.getSeeded_qty();
                if (seeded_qty != null) {
                    seededQty = seeded_qty.doubleValue();
                } else {
                    seededQty = 0.0d;
                }
                Double qty = skuItem.getQty();
                if (qty != null) {
                    quantity = qty.doubleValue();
                }
                arrayList.add(new SkuPickInfo(skuId, seededQty, quantity));
            }
            // An empty items list gives an empty list, while null items gives null below, so
            // callers can tell the two cases apart.
            return arrayList;
        }
        return null;
    }
}
