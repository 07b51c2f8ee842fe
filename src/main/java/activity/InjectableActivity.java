package activity;

import android.os.Bundle;

import androidx.lifecycle.c1_2;

import app.di.AppComponent;
import app.viewmodel.ViewModelComponentBuilder;

import com.google.android.gms.internal.measurement.f5_2;
import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.measurement.o4_2;
import com.beldetra.pda.ui.page.main.MainActivity;

import h.i;
import h.j_2;

import java.util.Objects;

import p1.e_2;

import app.crashreport.t1_2;

import y9.f_2;

public abstract class InjectableActivity extends j_2 implements aa.b_2 {
    public o4_2 stateHolder;
    public volatile z9.b_2 componentManager;
    public final Object componentLock;
    public boolean injected;

    public InjectableActivity() {
        super();
        // This cast requires every subclass to be MainActivity; any other subclass fails here with
        // ClassCastException during construction.
        MainActivity activity = (MainActivity) this;
        ((a3.a_2) t.r).R(
                "androidx:appcompat",
                new e2.a_2(activity));
        j(new i(activity, 0));
        // Created in the constructor, so the lock exists before any getComponentManager call can
        // synchronize on it.
        componentLock = new Object();
        injected = false;
        j(new i(activity, 1));
    }

    @Override
    public final Object b() {
        return getComponentManager().b();
    }

    @Override
    public final c1_2 d() {
        c1_2 defaultFactory0 = (c1_2) H.getValue();
        AppComponent appComponent = (AppComponent) t1_2.t(this, y9.a_2.class);
        ba.b_2 factory = appComponent.buildViewModelFactory();
        ViewModelComponentBuilder builder = new ViewModelComponentBuilder(appComponent.singletonComponent, appComponent.retainedComponent);
        // requireNonNull fails fast here instead of handing a null default factory to the wrapping
        // factory.
        return new f_2(factory, Objects.requireNonNull(defaultFactory0), builder);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        z9.b_2 manager = (z9.b_2) getComponentManager().t;
        o4_2 viewModelProvider = ((z9.d_2) z9.b_2.d(manager.r, (InjectableActivity) manager.t).a(j4_2.C(z9.d_2.class))).c;
        this.stateHolder = viewModelProvider;
        // Extras are assigned only while none are held, so an existing value is never overwritten.
        if ((e_2) viewModelProvider.c == null) {
            e_2 extras = e();
            f5_2.e(viewModelProvider.b, "setExtras should only be called for an Activity that extends ComponentActivity");
            viewModelProvider.c = extras;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        o4_2 holder = stateHolder;
        if (holder != null) {
            // Clearing the extras on destroy lets the next onCreate assign fresh ones through the
            // null check.
            holder.c = null;
        }
    }

    public final z9.b_2 getComponentManager() {
        // Double-checked locking: the volatile field plus the lock ensure only one manager is
        // created, even with concurrent callers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new z9.b_2(this, 0);
                }
            }
        }
        return componentManager;
    }
}
