/*
 * Binds each CarListBean to a new-car row.
 */
package com.garretia.app.ui.shop.adapter;

import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garretia.app.bean.CarListBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class NewCarAdapter extends BaseQuickAdapter<CarListBean, BaseViewHolder> {


    public NewCarAdapter(@Nullable List<CarListBean> data) {
        super(com.garretia.app.R.layout.item_shop_new_car_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarListBean item) {
        // dealNull runs before any field is read. The row then shows brand plus type, the money
        // price and the seller name, and loads vehicle_img center-cropped with a square
        // placeholder.
        item.dealNull();
        //车名
        helper.setText(com.garretia.app.R.id.carName, item.brand + " " + item.vehicle_type);
        //多少米费用
        helper.setText(com.garretia.app.R.id.carPrice, item.money);
        //卖家门店
        helper.setText(com.garretia.app.R.id.shopName, item.seller_name);
        //车图片
        Glide.with(mContext).load("http://cars.example:88/" + item.vehicle_img).centerCrop().placeholder(com.garretia.app.R.drawable.icon_defult_square).into((RoundedImageView) helper.getView(com.garretia.app.R.id.carImg));

    }

}
