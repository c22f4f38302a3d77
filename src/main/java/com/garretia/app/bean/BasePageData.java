package com.garretia.app.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a paged list; an empty page means there are no more.
 */
public class BasePageData<T> {
    @SerializedName("data")
    public List<T> data;
}
