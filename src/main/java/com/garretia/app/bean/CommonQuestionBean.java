/*
 * A question mapped by Gson. It is Parcelable, so it can be passed between screens in a Bundle or
 * Intent, and dealNull runs both fields through the inherited dealEmpty.
 */
package com.garretia.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A frequently asked question and its answer.
 */
public class CommonQuestionBean extends BaseCheckNullBean implements Parcelable {
    @SerializedName("title")
    public String title;
    @SerializedName("content")
    public String content;

    protected CommonQuestionBean(Parcel in) {
        // Fields are read in the same order writeToParcel writes them, title then content;
        // changing either order would swap the two values.
        title = in.readString();
        content = in.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(title);
        parcel.writeString(content);
    }

    @Override
    public void dealNull() {
        title = dealEmpty(title);
        content = dealEmpty(content);
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<CommonQuestionBean> CREATOR = new Creator<CommonQuestionBean>() {
        @Override
        public CommonQuestionBean createFromParcel(Parcel in) {
            return new CommonQuestionBean(in);
        }

        @Override
        public CommonQuestionBean[] newArray(int size) {
            return new CommonQuestionBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }
}
