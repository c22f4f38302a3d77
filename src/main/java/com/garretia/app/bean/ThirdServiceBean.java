/*
 * Gson-mapped link whose dealNull runs each of its three fields through the inherited dealEmpty.
 */
package com.garretia.app.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A third-party service link: its title, icon and page.
 */
public class ThirdServiceBean extends BaseCheckNullBean {
    @SerializedName("title")
    public String title;
    @SerializedName("image")
    public String image;
    @SerializedName("url")
    public String url;

    @Override
    public void dealNull() {
        title = dealEmpty(title);
        image = dealEmpty(image);
        url = dealEmpty(url);
    }
}
