/*
 * Holds a banner's text and image string as read from JSON, with no null handling.
 */
package com.garretia.app.bean;

import com.google.gson.annotations.SerializedName;

public class ShopBannerBean {

    @SerializedName("content")
    public String content;
    @SerializedName("image")
    public String image;
}
