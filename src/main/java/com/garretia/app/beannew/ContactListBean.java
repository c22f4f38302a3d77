/*
 * Gson wrapper that maps the list key to contact entries.
 */
package com.garretia.app.beannew;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContactListBean {

    @SerializedName("list")
    public List<ContactBean> list;
}
