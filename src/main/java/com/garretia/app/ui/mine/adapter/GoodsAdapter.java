package com.garretia.app.ui.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.c_2;
import com.chad.library.adapter.base.e_2;
import com.garretia.app.R;
import com.garretia.app.bean.GiftBagBaseDetail;

import java.util.List;

public class GoodsAdapter extends c_2<GiftBagBaseDetail.GoodsDetail, e_2> {
    public GoodsAdapter(@Nullable List<GiftBagBaseDetail.GoodsDetail> data) {
        super(R.layout.item_good_view, data);
    }

    @Override
    protected void a(e_2 helper, GiftBagBaseDetail.GoodsDetail item) {
        item.dealNull();

        helper.a(R.id.goodName, item.goods);
        helper.a(R.id.goodDesc, item.content);
    }

}
