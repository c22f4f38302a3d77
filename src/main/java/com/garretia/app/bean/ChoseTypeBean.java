/*
 * Plain id and type pair: Gson fills it through the empty constructor, or code builds it directly
 * with both values.
 */
package com.garretia.app.bean;

import com.google.gson.annotations.SerializedName;

public class ChoseTypeBean {
    public ChoseTypeBean() {

    }

    public ChoseTypeBean(int id, String type) {
        this.id = id;
        this.type = type;
    }

    @SerializedName("id")
    public int    id;
    @SerializedName("type")
    public String type;

}
