package com.garretia.app.ui.mine.adapter;

import android.support.annotation.ag;
import android.widget.ImageView;

import com.bumptech.glide.l;
import com.chad.library.adapter.base.c_2;
import com.chad.library.adapter.base.e_2;
import com.garretia.app.R;
import com.garretia.app.bean.ThirdServiceBean;

import java.util.List;

public class ThirdServiceAdapter extends c_2<ThirdServiceBean,e_2> {

    public ThirdServiceAdapter(@ag List<ThirdServiceBean> data) {
        super(R.layout.item_third_service, data);
    }

    @Override
    protected void a(e_2 helper, ThirdServiceBean item) {
        item.dealNull();
        helper.a(R.id.name,item.title);

        // item.image is appended as-is to the fixed image host prefix, so it is expected to be a
        // relative path.
        l.c(p).a("http://images.example:88/"+item.image)
                .a((ImageView) helper.g(R.id.icon));
    }
}
