/*
 * Holds a time slot (an id plus start and end text), shown as one picker entry.
 */
package com.garretia.app.bean;

import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.annotations.SerializedName;

public class TimeHourBean implements IPickerViewData {
    @SerializedName("id")
    public int id;
    @SerializedName("stime")
    public String stime;
    @SerializedName("etime")
    public String etime;

    public TimeHourBean(int id, String stime) {
        this.id = id;
        this.stime = stime;
    }

    @Override
    public String getPickerViewText() {
        // Joins the ends with a hyphen, e.g. 08:00 and 10:00 give 08:00-10:00. A null etime, as
        // the constructor leaves it, prints as null.
        return stime + "-" + etime;
    }
}
