/*
 * Work run after the register screen's confirm dialogs, selected by action. Action 0 launches
 * PackingRegisterActionCoroutine kind 2 in the view lifecycle scope. Action 1 empties the packing
 * material list in the view model state and clears the material input. Any other action calls
 * resetForm. invoke returns Unit in every case.
 */
package app.packing;

import androidx.lifecycle.LifecycleOwnerKt;

import com.beldetra.pda.ui.page.pack.PackingMaterialRegisterFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class PackingMaterialTask implements Function0 {

    public final PackingMaterialRegisterFragment fragment;

    /**
     * 0 follows submit and 1 follows the unlock prompt; other values run resetForm, which the
     * reset confirmation uses with 2.
     */
    public final int action;

    public PackingMaterialTask(PackingMaterialRegisterFragment packingMaterialRegisterFragment, int i) {
        this.action = i;
        this.fragment = packingMaterialRegisterFragment;
    }

    @Override
    public final Object invoke() {
        MutableStateFlow mutableState;
        Object value;
        List emptyList;
        switch (this.action) {
            case 0:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PackingRegisterActionCoroutine(this.fragment, null, 2));
                break;
            case 1:
                mutableState = this.fragment.getViewModel().mutableState;
                // Compare-and-set retry loop clearing the packing material list.
                do {
                    value = mutableState.getValue();
                    emptyList = kotlin.collections.CollectionsKt.emptyList();
                } while (!mutableState.compareAndSet(value, PackingMaterialState.copy((PackingMaterialState) value, 0, null, null, emptyList, false, false, false, 0, 0.0, false, 951)));
                this.fragment.getBinding().ketPackingMaterial.setInputContent("");
                break;
            default:
                this.fragment.resetForm();
                break;
        }
        return Unit.INSTANCE;
    }
}
