/*
 * A single-argument callback for the after-sale fragment, where kind picks the reaction: kind 0
 * launches SkuSubmitAction, kind 1 pads the item list, and any other kind launches the fragment's
 * loadOrder. Both launches go into the lifecycle scope of the fragment's view lifecycle owner, so
 * that work is cancelled once the view lifecycle is destroyed.
 */
package aftersale;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwnerKt;

import com.beldetra.pda.databinding.FragmentAfterSaleBinding;
import com.beldetra.pda.ui.base.DataBindingFragment;
import com.beldetra.pda.ui.page.after_sale.AfterSaleFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.seed.FragmentCoroutine;

public final class AfterSaleInputListener implements Function1 {
    public final AfterSaleFragment fragment;
    public final int kind;

    public AfterSaleInputListener(AfterSaleFragment afterSaleFragment, int i) {
        this.kind = i;
        this.fragment = afterSaleFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // checkNotNullParameter throws if the field passed in is null.
                Intrinsics.checkNotNullParameter((EditText) obj, "it");
                AfterSaleFragment afterSaleFragment = this.fragment;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(afterSaleFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new SkuSubmitAction(afterSaleFragment).invoke(c));
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                DataBindingFragment dataBindingFragment = this.fragment;
                // The binding is fetched twice and must be non-null both times. The bottom padding
                // equals the current height of bottomBtn, so it is 0 if the buttons have not been
                // laid out yet.
                ViewDataBinding binding = dataBindingFragment.getBinding();
                Intrinsics.checkNotNull(binding);
                FragmentAfterSaleBinding fragmentAfterSaleBinding = (FragmentAfterSaleBinding) binding;
                ViewDataBinding binding2 = dataBindingFragment.getBinding();
                Intrinsics.checkNotNull(binding2);
                // keep the list clear of the bottom buttons
                fragmentAfterSaleBinding.listView.setPadding(0, 0, 0, ((FragmentAfterSaleBinding) binding2).bottomBtn.getHeight());
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((EditText) obj, "it");
                AfterSaleFragment afterSaleFragment3 = this.fragment;
                // loadOrder is a suspending call on the fragment and receives the launched
                // coroutine's continuation.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(afterSaleFragment3.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> afterSaleFragment3.loadOrder(c));
                return Unit.INSTANCE;
        }
    }
}
