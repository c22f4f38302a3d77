package com.garretia.app.ui.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.c_2;
import com.chad.library.adapter.base.e_2;
import com.garretia.app.R;
import com.garretia.app.bean.LeverDescBaseBean;

import java.util.List;

public class LeverContentAdapter extends c_2<LeverDescBaseBean.LeverContentBean, e_2> {
    public LeverContentAdapter(@Nullable List<LeverDescBaseBean.LeverContentBean> data) {
        super(R.layout.item_lever_content, data);
    }

    @Override
    protected void a(e_2 helper, LeverDescBaseBean.LeverContentBean item) {
        item.dealNull();

        helper.a(R.id.leverNum, item.grade);
        helper.a(R.id.leverContent,item.content);
    }
}
