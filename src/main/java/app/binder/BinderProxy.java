/*
 * Adapts the superclass x_2 to BinderInterface, passing the binder, descriptor and code unchanged
 * to its constructor.
 */
package app.binder;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.x_2;

public final class BinderProxy extends x_2 implements BinderInterface {
    public BinderProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
