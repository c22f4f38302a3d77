/*
 * Gson target pairing school entries with banners. dealNull is empty, so the lists and their
 * elements are left unchanged.
 */
package com.garretia.app.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SchoolCarBaseBean extends BaseCheckNullBean {


    @SerializedName("school_list")
    public List<SchoolCarBean> school_list;
    @SerializedName("roll")
    public List<ShopBannerBean> roll;

    @Override
    public void dealNull() {

    }
}
