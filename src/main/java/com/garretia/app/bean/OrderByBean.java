/*
 * Single-string bean whose dealNull turns a null or "null" tagStr into "".
 */
package com.garretia.app.bean;

import com.google.gson.annotations.SerializedName;

public class OrderByBean extends BaseCheckNullBean {

    @SerializedName("tagStr")
    public String tagStr;

    @Override
    public void dealNull() {
        tagStr = dealEmpty(tagStr);
    }

}
