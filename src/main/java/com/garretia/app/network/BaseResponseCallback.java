package com.garretia.app.network;

import com.garretia.app.R;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Routes a reply of the app's server: onSuccess only for an HTTP success whose code is 2000; any
 * other reply, and a failure, reach handleError, which by default shows the server's message, or
 * the network error when there is none.
 */
public abstract class BaseResponseCallback<T extends BaseResponse> implements Callback<T> {
    private static final int SUCCESS = 2000;

    public abstract void onSuccess(Call<T> call, Response<T> response);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful() && response.body() != null && response.body().getCode() == SUCCESS) {
            onSuccess(call, response);
        } else {
            handleError(call, null, response);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        handleError(call, t, null);
    }

    protected void handleError(Call<T> call, Throwable t, Response<T> response) {
        if (response != null && response.body() != null && response.body().getMsg() != null) {
            ToastUtils.show(response.body().getMsg());
        } else {
            ToastUtils.show(R.string.network_error);
        }
    }
}
