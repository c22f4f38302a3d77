/*
 * Gson-mapped area node that a picker view shows by its area name, with nested child areas of the
 * same type under the area_parent_id key.
 */
package com.garretia.app.beannew;

import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AreaBean  implements IPickerViewData {

    @SerializedName("id")
    public int id;

    @SerializedName("area_name")
    public String areaName;

    @SerializedName("area_parent_id")
    public List<AreaBean> children;


    @Override
    public String getPickerViewText() {
        return areaName;
    }
}
