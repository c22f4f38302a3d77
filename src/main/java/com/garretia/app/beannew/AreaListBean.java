/*
 * Gson wrapper that maps the list key to area nodes.
 */
package com.garretia.app.beannew;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AreaListBean {

    @SerializedName("list")
    public List<AreaBean> list;
}
