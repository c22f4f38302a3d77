/*
 * Image item with an id, a title and an img string, parsed by Gson; dealNull runs title and img
 * through the inherited dealEmpty helper and stores both results back.
 */
package com.garretia.app.beannew;

import com.google.gson.annotations.SerializedName;
import com.garretia.app.bean.BaseCheckNullBean;

public class ImageItemBean extends BaseCheckNullBean {

    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;

    @SerializedName("img")
    public String img;

    @Override
    public void dealNull() {
        this.title = dealEmpty(this.title);
        this.img = dealEmpty(this.img);
    }
}
