/*
 * Binds gift bags to item_gift_bag rows. Each row shows the image loaded from the server base plus
 * the item's image path, the name, the points cost, the price, a comma-joined list of the bag's
 * goods, and an exchanged marker chosen by status.
 */
package com.garretia.app.ui.mine.adapter;

import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garretia.app.R;
import com.garretia.app.bean.GiftBagBaseBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class GiftBagAdapter extends BaseQuickAdapter<GiftBagBaseBean.GiftBagBean, BaseViewHolder> {
    public GiftBagAdapter(@Nullable List<GiftBagBaseBean.GiftBagBean> data) {
        super(R.layout.item_gift_bag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftBagBaseBean.GiftBagBean item) {
        item.dealNull();

        Glide.with(mContext).load("http://app.example:88/" + item.image).centerCrop()
                .into((RoundedImageView) helper.getView(R.id.giftImg));
        helper.setText(R.id.giftName, item.name);
        // integral is concatenated with an empty string because setText here takes text.
        helper.setText(R.id.pointNum, item.integral + "");
        helper.setText(R.id.money, item.price);

        //礼包描述
        String giftBagDesc = "";
        // Every goods entry is followed by a comma, so the list [a, b] gives "a,b,". A null list
        // leaves the description empty.
        if (item.goods != null) {
            for (String giftBagDetail : item.goods) {
                giftBagDesc += giftBagDetail + ",";
            }
        }
        helper.setText(R.id.giftBagDesc, giftBagDesc);


        //exchanged
        if (item.status == 0) {
            helper.setGone(R.id.iconExchanged, false);
        } else {
            helper.setGone(R.id.iconExchanged, true);
        }
    }

}
