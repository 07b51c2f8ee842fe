/*
 * Constructs every binding the components hand out, choosing by two integers fixed at
 * construction. ApplicationComponent wraps two kind-0 instances in DoubleCheck for its service and
 * repository. ProviderHolder holds 26 kind-1 instances, one per view-model class, and does not
 * memoize them. Calls flow one way: a view-model case asks the component for the repository, and
 * the repository case asks it for the service, so whatever first requests the repository also
 * causes the service to be created. An index outside the known cases throws AssertionError when
 * get runs, not at construction.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.beldetra.pda.data.DataRepository;
import com.beldetra.pda.data.remote.CommonService;
import com.beldetra.pda.data.remote.CommonServiceWrapper;
import com.beldetra.pda.data.remote.ServiceGenerator;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Kind 0 builds the application-wide bindings (index 0: repository, index 1: service);
 * any other kind builds the view model selected by index.
 */
public final class SwitchingProvider implements Provider {
  /**
   * Read only in get; the constructor accepts any int without checking it.
   */
  public final int kind;

  public final ApplicationComponent component;

  /**
   * The case number within the branch: 0 to 1 for kind 0, and 0 to 25 otherwise.
   */
  public final int index;

  /**
   * The argument order puts index before kind, the reverse of the field order. So new
   * SwitchingProvider(c, 1, 0) is index 1 of kind 0, the service.
   */
  public SwitchingProvider(ApplicationComponent component, int index, int kind) {
    this.kind = kind;
    this.component = component;
    this.index = index;
  }

  @Override
  public final Object get() {
    int kind = this.kind;
    int index = this.index;
    ApplicationComponent component = this.component;
    switch (kind) {
      case 0:
        {
          Object instance;
          // The nested tests stand in for a switch on index: 0 falls to the else branch, 1 passes
          // both tests, and any other value throws.
          if (index != 0) {
            if (index != 1) {
              throw new AssertionError(index);
            }
            instance = ServiceGenerator.INSTANCE.getRetrofit();
            // A null result fails at once with this message, so the repository case below never
            // wraps null.
            if (instance == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
          } else {
            // This goes through the component's memoized retrofitProvider rather than calling
            // ServiceGenerator directly, so the object cached there, cast to CommonService, is the
            // one wrapped here.
            CommonService service = (CommonService) component.retrofitProvider.get();
            CommonServiceWrapper wrapper = new CommonServiceWrapper(service);
            CoroutineDispatcher scheduler = Dispatchers.getDefault();
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            instance = new DataRepository(wrapper, dispatcher);
          }
          return instance;
        }
      // Any kind other than 0 lands here, and ProviderHolder always passes 1.
      default:
        {
          ViewModel viewModel;
          // Each case reads the repository from dataRepositoryProvider, which DoubleCheck
          // memoizes, so all view models from this component share one DataRepository while each
          // get still returns a new view model. The case numbers equal ProviderHolder's field
          // numbers minus one and follow the key order in AppComponent.getViewModelKeys.
          switch (index) {
            case 0:
              {
                // If this is the first call to dataRepositoryProvider, it runs the kind-0 index-0
                // case above, which in turn fetches the service.
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                viewModel = new app.list.PagingViewModel(repository);
                break;
              }
            case 1:
              {
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                viewModel = new allocation.AllocationViewModel(repository);
                break;
              }
            case 2:
              {
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                viewModel = new app.ui.splash.SplashViewModel(repository);
                break;
              }
            case 3:
              {
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                viewModel = new allocation.WarehouseViewModel(repository);
                break;
              }
            case 4:
              {
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                viewModel = new bin.BinListViewModel(repository);
                break;
              }
            case 5:
              {
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                viewModel = new app.checkstock.CheckStockViewModel(repository);
                break;
              }
            case 6:
              {
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                viewModel = new app.check.CheckViewModel(repository);
                break;
              }
            case 7:
              {
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                viewModel = new app.express.ExpressSearchViewModel(repository);
                break;
              }
            case 8:
              {
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                viewModel = new app.teldario.TeldaRioViewModel(repository);
                break;
              }
            case 9:
              {
                // Example: index 9 comes from useCaseProvider10 and builds the class keyed
                // app.home.HomeViewModel.
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                viewModel = new app.home.HomeViewModel(repository);
                break;
              }
            case 10:
              {
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                viewModel = new app.session.MainViewModel(repository);
                break;
              }
            case 11:
              {
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                viewModel = new app.login.LoginViewModel(repository);
                break;
              }
            case 12:
              {
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                viewModel = new app.movebox.MoveBoxViewModel(repository);
                break;
              }
            case 13:
              {
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                // Index 13 and index 23 build different classes that share the simple name
                // LorveTorViewModel and are told apart by package.
                viewModel = new app.lorvetor.LorveTorViewModel(repository);
                break;
              }
            case 14:
              {
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                viewModel = new app.packing.AfterSaleViewModel(repository);
                break;
              }
            case 15:
              {
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                // This case builds app.purchaseorder.PurchaseOrderSource, which is listed with the
                // view models and assigned to the ViewModel variable like the others.
                viewModel = new app.purchaseorder.PurchaseOrderSource(repository);
                break;
              }
            case 16:
              {
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                viewModel = new app.pack.PackViewModel(repository);
                break;
              }
            case 17:
              {
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                viewModel = new app.receive.ReceiveViewModel(repository);
                break;
              }
            case 18:
              {
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                // Index 18 and index 14 likewise both build an AfterSaleViewModel from different
                // packages, and indices 8 and 20 do the same for TeldaRioViewModel.
                viewModel = new aftersale.AfterSaleViewModel(repository);
                break;
              }
            case 19:
              {
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                viewModel = new app.seed.SeedViewModel(repository);
                break;
              }
            case 20:
              {
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                viewModel = new app.diff.TeldaRioViewModel(repository);
                break;
              }
            case 21:
              {
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                viewModel = new app.session.LogoutViewModel(repository);
                break;
              }
            case 22:
              {
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                viewModel = new app.supplier.SupplierListViewModel(repository);
                break;
              }
            case 23:
              {
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                viewModel = new galvivex.LorveTorViewModel(repository);
                break;
              }
            case 24:
              {
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                viewModel = new app.wave.PickWaveViewModel(repository);
                break;
              }
            case 25:
              {
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                // Index 25 is the last case. Adding a view model means adding a case 26 here, plus
                // a new provider field, map entry and key, with the 26 counts in ProviderHolder
                // and AppComponent raised to match.
                viewModel = new app.wave.WaveViewModel(repository);
                break;
              }
            default:
              // Reached for an index above 25 or a negative one; the exception carries the index.
              throw new AssertionError(index);
          }
          return viewModel;
        }
    }
  }
}
