/*
 * One Comparator class whose kind field picks one of fourteen numbered orderings, or a Long
 * ordering for any other value. The orderings cover views by elevation or top edge, list and
 * prefetch helpers, SKU and menu DTOs, reflective methods and members, keyed records, solver
 * variables and plain Comparables. Each branch casts both arguments to its own type, so an
 * instance must only be given the type its kind expects; any other type throws ClassCastException.
 */
package coordinator;

import utils.ActivityUtils;
import utils.NamedMember;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beldetra.pda.data.dto.MenuItem;
import com.beldetra.pda.data.dto.SkuItem;

import recyclerhelpers.DiagonalSegment;
import recyclerhelpers.PrefetchTask;

import reflection.NamedMemberImpl;

import entries.KeyedEntry;

import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.WeakHashMap;

import ordering.OrderedValue;
import ordering.OrderedValues;

import records.KeyedRecord;

import solver.Variable;

import viewsupport.ViewDepth;
import viewsupport.ViewRegistry;

public final class ItemComparator implements Comparator {
    /**
     * Kind 14 matches no case, so this shared instance orders Long values ascending.
     */
    public static final ItemComparator DEFAULT_INSTANCE = new ItemComparator(14);
    // Selects which of the comparisons below is applied.
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object arg1, Object arg2) {
        switch (this.kind) {
            // Higher Z sorts first: a view at 8 comes before one at 2, and equal Z gives 0.
            case 0: {
                View view1 = (View) arg1;
                View view2 = (View) arg2;
                WeakHashMap weakHashMap = ViewRegistry.map;
                float zSum1 = ViewDepth.getZ(view1);
                float zSum2 = ViewDepth.getZ(view2);
                return (zSum1 > zSum2) ? -1 : (zSum1 < zSum2) ? 1 : 0;
            }
            case 1: {
                // Ascending by start.
                DiagonalSegment item1 = (DiagonalSegment) arg1;
                DiagonalSegment item2 = (DiagonalSegment) arg2;
                return item1.start - item2.start;
            }
            case 2: {
                // Tasks with a RecyclerView come before those without, then immediate before
                // deferred, then higher velocity first, then smaller distance first; a full tie
                // gives 0.
                PrefetchTask holder1 = (PrefetchTask) arg1;
                PrefetchTask holder2 = (PrefetchTask) arg2;
                RecyclerView underlyingRecyclerView1 = holder1.recyclerView;
                if ((underlyingRecyclerView1 == null) != (holder2.recyclerView == null)) {
                    return (underlyingRecyclerView1 != null) ? -1 : 1;
                }
                if (holder1.immediate != holder2.immediate) {
                    return (holder1.immediate) ? -1 : 1;
                }
                // The operands are reversed so the larger velocity sorts first: velocities 5 and 3
                // give -2.
                int distanceDiff = holder2.velocity - holder1.velocity;
                if (distanceDiff != 0) return distanceDiff;
                int frontChild = holder1.distance - holder2.distance;
                if (frontChild != 0) return frontChild;
                return 0;
            }
            case 3: {
                SkuItem lhs = (SkuItem) arg1;
                SkuItem rhs = (SkuItem) arg2;
                // Null quantities count as zero. Example: inout 3 and qty 5 give false, while both
                // null give 0 >= 0, which is true. The items are then ordered by that flag alone.
                double inoutA = lhs.getInout_qty() != null ? lhs.getInout_qty().doubleValue() : 0.0;
                double qtyA = lhs.getQty() != null ? lhs.getQty().doubleValue() : 0.0;
                boolean enoughA = inoutA >= qtyA;
                double inoutB = rhs.getInout_qty() != null ? rhs.getInout_qty().doubleValue() : 0.0;
                double qtyB = rhs.getQty() != null ? rhs.getQty().doubleValue() : 0.0;
                boolean enoughB = inoutB >= qtyB;
                return ActivityUtils.compareValues(enoughA, enoughB);
            }
            case 4: {
                Method item1 = (Method) arg1;
                Method item2 = (Method) arg2;
                // Reflective methods ordered by name only.
                return ActivityUtils.compareValues(item1.getName(), item2.getName());
            }
            case 5: {
                NamedMember item1 = (NamedMember) arg1;
                NamedMember item2 = (NamedMember) arg2;
                // Both members must be NamedMemberImpl instances; any other NamedMember fails the
                // cast.
                return ActivityUtils.compareValues(((NamedMemberImpl) item1).getName(), ((NamedMemberImpl) item2).getName());
            }
            case 6: {
                OrderedValue item1 = (OrderedValue) arg1;
                OrderedValue item2 = (OrderedValue) arg2;
                // A null result from compareNullable is treated as equal.
                Integer result = OrderedValues.compareNullable(item1, item2);
                return result != null ? result : 0;
            }
            case 7: {
                // Cases 7 to 10 each compare one field through ActivityUtils.compareValues: the
                // entry sort key, the SKU wave index, the record sort key and the menu sort value.
                return ActivityUtils.compareValues(((KeyedEntry) arg1).sortKey, ((KeyedEntry) arg2).sortKey);
            }
            case 8: {
                SkuItem lhs = (SkuItem) arg1;
                SkuItem rhs = (SkuItem) arg2;
                return ActivityUtils.compareValues(lhs.getWave_idx(), rhs.getWave_idx());
            }
            case 9: {
                KeyedRecord item1 = (KeyedRecord) arg1;
                KeyedRecord item2 = (KeyedRecord) arg2;
                return ActivityUtils.compareValues(item1.sortKey, item2.sortKey);
            }
            case 10: {
                MenuItem item1 = (MenuItem) arg1;
                MenuItem item2 = (MenuItem) arg2;
                return ActivityUtils.compareValues(item1.getSort(), item2.getSort());
            }
            case 11: {
                Comparable item1 = (Comparable) arg1;
                Comparable item2 = (Comparable) arg2;
                // Natural ordering; a null first argument throws NullPointerException.
                return item1.compareTo(item2);
            }
            case 12: {
                View view1 = (View) arg1;
                View view2 = (View) arg2;
                // Ascending by top edge, so views higher on screen come first.
                return view1.getTop() - view2.getTop();
            }
            case 13: {
                Variable item1 = (Variable) arg1;
                Variable item2 = (Variable) arg2;
                // Ascending by variable id.
                return item1.id - item2.id;
            }
            default: {
                // Unboxing throws NullPointerException if either argument is null.
                Long item1 = (Long) arg1, item2 = (Long) arg2;
                return Long.compare(item1, item2);
            }
        }
    }
}
