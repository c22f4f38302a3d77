/*
 * Wraps a student's name, phone and ID number under the key student.
 */
package com.garretia.app.bean;

import com.google.gson.annotations.SerializedName;

public class StudentBaseBean {

    @SerializedName("student")
    public StudentBean student;

    /**
     * This is a non-static inner class, so Java code creating one needs an enclosing
     * StudentBaseBean instance; dealNull covers all three of its strings.
     */
    public class StudentBean extends BaseCheckNullBean {
        @SerializedName("name")
        public String name;
        @SerializedName("iphone")
        public String iphone;
        @SerializedName("idnumber")
        public String idnumber;

        @Override
        public void dealNull() {
            name = dealEmpty(name);
            iphone = dealEmpty(iphone);
            idnumber = dealEmpty(idnumber);
        }
    }
}
