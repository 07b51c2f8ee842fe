/*
 * Coroutine lambda that takes a warehouse owner and writes its name into the fragment's ketOwner
 * input. invoke builds a fresh copy through create, so each call holds its own owner, and then
 * runs the body at once with Unit.
 */
package aftersale;

import com.beldetra.pda.data.dto.WarehouseList;
import com.beldetra.pda.ui.page.after_sale.AfterSaleFragment;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import w2.g_2;

public final class OwnerNameLambda extends SuspendLambda implements Function2 {
    public Object owner;
    public final AfterSaleFragment fragment;

    public OwnerNameLambda(AfterSaleFragment afterSaleFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = afterSaleFragment;
    }

    /**
     * Copies the fragment reference and stores the argument as owner; invokeSuspend reads owner,
     * so create has to run before it.
     */
    @Override
    public final Continuation create(Object owner, Continuation continuation) {
        OwnerNameLambda ownerNameLambda = new OwnerNameLambda(this.fragment, continuation);
        ownerNameLambda.owner = owner;
        return ownerNameLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke ignores what invokeSuspend returns and gives back Unit itself.
        OwnerNameLambda ownerNameLambda = (OwnerNameLambda) create((WarehouseList.Owner) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        ownerNameLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        WarehouseList.Owner owner = (WarehouseList.Owner) this.owner;
        g_2.M(obj);
        KeyboardEditTextLayout ketOwner = AfterSaleFragment.getBinding(this.fragment).ketOwner;
        // A null owner and an owner with a null name both show "---"; an owner named "A1" shows
        // "A1".
        String name = "---";
        if (owner != null) {
            String name2 = owner.getName();
            if (name2 != null) {
                name = name2;
            }
        }
        ketOwner.setInputContent(name);
        return Unit.INSTANCE;
    }
}
