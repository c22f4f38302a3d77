/*
 * Fills each school-car order row with an image and four text fields taken from the item.
 */
package com.garretia.app.ui.mine.myorder.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garretia.app.R;
import com.garretia.app.bean.SchoolCarBean;

import java.util.List;

/***
 * 驾校车订单adapter
 */
public class SchoolCarAdapter extends BaseQuickAdapter<SchoolCarBean,BaseViewHolder> {

    public SchoolCarAdapter(@Nullable List<SchoolCarBean> data) {
        super(R.layout.item_school_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolCarBean item) {
        // Null fields are normalised before the image path and texts are read.
        item.dealNull();
        // The item's relative image path is appended to a fixed base address; the placeholder
        // colour shows until Glide finishes loading into schoolImg.
        Glide.with(mContext).load("http://app.example:88/" +item.image).placeholder(R.color.kl_999999).into((ImageView)helper.getView(R.id.schoolImg));
        helper.setText(R.id.schoolName,item.school_name);
        helper.setText(R.id.cardType,item.card_type);
        helper.setText(R.id.schoolAddress,item.school_address);
        helper.setText(R.id.money,item.money);
    }
}
