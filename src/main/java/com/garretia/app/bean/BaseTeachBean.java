/*
 * Gson wrapper for the TeachBean list found under the "list" key.
 */
package com.garretia.app.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BaseTeachBean {

    @SerializedName("list")
    public List<TeachBean> list;

}
