package com.garretia.app.network;

import com.garretia.app.network2.CarFindApi;

/**
 * The car-data service (brands and series), taken from ServiceHub's client.
 */
public class AutohomeApi {
    private static final AutohomeApi instance = new AutohomeApi();

    public static AutohomeApi getInstance() {
        return instance;
    }

    public CarFindApi getService() {
        return ServiceHub.getInstance().create(CarFindApi.class);
    }
}
