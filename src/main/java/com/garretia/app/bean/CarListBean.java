/*
 * Summary row for one vehicle in a list, filled by Gson from the annotated keys. Unlike the detail
 * record, vehicle_img here is a single string rather than a list.
 */
package com.garretia.app.bean;

import com.google.gson.annotations.SerializedName;

public class CarListBean extends BaseCheckNullBean {

    @SerializedName("id")
    public int     id;
    @SerializedName("brand")
    public String  brand;
    @SerializedName("money")
    public String  money;
    @SerializedName("benefit_money")
    public String  benefit_money;
    @SerializedName("pay")
    public String  pay;
    @SerializedName("monthly")
    public String  monthly;
    @SerializedName("vehicle_img")
    public String  vehicle_img;
    @SerializedName("vehicle_type")
    public String  vehicle_type;
    @SerializedName("yes_money")
    public String  yes_money;
    @SerializedName("image")
    public String  image;
    @SerializedName("is_old")
    public boolean is_old;
    @SerializedName("seller_name")
    public String seller_name;

    /**
     * Normalises every String field to "" when it is null or spells "null". id and is_old are
     * primitives, so a missing key leaves them at 0 and false.
     */
    @Override
    public void dealNull() {
        brand = dealEmpty(brand);
        money = dealEmpty(money);
        benefit_money = dealEmpty(benefit_money);
        pay = dealEmpty(pay);
        monthly = dealEmpty(monthly);
        vehicle_img = dealEmpty(vehicle_img);
        vehicle_type = dealEmpty(vehicle_type);
        yes_money = dealEmpty(yes_money);
        image = dealEmpty(image);
        seller_name = dealEmpty(seller_name);
    }

}
