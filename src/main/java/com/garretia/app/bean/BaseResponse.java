package com.garretia.app.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The server's envelope: a code (2000 is success), a message and the data.
 */
public class BaseResponse<T> {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
