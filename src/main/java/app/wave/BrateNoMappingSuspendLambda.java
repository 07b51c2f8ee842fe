/*
 * A coroutine body that turns a TotalSeed's seedList into a list of SkuPickInfo, one per SkuItem
 * in the same order. create and invoke copy the seed and kind into a fresh instance and run
 * invokeSuspend with Unit, and both kind values run the same mapping. Null fields get defaults: an
 * empty sku id and 0.0 for the seeded and total quantities.
 */
package app.wave;

import java.util.ArrayList;
import java.util.List;

import app.brateno.SkuPickInfo;
import com.beldetra.pda.data.dto.SkuItem;
import kotlin.collections.CollectionsKt;

public final class BrateNoMappingSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Only 0 is told apart; create rebuilds any other value as 1.
     */
    public final int kind;
    public final TotalSeed $seed;

    public BrateNoMappingSuspendLambda(TotalSeed totalSeed, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.$seed = totalSeed;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new BrateNoMappingSuspendLambda(this.$seed, continuation, 0);
            default:
                return new BrateNoMappingSuspendLambda(this.$seed, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (this.kind) {
            case 0:
                return ((BrateNoMappingSuspendLambda) create(scope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                return ((BrateNoMappingSuspendLambda) create(scope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                // Rethrows if obj carries a failed result, before any mapping starts.
                kotlin.ResultKt.throwOnFailure(obj);
                List<SkuItem> list = this.$seed.seedList;
                // Presized to the list's size, since exactly one output is added per input.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                // seedList must be non-null; iterating a null list throws NullPointerException.
                for (SkuItem skuItem : list) {
                    String sku_id = skuItem.getSku_id();
                    if (sku_id == null) {
                        sku_id = "";
                    }
                    Double seeded_qty = skuItem.getSeeded_qty();
                    // Example: seeded_qty null and qty 5.0 give SkuPickInfo(id, 0.0, 5.0).
                    double doubleValue = seeded_qty != null ? seeded_qty.doubleValue() : 0.0d;
                    Double qty = skuItem.getQty();
                    double d = qty != null ? qty.doubleValue() : 0.0d;
                    arrayList.add(new SkuPickInfo(sku_id, doubleValue, d));
                }
                return arrayList;
            }
            default: {
                kotlin.ResultKt.throwOnFailure(obj);
                List<SkuItem> list2 = this.$seed.seedList;
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                for (SkuItem skuItem2 : list2) {
                    String sku_id2 = skuItem2.getSku_id();
                    if (sku_id2 == null) {
                        sku_id2 = "";
                    }
                    Double seeded_qty2 = skuItem2.getSeeded_qty();
                    double doubleValue2 = seeded_qty2 != null ? seeded_qty2.doubleValue() : 0.0d;
                    Double qty2 = skuItem2.getQty();
                    double d2 = qty2 != null ? qty2.doubleValue() : 0.0d;
                    arrayList2.add(new SkuPickInfo(sku_id2, doubleValue2, d2));
                }
                return arrayList2;
            }
        }
    }
}
