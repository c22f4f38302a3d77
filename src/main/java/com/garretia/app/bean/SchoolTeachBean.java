/*
 * Holds one teacher's profile (name, phone, image, age and number as text, an integer grade and an
 * about text), filled by Gson and passed between components as a Parcel. dealNull sends each of
 * the six strings through the inherited dealEmpty and leaves grade alone.
 */
package com.garretia.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SchoolTeachBean extends BaseCheckNullBean implements Parcelable {
    @SerializedName("teacher_age")
    public String teacher_age;
    @SerializedName("number")
    public String number;
    @SerializedName("teacher_name")
    public String teacher_name;
    @SerializedName("teacher_phone")
    public String teacher_phone;
    @SerializedName("teacher_image")
    public String teacher_image;
    @SerializedName("grade")
    public int grade;
    @SerializedName("teacher_about")
    public String teacher_about;

    /**
     * The Parcel order (name, phone, image, age, grade, number, about) differs from the field
     * declaration order. writeToParcel uses the same order, and any change must be made in both
     * places or later values land in the wrong fields.
     */
    protected SchoolTeachBean(Parcel in) {
        teacher_name = in.readString();
        teacher_phone = in.readString();
        teacher_image = in.readString();
        teacher_age = in.readString();
        grade = in.readInt();
        number = in.readString();
        teacher_about = in.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(teacher_name);
        parcel.writeString(teacher_phone);
        parcel.writeString(teacher_image);
        parcel.writeString(teacher_age);
        parcel.writeInt(grade);
        parcel.writeString(number);
        parcel.writeString(teacher_about);
    }

    @Override
    public void dealNull() {
        teacher_name = dealEmpty(teacher_name);
        teacher_phone = dealEmpty(teacher_phone);
        teacher_image = dealEmpty(teacher_image);
        teacher_age = dealEmpty(teacher_age);
        number = dealEmpty(number);
        teacher_about = dealEmpty(teacher_about);
    }

    public static final Creator<SchoolTeachBean> CREATOR = new Creator<SchoolTeachBean>() {
        @Override
        public SchoolTeachBean createFromParcel(Parcel in) {
            return new SchoolTeachBean(in);
        }

        @Override
        public SchoolTeachBean[] newArray(int size) {
            return new SchoolTeachBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
