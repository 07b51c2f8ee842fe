package app.util;

import com.beldetra.pda.data.dto.WarehouseList;

import j1.ChildFragmentManagerHolder;
import app.receive.OwnerChangeTask;

public abstract class OwnerManager {
    public static WarehouseList.Owner selectedOwner;
    public static int ownerCount;
    public static final rd.d_2 scope = md.y_2.c();

    public static void loadOwners$default(ChildFragmentManagerHolder childFragmentManagerHolder, OwnerChangeTask ownerChangeTask, int i) {
        // Bit 2 of the mask sets z to true, and bit 4 defaults the task to null. For example, 6
        // gives z true and no task; 0 gives z false and keeps the task.
        boolean z = (i & 2) != 0;
        if ((i & 4) != 0) {
            ownerChangeTask = null;
        }
        md.y_2.q(scope, null, null, new OwnerPickerLambda(z, childFragmentManagerHolder, ownerChangeTask, null), 3);
    }

    public static final void saveSelectedOwner(WarehouseList.Owner owner) {
        td.e_2 dispatcherHolder = md.h0_2.a;
        td.d_2 dispatcher = td.d_2.r;
        SaveOwnerCoroutine saveOwnerCoroutine = new SaveOwnerCoroutine(owner, null);
        // Launched in scope, so the call returns before the owner is persisted.
        md.y_2.q(scope, dispatcher, null, saveOwnerCoroutine, 2);
    }
}
