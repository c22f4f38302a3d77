/*
 * Gson-parsed payload combining banner entries, hot items and a long value read from the time key.
 */
package com.garretia.app.beannew;

import com.google.gson.annotations.SerializedName;
import com.garretia.app.bean.ShopBannerBean;

import java.util.List;

public class HomeBean {

    @SerializedName("bannerList")
    public List<ShopBannerBean> bannerList;

    @SerializedName("hotList")
    public List<HotItemBean> hotList;

    @SerializedName("time")
    public long time;
}
