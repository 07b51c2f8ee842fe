package app.di;

import ce.k_2;

import f6.m_2;

/**
 * Scope that keeps both parent components, so bindings from either stay reachable through this
 * one.
 */
public final class AppComponent implements s8.d_2, y9.a_2, y9.g_2, z9.g_2, aa.a_2 {
  public final AppComponent appComponent = this;

  public final ApplicationComponent applicationComponent;

  public final ActivityComponent activityComponent;

  public AppComponent(ApplicationComponent applicationComponent,
      ActivityComponent activityComponent) {
    this.applicationComponent = applicationComponent;
    this.activityComponent = activityComponent;
  }

  // Keys are the class names of the view models that SwitchingProvider can build.
  public final ba.b_2 a() {
    // Keep this 26, the builder capacity and the number of keys added below equal; adding a view
    // model means raising all three.
    s4.g_2.l("expectedSize", 26);
    k_2 builder = new k_2(26);
    builder.g("d9.e", Boolean.TRUE);
    builder.g("j8.m", Boolean.TRUE);
    builder.g("e9.a", Boolean.TRUE);
    builder.g("k9.h", Boolean.TRUE);
    builder.g("k8.e", Boolean.TRUE);
    builder.g("m8.t", Boolean.TRUE);
    builder.g("l8.n0", Boolean.TRUE);
    builder.g("o8.f", Boolean.TRUE);
    builder.g("p8.q", Boolean.TRUE);
    builder.g("q8.v", Boolean.TRUE);
    builder.g("c9.i", Boolean.TRUE);
    builder.g("r8.n", Boolean.TRUE);
    builder.g("t8.m", Boolean.TRUE);
    builder.g("u8.z", Boolean.TRUE);
    builder.g("v8.f0", Boolean.TRUE);
    builder.g("w8.h", Boolean.TRUE);
    builder.g("x8.v", Boolean.TRUE);
    builder.g("y8.p0", Boolean.TRUE);
    builder.g("h8.o0", Boolean.TRUE);
    builder.g("a9.k0", Boolean.TRUE);
    builder.g("b9.s", Boolean.TRUE);
    builder.g("c9.q", Boolean.TRUE);
    builder.g("f9.e", Boolean.TRUE);
    builder.g("h9.z", Boolean.TRUE);
    builder.g("i9.t", Boolean.TRUE);
    builder.g("i9.h1", Boolean.TRUE);
    // Every value is TRUE, so only which keys are present carries meaning.
    m_2 map = builder.c();
    return new ba.b_2(map);
  }
}
