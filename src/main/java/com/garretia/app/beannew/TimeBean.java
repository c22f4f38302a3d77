/*
 * Hour, minute and second values that Gson reads from the hour, min and sec keys; dealNull has an
 * empty body, and all three fields are ints.
 */
package com.garretia.app.beannew;

import com.google.gson.annotations.SerializedName;
import com.garretia.app.bean.BaseCheckNullBean;

public class TimeBean extends BaseCheckNullBean {

    @SerializedName("hour")
    public int hour;
    @SerializedName("min")
    public int minute;
    @SerializedName("sec")
    public int second;

    @Override
    public void dealNull() {

    }
}
