/*
 * One selectable price option for a school (id, amount as text, card type and a selection flag),
 * filled by Gson from JSON and passed between components as a Parcel. dealNull normalizes only the
 * two string fields through the inherited dealEmpty, and the only declared constructor takes a
 * Parcel.
 */
package com.garretia.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SchoolClassBean extends BaseCheckNullBean implements Parcelable {

    @SerializedName("id")
    public int id;
    @SerializedName("money")
    public String money;
    @SerializedName("card_type")
    public String card_type;
    @SerializedName("isSelect")
    public boolean isSelect;

    protected SchoolClassBean(Parcel in) {
        id = in.readInt();
        money = in.readString();
        card_type = in.readString();
        // isSelect travels as one byte: writeToParcel stores 1 or 0, and any nonzero byte reads
        // back as true.
        isSelect = in.readByte() != 0;
    }

    public static final Creator<SchoolClassBean> CREATOR = new Creator<SchoolClassBean>() {
        @Override
        public SchoolClassBean createFromParcel(Parcel in) {
            return new SchoolClassBean(in);
        }

        @Override
        public SchoolClassBean[] newArray(int size) {
            return new SchoolClassBean[size];
        }
    };

    @Override
    public void dealNull() {
        money = dealEmpty(money);
        card_type = dealEmpty(card_type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(money);
        dest.writeString(card_type);
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }
}
