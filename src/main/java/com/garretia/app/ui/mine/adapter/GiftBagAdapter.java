package com.garretia.app.ui.mine.adapter;

import android.support.annotation.Nullable;

import com.bumptech.glide.l;
import com.chad.library.adapter.base.c_2;
import com.chad.library.adapter.base.e_2;
import com.garretia.app.R;
import com.garretia.app.bean.GiftBagBaseBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class GiftBagAdapter extends c_2<GiftBagBaseBean.GiftBagBean, e_2> {
    public GiftBagAdapter(@Nullable List<GiftBagBaseBean.GiftBagBean> data) {
        super(R.layout.item_gift_bag, data);
    }

    @Override
    protected void a(e_2 helper, GiftBagBaseBean.GiftBagBean item) {
        item.dealNull();

        l.c(p).a("http://app.example:88/" + item.image).g()
                .a((RoundedImageView) helper.g(R.id.giftImg));
        helper.a(R.id.giftName, item.name);
        helper.a(R.id.pointNum, item.integral + "");
        helper.a(R.id.money, item.price);

        //礼包描述
        String giftBagDesc = "";
        if (item.goods != null) {
            for (String giftBagDetail : item.goods) {
                giftBagDesc += giftBagDetail + ",";
            }
        }
        helper.a(R.id.giftBagDesc, giftBagDesc);


        //exchanged
        if (item.status == 0) {
            helper.b(R.id.iconExchanged, false);
        } else {
            helper.b(R.id.iconExchanged, true);
        }
    }

}
