/*
 * Shows the name of one given WarehouseList.Owner in the receive fragment's ketOwner field and
 * updates the shared Preferences owner flags. invoke builds a fresh instance through create, which
 * stores the owner, then calls that instance's invokeSuspend directly and returns Unit, so the
 * body never suspends. The view model's eventFlow value acts as a lock: it hides the field, and it
 * decides whether firstRun is cleared or set and whether lastUserId is reset or taken from
 * selectedId.
 */
package app.receive;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.beldetra.pda.data.dto.WarehouseList;
import com.beldetra.pda.databinding.FragmentReceiveBinding;
import com.beldetra.pda.ui.page.receive.ReceiveFragment;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;

import java.util.concurrent.atomic.AtomicBoolean;

import app.util.OwnerManager;
import app.util.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Updates the owner field of the receive page when the selected owner changes. */
public final class OwnerBindingLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object owner;

    /**
     * Fragment whose binding and view model are read on every run; each copy made by create shares
     * it.
     */
    public final ReceiveFragment fragment;

    public OwnerBindingLambda(ReceiveFragment receiveFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = receiveFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OwnerBindingLambda lambda = new OwnerBindingLambda(this.fragment, continuation);
        lambda.owner = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a WarehouseList.Owner or the cast throws; the body runs on
        // the new instance, and this instance's owner field is left as it was.
        OwnerBindingLambda lambda = (OwnerBindingLambda) create((WarehouseList.Owner) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean locked;
        ReceiveFragment receiveFragment = this.fragment;
        WarehouseList.Owner owner = (WarehouseList.Owner) this.owner;
        ResultKt.throwOnFailure(obj);
        // eventFlow is unboxed as a Boolean, so its value must be non-null here.
        locked = ((Boolean) receiveFragment.getViewModel().eventFlow.getValue()).booleanValue();
        ViewDataBinding binding = receiveFragment.getBinding();
        // getBinding must still return the fragment's binding; a null binding throws
        // NullPointerException before any view is changed.
        Intrinsics.checkNotNull(binding);
        View ketOwner = ((FragmentReceiveBinding) binding).ketOwner;
        Intrinsics.checkNotNullExpressionValue(ketOwner, "ketOwner");
        // 0 is View.VISIBLE and 8 is View.GONE: with ownerCount 2 and eventFlow false the field
        // shows, while ownerCount 0 or eventFlow true hides it.
        ketOwner.setVisibility(OwnerManager.ownerCount > 0 && !locked ? 0 : 8);
        ViewDataBinding binding2 = receiveFragment.getBinding();
        Intrinsics.checkNotNull(binding2);
        KeyboardEditTextLayout keyboardEditTextLayout = ((FragmentReceiveBinding) binding2).ketOwner;
        String name = owner.getName();
        // setInputContent always gets a non-null string; a null owner name becomes "---".
        if (name == null) {
            name = "---";
        }
        keyboardEditTextLayout.setInputContent(name);
        // When unlocked, firstRun is cleared, and lastUserId is reset to null only if the state's
        // purchaseId is null or empty; a set purchaseId keeps the saved id.
        if (!locked) {
            Preferences.firstRun.set(false);
            String purchaseId = receiveFragment.getViewModel().getStateFlow().getValue().purchaseId;
            if (purchaseId == null || purchaseId.length() == 0) {
                Preferences.lastUserId = null;
            }
        } else {
            // With no view model owner, the earlier Preferences.lastUserId is kept, but the lock
            // flag is still set.
            if (receiveFragment.getViewModel().selectedId != null) {
                AtomicBoolean active = Preferences.firstRun;
                Preferences.lastUserId = receiveFragment.getViewModel().selectedId;
            }
            Preferences.firstRun.set(true);
        }
        return Unit.INSTANCE;
    }
}
