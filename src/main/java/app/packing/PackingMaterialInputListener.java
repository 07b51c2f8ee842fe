/*
 * Callback invoked with a view by the register screen, selected by action. Actions 0 and 1 launch
 * PackingRegisterSubmitCoroutine of the same kind for an EditText. Any other action pads the order
 * list so it clears the bottom buttons.
 */
package app.packing;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import com.beldetra.pda.ui.page.pack.PackingMaterialRegisterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class PackingMaterialInputListener implements Function1<Object, Unit> {

    public final PackingMaterialRegisterFragment fragment;

    public final int action;

    public PackingMaterialInputListener(PackingMaterialRegisterFragment packingMaterialRegisterFragment, int i) {
        this.action = i;
        this.fragment = packingMaterialRegisterFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (this.action) {
            case 0:
                EditText eText = (EditText) obj;
                Intrinsics.checkNotNullParameter(eText, "it");
                // Launched in the view lifecycle scope, so the work is cancelled when the
                // fragment's view is destroyed. The EditText is only null-checked and is not
                // passed on.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PackingRegisterSubmitCoroutine(this.fragment, null, 0));
                break;
            case 1:
                EditText eText2 = (EditText) obj;
                Intrinsics.checkNotNullParameter(eText2, "it");
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PackingRegisterSubmitCoroutine(this.fragment, null, 1));
                break;
            default:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                // Bottom padding equals the button bar's current height: for example, 120 px gives
                // 120 px of space under the last row. Before layout the height is 0, so no padding
                // is added.
                this.fragment.getBinding().rvOrderList.setPadding(0, 0, 0, this.fragment.getBinding().bottomBtn.getHeight());
                break;
        }
        return Unit.INSTANCE;
    }
}
