/*
 * Each time a list of SKU items is emitted, two totals are recomputed and written into the view
 * model's state: the sum of qty, and the sum of returned plus defective quantities.
 */
package aftersale;

import com.beldetra.pda.data.dto.SkuItem;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SkuTotalsCollector implements FlowCollector<List<? extends SkuItem>> {
    public final AfterSaleViewModel $viewModel;

    public SkuTotalsCollector(AfterSaleViewModel afterSaleViewModel) {
        this.$viewModel = afterSaleViewModel;
    }

    @Override
    public final Object emit(List<? extends SkuItem> list, Continuation<? super Unit> continuation) {
        List<? extends SkuItem> list2 = list;
        Iterator<? extends SkuItem> it = list2.iterator();
        double d = 0.0d;
        double d2 = 0.0d;
        while (it.hasNext()) {
            SkuItem next = it.next();
            Double r_qty = next.getR_qty();
            // Null quantities count as 0. For example, items (qty 3, r_qty 1, defective 1) and
            // (qty 2, r_qty null, defective 2) give d = 5 and d2 = 4, and an empty list gives 0
            // and 0.
            double returnedQty = r_qty != null ? r_qty.doubleValue() : 0.0d;
            Double defective_qty = next.getDefective_qty();
            d2 += returnedQty + (defective_qty != null ? defective_qty.doubleValue() : 0.0d);
            Double qty = next.getQty();
            d += qty != null ? qty.doubleValue() : 0.0d;
        }
        // The state is read again on each retry, so changes made elsewhere between the read and
        // the swap are not overwritten with a stale copy.
        MutableStateFlow mutableState = this.$viewModel.state;
        Object value;
        // retry until the state is swapped atomically
        do {
            value = mutableState.getValue();
        } while (!mutableState.compareAndSet(value, ScanViewState.copy$default((ScanViewState) value, null, null, null, 0, 0, false, null, new Double(d), new Double(d2), 255)));
        return Unit.INSTANCE;
    }
}
