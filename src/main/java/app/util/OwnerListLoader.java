/*
 * Builds the owner list from the cached warehouse list and puts two fixed entries in front. It
 * copies the cached owners, or starts empty when there is no cache or it has no owner list. As a
 * coroutine block, invoke makes a fresh copy and runs it through without suspending.
 */
package app.util;

import com.beldetra.pda.data.dto.WarehouseList;

import java.util.ArrayList;
import java.util.List;

public final class OwnerListLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public OwnerListLoader(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new OwnerListLoader(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OwnerListLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // Owner list with the "---" and self-operated entries placed first
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        WarehouseList cachedWarehouses = Preferences.getCachedWarehouses();
        List<WarehouseList.Owner> owners;
        List ownerList;
        if (cachedWarehouses != null && (owners = cachedWarehouses.getOwners()) != null) {
            // toMutableList makes a copy, so the inserts below leave the cached WarehouseList
            // untouched.
            ownerList = kotlin.collections.CollectionsKt.toMutableList(owners);
        } else {
            ownerList = new ArrayList<>();
        }
        String selfOperated = LanguageStrings.getString("self_operated");
        // Both entries go in at index 0, so the later one ends up first. Cached owners [A, B]
        // become ["---", self-operated, A, B]; with no cache the list holds just those two.
        ownerList.add(0,
                new WarehouseList.Owner(null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, selfOperated, null, null, null, null, null, new Long(0L), null, null, null, null, null,
                null, null, null, false));
        ownerList.add(0,
                new WarehouseList.Owner(null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, "---", null, null, null, null, null, new Long(-1L), null, null, null, null,
                null, null, null, null, false));
        return ownerList;
    }
}
