/*
 * One points-history entry: dealNull clears null or "null" text in integral, product and money,
 * while time is a long that defaults to 0.
 */
package com.garretia.app.bean;

import com.google.gson.annotations.SerializedName;

public class PointsHisBean extends BaseCheckNullBean {

    @SerializedName("integral")
    public String integral;
    @SerializedName("product")
    public String product;
    @SerializedName("money")
    public String money;
    @SerializedName("time")
    public long time;



    @Override
    public void dealNull() {
        product = dealEmpty(product);
        integral = dealEmpty(integral);
        money = dealEmpty(money);
    }
}
