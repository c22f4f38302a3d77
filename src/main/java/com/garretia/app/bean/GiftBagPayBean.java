/*
 * Carries the values a gift-package payment needs between Android components. The public
 * constructor builds it, and it moves as a Parcel: writeToParcel and the protected constructor
 * handle the five fields in the same order, int, String, int, String, String.
 */
package com.garretia.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftBagPayBean implements Parcelable {
    public int    uid;
    public String price;
    public int    gift_id;
    public String phone;
    public String source;

    public GiftBagPayBean(int uid, String price, int gift_id, String phone, String source) {
        this.uid = uid;
        this.price = price;
        this.gift_id = gift_id;
        this.phone = phone;
        this.source = source;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * No null checks are done; Parcel stores a null string as such, and readString returns it as
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.uid);
        dest.writeString(this.price);
        dest.writeInt(this.gift_id);
        dest.writeString(this.phone);
        dest.writeString(this.source);
    }

    /**
     * Must read in the order written above. uid and gift_id are both ints, so swapping them in one
     * method would silently exchange their values instead of failing.
     */
    protected GiftBagPayBean(Parcel in) {
        this.uid = in.readInt();
        this.price = in.readString();
        this.gift_id = in.readInt();
        this.phone = in.readString();
        this.source = in.readString();
    }

    public static final Creator<GiftBagPayBean> CREATOR = new Creator<GiftBagPayBean>() {
        @Override
        public GiftBagPayBean createFromParcel(Parcel source) {
            return new GiftBagPayBean(source);
        }

        @Override
        public GiftBagPayBean[] newArray(int size) {
            return new GiftBagPayBean[size];
        }
    };
}
