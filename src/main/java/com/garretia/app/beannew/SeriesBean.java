/*
 * Series group parsed by Gson, with its id, name, first letter and the sub-series listed under the
 * seriesitems key.
 */
package com.garretia.app.beannew;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SeriesBean  {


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

    @SerializedName("firstletter")
    public String firstLetter;

    @SerializedName("seriesitems")
    public List<CarSubSeriesBean> seriesItems;


}
