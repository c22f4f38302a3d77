package com.garretia.app.network;

import com.garretia.app.R;
import com.garretia.app.utils.ToastUtils;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Routes a reply of the car-data service: a successful one with a body reaches onSuccess; anything
 * else reaches onFailure, which shows the network error.
 */
public abstract class BaseCarCallback<T> implements Callback<T> {

    public abstract void onSuccess(Call<T> call, Response<T> response);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful() && response.body() != null) {
            onSuccess(call, response);
        } else {
            onFailure(call, new IOException("HTTP " + response.code()));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        ToastUtils.show(R.string.network_error);
    }
}
