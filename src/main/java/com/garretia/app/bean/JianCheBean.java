/*
 * One parsed entry, used by both JianCheBaseBean lists. dealNull replaces null or "null" text in
 * address, add_time and stime with "", leaving the int fields untouched.
 */
package com.garretia.app.bean;

import com.google.gson.annotations.SerializedName;

public class JianCheBean extends BaseCheckNullBean {

    @SerializedName("id")
    public           int    id;
    @SerializedName("number")
    public           int    number;
    @SerializedName("address")
    public           String address;
    @SerializedName("add_time")
    public           String add_time;
    @SerializedName("stime")
    public           String stime;
    @SerializedName("type")
    public int type;
    @SerializedName("inspect_type")
    public int inspect_type;
    /**
     * viewType is read from JSON like the other fields and stays 0 when the key is missing.
     */
    @SerializedName("viewType")
    public           int    viewType;

    @Override
    public void dealNull() {
        address = dealEmpty(address);
        add_time = dealEmpty(add_time);
        stime = dealEmpty(stime);
    }
}
