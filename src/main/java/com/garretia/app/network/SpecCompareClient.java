/*
 * Blocking fetch of a car series' configuration JSON from the car-data endpoint under
 * AppConstants.BASE_URL. It uses its own OkHttp client rather than ServiceHub's Retrofit client.
 */
package com.garretia.app.network;

import com.garretia.app.config.AppConstants;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches, blocking, the configurations of a car series as the car-data server's JSON text.
 */
public class SpecCompareClient {
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * Runs on the calling thread, so call it from a worker thread; Android rejects network calls
     * on the main thread. The series id goes into the query string as is.
     */
    public static String fetchSpecCompare(int carId) throws IOException {
        Request request = new Request.Builder()
                .url(AppConstants.BASE_URL + "ashx/AjaxSpecCompare.ashx?seriesid=" + carId)
                .build();
        // try-with-resources closes the response, and with it the body, on return and on throw.
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                // A non-2xx reply becomes an IOException carrying the status code, e.g. "HTTP
                // 500".
                throw new IOException("HTTP " + response.code());
            }
            // Reads the whole body into one string.
            return response.body().string();
        }
    }
}
