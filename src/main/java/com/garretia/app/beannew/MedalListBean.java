/*
 * Gson wrapper mapping the medalList key to medal entries.
 */
package com.garretia.app.beannew;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MedalListBean {

    @SerializedName("medalList")
    public List<MedalBean> medalList;
}
