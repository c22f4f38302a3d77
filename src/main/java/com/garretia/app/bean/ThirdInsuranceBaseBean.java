/*
 * Pairs a list of ThirdServiceBean links with one ShopBannerBean read from the roll key.
 */
package com.garretia.app.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ThirdInsuranceBaseBean {

    @SerializedName("link")
    public List<ThirdServiceBean> link;
    @SerializedName("roll")
    public ShopBannerBean roll;
}
