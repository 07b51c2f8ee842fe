package app.util;

import com.beldetra.pda.data.dto.WarehouseList;

import java.util.ArrayList;
import java.util.List;

public final class OwnerListLoader extends ja.h_2 implements sa.c_2 {
    public OwnerListLoader(int arity, ha.d_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final ha.d_2 create(Object obj, ha.d_2 continuation) {
        return new OwnerListLoader(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OwnerListLoader) create((md.w_2) obj, (ha.d_2) obj2)).invokeSuspend(da.o_2.a);
    }

    // Owner list with the "---" and self-operated entries placed first
    @Override
    public final Object invokeSuspend(Object obj) {
        w2.g_2.M(obj);
        WarehouseList cachedWarehouses = Preferences.getCachedWarehouses();
        List<WarehouseList.Owner> owners;
        List ownerList;
        // A missing cache or owner list yields just the two fixed entries.
        if (cachedWarehouses != null && (owners = cachedWarehouses.getOwners()) != null) {
            // ownerList must be mutable because entries are inserted at index 0.
            ownerList = ea.o_2.R0(owners);
        } else {
            ownerList = new ArrayList<>();
        }
        String selfOperated = LanguageStrings.getString("self_operated");
        // Inserted first, then pushed to index 1 by the "---" entry. Its Long argument is 0.
        ownerList.add(0,
                new WarehouseList.Owner(null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, selfOperated, null, null, null, null, null, new Long(0L), null, null, null, null, null,
                null, null, null, false, -8519681, 1, null));
        // Final order is "---" (Long argument -1), then self-operated, then the cached owners.
        ownerList.add(0,
                new WarehouseList.Owner(null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, "---", null, null, null, null, null, new Long(-1L), null, null, null, null,
                null, null, null, null, false, -8519681, 1, null));
        return ownerList;
    }
}
