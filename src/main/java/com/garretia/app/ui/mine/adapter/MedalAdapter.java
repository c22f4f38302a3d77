/*
 * Shows medals as item_medal rows, with the title in text and the image loaded from the server
 * base plus the item's img path. A square placeholder is shown while the image loads.
 */
package com.garretia.app.ui.mine.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garretia.app.R;
import com.garretia.app.beannew.MedalBean;

import java.util.List;

public class MedalAdapter extends BaseQuickAdapter<MedalBean, BaseViewHolder> {
    public MedalAdapter(@Nullable List<MedalBean> data) {
        super(R.layout.item_medal, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MedalBean item) {
        item.dealNull();
        helper.setText(R.id.title,item.title);
        Glide.with(mContext).load("http://app.example:88/"+item.img).centerCrop().placeholder(R.drawable.icon_defult_square).into((ImageView)helper.getView(R.id.img));
    }
}
