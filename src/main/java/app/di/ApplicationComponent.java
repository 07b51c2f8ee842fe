/*
 * Acts as the application-wide component. It owns memoized providers for the remote service and
 * the DataRepository, hands out the repository, and offers a builder for ActivityComponent
 * instances. Both providers delegate to SwitchingProvider with kind 0. The repository provider
 * reads retrofitProvider back from this component when it is first asked.
 */
package app.di;

import com.beldetra.pda.App;
import com.beldetra.pda.App_GeneratedInjector;
import com.beldetra.pda.data.DataRepository;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Set;

import entrypoint.RepositoryEntryPoint;

public final class ApplicationComponent implements SingletonComponent, App_GeneratedInjector,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint, RepositoryEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
  /**
   * Field initializers run before the constructor body, so this field is already set when the
   * constructor passes it to SwitchingProvider.
   */
  public final ApplicationComponent applicationComponent = this;

  public final Provider retrofitProvider;

  public final Provider dataRepositoryProvider;

  public ApplicationComponent(ApplicationContextModule application) {
    // The arguments are (component, index, kind): index 1 of kind 0 yields the service, and index
    // 0 yields the repository. DoubleCheck makes each of them a single instance per component.
    this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider(this.applicationComponent, 1, 0));
    this.dataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this.applicationComponent, 0, 0));
  }

  @Override
  public void injectApp(App app) {
  }

  @Override
  public DataRepository repository() {
    return (DataRepository) dataRepositoryProvider.get();
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.emptySet();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder() {
      @Override
      public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        return this;
      }

      @Override
      public ActivityRetainedComponent build() {
        // Each build creates a new ActivityComponent, and the saved-state holder passed above is
        // dropped.
        return new ActivityComponent(applicationComponent);
      }
    };
  }
}
