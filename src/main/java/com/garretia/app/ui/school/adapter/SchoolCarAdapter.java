/*
 * Binds each school entry to an item_school_car row: name, address and price text, plus a rounded,
 * center-cropped image loaded with Glide from a fixed image host joined to the entry's image path.
 */
package com.garretia.app.ui.school.adapter;

import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garretia.app.R;
import com.garretia.app.bean.SchoolCarBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SchoolCarAdapter extends BaseQuickAdapter<SchoolCarBean, BaseViewHolder> {
    public SchoolCarAdapter(@Nullable List<SchoolCarBean> data) {
        super(R.layout.item_school_car, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolCarBean item) {
        item.dealNull();
        helper.setText(R.id.schoolName, item.school_name);
        helper.setText(R.id.schoolAddress, item.school_address);
        helper.setText(R.id.money, item.money);
        // A placeholder drawable is shown until the image loads, and the row's image view is cast
        // to RoundedImageView, so the layout must use that type.
        Glide.with(mContext).load("http://images.example:88/" + item.image).centerCrop().placeholder(R.drawable.icon_defult_square).into((RoundedImageView)helper.getView(R.id.schoolImg));
    }
}
