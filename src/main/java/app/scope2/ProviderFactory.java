/*
 * Provider type that ScopedProvider.of accepts as the factory to wrap.
 */
package app.scope2;

import inject.Provider;

public interface ProviderFactory extends Provider {
}
