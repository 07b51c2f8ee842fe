package com.beldetra.pda.data.remote;

import ba.c_2;

public final class CommonServiceWrapper_Factory implements c_2 {
    private final c_2 serviceProvider;

    private CommonServiceWrapper_Factory(c_2 serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static CommonServiceWrapper_Factory create(c_2 serviceProvider) {
        return new CommonServiceWrapper_Factory(serviceProvider);
    }

    public static CommonServiceWrapper newInstance(CommonService service) {
        return new CommonServiceWrapper(service);
    }

    /**
     * Creates a new wrapper on every call. A provider value that is not a CommonService throws
     * ClassCastException.
     */
    @Override
    public CommonServiceWrapper get() {
        return newInstance((CommonService) this.serviceProvider.get());
    }
}
