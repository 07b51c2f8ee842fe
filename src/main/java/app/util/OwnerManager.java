/*
 * Holds the process-wide owner selection state and launches the coroutines that load owners and
 * persist the chosen one. selectedOwner and ownerCount are plain static fields that coroutines
 * elsewhere write.
 */
package app.util;

import com.beldetra.pda.data.dto.WarehouseList;

import androidx.fragment.app.FragmentManager;
import app.receive.OwnerChangeTask;

public abstract class OwnerManager {
    public static WarehouseList.Owner selectedOwner;
    public static int ownerCount;
    /**
     * Main-thread scope not tied to any screen, so jobs launched here run until they finish.
     */
    public static final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();

    /**
     * Decodes a default-argument mask: bit 2 sets the flag and bit 4 drops the task. Example: i =
     * 6 gives z true and a null task, while i = 0 gives z false and keeps the task.
     */
    public static void loadOwners$default(FragmentManager childFragmentManagerHolder, OwnerChangeTask ownerChangeTask, int i) {
        boolean z = (i & 2) != 0;
        if ((i & 4) != 0) {
            ownerChangeTask = null;
        }
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OwnerPickerLambda(z, childFragmentManagerHolder, ownerChangeTask));
    }

    public static final void saveSelectedOwner(WarehouseList.Owner owner) {
        kotlinx.coroutines.CoroutineDispatcher dispatcherHolder = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
        SaveOwnerCoroutine saveOwnerCoroutine = new SaveOwnerCoroutine(owner, null);
        // The IO dispatcher keeps JSON serialisation and the store write off the main thread.
        kotlinx.coroutines.BuildersKt.launch(scope, dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, saveOwnerCoroutine);
    }
}
