/*
 * Hot item with an id and a title; dealNull passes the title through the inherited dealEmpty
 * helper and stores the result back.
 */
package com.garretia.app.beannew;

import com.google.gson.annotations.SerializedName;
import com.garretia.app.bean.BaseCheckNullBean;

public class HotItemBean extends BaseCheckNullBean {


    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;

    @Override
    public void dealNull() {
        this.title = dealEmpty(this.title);
    }
}
