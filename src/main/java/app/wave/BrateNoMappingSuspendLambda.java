package app.wave;

import java.util.ArrayList;
import java.util.List;

import app.brateno.SkuPickInfo;
import com.beldetra.pda.data.dto.SkuItem;
import ea.q_2;

/**
 * Maps a seed's items to SkuPickInfo entries in list order, one per item, with duplicates kept.
 * Both kinds run the same body.
 */
public final class BrateNoMappingSuspendLambda extends ja.h_2 implements sa.c_2 {
    public final int kind;
    public final TotalSeed $seed;

    public BrateNoMappingSuspendLambda(TotalSeed totalSeed, ha.d_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.$seed = totalSeed;
    }

    @Override
    public final ha.d_2 create(Object obj, ha.d_2 continuation) {
        switch (this.kind) {
            case 0:
                return new BrateNoMappingSuspendLambda(this.$seed, continuation, 0);
            default:
                return new BrateNoMappingSuspendLambda(this.$seed, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        md.w_2 scope = (md.w_2) obj;
        ha.d_2 continuation = (ha.d_2) obj2;
        switch (this.kind) {
            case 0:
                // Unlike the other lambdas here, invoke returns the body's result, which is the
                // mapped list.
                return ((BrateNoMappingSuspendLambda) create(scope, continuation)).invokeSuspend(da.o_2.a);
            default:
                return ((BrateNoMappingSuspendLambda) create(scope, continuation)).invokeSuspend(da.o_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                w2.g_2.M(obj);
                List<SkuItem> list = this.$seed.seedList;
                ArrayList arrayList = new ArrayList(q_2.d0(list, 10));
                for (SkuItem skuItem : list) {
                    String sku_id = skuItem.getSku_id();
                    // A null sku id becomes an empty string, so SkuPickInfo never receives null.
                    if (sku_id == null) {
                        sku_id = "";
                    }
                    Double seeded_qty = skuItem.getSeeded_qty();
                    // A missing seeded quantity or quantity counts as 0.
                    double doubleValue = seeded_qty != null ? seeded_qty.doubleValue() : 0.0d;
                    Double qty = skuItem.getQty();
                    double d = qty != null ? qty.doubleValue() : 0.0d;
                    arrayList.add(new SkuPickInfo(sku_id, doubleValue, d));
                }
                return arrayList;
            }
            default: {
                w2.g_2.M(obj);
                List<SkuItem> list2 = this.$seed.seedList;
                ArrayList arrayList2 = new ArrayList(q_2.d0(list2, 10));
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
