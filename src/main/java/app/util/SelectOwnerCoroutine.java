/*
 * Suspend lambda that takes an owner and records it as OwnerManager.selectedOwner. create binds
 * the owner to a fresh instance, and invokeSuspend performs the assignment.
 */
package app.util;

import com.beldetra.pda.data.dto.WarehouseList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class SelectOwnerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Typed Object because create receives the owner untyped; invoke has already cast it to Owner.
     */
    public Object owner;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SelectOwnerCoroutine selectOwnerCoroutine = new SelectOwnerCoroutine(2, continuation);
        selectOwnerCoroutine.owner = obj;
        return selectOwnerCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectOwnerCoroutine selectOwnerCoroutine = (SelectOwnerCoroutine) create((WarehouseList.Owner) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        selectOwnerCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        WarehouseList.Owner owner = (WarehouseList.Owner) this.owner;
        ResultKt.throwOnFailure(obj);
        // A null owner is stored as is, which clears the selection.
        OwnerManager.selectedOwner = owner;
        return Unit.INSTANCE;
    }

    public SelectOwnerCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }
}
