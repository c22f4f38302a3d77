/*
 * Holds the values of a service purchase (user id, product name and id, seller id, money and
 * points as text, exchange flag, source) and passes them between components as a Parcel.
 */
package com.garretia.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ServicePayBean implements Parcelable {

    public int uid;
    public String product;
    public int product_id;
    public int seller_id;
    public String money;
    public String integral;
    public int is_exchange;
    public String source;


    /**
     * Every field, source included, comes straight from the arguments; nothing is checked or
     * defaulted, so null strings are stored as given.
     */
    public ServicePayBean(int uid, String product, int product_id, int seller_id, String money, String integral, int is_exchange, String source) {
        this.uid = uid;
        this.product = product;
        this.product_id = product_id;
        this.seller_id = seller_id;
        this.money = money;
        this.integral = integral;
        this.is_exchange = is_exchange;
        this.source = source;
    }

    /**
     * Reads int, string, int, int, string, string, int, string in the order writeToParcel writes
     * them; a mismatch on either side shifts every later value.
     */
    protected ServicePayBean(Parcel in) {
        uid = in.readInt();
        product = in.readString();
        product_id = in.readInt();
        seller_id = in.readInt();
        money = in.readString();
        integral = in.readString();
        is_exchange = in.readInt();
        source = in.readString();
    }

    public static final Creator<ServicePayBean> CREATOR = new Creator<ServicePayBean>() {
        @Override
        public ServicePayBean createFromParcel(Parcel in) {
            return new ServicePayBean(in);
        }

        @Override
        public ServicePayBean[] newArray(int size) {
            return new ServicePayBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(uid);
        dest.writeString(product);
        dest.writeInt(product_id);
        dest.writeInt(seller_id);
        dest.writeString(money);
        dest.writeString(integral);
        dest.writeInt(is_exchange);
        dest.writeString(source);
    }
}
