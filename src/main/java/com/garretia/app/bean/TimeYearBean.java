/*
 * A picker entry labelled by time, with status and type codes and the TimeHourBean slots it
 * contains.
 */
package com.garretia.app.bean;

import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TimeYearBean implements IPickerViewData {
    @SerializedName("time")
    public String time;
    @SerializedName("status")
    public int status;
    @SerializedName("type")
    public int type;
    @SerializedName("list")
    public List<TimeHourBean> list;

    @Override
    public String getPickerViewText() {
        // Returns time unchanged, null included.
        return time;
    }
}
