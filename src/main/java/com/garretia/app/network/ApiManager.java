/*
 * Singleton giving the account, ApiService and MainApi proxies. Each is built on request from
 * ServiceHub's shared Retrofit client, so replies arrive on the main thread. getInsuranceApi gives
 * plain ApiService.
 */
package com.garretia.app.network;

import com.garretia.app.network2.AccountApi;
import com.garretia.app.network2.ApiService;
import com.garretia.app.network2.MainApi;

/**
 * Services of the app's server, taken from ServiceHub's client.
 */
public class ApiManager {
    private static final ApiManager instance = new ApiManager();

    public static ApiManager getInstance() {
        return instance;
    }

    public AccountApi getAccountApi() {
        return ServiceHub.getInstance().create(AccountApi.class);
    }

    public ApiService getInsuranceApi() {
        return ServiceHub.getInstance().create(ApiService.class);
    }

    public MainApi getService() {
        return ServiceHub.getInstance().create(MainApi.class);
    }
}
