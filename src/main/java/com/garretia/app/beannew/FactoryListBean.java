/*
 * Gson wrapper mapping the factoryitems key to series entries, each holding its own sub-series.
 */
package com.garretia.app.beannew;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FactoryListBean {

    @SerializedName("factoryitems")
    public List<SeriesBean> factoryItems;
}
