/*
 * Builds a single Retrofit client, pointed at AppConstants.BASE_URL and using Gson, and creates
 * service proxies from it. The wrapper clients and this class's own getters all create proxies
 * here. The client's callback executor posts onto the main looper, so enqueue callbacks may touch
 * views.
 */
package com.garretia.app.network;

import android.os.Handler;
import android.os.Looper;

import com.garretia.app.config.AppConstants;
import com.garretia.app.network2.AccountApi;
import com.garretia.app.network2.ApiService;
import com.garretia.app.network2.PersonalApi;
import com.garretia.app.network2.SchoolApi;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Owns the app's one Retrofit client for its server; the other clients take their services from it.
 * Callbacks run on the main thread, as on a phone.
 */
public class ServiceHub {
    /**
     * Set lazily by the synchronized getInstance, so concurrent first calls still build only one
     * client.
     */
    private static ServiceHub instance;
    private final Retrofit retrofit;

    private ServiceHub() {
        // Bound to the main looper, so every Retrofit callback posted through the executor below
        // runs on the UI thread.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        retrofit = new Retrofit.Builder()
                .baseUrl(AppConstants.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        mainHandler.post(command);
                    }
                })
                .build();
    }

    public static synchronized ServiceHub getInstance() {
        if (instance == null) {
            instance = new ServiceHub();
        }
        return instance;
    }

    <T> T create(Class<T> service) {
        // Returns a new proxy on each call; it is package-private, so outside code reaches it
        // through the named getters or the wrapper clients.
        return retrofit.create(service);
    }

    public SchoolApi getSchoolService() {
        return create(SchoolApi.class);
    }

    /**
     * getService, getServiceD and getCommonService all return the same kind of proxy, PersonalApi.
     */
    public PersonalApi getService() {
        return create(PersonalApi.class);
    }

    public PersonalApi getServiceD() {
        return create(PersonalApi.class);
    }

    public PersonalApi getCommonService() {
        return create(PersonalApi.class);
    }

    public ApiService getServiceF() {
        return create(ApiService.class);
    }

    public ApiService getShopService() {
        return create(ApiService.class);
    }

    public AccountApi getApiService() {
        return create(AccountApi.class);
    }

    public AccountApi getUserService() {
        return create(AccountApi.class);
    }
}
