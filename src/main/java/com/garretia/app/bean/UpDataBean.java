/*
 * Holds an integer version, a text, a url and an integer force value read from JSON; dealNull
 * normalizes only url and text.
 */
package com.garretia.app.bean;

import com.google.gson.annotations.SerializedName;

public class UpDataBean extends BaseCheckNullBean {

    @SerializedName("version")
    public int version;
    @SerializedName("text")
    public String text;
    @SerializedName("url")
    public String url;
    @SerializedName("force")
    public int force;

    @Override
    public void dealNull() {
        url = dealEmpty(url);
        text = dealEmpty(text);
    }
}
