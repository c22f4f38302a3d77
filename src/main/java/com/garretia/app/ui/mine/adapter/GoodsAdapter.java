/*
 * Binds one goods detail of a gift bag to an item_good_view row. After dealNull, the goods name
 * goes into goodName and the content into goodDesc.
 */
package com.garretia.app.ui.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garretia.app.R;
import com.garretia.app.bean.GiftBagBaseDetail;

import java.util.List;

public class GoodsAdapter extends BaseQuickAdapter<GiftBagBaseDetail.GoodsDetail, BaseViewHolder> {
    public GoodsAdapter(@Nullable List<GiftBagBaseDetail.GoodsDetail> data) {
        super(R.layout.item_good_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftBagBaseDetail.GoodsDetail item) {
        item.dealNull();

        helper.setText(R.id.goodName, item.goods);
        helper.setText(R.id.goodDesc, item.content);
    }

}
