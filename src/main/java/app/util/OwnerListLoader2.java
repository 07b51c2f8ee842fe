/*
 * Builds the owner list for selection: the owners from the cached warehouse list, preceded by a
 * synthetic owner carrying the localised "self_operated" text. The result is a fresh mutable list
 * that always holds at least the synthetic entry.
 */
package app.util;

import com.beldetra.pda.data.dto.WarehouseList;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class OwnerListLoader2 extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OwnerListLoader2(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike several lambdas here, invoke returns invokeSuspend's result, which is the
        // assembled list.
        return ((OwnerListLoader2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        WarehouseList cachedWarehouses = Preferences.getCachedWarehouses();
        List<WarehouseList.Owner> owners;
        List ownerList;
        if (cachedWarehouses != null && (owners = cachedWarehouses.getOwners()) != null) {
            // toMutableList makes a new list, so inserting at index 0 below leaves the cached
            // owners untouched.
            ownerList = kotlin.collections.CollectionsKt.toMutableList(owners);
        } else {
            // With no cache or no owners, the list starts empty and the result holds only the
            // synthetic entry.
            ownerList = new ArrayList();
        }
        String string = LanguageStrings.getString("self_operated");
        WarehouseList.Owner owner = new WarehouseList.Owner(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, string, null, null, null, null, null, new Long(0L), null, null, null, null, null, null, null, null, false);
        // Index 0 places the synthetic owner first: with three cached owners the list grows to
        // four, with the "self_operated" entry ahead of the others.
        ownerList.add(0, owner);
        return ownerList;
    }

    public OwnerListLoader2(int i, Continuation continuation) {
        super(i, continuation);
    }
}
