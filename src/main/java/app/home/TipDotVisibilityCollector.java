/*
 * Coroutine body applied to a Boolean: mode 0 shows or hides the tip dot on the home screen, and
 * any other mode sets the menu list's refresh spinner. As with the other home collectors, invoke
 * makes a fresh copy through create holding the value and runs invokeSuspend once, returning Unit.
 * In mode 0, while the fragment's firstLoad is set, it also opens the notification settings
 * through MainActivity when notifications are off for the app.
 */
package app.home;

import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import com.beldetra.pda.App;
import com.beldetra.pda.ui.page.home.HomeFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TipDotVisibilityCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the Boolean for either mode; in mode 1 it is the refreshing state, not a visibility.
     */
    public boolean visible;
    public final int mode;
    public final HomeFragment fragment;

    public TipDotVisibilityCollector(HomeFragment homeFragment, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.fragment = homeFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int mode = this.mode;
        HomeFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                TipDotVisibilityCollector tipDotVisibilityCollector = new TipDotVisibilityCollector(fragment, continuation, 0);
                // A null value fails unboxing with NullPointerException, and a non-Boolean fails
                // the cast.
                tipDotVisibilityCollector.visible = ((Boolean) value).booleanValue();
                return tipDotVisibilityCollector;
            default:
                // Any mode other than 0 yields a copy with mode 1.
                TipDotVisibilityCollector tipDotVisibilityCollector2 = new TipDotVisibilityCollector(fragment, continuation, 1);
                tipDotVisibilityCollector2.visible = ((Boolean) value).booleanValue();
                return tipDotVisibilityCollector2;
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Boolean bool = (Boolean) value;
        // The discarded call makes a null value fail before create runs.
        bool.booleanValue();
        Continuation continuation = (Continuation) completion;
        int mode = this.mode;
        switch (mode) {
            case 0:
                TipDotVisibilityCollector tipDotVisibilityCollector = (TipDotVisibilityCollector) create(bool, continuation);
                Unit unit = Unit.INSTANCE;
                tipDotVisibilityCollector.invokeSuspend(unit);
                return unit;
            default:
                TipDotVisibilityCollector tipDotVisibilityCollector2 = (TipDotVisibilityCollector) create(bool, continuation);
                Unit unit2 = Unit.INSTANCE;
                tipDotVisibilityCollector2.invokeSuspend(unit2);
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
                boolean showDot = this.visible;
                ResultKt.throwOnFailure(result);
                View vTipDot = fragment.getBind().vTipDot;
                Intrinsics.checkNotNullExpressionValue(vTipDot, "vTipDot");
                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden dot also takes no layout
                // space.
                vTipDot.setVisibility(showDot ? 0 : 8);
                // This does not depend on showDot: while firstLoad holds, every value received
                // repeats the check.
                if (fragment.firstLoad) {
                    App app = App.instance;
                    // App.instance serves as the context; areNotificationsEnabled is false when
                    // the user has blocked notifications for the app.
                    if (!NotificationManagerCompat.from(app).areNotificationsEnabled()) {
                        com.beldetra.pda.ui.page.main.MainActivity.openNotificationSettings(fragment.requireActivity());
                    }
                }
                return unit;
            default:
                boolean refreshing = this.visible;
                ResultKt.throwOnFailure(result);
                fragment.getBind().homeMenuRefreshLayout.setRefreshing(refreshing);
                return unit;
        }
    }
}
