/*
 * Shop listing reply: the car list plus brand and shape filter options, both held as ChoseTypeBean
 * lists.
 */
package com.garretia.app.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopBasebean {
    @SerializedName("list")
    public List<CarListBean> list;
    @SerializedName("brand")
    public List<ChoseTypeBean> brand;
    @SerializedName("shape")
    public List<ChoseTypeBean> shape;
}
