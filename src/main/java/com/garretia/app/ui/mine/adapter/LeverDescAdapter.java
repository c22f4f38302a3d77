package com.garretia.app.ui.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.c_2;
import com.chad.library.adapter.base.e_2;
import com.garretia.app.R;
import com.garretia.app.bean.LeverDescBaseBean;

import java.util.List;

public class LeverDescAdapter extends c_2<LeverDescBaseBean.LeverDescBean, e_2> {
    public LeverDescAdapter(@Nullable List<LeverDescBaseBean.LeverDescBean> data) {
        super(R.layout.item_lever_desc, data);
    }

    @Override
    protected void a(e_2 helper, LeverDescBaseBean.LeverDescBean item) {
        item.dealNull();

        //line
        if (helper.d() == (t().size()-1)) {
            helper.b(R.id.view1,false);
        } else {
            helper.b(R.id.view1,true);
        }

        helper.a(R.id.leverName, item.grade);
        helper.a(R.id.leverNum,String.format(p.getString(R.string.lever_num),item.integral+""));

    }

}
