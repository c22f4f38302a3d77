/*
 * Pairs a seller (list) with its products; unlike the nested beans, it has no dealNull of its own.
 */
package com.garretia.app.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceDetailBaseBean {

    @SerializedName("product")
    public List<ServiceDetailBean> product;
    @SerializedName("list")
    public ServiceBean list;
}
