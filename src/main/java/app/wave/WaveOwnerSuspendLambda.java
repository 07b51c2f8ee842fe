/*
 * A coroutine body that shows the selected warehouse owner's name in the wave list fragment's
 * owner text view. create stores the owner argument in L$0 on a new instance, and invoke runs
 * invokeSuspend once with da.o_2.a. A null owner or a null name shows "---".
 */
package app.wave;

import android.widget.TextView;

import com.beldetra.pda.data.dto.WarehouseList;
import com.beldetra.pda.ui.page.wave.WaveListFragment;

public final class WaveOwnerSuspendLambda extends ja.h_2 implements sa.c_2 {
    /**
     * Set only by create and read in invokeSuspend as WarehouseList.Owner, so it may be null.
     */
    public Object L$0;
    public final WaveListFragment this$0;

    public WaveOwnerSuspendLambda(WaveListFragment waveListFragment, ha.d_2 continuation) {
        super(2, continuation);
        this.this$0 = waveListFragment;
    }

    @Override
    public final ha.d_2 create(Object obj, ha.d_2 continuation) {
        WaveOwnerSuspendLambda waveOwnerSuspendLambda = new WaveOwnerSuspendLambda(this.this$0, continuation);
        waveOwnerSuspendLambda.L$0 = obj;
        return waveOwnerSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a WarehouseList.Owner or null, or the cast throws
        // ClassCastException.
        WaveOwnerSuspendLambda waveOwnerSuspendLambda = (WaveOwnerSuspendLambda) create((WarehouseList.Owner) obj, (ha.d_2) obj2);
        da.o_2 unit = da.o_2.a;
        waveOwnerSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String name;
        WarehouseList.Owner owner = (WarehouseList.Owner) this.L$0;
        w2.g_2.M(obj);
        ab.v_2[] properties = WaveListFragment.delegatedProperties;
        TextView textView = this.this$0.getBinding().owner;
        if (owner == null || (name = owner.getName()) == null) {
            name = "---";
        }
        textView.setText(name);
        return da.o_2.a;
    }
}
