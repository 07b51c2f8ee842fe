/*
 * Coroutine body that settles OwnerManager's selected owner against the cached warehouse list. It
 * acts only when no owner is selected or the selected one reports getDefault; a selected owner
 * whose getDefault is false is left untouched. invoke casts its argument to CoroutineScope and
 * runs invokeSuspend once, without suspending.
 */
package app.home;

import com.beldetra.pda.data.dto.WarehouseList;

import app.util.LanguageStrings;
import app.util.OwnerManager;
import app.util.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.Collection;

public final class SelfOperatedOwnerInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public SelfOperatedOwnerInitializer(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value is ignored and the arity is always 2.
        return new SelfOperatedOwnerInitializer(2, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SelfOperatedOwnerInitializer)create((CoroutineScope)value,(Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        WarehouseList.Owner owner = OwnerManager.selectedOwner;
        // Without a chosen owner and no cached owners, fall back to a self-operated owner
        if (owner == null || owner.getDefault()) {
            WarehouseList warehouseList = Preferences.getCachedWarehouses();
            // A missing cached list and a null owners collection are handled the same as an empty
            // one.
            Collection owners = warehouseList != null ? warehouseList.getOwners() : null;
            if (owners == null || owners.isEmpty()) {
                String selfOperated = LanguageStrings.getString("self_operated");
                // Every field is null except the localized self_operated name, a Long 0 and the
                // final true.
                WarehouseList.Owner self = new WarehouseList.Owner(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, selfOperated, null, null, null, null, null, new Long(0L), null, null, null, null, null, null, null, null, true);
                OwnerManager.saveSelectedOwner(self);
                // Returning here keeps the owner just saved from being cleared below.
                return Unit.INSTANCE;
            }
            // With cached owners the fallback owner is cleared; an owner the user chose stays.
            OwnerManager.saveSelectedOwner(null);
        }
        return Unit.INSTANCE;
    }
}
