/*
 * Binds teacher entries to item_school_teacher rows: name, phone, years with a 年 suffix, a star
 * rating taken from grade and a Glide-loaded photo, and hides view1 on the final row.
 */
package com.garretia.app.ui.school.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRatingBar;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garretia.app.R;
import com.garretia.app.bean.SchoolTeachBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SchoolTeacherAdapter extends BaseQuickAdapter<SchoolTeachBean, BaseViewHolder> {
    public SchoolTeacherAdapter(@Nullable List<SchoolTeachBean> data) {
        super(R.layout.item_school_teacher, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolTeachBean item) {
        item.dealNull();
        helper.setText(R.id.teachName, item.teacher_name);
        helper.setText(R.id.teachPhone, item.teacher_phone);
        // String concatenation turns teacher_age into text, so an age of 5 is shown as 5年.
        helper.setText(R.id.teachYear, item.teacher_age + "年");
        ((AppCompatRatingBar)helper.getView(R.id.stars)).setRating(item.grade);
        // The photo URL is a fixed host plus teacher_image, and a grey color resource is shown as
        // the placeholder while the image loads.
        Glide.with(mContext).load("http://images.example:88/" + item.teacher_image).centerCrop().placeholder(R.color.kl_999999).into((RoundedImageView)helper.getView(R.id.teacherImg));

        // view1 is hidden only when helper.getPosition() equals mData.size() - 1 and shown otherwise. Setting
        // both states keeps a reused row from keeping the other state.
        if (helper.getPosition() == mData.size() - 1) {
            helper.getView(R.id.view1).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.view1).setVisibility(View.VISIBLE);
        }
    }
}
