/*
 * Coroutine body that shows a SimpleListPicker from the home fragment, using values fixed at
 * construction; create copies them unchanged into each new instance. invoke only casts its
 * argument to CoroutineScope and runs invokeSuspend once, which never suspends. If the fragment is
 * detached or its parent manager has saved state, nothing is shown and the call just returns Unit.
 */
package app.home;

import com.beldetra.pda.ui.page.home.HomeFragment;

import app.simplelist.SimpleListPicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens a SimpleListPicker over items. The selection is handled by a WarehousePickListener built
 * with menuItems and the fragment.
 */
public final class HomeSubMenuLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List menuItems;
    public final HomeFragment fragment;
    public final boolean showBack;
    public final ArrayList items;
    public final int mode;
    /**
     * Argument order differs from the field order: arrayList becomes items, the list the picker
     * shows, and list becomes menuItems, which only the listener receives.
     */
    public HomeSubMenuLauncher(HomeFragment fragment, boolean showBack, ArrayList arrayList, int mode, List list, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.showBack = showBack;
        this.items = arrayList;
        this.mode = mode;
        this.menuItems = list;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is ignored; only the captured fields and the new continuation are
        // used.
        return new HomeSubMenuLauncher(this.fragment, this.showBack, this.items, this.mode, this.menuItems, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((HomeSubMenuLauncher)create((CoroutineScope)value,(Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Fragment fragment = this.fragment;
        // Only show the picker while the fragment is attached and its state is not yet saved
        if (fragment.isAdded()) {
            FragmentManager fragmentManager = fragment.getParentFragmentManager();
            // A null parent manager counts as unsaved, so the picker is still shown.
            if (fragmentManager == null ? true : !fragmentManager.isStateSaved()) {
                SimpleListPicker simpleListPicker = new SimpleListPicker();
                simpleListPicker.dismissOnSelect = this.showBack;
                simpleListPicker.items = this.items;
                simpleListPicker.selectedIndex = this.mode;
                simpleListPicker.listener = new WarehousePickListener(this.menuItems, this.fragment);
                // The picker goes on the child fragment manager, not on the parent one, which was
                // only checked above.
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                // Throws if the child manager is null, before anything is shown.
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                simpleListPicker.show(childFragmentManager);
            }
        }
        return Unit.INSTANCE;
    }
}
