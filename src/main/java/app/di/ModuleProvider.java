package app.di;

public final class ModuleProvider implements ba.c_2 {
  @Override
  public final Object get() {
    // Each call creates a new instance; any sharing depends on the caller's wrapper.
    return new y9.h_2();
  }
}
