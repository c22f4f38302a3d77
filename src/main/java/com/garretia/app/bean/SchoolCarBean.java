/*
 * One school entry that Gson fills from JSON and that can be passed between Android components as
 * a Parcel. dealNull turns null or "null" in its six strings into "". writeToParcel and the
 * protected constructor must use the same order, and that order puts image last even though it is
 * declared second.
 */
package com.garretia.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SchoolCarBean extends BaseCheckNullBean implements Parcelable {

    @SerializedName("id")
    public int    id;
    @SerializedName("image")
    public String image;
    @SerializedName("card_type")
    public String card_type;
    @SerializedName("money")
    public String money;
    @SerializedName("school_address")
    public String school_address;
    @SerializedName("school_name")
    public String school_name;
    @SerializedName("school_phone")
    public String school_phone;

    /**
     * Calling this before writeToParcel means the receiver gets "" instead of null for these
     * fields, because the Parcel constructor does no cleaning.
     */
    @Override
    public void dealNull() {
        card_type = dealEmpty(card_type);
        money = dealEmpty(money);
        school_address = dealEmpty(school_address);
        school_name = dealEmpty(school_name);
        school_phone = dealEmpty(school_phone);
        image = dealEmpty(image);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.card_type);
        dest.writeString(this.money);
        dest.writeString(this.school_address);
        dest.writeString(this.school_name);
        dest.writeString(this.school_phone);
        dest.writeString(this.image);
    }

    /**
     * Mirrors writeToParcel field for field: id as an int, then card_type, money, school_address,
     * school_name, school_phone and image as strings.
     */
    protected SchoolCarBean(Parcel in) {
        this.id = in.readInt();
        this.card_type = in.readString();
        this.money = in.readString();
        this.school_address = in.readString();
        this.school_name = in.readString();
        this.school_phone = in.readString();
        this.image = in.readString();
    }

    /**
     * Android uses this to rebuild entries from a Parcel; newArray returns an array whose slots
     * are all null.
     */
    public static final Creator<SchoolCarBean> CREATOR = new Creator<SchoolCarBean>() {
        @Override
        public SchoolCarBean createFromParcel(Parcel source) {
            return new SchoolCarBean(source);
        }

        @Override
        public SchoolCarBean[] newArray(int size) {
            return new SchoolCarBean[size];
        }
    };
}
