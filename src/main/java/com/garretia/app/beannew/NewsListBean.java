/*
 * Gson payload holding banner entries and two NewsBean lists: one under the newsList key and one
 * under hotList.
 */
package com.garretia.app.beannew;

import com.google.gson.annotations.SerializedName;
import com.garretia.app.bean.ShopBannerBean;

import java.util.List;

public class NewsListBean {

    @SerializedName("bannerList")
    public List<ShopBannerBean> bannerList;

    @SerializedName("newsList")
    public List<NewsBean> newsList;

    @SerializedName("hotList")
    public List<NewsBean> hotList;
}
