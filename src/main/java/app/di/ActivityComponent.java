package app.di;

public final class ActivityComponent implements z9.a_2, z9.e_2, aa.a_2 {
  public final ActivityComponent activityComponent = this;

  public final ApplicationComponent applicationComponent;

  public final ba.c_2 moduleProvider;

  public ActivityComponent(ApplicationComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
    // Wrapped per instance, so each ActivityComponent gets its own module provider.
    this.moduleProvider = ba.a_2.a(new ModuleProvider());
  }
}
