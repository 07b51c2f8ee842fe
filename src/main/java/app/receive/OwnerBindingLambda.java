package app.receive;

import android.view.View;

import androidx.databinding.y_2;

import com.beldetra.pda.data.dto.WarehouseList;
import com.beldetra.pda.databinding.FragmentReceiveBinding;
import com.beldetra.pda.ui.page.receive.ReceiveFragment;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;

import java.util.concurrent.atomic.AtomicBoolean;

import app.util.OwnerManager;
import app.util.Preferences;
import pd.b1_2;

/** Updates the owner field of the receive page when the selected owner changes. */
public final class OwnerBindingLambda extends ja.h_2 implements sa.c_2 {

    public Object owner;

    public final ReceiveFragment fragment;

    public OwnerBindingLambda(ReceiveFragment receiveFragment, ha.d_2 continuation) {
        super(2, continuation);
        this.fragment = receiveFragment;
    }

    @Override
    public final ha.d_2 create(Object obj, ha.d_2 continuation) {
        OwnerBindingLambda lambda = new OwnerBindingLambda(this.fragment, continuation);
        lambda.owner = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OwnerBindingLambda lambda = (OwnerBindingLambda) create((WarehouseList.Owner) obj, (ha.d_2) obj2);
        da.o_2 unit = da.o_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean locked;
        ReceiveFragment receiveFragment = this.fragment;
        WarehouseList.Owner owner = (WarehouseList.Owner) this.owner;
        w2.g_2.M(obj);
        // The lock flag is read once and drives both the visibility and the preference updates
        // below.
        locked = ((Boolean) receiveFragment.getViewModel().ownerLocked.getValue()).booleanValue();
        y_2 binding = receiveFragment.binding;
        ta.i.d(binding);
        View ketOwner = ((FragmentReceiveBinding) binding).ketOwner;
        ta.i.f(ketOwner, "ketOwner");
        // 0 is View.VISIBLE and 8 is View.GONE: the field shows only with at least one owner and
        // no lock.
        ketOwner.setVisibility(OwnerManager.ownerCount > 0 && !locked ? 0 : 8);
        y_2 binding2 = receiveFragment.binding;
        ta.i.d(binding2);
        KeyboardEditTextLayout keyboardEditTextLayout = ((FragmentReceiveBinding) binding2).ketOwner;
        // owner must not be null here; a null owner fails at getName().
        String name = owner.getName();
        if (name == null) {
            name = "---";
        }
        keyboardEditTextLayout.setInputContent(name);
        if (!locked) {
            Preferences.ownerLocked.set(false);
            String purchaseId = ((ReceiveViewState) ((b1_2) receiveFragment.getViewModel().uiState.q).g()).purchaseId;
            // The remembered locked owner is cleared only while no purchase order is loaded; null
            // or empty purchaseId counts as none.
            if (purchaseId == null || purchaseId.length() == 0) {
                Preferences.lockedOwner = null;
            }
        } else {
            // With no view model owner, the earlier Preferences.lockedOwner is kept, but the lock
            // flag is still set.
            if (receiveFragment.getViewModel().lockedOwner != null) {
                AtomicBoolean active = Preferences.active;
                Preferences.lockedOwner = receiveFragment.getViewModel().lockedOwner;
            }
            Preferences.ownerLocked.set(true);
        }
        return da.o_2.a;
    }
}
