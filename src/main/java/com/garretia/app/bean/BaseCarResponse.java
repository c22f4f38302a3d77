package com.garretia.app.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The car-data server's envelope around its result.
 */
public class BaseCarResponse<T> {
    @SerializedName("result")
    private T result;

    public T getResult() {
        return result;
    }
}
