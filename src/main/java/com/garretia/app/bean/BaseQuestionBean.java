/*
 * Gson target that pairs a page of CommonQuestionBean items under "list" with an untyped map under
 * "phone".
 */
package com.garretia.app.bean;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class BaseQuestionBean {

    @SerializedName("list")
    public BasePageData<CommonQuestionBean> list;
    @SerializedName("phone")
    public HashMap           phone;

}
