/*
 * Carries the details of a driving-school payment (user, school, teacher and price ids, the
 * buyer's name, phone and ID number, invoice choices, pay flag and amount) and moves them between
 * Android components as a Parcel. The public constructor fills every field from its arguments
 * except source. The Parcel constructor and writeToParcel copy all fourteen fields in one shared
 * order, so a bean written and read back keeps the same values, source included.
 */
package com.garretia.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SchoolCarPayBean implements Parcelable {
    public int uid;
    public int school_id;
    public int teacher_id;
    public int price_id;
    public String name;
    public String iphone;
    public String idnumber;
    public int is_invoice;
    public int type;
    public String invoice_name;
    public String invoice_number;
    public int is_pay;
    public String source;
    public String payMoney;


    /**
     * source is not a parameter: every bean built here starts with source "Android", and only a
     * Parcel round trip can carry a different value into it.
     */
    public SchoolCarPayBean(int uid, int school_id, int teacher_id, int price_id, String name, String iphone, String idnumber, int is_invoice, int type, String invoice_name, String invoice_number, int is_pay,
                            String payMoney) {
        this.uid = uid;
        this.school_id = school_id;
        this.teacher_id = teacher_id;
        this.price_id = price_id;
        this.name = name;
        this.iphone = iphone;
        this.idnumber = idnumber;
        this.is_invoice = is_invoice;
        this.type = type;
        this.invoice_name = invoice_name;
        this.invoice_number = invoice_number;
        this.is_pay = is_pay;
        this.source = "Android";
        this.payMoney = payMoney;
    }

    /**
     * Called from CREATOR. The reads follow writeToParcel field by field (four ints, three
     * strings, two ints, two strings, one int, two strings), and changing the order or type on one
     * side only shifts every later value into the wrong field.
     */
    protected SchoolCarPayBean(Parcel in) {
        uid = in.readInt();
        school_id = in.readInt();
        teacher_id = in.readInt();
        price_id = in.readInt();
        name = in.readString();
        iphone = in.readString();
        idnumber = in.readString();
        is_invoice = in.readInt();
        type = in.readInt();
        invoice_name = in.readString();
        invoice_number = in.readString();
        is_pay = in.readInt();
        source = in.readString();
        payMoney = in.readString();
    }

    public static final Creator<SchoolCarPayBean> CREATOR = new Creator<SchoolCarPayBean>() {
        @Override
        public SchoolCarPayBean createFromParcel(Parcel in) {
            return new SchoolCarPayBean(in);
        }

        @Override
        public SchoolCarPayBean[] newArray(int size) {
            return new SchoolCarPayBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(uid);
        dest.writeInt(school_id);
        dest.writeInt(teacher_id);
        dest.writeInt(price_id);
        dest.writeString(name);
        dest.writeString(iphone);
        dest.writeString(idnumber);
        dest.writeInt(is_invoice);
        dest.writeInt(type);
        dest.writeString(invoice_name);
        dest.writeString(invoice_number);
        dest.writeInt(is_pay);
        dest.writeString(source);
        dest.writeString(payMoney);
    }
}
