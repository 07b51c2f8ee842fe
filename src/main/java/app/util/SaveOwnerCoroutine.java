package app.util;

import com.beldetra.pda.data.dto.WarehouseList;
import com.beldetra.pda.data.remote.ServiceGenerator;

import da.Unit;
import ha.Continuation;
import ja.SuspendLambda;
import md.CoroutineScope;
import sa.Function2;
import ta.Intrinsics;
import w2.ResultKt;

public final class SaveOwnerCoroutine extends SuspendLambda implements Function2 {
    public final WarehouseList.Owner owner;

    public SaveOwnerCoroutine(WarehouseList.Owner owner2, Continuation continuation) {
        super(2, continuation);
        this.owner = owner2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveOwnerCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveOwnerCoroutine saveOwnerCoroutine = (SaveOwnerCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveOwnerCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        long j;
        ResultKt.throwOnFailure(obj);
        // The owner is stored as its JSON form under "selected_owner". The write is asynchronous,
        // so it may finish after this returns.
        q9.k_2 adapter = ServiceGenerator.moshi.a(WarehouseList.Owner.class);
        AppDataStore appDataStore = AppDataStore.INSTANCE;
        WarehouseList.Owner owner2 = this.owner;
        String json = adapter.toJson(owner2);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        appDataStore.getClass();
        AppDataStore.putStringAsync("selected_owner", json);
        p6.b_2 crashReporter = w6.t1_2.x();
        // A null owner or a null partner id is reported as 0, so the "owner" key always gets a
        // value, for example "0".
        Long partner_id = owner2 != null ? owner2.getPartner_id() : null;
        if (partner_id != null) {
            j = partner_id.longValue();
        } else {
            j = 0;
        }
        t6.q_2 crashClient = crashReporter.a;
        // The id is sent as a decimal string, e.g. 1234 becomes "1234".
        crashClient.o.a.a(new e1.l_2(crashClient, "owner", Long.toString(j), 4));
        return Unit.INSTANCE;
    }
}
