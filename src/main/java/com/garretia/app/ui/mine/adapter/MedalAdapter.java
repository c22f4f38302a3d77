package com.garretia.app.ui.mine.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.l;
import com.chad.library.adapter.base.c_2;
import com.chad.library.adapter.base.e_2;
import com.garretia.app.R;
import com.garretia.app.beannew.MedalBean;

import java.util.List;

public class MedalAdapter extends c_2<MedalBean, e_2> {
    public MedalAdapter(@Nullable List<MedalBean> data) {
        super(R.layout.item_medal, data);
    }

    @Override
    protected void a(e_2 helper, MedalBean item) {
        item.dealNull();
        helper.a(R.id.title,item.title);
        l.c(p).a("http://app.example:88/"+item.img).g().d(R.drawable.icon_defult_square).a((ImageView)helper.g(R.id.img));
    }
}
