/*
 * Binds each CarListBean to a used-car row: name, price, down payment, monthly payment and the car
 * image.
 */
package com.garretia.app.ui.shop.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garretia.app.bean.CarListBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class OldCarAdapter extends BaseQuickAdapter<CarListBean, BaseViewHolder> {

    public OldCarAdapter(@Nullable List<CarListBean> data) {
        super(com.garretia.app.R.layout.item_shop_old_car_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarListBean item) {

        // Normalises the bean before any of its fields are formatted.
        item.dealNull();
        //车名
        helper.setText(com.garretia.app.R.id.carName, item.brand + " " + item.vehicle_type);
        //多少米费用
        if (TextUtils.isEmpty(item.benefit_money)) {
            // A non-empty benefit_money takes the price slot; otherwise money is shown.
            helper.setText(com.garretia.app.R.id.carPrice, item.money);
        } else {
            helper.setText(com.garretia.app.R.id.carPrice, item.benefit_money);
        }

        //首付
        helper.setText(com.garretia.app.R.id.paymentFirst, String.format(mContext.getString(com.garretia.app.R.string.payments_first), item.pay));
        //每个月的月供
        helper.setText(com.garretia.app.R.id.paymentMonth, String.format(mContext.getString(com.garretia.app.R.string.payments_month), item.monthly));
        //车图片
        Glide.with(mContext).load("http://cars.example:88/" + item.image).centerCrop().placeholder(com.garretia.app.R.drawable.icon_defult_square).into((RoundedImageView) helper.getView(com.garretia.app.R.id.carImg));

    }
}
