/*
 * Gson payload pairing service detail entries under the list key with banner entries under
 * bannerList.
 */
package com.garretia.app.beannew;

import com.google.gson.annotations.SerializedName;
import com.garretia.app.bean.ServiceDetailBean;
import com.garretia.app.bean.ShopBannerBean;

import java.util.List;

public class ServiceListBean {

    @SerializedName("list")
    public List<ServiceDetailBean> list;
    @SerializedName("bannerList")
    public List<ShopBannerBean> bannerList;
}
