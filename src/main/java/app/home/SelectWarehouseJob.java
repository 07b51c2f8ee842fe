/*
 * Coroutine body that records a chosen warehouse. It saves the warehouse through Preferences and
 * then makes it the selection in the owning HomeViewModel's warehouseListState, keeping the
 * current warehouse list. It runs to completion without suspending, and invoke builds a new
 * instance per call before running it.
 */
package app.home;

import com.beldetra.pda.data.dto.WarehouseList;

import java.util.concurrent.atomic.AtomicBoolean;

import app.util.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SelectWarehouseJob extends SuspendLambda implements Function2 {
    public final WarehouseList.Warehouse warehouse;
    public final HomeViewModel owner;

    public SelectWarehouseJob(WarehouseList.Warehouse warehouse, HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.warehouse = warehouse;
        this.owner = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectWarehouseJob(this.warehouse, this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on a new instance built by create, so the captured warehouse and owner
        // are reused while the coroutine state starts fresh.
        SelectWarehouseJob selectWarehouseJob = (SelectWarehouseJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        selectWarehouseJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        AtomicBoolean atomicBoolean = Preferences.loaded;
        WarehouseList.Warehouse warehouse = this.warehouse;
        // The choice is persisted first and published to the state flow afterwards.
        Preferences.saveWarehouse(warehouse);
        MutableStateFlow mutableState = this.owner.warehouseListState;
        Object value;
        // This is a compare-and-set loop: if another writer replaces the state between getValue
        // and compareAndSet, the copy is rebuilt from the newer value, so that writer's list is
        // kept. Mask 2 keeps the current warehouses and takes the given warehouse as the
        // selection.
        do {
            value = mutableState.getValue();
        } while (!mutableState.compareAndSet(value, WarehouseState.copy((WarehouseState) value, warehouse, null, 2)));
        return Unit.INSTANCE;
    }
}
