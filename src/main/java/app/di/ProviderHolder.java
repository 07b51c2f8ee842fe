/*
 * Holds one view-model provider per supported class and exposes them as a map keyed by class name.
 * The constructor makes 26 SwitchingProvider instances of kind 1 over the given
 * ApplicationComponent. getHiltViewModelMap pairs each provider with its class name, in the same
 * order that AppComponent.getViewModelKeys uses. These providers are not memoized, so each get
 * builds a new view model, while all of them share the one DataRepository cached by the component.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class ProviderHolder implements ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
  /**
   * The constructor assigns these fields. There are 26 of them, matching the number of view-model
   * cases in SwitchingProvider. Numbering here starts at 1, while the case indices start at 0.
   */
  public SwitchingProvider useCaseProvider1;

  /**
   * This field gets index 1, which builds allocation.AllocationViewModel; every field follows the
   * same n - 1 rule.
   */
  public SwitchingProvider useCaseProvider2;

  public SwitchingProvider useCaseProvider3;

  public SwitchingProvider useCaseProvider4;

  public SwitchingProvider useCaseProvider5;

  public SwitchingProvider useCaseProvider6;

  public SwitchingProvider useCaseProvider7;

  public SwitchingProvider useCaseProvider8;

  public SwitchingProvider useCaseProvider9;

  public SwitchingProvider useCaseProvider10;

  public SwitchingProvider useCaseProvider11;

  public SwitchingProvider useCaseProvider12;

  public SwitchingProvider useCaseProvider13;

  public SwitchingProvider useCaseProvider14;

  public SwitchingProvider useCaseProvider15;

  public SwitchingProvider useCaseProvider16;

  public SwitchingProvider useCaseProvider17;

  public SwitchingProvider useCaseProvider18;

  public SwitchingProvider useCaseProvider19;

  public SwitchingProvider useCaseProvider20;

  public SwitchingProvider useCaseProvider21;

  public SwitchingProvider useCaseProvider22;

  public SwitchingProvider useCaseProvider23;

  public SwitchingProvider useCaseProvider24;

  public SwitchingProvider useCaseProvider25;

  public SwitchingProvider useCaseProvider26;

  /**
   * Kind 1 is not 0, so every provider here takes SwitchingProvider's view-model branch; the
   * second argument is the case index.
   */
  public ProviderHolder(ApplicationComponent component) {
    // Field n gets index n - 1, so useCaseProvider1 gets 0, which builds app.list.PagingViewModel.
    useCaseProvider1 = new SwitchingProvider(component, 0, 1);
    useCaseProvider2 = new SwitchingProvider(component, 1, 1);
    useCaseProvider3 = new SwitchingProvider(component, 2, 1);
    useCaseProvider4 = new SwitchingProvider(component, 3, 1);
    useCaseProvider5 = new SwitchingProvider(component, 4, 1);
    useCaseProvider6 = new SwitchingProvider(component, 5, 1);
    useCaseProvider7 = new SwitchingProvider(component, 6, 1);
    useCaseProvider8 = new SwitchingProvider(component, 7, 1);
    // useCaseProvider9 gets index 8, the app.teldario.TeldaRioViewModel case, whose key is ninth
    // in the map below.
    useCaseProvider9 = new SwitchingProvider(component, 8, 1);
    useCaseProvider10 = new SwitchingProvider(component, 9, 1);
    useCaseProvider11 = new SwitchingProvider(component, 10, 1);
    useCaseProvider12 = new SwitchingProvider(component, 11, 1);
    useCaseProvider13 = new SwitchingProvider(component, 12, 1);
    useCaseProvider14 = new SwitchingProvider(component, 13, 1);
    useCaseProvider15 = new SwitchingProvider(component, 14, 1);
    useCaseProvider16 = new SwitchingProvider(component, 15, 1);
    useCaseProvider17 = new SwitchingProvider(component, 16, 1);
    useCaseProvider18 = new SwitchingProvider(component, 17, 1);
    useCaseProvider19 = new SwitchingProvider(component, 18, 1);
    useCaseProvider20 = new SwitchingProvider(component, 19, 1);
    useCaseProvider21 = new SwitchingProvider(component, 20, 1);
    useCaseProvider22 = new SwitchingProvider(component, 21, 1);
    useCaseProvider23 = new SwitchingProvider(component, 22, 1);
    useCaseProvider24 = new SwitchingProvider(component, 23, 1);
    useCaseProvider25 = new SwitchingProvider(component, 24, 1);
    // The last index, 25, is the highest case SwitchingProvider accepts; 26 or more would throw
    // AssertionError when get is called.
    useCaseProvider26 = new SwitchingProvider(component, 25, 1);
  }

  /**
   * The casts view each raw SwitchingProvider as javax.inject.Provider<ViewModel>. They are
   * unchecked, hence the suppression, and they hold because every kind-1 case returns a ViewModel.
   */
  @Override
  @SuppressWarnings("unchecked")
  public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    // The map is rebuilt on every call and sized for 26 entries. Its key order must stay in step
    // with AppComponent.getViewModelKeys and with the field numbers, so that each class name stays
    // on the provider that constructs that class.
    Map<String, Provider<ViewModel>> map = MapBuilder.<String, Provider<ViewModel>>newMapBuilder(26)
        .put("app.list.PagingViewModel", (Provider<ViewModel>) useCaseProvider1)
        .put("allocation.AllocationViewModel", (Provider<ViewModel>) useCaseProvider2)
        .put("app.ui.splash.SplashViewModel", (Provider<ViewModel>) useCaseProvider3)
        .put("allocation.WarehouseViewModel", (Provider<ViewModel>) useCaseProvider4)
        .put("bin.BinListViewModel", (Provider<ViewModel>) useCaseProvider5)
        .put("app.checkstock.CheckStockViewModel", (Provider<ViewModel>) useCaseProvider6)
        .put("app.check.CheckViewModel", (Provider<ViewModel>) useCaseProvider7)
        .put("app.express.ExpressSearchViewModel", (Provider<ViewModel>) useCaseProvider8)
        .put("app.teldario.TeldaRioViewModel", (Provider<ViewModel>) useCaseProvider9)
        .put("app.home.HomeViewModel", (Provider<ViewModel>) useCaseProvider10)
        .put("app.session.MainViewModel", (Provider<ViewModel>) useCaseProvider11)
        .put("app.login.LoginViewModel", (Provider<ViewModel>) useCaseProvider12)
        .put("app.movebox.MoveBoxViewModel", (Provider<ViewModel>) useCaseProvider13)
        .put("app.lorvetor.LorveTorViewModel", (Provider<ViewModel>) useCaseProvider14)
        .put("app.packing.AfterSaleViewModel", (Provider<ViewModel>) useCaseProvider15)
        .put("app.purchaseorder.PurchaseOrderSource", (Provider<ViewModel>) useCaseProvider16)
        .put("app.pack.PackViewModel", (Provider<ViewModel>) useCaseProvider17)
        .put("app.receive.ReceiveViewModel", (Provider<ViewModel>) useCaseProvider18)
        .put("aftersale.AfterSaleViewModel", (Provider<ViewModel>) useCaseProvider19)
        .put("app.seed.SeedViewModel", (Provider<ViewModel>) useCaseProvider20)
        .put("app.diff.TeldaRioViewModel", (Provider<ViewModel>) useCaseProvider21)
        .put("app.session.LogoutViewModel", (Provider<ViewModel>) useCaseProvider22)
        .put("app.supplier.SupplierListViewModel", (Provider<ViewModel>) useCaseProvider23)
        .put("galvivex.LorveTorViewModel", (Provider<ViewModel>) useCaseProvider24)
        .put("app.wave.PickWaveViewModel", (Provider<ViewModel>) useCaseProvider25)
        .put("app.wave.WaveViewModel", (Provider<ViewModel>) useCaseProvider26)
        .build();
    // LazyClassKeyMap lets callers look entries up by Class while the map keeps string keys.
    return LazyClassKeyMap.of(map);
  }

  /**
   * None of the 26 classes has an assisted entry, so this map is always empty.
   */
  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    return Collections.emptyMap();
  }
}
