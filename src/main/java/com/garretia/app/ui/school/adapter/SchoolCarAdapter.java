package com.garretia.app.ui.school.adapter;

import android.support.annotation.ag;

import com.bumptech.glide.l;
import com.chad.library.adapter.base.c_2;
import com.chad.library.adapter.base.e_2;
import com.garretia.app.R;
import com.garretia.app.bean.SchoolCarBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SchoolCarAdapter extends c_2<SchoolCarBean, e_2> {
    public SchoolCarAdapter(@ag List<SchoolCarBean> data) {
        super(R.layout.item_school_car, data);
    }

    @Override
    protected void a(e_2 helper, SchoolCarBean item) {
        // dealNull is called before any field is read, so every value bound below is read after it
        // has run.
        item.dealNull();
        helper.a(R.id.schoolName, item.school_name);
        helper.a(R.id.schoolAddress, item.school_address);
        helper.a(R.id.money, item.money);
        // schoolImg must be a RoundedImageView in item_school_car, or this cast throws.
        l.c(p).a("http://images.example:88/" + item.image).g().d(R.drawable.icon_defult_square).a((RoundedImageView)helper.g(R.id.schoolImg));
    }
}
