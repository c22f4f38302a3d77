/*
 * User car record parsed by Gson and passed between Android components as a Parcelable. dealNull
 * sends every String field through the inherited dealEmpty helper and leaves the int ids, status
 * and mileage as parsed. writeToParcel and the Parcel constructor each handle all seventeen fields
 * in one fixed order, and CREATOR rebuilds instances from a Parcel through that constructor. An
 * instance can also be made from just an id, with every other field at its Java default.
 */
package com.garretia.app.beannew;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.garretia.app.bean.BaseCheckNullBean;

/**
 * 我的爱车
 */
public class MycarBean extends BaseCheckNullBean implements Parcelable {


    /**
     * id
     */
    @SerializedName("id")
    public int id;

    /**
     * 车牌号
     */
    @SerializedName("license_number")
    public String licenseNumber;

    /**
     * 品牌ID
     */
    @SerializedName("brand")
    public int brand;
    /**
     * 品牌图片
     */
    @SerializedName("brand_img")
    public String brandImg;
    /**
     * 品牌名称
     */
    @SerializedName("brand_str")
    public String brandStr;
    /**
     * 型号ID
     */
    @SerializedName("model")
    public int model;
    /**
     * 型号名称
     */
    @SerializedName("model_str")
    public String modelStr;

    /**
     * 发动机号
     */
    @SerializedName("engine_no")
    public String engineNo;

    /**
     * 车架号
     */
    @SerializedName("vin")
    public String vin;

    /**
     * 所在城市ID
     */
    @SerializedName("city")
    public int city;
    /**
     * 所在城市
     */
    @SerializedName("city_str")
    public String cityStr;

    /**
     * 行驶证照片
     */
    @SerializedName("paper_img")
    public String paperImg;

    /**
     * 上牌时间
     */
    @SerializedName("departure_time")
    public String departureTime;

    /**
     * 注册时间
     */
    @SerializedName("register_time")
    public String registerTime;

    /**
     * 状态
     */
    @SerializedName("status")
    public int status;

    /**
     * 用户ID
     */
    @SerializedName("userId")
    public int userId;


    /**
     * 里程数
     */
    @SerializedName("odo")
    public int odo;


    /**
     * Each of the ten String fields is replaced by the result of dealEmpty. A String field added
     * later but not listed here stays exactly as Gson set it.
     */
    @Override
    public void dealNull() {
        this.licenseNumber = dealEmpty(this.licenseNumber);
        this.brandImg = dealEmpty(this.brandImg);
        this.brandStr = dealEmpty(this.brandStr);
        this.modelStr = dealEmpty(this.modelStr);
        this.engineNo = dealEmpty(this.engineNo);
        this.vin = dealEmpty(this.vin);
        this.cityStr = dealEmpty(this.cityStr);
        this.paperImg = dealEmpty(this.paperImg);
        this.departureTime = dealEmpty(this.departureTime);
        this.registerTime = dealEmpty(this.registerTime);

    }

    /**
     * Sets only the id; the strings stay null and the other ints stay zero until the caller or
     * dealNull changes them.
     */
    public MycarBean(int id) {

        this.id = id;
    }

    /**
     * Reads in the exact order writeToParcel writes: an int, a string, an int, two strings, an
     * int, three strings, an int, four strings, then three ints. Any new field must take the same
     * slot on both sides, or every later value shifts into the wrong field.
     */
    protected MycarBean(Parcel in) {
        this.id = in.readInt();
        this.licenseNumber = in.readString();
        this.brand = in.readInt();
        this.brandImg = in.readString();
        this.brandStr = in.readString();
        this.model = in.readInt();
        this.modelStr = in.readString();
        this.engineNo = in.readString();
        this.vin = in.readString();
        this.city = in.readInt();
        this.cityStr = in.readString();
        this.paperImg = in.readString();
        this.departureTime = in.readString();
        this.registerTime = in.readString();
        this.status = in.readInt();
        this.userId = in.readInt();
        this.odo = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.licenseNumber);
        dest.writeInt(this.brand);
        dest.writeString(this.brandImg);
        dest.writeString(this.brandStr);
        dest.writeInt(this.model);
        dest.writeString(this.modelStr);
        dest.writeString(this.engineNo);
        dest.writeString(this.vin);
        dest.writeInt(this.city);
        dest.writeString(this.cityStr);
        dest.writeString(this.paperImg);
        dest.writeString(this.departureTime);
        dest.writeString(this.registerTime);
        dest.writeInt(this.status);
        dest.writeInt(this.userId);
        dest.writeInt(this.odo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by the Android framework to rebuild a MycarBean from a Parcel and to create typed
     * arrays of it.
     */
    public static final Creator<MycarBean> CREATOR = new Creator<MycarBean>() {
        @Override
        public MycarBean createFromParcel(Parcel source) {
            return new MycarBean(source);
        }

        @Override
        public MycarBean[] newArray(int size) {
            return new MycarBean[size];
        }
    };
}
