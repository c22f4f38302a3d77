/*
 * Holds a selectable teacher entry (id, name and a selection flag), filled from JSON and passed
 * between components as a Parcel; dealNull touches only teacher_name.
 */
package com.garretia.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TeachBean extends BaseCheckNullBean implements Parcelable {

    @SerializedName("id")
    public int id;
    @SerializedName("teacher_name")
    public String teacher_name;
    @SerializedName("isSelect")
    public boolean isSelect;

    protected TeachBean(Parcel in) {
        id = in.readInt();
        teacher_name = in.readString();
        // isSelect is carried as a single byte, written as 1 or 0 by writeToParcel, and any
        // nonzero byte reads back as true.
        isSelect = in.readByte() != 0;
    }

    public static final Creator<TeachBean> CREATOR = new Creator<TeachBean>() {
        @Override
        public TeachBean createFromParcel(Parcel in) {
            return new TeachBean(in);
        }

        @Override
        public TeachBean[] newArray(int size) {
            return new TeachBean[size];
        }
    };

    @Override
    public void dealNull() {
        teacher_name = dealEmpty(teacher_name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(teacher_name);
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }
}
