package com.garretia.app.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A WeChat Pay order that the server prepared for the payment SDK.
 */
public class WeiXinPayBean {
    @SerializedName("appid")
    public String appid;
    @SerializedName("partnerid")
    public String partnerid;
    @SerializedName("prepayid")
    public String prepayid;
    @SerializedName("package")
    public String packageValue;
    @SerializedName("noncestr")
    public String noncestr;
    @SerializedName("timestamp")
    public String timestamp;
    @SerializedName("sign")
    public String sign;
}
