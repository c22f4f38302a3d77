package com.garretia.app.beannew;

import com.google.gson.annotations.SerializedName;

/**
 * 品牌
 */
public class BrandBean {


    /**
     * id
     */
    @SerializedName("id")
    public int id;
    /**
     * 名称
     */
    @SerializedName("name")
    public String name;

    /**
     * logo
     */
    @SerializedName("logo")
    public String logo;

    /**
     * 首字母
     */
    @SerializedName("bfirstletter")
    public String firstLetter;


}
