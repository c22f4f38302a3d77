/*
 * Holds one UserAccountBean under the key list, plus an integer count.
 */
package com.garretia.app.bean;

import com.google.gson.annotations.SerializedName;

public class UserInfoBaseBean {

    @SerializedName("list")
    public UserAccountBean list;
    @SerializedName("count")
    public int count;
}
