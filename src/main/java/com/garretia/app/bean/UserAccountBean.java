/*
 * Holds account fields read by Gson; extending LitePalSupport lets LitePal save and query the bean
 * in its local database.
 */
package com.garretia.app.bean;

import com.google.gson.annotations.SerializedName;

import org.litepal.crud.LitePalSupport;

public class UserAccountBean extends LitePalSupport {

    @SerializedName("uid")
    public int uid;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("id")
    public int id;
    @SerializedName("iphone")
    public String iphone;
    /**
     * integral is a long, so point totals above the int range still parse.
     */
    @SerializedName("integral")
    public long integral;
    @SerializedName("gradename")
    public String gradename;
    @SerializedName("grade")
    public int grade;

}
