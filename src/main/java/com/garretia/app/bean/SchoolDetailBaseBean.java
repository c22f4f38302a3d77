/*
 * Groups a school record with its price options and teachers, filled by Gson from the list, price
 * and teacher keys.
 */
package com.garretia.app.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SchoolDetailBaseBean extends BaseCheckNullBean {
    @SerializedName("list")
    public SchoolDetailBean list;
    @SerializedName("price")
    public List<SchoolClassBean> price;
    @SerializedName("teacher")
    public ArrayList<SchoolTeachBean> teacher;


    @Override
    public void dealNull() {
        // list must be non-null here or this throws NullPointerException; the price and teacher
        // entries are not normalized.
        list.dealNull();
    }
}
