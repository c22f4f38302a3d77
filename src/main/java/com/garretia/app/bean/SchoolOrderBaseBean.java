/*
 * Wraps the list of SchoolCarBean entries under the JSON key list; dealNull changes nothing, so
 * list may stay null.
 */
package com.garretia.app.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SchoolOrderBaseBean extends BaseCheckNullBean {
    @SerializedName("list")
    public List<SchoolCarBean> list;

    @Override
    public void dealNull() {
    }
}
