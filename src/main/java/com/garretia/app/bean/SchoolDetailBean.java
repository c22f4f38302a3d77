/*
 * Holds a school's id, address, name, phone and image list as read from JSON; dealNull normalizes
 * the three strings through dealEmpty.
 */
package com.garretia.app.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SchoolDetailBean extends BaseCheckNullBean {

    @SerializedName("id")
    public int id;
    @SerializedName("school_address")
    public String school_address;
    @SerializedName("school_name")
    public String school_name;
    @SerializedName("school_phone")
    public String school_phone;
    @SerializedName("image")
    public List<String> image;


    @Override
    public void dealNull() {
        school_address = dealEmpty(school_address);
        school_name = dealEmpty(school_name);
        school_phone = dealEmpty(school_phone);
        // Replacing a missing image list with an empty ArrayList lets callers iterate it without a
        // null check; an empty list from JSON is kept as it is.
        if (image == null) {
            image = new ArrayList<>();
        }
    }
}
