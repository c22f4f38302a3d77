/*
 * Gson target grouping five MyOrderBean lists under the exchange, gift, school, team and check
 * keys, plus a banner list under "roll". A missing key leaves its list null.
 */
package com.garretia.app.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyOrderBaseBean {

    @SerializedName("exchange")
    public List<MyOrderBean>     exchange;
    @SerializedName("gift")
    public List<MyOrderBean>     gift;
    @SerializedName("school")
    public List<MyOrderBean>     school;
    @SerializedName("team")
    public List<MyOrderBean>     team;
    @SerializedName("check")
    public List<MyOrderBean>     check;
    @SerializedName("roll")
    public List<ShopBannerBean> roll;

}
