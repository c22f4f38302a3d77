package com.garretia.app.beannew;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MycarListBean {

    /**
     * This wrapper does not run dealNull on its MycarBean items.
     */
    @SerializedName("list")
    public List<MycarBean> list;
}
