/*
 * Bundles the fifteen values an inspection payment request needs, so they can pass between Android
 * components as a Parcel. The public constructor sets every field. writeToParcel then streams
 * them, and the protected constructor reads them back in the same order; CREATOR uses that
 * constructor to rebuild the object. The order and types (int or String) in those two methods are
 * the only layout the Parcel has.
 */
package com.garretia.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class JianChePayBean implements Parcelable {
    public int    uid;
    public String inspect_name;
    public String inspect_phone;
    public String plate;
    public String payMoney;
    public int    inspect_type;
    public String address;
    public int    time_id;
    public int    time_type;
    public int    is_invoice;
    public int    invoice_type;
    public String invoice_name;
    public String invoice_number;
    public String img;
    public String source;


    /**
     * Copies each argument as given with no checks, so null strings are kept and survive the
     * Parcel round trip as null.
     */
    public JianChePayBean(int uid, String inspect_name, String inspect_phone, String plate, String payMoney, int inspect_type, String address, int time_id, int time_type, int is_invoice, int invoice_type, String invoice_name, String invoice_number, String img, String source) {
        this.uid = uid;
        this.inspect_name = inspect_name;
        this.inspect_phone = inspect_phone;
        this.plate = plate;
        this.payMoney = payMoney;
        this.inspect_type = inspect_type;
        this.address = address;
        this.time_id = time_id;
        this.time_type = time_type;
        this.is_invoice = is_invoice;
        this.invoice_type = invoice_type;
        this.invoice_name = invoice_name;
        this.invoice_number = invoice_number;
        this.img = img;
        this.source = source;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the nine strings and six ints in declaration order. is_invoice travels as a plain
     * int, not a byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.uid);
        dest.writeString(this.inspect_name);
        dest.writeString(this.inspect_phone);
        dest.writeString(this.plate);
        dest.writeString(this.payMoney);
        dest.writeInt(this.inspect_type);
        dest.writeString(this.address);
        dest.writeInt(this.time_id);
        dest.writeInt(this.time_type);
        dest.writeInt(this.is_invoice);
        dest.writeInt(this.invoice_type);
        dest.writeString(this.invoice_name);
        dest.writeString(this.invoice_number);
        dest.writeString(this.img);
        dest.writeString(this.source);
    }

    /**
     * Reads in the exact order of writeToParcel. Adding a field to one method but not the other
     * shifts every later read onto the wrong field.
     */
    protected JianChePayBean(Parcel in) {
        this.uid = in.readInt();
        this.inspect_name = in.readString();
        this.inspect_phone = in.readString();
        this.plate = in.readString();
        this.payMoney = in.readString();
        this.inspect_type = in.readInt();
        this.address = in.readString();
        this.time_id = in.readInt();
        this.time_type = in.readInt();
        this.is_invoice = in.readInt();
        this.invoice_type = in.readInt();
        this.invoice_name = in.readString();
        this.invoice_number = in.readString();
        this.img = in.readString();
        this.source = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild a request and newArray to allocate an empty typed
     * array.
     */
    public static final Creator<JianChePayBean> CREATOR = new Creator<JianChePayBean>() {
        @Override
        public JianChePayBean createFromParcel(Parcel source) {
            return new JianChePayBean(source);
        }

        @Override
        public JianChePayBean[] newArray(int size) {
            return new JianChePayBean[size];
        }
    };
}
