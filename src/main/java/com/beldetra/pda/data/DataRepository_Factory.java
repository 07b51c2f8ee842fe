package com.beldetra.pda.data;

import ba.c_2;

import com.beldetra.pda.data.remote.CommonServiceWrapper;

import ha.i;

/**
 * Builds a new DataRepository on every get(). Both providers are read at that moment rather than
 * when the factory is created.
 */
public final class DataRepository_Factory implements c_2 {
    private final c_2 serviceWrapperProvider;
    private final c_2 ioDispatcherProvider;

    private DataRepository_Factory(c_2 serviceWrapperProvider,
                                   c_2 ioDispatcherProvider) {
        this.serviceWrapperProvider = serviceWrapperProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    public static DataRepository_Factory create(c_2 serviceWrapperProvider,
                                                c_2 ioDispatcherProvider) {
        return new DataRepository_Factory(serviceWrapperProvider, ioDispatcherProvider);
    }

    public static DataRepository newInstance(CommonServiceWrapper serviceWrapper, i ioDispatcher) {
        return new DataRepository(serviceWrapper, ioDispatcher);
    }

    @Override
    public DataRepository get() {
        // Provider results are cast. A provider of another type throws ClassCastException here.
        return newInstance((CommonServiceWrapper) this.serviceWrapperProvider.get(), (i) this.ioDispatcherProvider.get());
    }
}
