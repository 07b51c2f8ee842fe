/*
 * Persists the chosen owner and tags crash reports with it. invokeSuspend serialises the owner to
 * JSON with the shared Moshi instance and stores the text under "selected_owner" through
 * AppDataStore.putStringAsync. It then sets the Crashlytics custom key "owner" to the owner's
 * partner id.
 */
package app.util;

import com.beldetra.pda.data.dto.WarehouseList;
import com.beldetra.pda.data.remote.ServiceGenerator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class SaveOwnerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * May be null, in which case the crash key falls back to 0.
     */
    public final WarehouseList.Owner owner;

    public SaveOwnerCoroutine(WarehouseList.Owner owner2, Continuation continuation) {
        super(2, continuation);
        this.owner = owner2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; only the captured owner is carried into the new instance.
        return new SaveOwnerCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveOwnerCoroutine saveOwnerCoroutine = (SaveOwnerCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result is dropped and Unit is returned, which matches what invokeSuspend itself
        // returns.
        saveOwnerCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        long j;
        ResultKt.throwOnFailure(obj);
        com.squareup.moshi.JsonAdapter adapter = ServiceGenerator.moshi.adapter(WarehouseList.Owner.class);
        AppDataStore appDataStore = AppDataStore.INSTANCE;
        WarehouseList.Owner owner2 = this.owner;
        String json = adapter.toJson(owner2);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        appDataStore.getClass();
        AppDataStore.putStringAsync("selected_owner", json);
        com.google.firebase.crashlytics.FirebaseCrashlytics crashReporter = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance();
        // A null owner and a null partner id both give 0, so the key reads "0" instead of being
        // left unset. Example: partner id 42 gives "42".
        Long partner_id = owner2 != null ? owner2.getPartner_id() : null;
        if (partner_id != null) {
            j = partner_id.longValue();
        } else {
            j = 0;
        }
        crashReporter.setCustomKey("owner", Long.toString(j));
        return Unit.INSTANCE;
    }
}
