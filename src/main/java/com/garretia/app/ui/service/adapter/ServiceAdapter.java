/*
 * Binds each ServiceBean to an item_service row: shop name and address, service name, purchase
 * count, a label toggled by is_exchange, and the shop image loaded through Glide.
 */
package com.garretia.app.ui.service.adapter;

import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garretia.app.R;
import com.garretia.app.bean.ServiceBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ServiceAdapter extends BaseQuickAdapter<ServiceBean, BaseViewHolder> {

    public ServiceAdapter(@Nullable List<ServiceBean> data) {
        super(R.layout.item_service, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceBean item) {
        // Runs before any field is read, so whatever dealNull normalises is in place for every
        // setText below.
        item.dealNull();
        helper.setText(R.id.shopName, item.seller_name);
        helper.setText(R.id.shopAddress, item.seller_address);
        // Only is_exchange equal to 1 hides the label, and every other value shows it again, so a
        // recycled row never keeps a stale hidden state.
        if (item.is_exchange == 1) {
            helper.setGone(R.id.jifenLeable, true);
        } else {
            helper.setGone(R.id.jifenLeable, false);
        }
        helper.setText(R.id.serviceType, item.name);
        helper.setText(R.id.buyNum, String.format(mContext.getString(R.string.buy_num), item.sum + ""));
        // The stored image path is appended to a fixed host prefix, and the placeholder shows
        // until the load completes.
        Glide.with(mContext).load("http://img.example:88/" + item.seller_img).centerCrop().placeholder(R.drawable.icon_defult_long).into((RoundedImageView) helper.getView(R.id.shopImg));
    }
}
