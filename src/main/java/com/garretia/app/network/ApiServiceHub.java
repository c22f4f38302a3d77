/*
 * Singleton whose two getters both build an ApiService proxy from ServiceHub's shared client.
 */
package com.garretia.app.network;

import com.garretia.app.network2.ApiService;

/**
 * Services of the app's server, taken from ServiceHub's client.
 */
public class ApiServiceHub {
    private static final ApiServiceHub instance = new ApiServiceHub();

    public static ApiServiceHub getInstance() {
        return instance;
    }

    public ApiService getServiceF() {
        return ServiceHub.getInstance().create(ApiService.class);
    }

    public ApiService getShopService() {
        return ServiceHub.getInstance().create(ApiService.class);
    }
}
