/*
 * Nested Gson target: "list" is a LeverBaseBean object holding two lists of grade entries, and
 * "roll" is a single ShopBannerBean.
 */
package com.garretia.app.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeverDescBaseBean {

    @SerializedName("list")
    public LeverBaseBean      list;
    @SerializedName("roll")
    public ShopBannerBean      roll;

    /**
     * This inner container has no dealNull of its own; each element's dealNull handles that
     * element's strings.
     */
    public class LeverBaseBean {
        @SerializedName("list")
        public List<LeverDescBean>    list;
        @SerializedName("content")
        public List<LeverContentBean> content;


    }

    /**
     * integral is a long, so values beyond the int range parse without overflow. Only grade is
     * normalised.
     */
    public class LeverDescBean extends BaseCheckNullBean {

        @SerializedName("grade")
        public String grade;
        @SerializedName("integral")
        public long   integral;


        @Override
        public void dealNull() {
            grade = dealEmpty(grade);
        }
    }

    public class LeverContentBean extends BaseCheckNullBean {

        @SerializedName("grade")
        public String grade;
        @SerializedName("content")
        public String content;

        @Override
        public void dealNull() {
            grade = dealEmpty(grade);
            content = dealEmpty(content);
        }
    }
}
