/*
 * Serves as the activity-retained component. It holds the ApplicationComponent it was built from
 * and a memoized provider of one RetainedLifecycleImpl, which getActivityRetainedLifecycle
 * returns. ApplicationComponent.retainedComponentBuilder creates it, and its
 * activityComponentBuilder yields a new AppComponent on each build, linked to both parents.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import android.app.Activity;

public final class ActivityComponent implements ActivityRetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
  public final ActivityComponent activityComponent = this;

  public final ApplicationComponent applicationComponent;

  public final Provider moduleProvider;

  public ActivityComponent(ApplicationComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
    // DoubleCheck caches the first result, so every getActivityRetainedLifecycle call on this
    // instance returns the same RetainedLifecycleImpl, even though ModuleProvider.get makes a new
    // one each time.
    this.moduleProvider = DoubleCheck.provider(new ModuleProvider());
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (ActivityRetainedLifecycle) moduleProvider.get();
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilder() {
      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        // The activity is not stored, and build ignores it.
        return this;
      }

      @Override
      public dagger.hilt.android.components.ActivityComponent build() {
        return new AppComponent(applicationComponent, activityComponent);
      }
    };
  }
}
