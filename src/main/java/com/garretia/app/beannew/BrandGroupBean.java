/*
 * Gson wrapper holding the brand entries found under the branditems key.
 */
package com.garretia.app.beannew;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BrandGroupBean {

    @SerializedName("branditems")
    public List<BrandBean> brandItems;


}
