/*
 * Coroutine body whose mode sets both the value type it expects and the home-screen update it
 * makes. invoke builds a fresh copy through create, stores the value in that copy and runs its
 * invokeSuspend once, which finishes without suspending and yields Unit.
 */
package app.home;

import com.beldetra.pda.ui.page.home.HomeFragment;

import java.util.List;

import androidx.core.graphics.Insets;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Mode 0 takes an Insets and applies it as root padding. Any other mode takes a List and passes it
 * to menuAdapter.
 */
public final class HomeStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Argument for one run; set only on copies made by create.
     */
    public Object value;
    public final int mode;
    public final HomeFragment fragment;

    public HomeStateCollector(HomeFragment homeFragment, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.fragment = homeFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Any mode other than 0 produces a copy with mode 1, so copies only ever carry 0 or 1.
        int mode = this.mode;
        HomeFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                HomeStateCollector homeStateCollector = new HomeStateCollector(fragment, continuation, 0);
                homeStateCollector.value = value;
                return homeStateCollector;
            default:
                HomeStateCollector homeStateCollector2 = new HomeStateCollector(fragment, continuation, 1);
                homeStateCollector2.value = value;
                return homeStateCollector2;
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                // The cast throws ClassCastException when the value does not match the mode, for
                // example a List arriving in mode 0.
                HomeStateCollector homeStateCollector = (HomeStateCollector) create((Insets) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                // invokeSuspend's return value is dropped; invoke returns Unit either way.
                homeStateCollector.invokeSuspend(unit);
                return unit;
            default:
                HomeStateCollector homeStateCollector2 = (HomeStateCollector) create((List) value, (Continuation) completion);
                Unit unit2 = Unit.INSTANCE;
                homeStateCollector2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        HomeFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                Insets insets = (Insets) this.value;
                // Rethrows if result is a failed Result; the Unit passed in by invoke never is.
                ResultKt.throwOnFailure(result);
                // setPadding takes left, top, right, bottom, so left, top and right are applied. The bottom padding is always 0.
                fragment.getBind().getRoot().setPadding(insets.left, insets.top, insets.right, 0);
                return unit;
            default:
                List list = (List) this.value;
                ResultKt.throwOnFailure(result);
                MenuAdapter adapter = fragment.menuAdapter;
                // With no adapter the list is dropped, not held for a later adapter.
                if (adapter != null) {
                    adapter.submitList(list);
                }
                return unit;
        }
    }
}
