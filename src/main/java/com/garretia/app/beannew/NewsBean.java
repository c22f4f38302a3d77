/*
 * News entry parsed by Gson and passed between Android components as a Parcelable. dealNull runs
 * each of the five String fields, including the read count, through the inherited dealEmpty
 * helper, while the int id, type and show value stay as parsed. writeToParcel and the Parcel
 * constructor share one field order, and CREATOR rebuilds instances through that constructor.
 */
package com.garretia.app.beannew;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.garretia.app.bean.BaseCheckNullBean;

public class NewsBean extends BaseCheckNullBean implements Parcelable {

    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
    @SerializedName("show_img")
    public String showImg;
    @SerializedName("read_num")
    public String readNum;
    @SerializedName("type")
    public int type;
    @SerializedName("publish_time")
    public String publishTime;
    @SerializedName("show")
    public int show;
    @SerializedName("content")
    public String content;

    @Override
    public void dealNull() {
        this.title = dealEmpty(this.title);
        this.showImg = dealEmpty(this.showImg);
        this.readNum = dealEmpty(this.readNum);
        this.publishTime = dealEmpty(this.publishTime);
        this.content = dealEmpty(this.content);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.showImg);
        dest.writeString(this.readNum);
        dest.writeInt(this.type);
        dest.writeString(this.publishTime);
        dest.writeInt(this.show);
        dest.writeString(this.content);
    }

    /**
     * No-arg constructor for building an empty instance in code; all strings start null and all
     * ints start at zero.
     */
    public NewsBean() {
    }

    /**
     * The order must match writeToParcel exactly: id, title, showImg, readNum, type, publishTime,
     * show, content. Ints and strings are mixed, so a swap would pair values with the wrong
     * fields.
     */
    protected NewsBean(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.showImg = in.readString();
        this.readNum = in.readString();
        this.type = in.readInt();
        this.publishTime = in.readString();
        this.show = in.readInt();
        this.content = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NewsBean> CREATOR = new Creator<NewsBean>() {
        @Override
        public NewsBean createFromParcel(Parcel source) {
            return new NewsBean(source);
        }

        @Override
        public NewsBean[] newArray(int size) {
            return new NewsBean[size];
        }
    };
}
