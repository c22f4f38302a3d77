/*
 * Describes one product offered by a seller: price, grade and points cost are kept as text,
 * alongside a stock count, a description and three image fields, with is_exchange as an integer
 * flag.
 */
package com.garretia.app.bean;

import com.google.gson.annotations.SerializedName;

public class ServiceDetailBean extends BaseCheckNullBean {
    @SerializedName("seller_id")
    public int seller_id;
    @SerializedName("price")
    public String price;
    @SerializedName("grade")
    public String grade;
    @SerializedName("num")
    public int num;
    @SerializedName("pay_integral")
    public String pay_integral;
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("content")
    public String content;
    @SerializedName("is_exchange")
    public int is_exchange;
    @SerializedName("product_img")
    public String product_img;
    @SerializedName("seller_img")
    public String seller_img;
    @SerializedName("show_img")
    public String show_img;

    /**
     * Only the eight String fields go through dealEmpty; seller_id, num, id and is_exchange are
     * ints and stay 0 when the JSON omits them.
     */
    @Override
    public void dealNull() {
        name = dealEmpty(name);
        seller_img = dealEmpty(seller_img);
        product_img = dealEmpty(product_img);
        content = dealEmpty(content);
        price = dealEmpty(price);
        grade = dealEmpty(grade);
        pay_integral = dealEmpty(pay_integral);
        show_img = dealEmpty(show_img);
    }
}
