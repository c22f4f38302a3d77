/*
 * Gson target with two string values, read from "money" and "list".
 */
package com.garretia.app.bean;

import com.google.gson.annotations.SerializedName;

public class JianCheRequireBean {

    @SerializedName("money")
    public String money;
    @SerializedName("list")
    public String list;

}
