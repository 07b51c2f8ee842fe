package app.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import app.di.ActivityComponent;
import app.di.ApplicationComponent;
import app.di.ProviderHolder;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Builds the component that HiltViewModelFactory asks for the view models of one request. The view
 * models take only the repository, so the handle and lifecycle are accepted and not kept.
 */
public final class ViewModelComponentBuilder
    implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
  public final ApplicationComponent singletonComponent;

  public final ActivityComponent retainedComponent;

  public ViewModelComponentBuilder(ApplicationComponent singletonComponent,
      ActivityComponent retainedComponent) {
    this.singletonComponent = singletonComponent;
    this.retainedComponent = retainedComponent;
  }

  @Override
  public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
    return this;
  }

  @Override
  public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
    return this;
  }

  @Override
  public ViewModelComponent build() {
    return new ProviderHolder(singletonComponent);
  }
}
