/*
 * Gson target for a list of gift packages. Each element is an inner GiftBagBean whose dealNull
 * clears null or "null" text from its name, price and image.
 */
package com.garretia.app.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GiftBagBaseBean {

    @SerializedName("list")
    public List<GiftBagBean> list;

    /**
     * This is a non-static inner class, so each instance keeps a reference to an enclosing
     * GiftBagBaseBean. status, integral and goods are not touched by dealNull.
     */
    public class GiftBagBean extends BaseCheckNullBean{

        @SerializedName("id")
        public int     id;
        @SerializedName("name")
        public String  name;
        @SerializedName("price")
        public String  price;
        @SerializedName("status")
        public int     status;
        @SerializedName("image")
        public String  image;
        @SerializedName("integral")
        public int     integral;
        @SerializedName("goods")
        public List<String> goods;

        @Override
        public void dealNull() {
            name = dealEmpty(name);
            price = dealEmpty(price);
            image = dealEmpty(image);
        }

    }
}
