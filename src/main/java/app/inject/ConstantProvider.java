/*
 * Provider whose get always returns the object it was built with; wrapInstance rejects null, while
 * the public constructor accepts any value.
 */
package app.inject;

public final class ConstantProvider implements ScopedProvider, x7.a_2 {

  public final Object instance;

  public ConstantProvider(Object instance) {
    this.instance = instance;
  }

  public static ConstantProvider wrapInstance(Object t) {
    if (t == null) {
      throw new NullPointerException("instance cannot be null");
    }
    return new ConstantProvider(t);
  }

  @Override
  public final Object get() {
    return instance;
  }
}
