/*
 * Factory implementing Dagger's Provider for DataRepository. create stores two providers, and each
 * get call pulls a CommonServiceWrapper and a CoroutineContext from them and hands both to
 * newInstance, which constructs a new DataRepository.
 */
package com.beldetra.pda.data;

import dagger.internal.Provider;

import com.beldetra.pda.data.remote.CommonServiceWrapper;

import kotlin.coroutines.CoroutineContext;

public final class DataRepository_Factory implements Provider {
    private final Provider serviceWrapperProvider;
    private final Provider ioDispatcherProvider;

    private DataRepository_Factory(Provider serviceWrapperProvider,
                                   Provider ioDispatcherProvider) {
        this.serviceWrapperProvider = serviceWrapperProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    public static DataRepository_Factory create(Provider serviceWrapperProvider,
                                                Provider ioDispatcherProvider) {
        return new DataRepository_Factory(serviceWrapperProvider, ioDispatcherProvider);
    }

    /**
     * Builds a DataRepository directly from already-resolved dependencies, without going through
     * the providers.
     */
    public static DataRepository newInstance(CommonServiceWrapper serviceWrapper, CoroutineContext ioDispatcher) {
        return new DataRepository(serviceWrapper, ioDispatcher);
    }

    @Override
    public DataRepository get() {
        // The providers are untyped, so these casts throw ClassCastException if either one yields
        // the wrong type.
        return newInstance((CommonServiceWrapper) this.serviceWrapperProvider.get(), (CoroutineContext) this.ioDispatcherProvider.get());
    }
}
