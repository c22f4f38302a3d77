/*
 * Car sub-series entry parsed by Gson and carried across Android components as a Parcelable.
 * Parceling writes id, name, first letter, state, order and label, and the Parcel constructor
 * reads them back in that same order. dealNull leaves every field unchanged.
 */
package com.garretia.app.beannew;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.garretia.app.bean.BaseCheckNullBean;

/**
 * 车系
 */
public class CarSubSeriesBean extends BaseCheckNullBean implements Parcelable {

    /**
     * id
     */
    @SerializedName("id")
    public int id;
    /**
     * 名称
     */
    @SerializedName("name")
    public String name;

    @SerializedName("firstletter")
    public String firstLetter;

    /**
     * 序
     */
    @SerializedName("seriesorder")
    public int seriesOrder;

    @SerializedName("seriesstate")
    public int seriesState;

    /**
     * Has no SerializedName annotation, so Gson uses the field name label as its key; setLabel can
     * also set it in code.
     */
    public String label;

    /**
     * This is the only constructor, so in code instances come through CREATOR. seriesState is read
     * before seriesOrder to match writeToParcel, not the declaration order.
     */
    protected CarSubSeriesBean(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.firstLetter = in.readString();
        this.seriesState = in.readInt();
        this.seriesOrder = in.readInt();
        this.label = in.readString();
    }

    @Override
    public void dealNull() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.firstLetter);
        dest.writeInt(this.seriesState);
        dest.writeInt(this.seriesOrder);
        dest.writeString(this.label);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CarSubSeriesBean> CREATOR = new Creator<CarSubSeriesBean>() {
        @Override
        public CarSubSeriesBean createFromParcel(Parcel source) {
            return new CarSubSeriesBean(source);
        }

        @Override
        public CarSubSeriesBean[] newArray(int size) {
            return new CarSubSeriesBean[size];
        }
    };

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
