/*
 * Quick-adapter rows for service items, showing name, content, price and an image, with the
 * is_exchange value choosing how the price is shown.
 */
package com.garretia.app.ui.vipshop.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garretia.app.R;
import com.garretia.app.bean.ServiceDetailBean;

import java.util.List;

public class CarElectricAdapter extends BaseQuickAdapter<ServiceDetailBean, BaseViewHolder> {
    public CarElectricAdapter(@Nullable List<ServiceDetailBean> data) {
        super(R.layout.item_car_eleric, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceDetailBean item) {
        helper.setText(R.id.title, item.name);
        helper.setText(R.id.subtitle, item.content);

        // 0 shows pay_integral with 积分 in kl_03c9fa. 1 shows pay_integral with 积分+ in the jifen
        // view, plus price with 元. Any other value shows only price with 元. For example,
        // is_exchange 1, pay_integral 100 and price 20 give 100积分+ and 20元.
        switch (item.is_exchange) {
            case 0:
                // Each branch sets the jifen visibility and the price color, because row views are
                // reused and would otherwise keep the previous item's state.
                helper.getView(R.id.jifen).setVisibility(View.GONE);
                ((TextView)helper.getView(R.id.price)).
                        setTextColor(mContext.getResources().getColor(R.color.kl_03c9fa));
                helper.setText(R.id.price, item.pay_integral + "积分");
                break;
            case 1:
                helper.getView(R.id.jifen).setVisibility(View.VISIBLE);//积分View
                helper.setText(R.id.jifen, item.pay_integral + "积分+");
                ((TextView)helper.getView(R.id.price)).
                        setTextColor(mContext.getResources().getColor(R.color.kl_da1318));
                helper.setText(R.id.price, item.price + "元");
                break;
            default:
                helper.getView(R.id.jifen).setVisibility(View.GONE);
                ((TextView)helper.getView(R.id.price)).
                        setTextColor(mContext.getResources().getColor(R.color.kl_da1318));
                helper.setText(R.id.price, item.price + "元");
                break;
        }
        // The stored show_img path is appended to a fixed server prefix, and the square
        // placeholder shows until the image loads.
        Glide.with(mContext).load("http://shop.example:88/" + item.show_img)
                .centerCrop()
                .placeholder(R.drawable.icon_defult_square)
                .into((ImageView) helper.getView(R.id.img));
    }
}
