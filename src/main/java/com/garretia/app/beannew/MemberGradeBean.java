/*
 * Member grade record with a grade name, an integral, an add time held as a long, and content;
 * dealNull runs only grade and content through the inherited dealEmpty helper and leaves the
 * numbers as parsed.
 */
package com.garretia.app.beannew;

import com.google.gson.annotations.SerializedName;
import com.garretia.app.bean.BaseCheckNullBean;

/**
 * 会员等级详细
 */
public class MemberGradeBean extends BaseCheckNullBean {

    @SerializedName("id")
    public int id;
    @SerializedName("grade")
    public String grade;
    @SerializedName("integral")
    public int integral;
    @SerializedName("add_time")
    public long addTime;
    @SerializedName("content")
    public String content;

    @Override
    public void dealNull() {
        this.grade = dealEmpty(grade);
        this.content = dealEmpty(content);
    }
}
