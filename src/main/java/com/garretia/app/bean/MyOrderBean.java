/*
 * One order row, used for every MyOrderBaseBean list, so it holds the union of the fields those
 * lists need. orderType has no annotation and is not set by dealNull or any other code here.
 */
package com.garretia.app.bean;

import com.google.gson.annotations.SerializedName;

public class MyOrderBean extends BaseCheckNullBean {

    @SerializedName("id")
    public int    id;
    @SerializedName("name")
    public String name;
    @SerializedName("card_type")
    public String card_type;
    @SerializedName("money")
    public String money;
    @SerializedName("number")
    public int    number;
    @SerializedName("add_time")
    public String add_time;
    @SerializedName("stime")
    public String stime;
    @SerializedName("status")
    public int    status;
    @SerializedName("price")
    public String price;
    @SerializedName("school_name")
    public String school_name;
    @SerializedName("product")
    public String product;
    @SerializedName("seller_name")
    public String    seller_name;

    //自己设置的
    public int orderType;

    /**
     * Clears null or "null" text in all nine String fields; id, number and status stay as parsed.
     */
    @Override
    public void dealNull() {
        card_type = dealEmpty(card_type);
        money = dealEmpty(money);
        school_name = dealEmpty(school_name);
        add_time = dealEmpty(add_time);
        stime = dealEmpty(stime);
        name = dealEmpty(name);
        price = dealEmpty(price);
        product = dealEmpty(product);
        seller_name = dealEmpty(seller_name);
    }

}
