package app.di;

import app.seed.k0_2;

import app.diff.s_2;

import com.beldetra.pda.data.DataRepository;
import com.beldetra.pda.data.remote.CommonService;
import com.beldetra.pda.data.remote.CommonServiceWrapper;
import com.beldetra.pda.data.remote.ServiceGenerator;

import aftersale.o0_2;

import app.wave.h1_2;

import app.allocation.m_2;

import app.check.n0_2;

import app.checkstock.t_2;

import md.h0_2;

import app.teldario.q_2;

import app.home.v_2;

import app.login.n_2;

import app.lorvetor.z_2;

import app.packing.f0_2;

import app.receive.p0_2;

/**
 * Kind 0 builds the application-wide bindings (index 0: repository, index 1: service);
 * any other kind builds the view model selected by index.
 */
public final class SwitchingProvider implements ba.c_2 {
  /**
   * Only 0 is special. Every other value selects the view-model branch.
   */
  public final int kind;

  public final ApplicationComponent component;

  /**
   * Valid range is 0 to 1 when kind is 0, otherwise 0 to 25. A bad value throws only when get()
   * runs, not at construction.
   */
  public final int index;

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
          if (index != 0) {
            if (index != 1) {
              throw new AssertionError(index);
            }
            // Index 0 casts whatever retrofitProvider yields to CommonService, so the object
            // returned here must have that type.
            instance = ServiceGenerator.INSTANCE.getRetrofit();
            // A null is stopped here so the failure points at this binding instead of surfacing
            // later in a consumer.
            if (instance == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
          } else {
            // Building the repository reads retrofitProvider, so that provider must already be
            // assigned on the component.
            CommonService service = (CommonService) component.retrofitProvider.get();
            CommonServiceWrapper wrapper = new CommonServiceWrapper(service);
            td.e_2 scheduler = h0_2.a;
            td.d_2 dispatcher = td.d_2.r;
            instance = new DataRepository(wrapper, dispatcher);
          }
          return instance;
        }
      default:
        {
          g8.c_2 viewModel;
          // Cases 0 to 25 give 26 view models, the same count as the keys in AppComponent.a().
          // Adding one needs a new case and a new key.
          switch (index) {
            case 0:
              {
                // Every view model is built with just the repository from the application-level
                // provider. None takes other arguments.
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                viewModel = new d9.e_2(repository);
                break;
              }
            case 1:
              {
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                viewModel = new m_2(repository);
                break;
              }
            case 2:
              {
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                viewModel = new e9.a_2(repository);
                break;
              }
            case 3:
              {
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                viewModel = new k9.h_2(repository);
                break;
              }
            case 4:
              {
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                viewModel = new k8.e_2(repository);
                break;
              }
            case 5:
              {
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                viewModel = new t_2(repository);
                break;
              }
            case 6:
              {
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                viewModel = new n0_2(repository);
                break;
              }
            case 7:
              {
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                viewModel = new o8.f_2(repository);
                break;
              }
            case 8:
              {
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                viewModel = new q_2(repository);
                break;
              }
            case 9:
              {
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                viewModel = new v_2(repository);
                break;
              }
            case 10:
              {
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                viewModel = new c9.i(repository);
                break;
              }
            case 11:
              {
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                viewModel = new n_2(repository);
                break;
              }
            case 12:
              {
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                viewModel = new t8.m_2(repository);
                break;
              }
            case 13:
              {
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                viewModel = new z_2(repository);
                break;
              }
            case 14:
              {
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                viewModel = new f0_2(repository);
                break;
              }
            case 15:
              {
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                viewModel = new w8.h_2(repository);
                break;
              }
            case 16:
              {
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                viewModel = new x8.v_2(repository);
                break;
              }
            case 17:
              {
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                viewModel = new p0_2(repository);
                break;
              }
            case 18:
              {
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                viewModel = new o0_2(repository);
                break;
              }
            case 19:
              {
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                viewModel = new k0_2(repository);
                break;
              }
            case 20:
              {
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                viewModel = new s_2(repository);
                break;
              }
            case 21:
              {
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                viewModel = new c9.q_2(repository);
                break;
              }
            case 22:
              {
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                viewModel = new f9.e_2(repository);
                break;
              }
            case 23:
              {
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                viewModel = new h9.z_2(repository);
                break;
              }
            case 24:
              {
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                viewModel = new i9.t_2(repository);
                break;
              }
            case 25:
              {
                DataRepository repository = (DataRepository) component.dataRepositoryProvider.get();
                viewModel = new h1_2(repository);
                break;
              }
            default:
              // Any index above 25 or below 0 fails here with the index as the message.
              throw new AssertionError(index);
          }
          return viewModel;
        }
    }
  }
}
