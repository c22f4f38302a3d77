/*
 * Quick-adapter rows for hot-selling services, showing name, price and image, with is_exchange
 * choosing a points price, points plus money, or money only.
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

public class HotSellAdapter extends BaseQuickAdapter<ServiceDetailBean, BaseViewHolder> {
    public HotSellAdapter(@Nullable List<ServiceDetailBean> data) {
        super(R.layout.item_hot_sell, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceDetailBean item) {
        // dealNull runs on the item before any of its fields are read for display.
        item.dealNull();
        helper.setText(R.id.title, item.name);
        // The price text goes into priceZ. For example, is_exchange 0 with pay_integral 50 hides
        // jifen and shows 50积分 in kl_03c9fa, while 2 falls to the default and shows price with 元
        // in kl_da1318.
        switch (item.is_exchange) {
            case 0:
                // Visibility and color are set in every branch, because recycled rows keep the
                // previous item's settings.
                helper.getView(R.id.jifen).setVisibility(View.GONE);
                ((TextView)helper.getView(R.id.priceZ)).
                        setTextColor(mContext.getResources().getColor(R.color.kl_03c9fa));
                helper.setText(R.id.priceZ, item.pay_integral + "积分");
                break;
            case 1:
                helper.getView(R.id.jifen).setVisibility(View.VISIBLE);//积分View
                helper.setText(R.id.jifen, item.pay_integral + "积分+");
                ((TextView)helper.getView(R.id.priceZ)).
                        setTextColor(mContext.getResources().getColor(R.color.kl_da1318));
                helper.setText(R.id.priceZ, item.price + "元");
                break;
            default:
                helper.getView(R.id.jifen).setVisibility(View.GONE);
                ((TextView)helper.getView(R.id.priceZ)).
                        setTextColor(mContext.getResources().getColor(R.color.kl_da1318));
                helper.setText(R.id.priceZ, item.price + "元");
                break;
        }
        // The show_img path is appended to a fixed server prefix and center-cropped, with the
        // square placeholder shown while it loads.
        Glide.with(mContext).load("http://shop.example:88/" + item.show_img)
                .centerCrop()
                .placeholder(R.drawable.icon_defult_square)
                .into((ImageView) helper.getView(R.id.img));
    }
}
