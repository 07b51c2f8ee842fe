package app.util;

import android.text.TextUtils;

import com.google.android.gms.internal.measurement.a4_2;
import com.beldetra.pda.App;

import java.lang.ref.WeakReference;

public abstract class ToastUtil {
    public static boolean enabled;
    public static final rd.d_2 scope = md.y_2.c();
    public static WeakReference lastToastRef = new WeakReference(null);

    public static void showToast(App app, String str, int i, boolean z) {
        // Null or empty text shows nothing. Otherwise the toast is launched in scope and shown
        // asynchronously.
        if (!TextUtils.isEmpty(str)) {
            md.y_2.q(scope, null, null, new ToastShower(app, z, str, i, null), 3);
        }
    }

    public static final void showLongToast(String str) {
        if (str == null) {
            return;
        }
        App app = App.instance;
        // 1 is the long duration and 0 the short one.
        showToast(a4_2.l(), str.toString(), 1, true);
    }

    /**
     * Unlike showLongToast there is no null check, so str must be non-null or toString throws.
     */
    public static final void showShortToast(String str) {
        App app = App.instance;
        showToast(a4_2.l(), str.toString(), 0, false);
    }
}
