/*
 * Acts as the per-activity component that ActivityComponent's builder creates, and it holds both
 * parents. It supplies the view-model factory path: getHiltInternalFactoryFactory combines the key
 * map from getViewModelKeys with a new ViewModelComponentBuilder given both parents.
 * ComponentHolder, which fragmentComponentBuilder creates, forwards its own factory request back
 * here. Nothing is cached, so each call to these methods assembles new objects.
 */
package app.di;

import app.viewmodel.ViewModelComponentBuilder;

import com.beldetra.pda.ui.page.main.MainActivity;
import com.beldetra.pda.ui.page.main.MainActivity_GeneratedInjector;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import androidx.fragment.app.Fragment;

import java.util.Map;

public final class AppComponent implements dagger.hilt.android.components.ActivityComponent,
    MainActivity_GeneratedInjector, DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
  /**
   * Self-reference, so the anonymous fragment builder below can pass this component to
   * ComponentHolder.
   */
  public final AppComponent appComponent = this;

  public final ApplicationComponent applicationComponent;

  public final ActivityComponent activityComponent;

  public AppComponent(ApplicationComponent applicationComponent,
      ActivityComponent activityComponent) {
    this.applicationComponent = applicationComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public void injectMainActivity(MainActivity mainActivity) {
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // A new factory, key map and builder are made on every call, and nothing here holds them
    // between calls.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
        getViewModelComponentBuilder());
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    // Each call returns a new builder tied to the same two parents.
    return new ViewModelComponentBuilder(applicationComponent, activityComponent);
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // The builder keeps no state: fragment() ignores its argument, and each build() returns a new
    // ComponentHolder that shares this AppComponent.
    return new FragmentComponentBuilder() {
      @Override
      public FragmentComponentBuilder fragment(Fragment fragment) {
        return this;
      }

      @Override
      public dagger.hilt.android.components.FragmentComponent build() {
        return new ComponentHolder(appComponent);
      }
    };
  }

  // Keys are the class names of the view models that SwitchingProvider can build.
  @Override
  public final Map<Class<?>, Boolean> getViewModelKeys() {
    // Keep this 26 and the number of keys added below equal; adding a view model means raising
    // both.
    MapBuilder<String, Boolean> builder = MapBuilder.newMapBuilder(26);
    // The order matches ProviderHolder.getHiltViewModelMap entry by entry. A key's position,
    // counted from 0, is the SwitchingProvider index that constructs it: app.list.PagingViewModel
    // is first, so index 0, and app.home.HomeViewModel is tenth, so index 9.
    builder.put("app.list.PagingViewModel", Boolean.TRUE);
    builder.put("allocation.AllocationViewModel", Boolean.TRUE);
    builder.put("app.ui.splash.SplashViewModel", Boolean.TRUE);
    builder.put("allocation.WarehouseViewModel", Boolean.TRUE);
    builder.put("bin.BinListViewModel", Boolean.TRUE);
    builder.put("app.checkstock.CheckStockViewModel", Boolean.TRUE);
    builder.put("app.check.CheckViewModel", Boolean.TRUE);
    builder.put("app.express.ExpressSearchViewModel", Boolean.TRUE);
    builder.put("app.teldario.TeldaRioViewModel", Boolean.TRUE);
    builder.put("app.home.HomeViewModel", Boolean.TRUE);
    builder.put("app.session.MainViewModel", Boolean.TRUE);
    builder.put("app.login.LoginViewModel", Boolean.TRUE);
    builder.put("app.movebox.MoveBoxViewModel", Boolean.TRUE);
    builder.put("app.lorvetor.LorveTorViewModel", Boolean.TRUE);
    builder.put("app.packing.AfterSaleViewModel", Boolean.TRUE);
    builder.put("app.purchaseorder.PurchaseOrderSource", Boolean.TRUE);
    builder.put("app.pack.PackViewModel", Boolean.TRUE);
    builder.put("app.receive.ReceiveViewModel", Boolean.TRUE);
    // Two classes share the simple name AfterSaleViewModel (here and under app.packing), and the
    // TeldaRioViewModel and LorveTorViewModel pairs do the same. The keys are full class names, so
    // they stay distinct.
    builder.put("aftersale.AfterSaleViewModel", Boolean.TRUE);
    builder.put("app.seed.SeedViewModel", Boolean.TRUE);
    builder.put("app.diff.TeldaRioViewModel", Boolean.TRUE);
    builder.put("app.session.LogoutViewModel", Boolean.TRUE);
    builder.put("app.supplier.SupplierListViewModel", Boolean.TRUE);
    builder.put("galvivex.LorveTorViewModel", Boolean.TRUE);
    builder.put("app.wave.PickWaveViewModel", Boolean.TRUE);
    builder.put("app.wave.WaveViewModel", Boolean.TRUE);
    Map<String, Boolean> map = builder.build();
    // LazyClassKeyMap presents the string-keyed map as one keyed by Class. Every value is TRUE, so
    // a lookup only tells whether a class is listed.
    return LazyClassKeyMap.of(map);
  }
}
