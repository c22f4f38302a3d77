/*
 * Holds a seller record (id, names, phone, address, image, exchange flag and a count), filled by
 * Gson and passed between components as a Parcel. dealNull normalizes the five string fields
 * through dealEmpty; the ints id, is_exchange and sum keep whatever Gson or the Parcel set.
 */
package com.garretia.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ServiceBean extends BaseCheckNullBean implements Parcelable {

    @SerializedName("id")
    public int id;
    @SerializedName("seller_name")
    public String seller_name;
    @SerializedName("seller_phone")
    public String seller_phone;
    @SerializedName("seller_address")
    public String seller_address;
    @SerializedName("seller_img")
    public String seller_img;
    @SerializedName("is_exchange")
    public int is_exchange;
    @SerializedName("sum")
    public int sum;
    @SerializedName("name")
    public String name;


    @Override
    public void dealNull() {
        seller_name = dealEmpty(seller_name);
        seller_phone = dealEmpty(seller_phone);
        seller_address = dealEmpty(seller_address);
        seller_img = dealEmpty(seller_img);
        name = dealEmpty(name);
    }

    /**
     * Reads must match writeToParcel's order: id, seller_name, seller_phone, seller_address,
     * seller_img, is_exchange, sum, name. A field added to one side must be added to the other at the same
     * position.
     */
    protected ServiceBean(Parcel in) {
        id = in.readInt();
        seller_name = in.readString();
        seller_phone = in.readString();
        seller_address = in.readString();
        seller_img = in.readString();
        is_exchange = in.readInt();
        sum = in.readInt();
        name = in.readString();
    }

    /**
     * Android rebuilds the bean through this field, which must stay public, static and named
     * CREATOR; newArray returns an array whose elements are all null.
     */
    public static final Creator<ServiceBean> CREATOR = new Creator<ServiceBean>() {
        @Override
        public ServiceBean createFromParcel(Parcel in) {
            return new ServiceBean(in);
        }

        @Override
        public ServiceBean[] newArray(int size) {
            return new ServiceBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored and every field is written. A string may be null, which Parcel.writeString
     * accepts and readString returns as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(id);
        parcel.writeString(seller_name);
        parcel.writeString(seller_phone);
        parcel.writeString(seller_address);
        parcel.writeString(seller_img);
        parcel.writeInt(is_exchange);
        parcel.writeInt(sum);
        parcel.writeString(name);
    }
}
