/*
 * Shows toasts from any thread by launching a ToastShower on a main-thread scope. showLongToast
 * and showShortToast supply the duration argument and flag to showToast, which drops empty text
 * before launching.
 */
package app.util;

import android.text.TextUtils;

import com.beldetra.pda.App;

import android.widget.Toast;

import java.lang.ref.WeakReference;

public abstract class ToastUtil {
    public static boolean enabled;
    public static final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();
    /**
     * Held weakly, so this reference alone never keeps a Toast alive; it starts empty.
     */
    public static WeakReference<Toast> lastToastRef = new WeakReference<>(null);

    public static void showToast(App app, String str, int i, boolean z) {
        // TextUtils.isEmpty is true for null as well as "", so neither launches a job.
        if (!TextUtils.isEmpty(str)) {
            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ToastShower(app, z, str, i));
        }
    }

    public static final void showLongToast(String str) {
        // A null message is ignored here.
        if (str == null) {
            return;
        }
        App app = App.instance;
        showToast(app, str.toString(), 1, true);
    }

    public static final void showShortToast(String str) {
        App app = App.instance;
        showToast(app, str.toString(), 0, false);
    }
}
