/*
 * Car configuration entry that Gson reads from single-letter keys and that is passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must keep the same
 * field order (int type, then name, then price), and CREATOR rebuilds instances through that
 * constructor.
 */
package com.garretia.app.beannew;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CarConfigBean implements Parcelable {

    @SerializedName("I")
    public int configType;
    @SerializedName("N")
    public String configName;
    @SerializedName("P")
    public String configPrice;

    public int getConfigType() {
        return configType;
    }

    public void setConfigType(int configType) {
        this.configType = configType;
    }

    public String getConfigName() {
        return configName;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public String getConfigPrice() {
        return configPrice;
    }

    public void setConfigPrice(String configPrice) {
        this.configPrice = configPrice;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.configType);
        dest.writeString(this.configName);
        dest.writeString(this.configPrice);
    }

    public CarConfigBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; reordering one side without the
     * other would put the name into the price field.
     */
    protected CarConfigBean(Parcel in) {
        this.configType = in.readInt();
        this.configName = in.readString();
        this.configPrice = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors or other special objects are written.
        return 0;
    }

    public static final Creator<CarConfigBean> CREATOR = new Creator<CarConfigBean>() {
        @Override
        public CarConfigBean createFromParcel(Parcel source) {
            return new CarConfigBean(source);
        }

        @Override
        public CarConfigBean[] newArray(int size) {
            return new CarConfigBean[size];
        }
    };
}
