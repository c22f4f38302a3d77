/*
 * Contact entry mapped by Gson, with id, type, title, content, remarks and up to three phone
 * numbers; dealNull has an empty body, so any string left null by parsing stays null.
 */
package com.garretia.app.beannew;

import com.google.gson.annotations.SerializedName;
import com.garretia.app.bean.BaseCheckNullBean;

public class ContactBean extends BaseCheckNullBean {

    @SerializedName("id")
    public int id;
    @SerializedName("type")
    public int type;
    @SerializedName("title")
    public String title;
    @SerializedName("content")
    public String content;
    @SerializedName("remarks")
    public String remarks;

    @SerializedName("phone1")
    public String phone1;

    @SerializedName("phone2")
    public String phone2;

    @SerializedName("phone3")
    public String phone3;

    @Override
    public void dealNull() {

    }
}
