package com.garretia.app.network;

import com.garretia.app.network2.MainApi;

/**
 * The order services of the app's server, taken from ServiceHub's client.
 */
public class OrderApiClient {
    private static final OrderApiClient instance = new OrderApiClient();

    public static OrderApiClient getInstance() {
        return instance;
    }

    public MainApi getService() {
        return ServiceHub.getInstance().create(MainApi.class);
    }
}
