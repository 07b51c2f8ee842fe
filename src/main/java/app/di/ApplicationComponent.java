package app.di;

public final class ApplicationComponent implements a_2, d8.a_2, w9.a_2, z9.c_2, aa.a_2 {
  public final ApplicationComponent applicationComponent = this;

  public final ba.c_2 retrofitProvider;

  public final ba.c_2 dataRepositoryProvider;

  public ApplicationComponent(l7.d_2 application) {
    // The repository binding reads retrofitProvider, so this field must be assigned before any
    // repository is requested.
    this.retrofitProvider = ba.a_2.a(new SwitchingProvider(this.applicationComponent, 1, 0));
    this.dataRepositoryProvider = ba.a_2.a(new SwitchingProvider(this.applicationComponent, 0, 0));
  }
}
