/*
 * Serves as the fragment component built by AppComponent's fragment builder. It implements
 * FragmentComponent together with a long list of injector interfaces. Its one shown behaviour is
 * forwarding getHiltInternalFactoryFactory to the AppComponent it wraps, so fragments and their
 * activity draw view models from the same key map and the same SwitchingProvider cases.
 */
package app.di;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public final class ComponentHolder implements FragmentComponent,
    aftersale.AfterSaleFragmentComponent,
    app.allocation.AllocationInRegisterFragmentComponent,
    app.bin.BinListFragmentComponent,
    app.check.CheckFragmentComponent,
    app.check.CheckSettingFragmentComponent,
    app.checkstock.CheckStockFragmentComponent,
    app.preview.ImagePreviewFragmentInjector,
    app.express.ExpressListFragmentInjector,
    app.teldario.TeldaRioFragmentInjector,
    galvivex.GalviVexFragment_GeneratedInjector,
    app.home.HomeFragmentInjector,
    app.home.SubMenusFragmentInjector,
    app.login.LoginFragmentInjector,
    movebox.MoveBoxFragment_GeneratedInjector,
    lorvetor.LorveTorFragment_GeneratedInjector,
    packing.PackingMaterialRegisterFragment_GeneratedInjector,
    packing.PackingMaterialSettingFragment_GeneratedInjector,
    purchaseorders.PurchaseOrderListFragment_GeneratedInjector,
    query.InputAndRemarkDialogFragment_GeneratedInjector,
    query.QueryFragment_GeneratedInjector,
    app.receive.ReceiveFragmentComponent,
    app.receive.ReceiveSettingFragmentComponent,
    app.seed.SeedFragmentComponent,
    app.diff.SendFragmentComponent,
    app.session.ChangeLanguageFragmentComponent,
    app.session.SettingFragmentComponent,
    skulist.SkuListFragment_GeneratedInjector,
    splash.SplashFragment_GeneratedInjector,
    supplierlist.SupplierListFragment_GeneratedInjector,
    wave.WaveListFragment_GeneratedInjector,
    wave.WavePickFragment_GeneratedInjector,
    injectors.AutoAllocationListDialogInjector,
    injectors.SeedDetailInfoDialogInjector,
    allocationinjectors.AutoAllocationSelectWarehouseDialogInjector,
    DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
  // The activity-level component this holder was built from; ComponentHolder keeps no other state.
  public final AppComponent component;

  public ComponentHolder(AppComponent component) {
    this.component = component;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // AppComponent builds this factory anew on each call, from getViewModelKeys and a new
    // ViewModelComponentBuilder.
    return component.getHiltInternalFactoryFactory();
  }
}
