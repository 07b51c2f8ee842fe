/*
 * One suspend-lambda class serves five unrelated tasks, selected by caseIndex, each taking its
 * single argument in input. Case 0 records the owner count of a WarehouseList in
 * OwnerManager.ownerCount, and case 1 tests input for null. Case 2 logs a paging event at verbose
 * level, case 3 tests input against a type, and the default case logs a failure to fetch remote
 * configs. create and invoke switch on the same index, so each copy keeps its task.
 */
package app.util;

import android.os.Build;
import android.util.Log;

import com.beldetra.pda.data.dto.WarehouseList;

import java.util.List;

import da.Unit;
import ha.Continuation;
import ja.SuspendLambda;
import sa.Function2;
import ta.Intrinsics;
import w2.ResultKt;

public final class TaskCoroutine extends SuspendLambda implements Function2 {
    /**
     * Fixed per instance and copied by create; 0 to 3 select those cases, and any other value runs
     * the default task.
     */
    public final int caseIndex;
    /**
     * Argument bound by create and cast to the case's type in invokeSuspend.
     */
    public Object input;

    public TaskCoroutine(int i, int i2, Continuation continuation) {
        super(i, continuation);
        this.caseIndex = i2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every branch builds the copy with arity 2. A caseIndex of 7 creates an instance with
        // index 4, which still runs the default task.
        switch (this.caseIndex) {
            case 0:
                TaskCoroutine taskCoroutine = new TaskCoroutine(2, 0, continuation);
                taskCoroutine.input = obj;
                return taskCoroutine;
            case 1:
                TaskCoroutine taskCoroutine2 = new TaskCoroutine(2, 1, continuation);
                taskCoroutine2.input = obj;
                return taskCoroutine2;
            case 2:
                TaskCoroutine taskCoroutine3 = new TaskCoroutine(2, 2, continuation);
                taskCoroutine3.input = obj;
                return taskCoroutine3;
            case 3:
                TaskCoroutine taskCoroutine4 = new TaskCoroutine(2, 3, continuation);
                taskCoroutine4.input = obj;
                return taskCoroutine4;
            default:
                TaskCoroutine taskCoroutine5 = new TaskCoroutine(2, 4, continuation);
                taskCoroutine5.input = obj;
                return taskCoroutine5;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Cases 1 and 3 return invokeSuspend's Boolean; the others discard it and return Unit.
        switch (this.caseIndex) {
            case 0:
                TaskCoroutine taskCoroutine = (TaskCoroutine) create((WarehouseList) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                taskCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                return ((TaskCoroutine) create((ea.x_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                TaskCoroutine taskCoroutine2 = (TaskCoroutine) create((w1.n0_2) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                taskCoroutine2.invokeSuspend(unit2);
                return unit2;
            case 3:
                return ((TaskCoroutine) create((z0.p0_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                TaskCoroutine taskCoroutine3 = (TaskCoroutine) create((String) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                taskCoroutine3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.caseIndex;
        // i2 serves as the zero for a missing owner list in case 0 and as the loggable flag in
        // case 2.
        int i2 = 0;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                WarehouseList warehouseList = (WarehouseList) this.input;
                ResultKt.throwOnFailure(obj);
                rd.d_2 ownerScope = OwnerManager.scope;
                List<WarehouseList.Owner> owners = warehouseList.getOwners();
                // A null owners list gives 0; a list of five owners gives 5.
                OwnerManager.ownerCount = owners != null ? owners.size() : i2;
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                // True exactly when a non-null argument was supplied.
                return (ea.x_2) this.input != null;
            case 2:
                ResultKt.throwOnFailure(obj);
                w1.n0_2 pagingEvent = (w1.n0_2) this.input;
                // Checking isLoggable first avoids building the message when verbose logging for
                // Paging is off.
                if (Build.ID != null && Log.isLoggable("Paging", 2)) {
                    i2 = 1;
                }
                if (i2 != 0) {
                    String message = "Sent " + pagingEvent;
                    Intrinsics.checkNotNullParameter(message, "message");
                    Log.v("Paging", message, null);
                }
                return unit;
            case 3:
                ResultKt.throwOnFailure(obj);
                // False when input is an instance of z0.i0_2, and true otherwise, including for a
                // null input.
                return Boolean.valueOf(!(((z0.p0_2) this.input) instanceof z0.i0_2));
            default:
                ResultKt.throwOnFailure(obj);
                // The input string is appended to the message, so a null input prints "null".
                Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + ((String) this.input));
                return unit;
        }
    }
}
