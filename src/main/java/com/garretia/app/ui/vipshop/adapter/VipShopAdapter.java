/*
 * Quick-adapter rows for the recommend grid, each showing name, paid count, price and image.
 */
package com.garretia.app.ui.vipshop.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garretia.app.R;
import com.garretia.app.bean.ServiceDetailBean;

import java.util.List;

public class VipShopAdapter extends BaseQuickAdapter<ServiceDetailBean, BaseViewHolder> {
    public VipShopAdapter(@Nullable List<ServiceDetailBean> data) {
        super(R.layout.item_vip_shop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceDetailBean item) {
        // dealNull is applied to the item before its fields are bound.
        item.dealNull();
        helper.setText(R.id.title, item.name);
        // The have_peple_payed resource is used as a format pattern, with num as its only
        // argument.
        helper.setText(R.id.number, String.format(mContext.getResources().getString(R.string.have_peple_payed), item.num));
        // price is bound as it is, with no unit and no is_exchange handling.
        helper.setText(R.id.priceZ, item.price);

        Glide.with(mContext).load("http://shop.example:88/" + item.show_img)
                .centerCrop()
                .placeholder(R.drawable.icon_defult_square)
                .into((ImageView) helper.getView(R.id.img));
    }
}
