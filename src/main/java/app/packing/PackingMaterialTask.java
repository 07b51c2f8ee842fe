package app.packing;

import androidx.lifecycle.u0_2;

import com.beldetra.pda.ui.page.pack.PackingMaterialRegisterFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import pd.b1_2;

/**
 * Action run after a confirm dialog: 0 starts the submit coroutine, 1 empties the material list,
 * and any other value resets the form.
 */
public final class PackingMaterialTask implements Function0 {

    public final PackingMaterialRegisterFragment fragment;

    public final int action;

    public PackingMaterialTask(PackingMaterialRegisterFragment packingMaterialRegisterFragment, int i) {
        this.action = i;
        this.fragment = packingMaterialRegisterFragment;
    }

    @Override
    public final Object invoke() {
        b1_2 mutableState;
        Object value;
        List emptyList;
        switch (this.action) {
            case 0:
                KProperty[] kPropertyArr = PackingMaterialRegisterFragment.$$delegatedProperties;
                md.y_2.q(u0_2.d(this.fragment.getViewLifecycleOwner()), null, null, new PackingRegisterActionCoroutine(this.fragment, null, 2), 3);
                break;
            case 1:
                KProperty[] kPropertyArr2 = PackingMaterialRegisterFragment.$$delegatedProperties;
                mutableState = this.fragment.getViewModel().mutableState;
                // Compare-and-set retry loop clearing the packing material list.
                do {
                    value = mutableState.g();
                    // Only the material list is replaced. Every other field keeps the value read
                    // in this pass.
                    emptyList = ea.u_2.q;
                } while (!mutableState.f(value, PackingMaterialState.copy((PackingMaterialState) value, 0, null, null, emptyList, false, false, false, 0, 0.0, false, 951)));
                // The input is cleared after the state change commits, so the field matches the
                // now empty list.
                this.fragment.getBinding().ketPackingMaterial.setInputContent("");
                break;
            default:
                KProperty[] kPropertyArr3 = PackingMaterialRegisterFragment.$$delegatedProperties;
                this.fragment.resetForm();
                break;
        }
        return Unit.INSTANCE;
    }
}
