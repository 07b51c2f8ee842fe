/*
 * Hilt base for MainActivity: a lazily built ActivityComponentManager supplies the generated
 * component, which injects the activity once its context becomes available. onCreate takes the
 * saved-state holder from that same manager and onDestroy clears it. The default ViewModel factory
 * is wrapped in a HiltViewModelFactory built from the entry point's view-model keys and
 * components.
 */
package activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;
import app.viewmodel.ViewModelComponentBuilder;

import com.beldetra.pda.ui.page.main.MainActivity;
import com.beldetra.pda.ui.page.main.MainActivity_GeneratedInjector;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Map;
import java.util.Objects;

public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public SavedStateHandleHolder stateHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public InjectableActivity() {
        super();
        // Casting this means any subclass other than MainActivity fails here with
        // ClassCastException.
        MainActivity activity = (MainActivity) this;
        componentLock = new Object();
        injected = false;
        // Injects once, when the activity first gets its context.
        addOnContextAvailableListener(context -> {
            // The flag makes a repeated context-available callback a no-op, so injection runs at
            // most once per instance.
            if (!injected) {
                injected = true;
                ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity(activity);
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework default factory becomes the delegate; requireNonNull fails fast if it is
        // null.
        ViewModelProvider.Factory defaultFactory0 = super.getDefaultViewModelProviderFactory();
        AppComponent appComponent = (AppComponent) EntryPoints.get(this, DefaultViewModelFactories.ActivityEntryPoint.class);
        Map<Class<?>, Boolean> factory = appComponent.getViewModelKeys();
        ViewModelComponentBuilder builder = new ViewModelComponentBuilder(appComponent.applicationComponent, appComponent.activityComponent);
        return new HiltViewModelFactory(factory, Objects.requireNonNull(defaultFactory0), builder);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SavedStateHandleHolder viewModelProvider = getComponentManager().getSavedStateHandleHolder();
        this.stateHolder = viewModelProvider;
        // Only a holder reporting itself invalid receives the current default creation extras.
        if (viewModelProvider.isInvalid()) {
            viewModelProvider.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = stateHolder;
        // Still null if onDestroy runs without onCreate having assigned it.
        if (holder != null) {
            holder.clear();
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking on a volatile field guarantees one manager per activity even when
        // threads race on first access.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
