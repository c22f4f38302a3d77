/*
 * Full record for one vehicle. Gson fills the fields from the JSON keys named in each annotation.
 * dealNull swaps null or "null" text in thirteen display strings for "". The Parcelable members
 * let the record travel between Android components. A Parcel carries no field names, so
 * writeToParcel and the protected Parcel constructor must keep the same field order and types, and
 * a new field has to go in at the same position in both. CREATOR builds instances through that
 * constructor.
 */
package com.garretia.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarDetailBean extends BaseCheckNullBean implements Parcelable {

    @SerializedName("id")
    public int          id;
    @SerializedName("brand")
    public String       brand;
    @SerializedName("money")
    public String       money;
    @SerializedName("vehicle_type")
    public String       vehicle_type;
    @SerializedName("benefit_money")
    public String       benefit_money;
    @SerializedName("seller_name")
    public String       seller_name;
    @SerializedName("seller_phone")
    public String       seller_phone;
    @SerializedName("seller_address")
    public String       seller_address;
    @SerializedName("change")
    public String       change;
    @SerializedName("move")
    public String       move;
    @SerializedName("inside")
    public String       inside;
    @SerializedName("external")
    public String       external;
    @SerializedName("engine")
    public String       engine;
    @SerializedName("discharge")
    public String       discharge;
    @SerializedName("pay")
    public String       pay;
    @SerializedName("monthly")
    public String       monthly;
    @SerializedName("content")
    public String       content;
    @SerializedName("type_id")
    public String       type_id;
    /**
     * type_id is a String here, unlike the int ids around it, and dealNull leaves it as parsed.
     */
    @SerializedName("seller_id")
    public int          seller_id;
    @SerializedName("number")
    public int          number;
    @SerializedName("current")
    public int          current;
    @SerializedName("endtime")
    public long         endtime;
    @SerializedName("is_old")
    public boolean      is_old;
    @SerializedName("is_group")
    public boolean      is_group;
    @SerializedName("vehicle_img")
    public List<String> vehicle_img;
    @SerializedName("roll1")
    public String       roll1;
    @SerializedName("roll2")
    public String       roll2;
    @SerializedName("roll3")
    public String       roll3;
    @SerializedName("oncard")
    public String       oncard;
    @SerializedName("location")
    public String       location;
    @SerializedName("check")
    public String       check;
    @SerializedName("transfer")
    public int          transfer;

    /**
     * Only these thirteen strings are normalised. Other strings such as change, move, engine,
     * type_id, oncard, location and check keep whatever Gson left, including null. For example, a
     * brand of "NULL" becomes "" and a brand of "abc" stays "abc".
     */
    @Override
    public void dealNull() {
        brand = dealEmpty(brand);
        money = dealEmpty(money);
        benefit_money = dealEmpty(benefit_money);
        pay = dealEmpty(pay);
        monthly = dealEmpty(monthly);
        content = dealEmpty(content);
        vehicle_type = dealEmpty(vehicle_type);
        seller_name = dealEmpty(seller_name);
        seller_phone = dealEmpty(seller_phone);
        seller_address = dealEmpty(seller_address);
        roll1 = dealEmpty(roll1);
        roll2 = dealEmpty(roll2);
        roll3 = dealEmpty(roll3);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in declaration order. The two booleans go out as one byte each, 1 for
     * true and 0 for false, because Parcel is written here with writeByte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.brand);
        dest.writeString(this.money);
        dest.writeString(this.vehicle_type);
        dest.writeString(this.benefit_money);
        dest.writeString(this.seller_name);
        dest.writeString(this.seller_phone);
        dest.writeString(this.seller_address);
        dest.writeString(this.change);
        dest.writeString(this.move);
        dest.writeString(this.inside);
        dest.writeString(this.external);
        dest.writeString(this.engine);
        dest.writeString(this.discharge);
        dest.writeString(this.pay);
        dest.writeString(this.monthly);
        dest.writeString(this.content);
        dest.writeString(this.type_id);
        dest.writeInt(this.seller_id);
        dest.writeInt(this.number);
        dest.writeInt(this.current);
        dest.writeLong(this.endtime);
        dest.writeByte(this.is_old ? (byte) 1 : (byte) 0);
        dest.writeByte(this.is_group ? (byte) 1 : (byte) 0);
        // A null list is written as a negative length marker, so createStringArrayList in the
        // constructor returns null for it rather than an empty list.
        dest.writeStringList(this.vehicle_img);
        dest.writeString(this.roll1);
        dest.writeString(this.roll2);
        dest.writeString(this.roll3);
        dest.writeString(this.oncard);
        dest.writeString(this.location);
        dest.writeString(this.check);
        dest.writeInt(this.transfer);
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them; one mismatch shifts every
     * later read onto the wrong bytes. This constructor does not call dealNull, so a null string
     * written out comes back as null.
     */
    protected CarDetailBean(Parcel in) {
        this.id = in.readInt();
        this.brand = in.readString();
        this.money = in.readString();
        this.vehicle_type = in.readString();
        this.benefit_money = in.readString();
        this.seller_name = in.readString();
        this.seller_phone = in.readString();
        this.seller_address = in.readString();
        this.change = in.readString();
        this.move = in.readString();
        this.inside = in.readString();
        this.external = in.readString();
        this.engine = in.readString();
        this.discharge = in.readString();
        this.pay = in.readString();
        this.monthly = in.readString();
        this.content = in.readString();
        this.type_id = in.readString();
        this.seller_id = in.readInt();
        this.number = in.readInt();
        this.current = in.readInt();
        this.endtime = in.readLong();
        // Any nonzero byte reads as true, matching the 1 or 0 written above.
        this.is_old = in.readByte() != 0;
        this.is_group = in.readByte() != 0;
        this.vehicle_img = in.createStringArrayList();
        this.roll1 = in.readString();
        this.roll2 = in.readString();
        this.roll3 = in.readString();
        this.oncard = in.readString();
        this.location = in.readString();
        this.check = in.readString();
        this.transfer = in.readInt();
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate typed arrays; newArray
     * only allocates, leaving each slot null.
     */
    public static final Creator<CarDetailBean> CREATOR = new Creator<CarDetailBean>() {
        @Override
        public CarDetailBean createFromParcel(Parcel source) {
            return new CarDetailBean(source);
        }

        @Override
        public CarDetailBean[] newArray(int size) {
            return new CarDetailBean[size];
        }
    };

}
