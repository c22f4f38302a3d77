/*
 * One parsed message: dealNull turns a null or "null" content into "", while the numeric fields
 * keep their parsed values or default to zero.
 */
package com.garretia.app.bean;

import com.google.gson.annotations.SerializedName;

public class MyMsgBean extends BaseCheckNullBean {

    @SerializedName("id")
    public int    id;
    @SerializedName("member_id")
    public int    member_id;
    @SerializedName("content")
    public String content;
    @SerializedName("status")
    public int    status;
    @SerializedName("add_time")
    public long   add_time;

    @Override
    public void dealNull() {
        content = dealEmpty(content);
    }
}
