/*
 * Factory implementing Dagger's Provider that, on each get call, wraps the CommonService from its
 * single provider in a new CommonServiceWrapper.
 */
package com.beldetra.pda.data.remote;

import dagger.internal.Provider;

public final class CommonServiceWrapper_Factory implements Provider {
    private final Provider serviceProvider;

    private CommonServiceWrapper_Factory(Provider serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static CommonServiceWrapper_Factory create(Provider serviceProvider) {
        return new CommonServiceWrapper_Factory(serviceProvider);
    }

    public static CommonServiceWrapper newInstance(CommonService service) {
        return new CommonServiceWrapper(service);
    }

    @Override
    public CommonServiceWrapper get() {
        // The cast throws ClassCastException if the untyped provider returns something other than
        // a CommonService.
        return newInstance((CommonService) this.serviceProvider.get());
    }
}
