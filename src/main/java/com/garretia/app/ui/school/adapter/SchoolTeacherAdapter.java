package com.garretia.app.ui.school.adapter;

import android.support.annotation.ag;
import android.support.v7.widget.AppCompatRatingBar;
import android.view.View;

import com.bumptech.glide.l;
import com.chad.library.adapter.base.c_2;
import com.chad.library.adapter.base.e_2;
import com.garretia.app.R;
import com.garretia.app.bean.SchoolTeachBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SchoolTeacherAdapter extends c_2<SchoolTeachBean, e_2> {
    public SchoolTeacherAdapter(@ag List<SchoolTeachBean> data) {
        super(R.layout.item_school_teacher, data);
    }

    @Override
    protected void a(e_2 helper, SchoolTeachBean item) {
        item.dealNull();
        helper.a(R.id.teachName, item.teacher_name);
        helper.a(R.id.teachPhone, item.teacher_phone);
        // The years value is shown with 年 appended, so 5 becomes "5年".
        helper.a(R.id.teachYear, item.teacher_age + "年");
        ((AppCompatRatingBar)helper.g(R.id.stars)).setRating(item.grade);
        l.c(p).a("http://images.example:88/" + item.teacher_image).g().d(R.color.kl_999999).a((RoundedImageView)helper.g(R.id.teacherImg));

        // view1 is hidden only when helper.d() equals s.size() - 1 and shown otherwise. Setting
        // both states keeps a reused row from keeping the other state.
        if (helper.d() == s.size() - 1) {
            helper.g(R.id.view1).setVisibility(View.GONE);
        } else {
            helper.g(R.id.view1).setVisibility(View.VISIBLE);
        }
    }
}
