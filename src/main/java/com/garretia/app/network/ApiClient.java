/*
 * Singleton that hands out Retrofit service proxies for the app's server. Each getter asks
 * ServiceHub's single client for a new proxy, so every service shares its base URL, Gson converter
 * and main-thread callbacks. getServiceF and getGiftService both give ApiService.
 */
package com.garretia.app.network;

import com.garretia.app.network2.ApiService;
import com.garretia.app.network2.MainApi;
import com.garretia.app.network2.PersonalApi;
import com.garretia.app.network2.SchoolApi;

/**
 * Services of the app's server, taken from ServiceHub's client.
 */
public class ApiClient {
    /**
     * Created eagerly when the class loads; the object holds no state of its own.
     */
    private static final ApiClient instance = new ApiClient();

    public static ApiClient getInstance() {
        return instance;
    }

    public MainApi getService() {
        return ServiceHub.getInstance().create(MainApi.class);
    }

    public ApiService getServiceF() {
        return ServiceHub.getInstance().create(ApiService.class);
    }

    public ApiService getGiftService() {
        return ServiceHub.getInstance().create(ApiService.class);
    }

    public PersonalApi getApiService() {
        return ServiceHub.getInstance().create(PersonalApi.class);
    }

    public SchoolApi getSchoolApi() {
        return ServiceHub.getInstance().create(SchoolApi.class);
    }
}
