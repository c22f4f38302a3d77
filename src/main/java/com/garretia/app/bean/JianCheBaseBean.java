/*
 * Gson wrapper holding two JianCheBean lists, one under "inspect" and one under "team".
 */
package com.garretia.app.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JianCheBaseBean {

    @SerializedName("inspect")
    public List<JianCheBean>  inspect;
    @SerializedName("team")
    public List<JianCheBean> team;

}
