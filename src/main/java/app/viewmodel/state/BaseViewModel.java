/*
 * Base for view models. It logs the subclass name when cleared, creates its event source lazily,
 * and mirrors the selected id into Preferences.
 */
package app.viewmodel.state;

import androidx.lifecycle.ViewModel;

import java.util.concurrent.atomic.AtomicBoolean;

import app.diff.SendConfigProvider;
import app.util.Preferences;
import app.util.PriceTextHelper;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class BaseViewModel extends ViewModel {

    /**
     * The provider runs only on first access.
     */
    public final Lazy eventFlow = LazyKt.lazy(new SendConfigProvider(6));
    public String title = "";
    public Long selectedId;
    public String pendingKey;

    @Override
    public final void onCleared() {
        PriceTextHelper.logger.logInfo("onCleared -> ".concat(getClass().getSimpleName()));
    }

    public final void setSelectedId(Long l) {
        this.selectedId = l;
        AtomicBoolean atomicBoolean = Preferences.loaded;
        // Also written to static state, so the last id set is visible outside this view model.
        // Setting null also drops pendingKey.
        Preferences.lastUserId = l;
        if (l == null) {
            this.pendingKey = null;
        }
    }
}
