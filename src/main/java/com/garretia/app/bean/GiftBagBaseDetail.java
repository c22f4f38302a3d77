/*
 * Detail response for one gift package: "list" holds a single GiftBagDetail object despite its key
 * name, and "lists" holds the goods entries. Both nested types are inner classes extending
 * BaseCheckNullBean, and each cleans its own strings in dealNull.
 */
package com.garretia.app.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GiftBagBaseDetail {

    @SerializedName("list")
    public GiftBagDetail list;
    @SerializedName("lists")
    public List<GoodsDetail>lists;


    public class GoodsDetail extends BaseCheckNullBean{

        @SerializedName("content")
        public String content;
        @SerializedName("goods")
        public String goods;

        @Override
        public void dealNull() {
            goods = dealEmpty(goods);
            content = dealEmpty(content);
        }

    }

    /**
     * dealNull leaves id as parsed; each of the four strings becomes "" when it is null or "null".
     */
    public class GiftBagDetail extends BaseCheckNullBean{

        @SerializedName("id")
        public int    id;
        @SerializedName("price")
        public String price;
        @SerializedName("image")
        public String image;
        @SerializedName("address")
        public String address;
        @SerializedName("privilege")
        public String privilege;


        @Override
        public void dealNull() {
            address = dealEmpty(address);
            image = dealEmpty(image);
            privilege = dealEmpty(privilege);
            price = dealEmpty(price);
        }
    }

}
