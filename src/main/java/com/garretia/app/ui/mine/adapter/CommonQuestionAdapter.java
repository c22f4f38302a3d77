package com.garretia.app.ui.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.c_2;
import com.chad.library.adapter.base.e_2;
import com.garretia.app.R;
import com.garretia.app.bean.CommonQuestionBean;

import java.util.List;

public class CommonQuestionAdapter extends c_2<CommonQuestionBean, e_2> {
    public CommonQuestionAdapter(@Nullable List<CommonQuestionBean> data) {
        super(R.layout.item_my_service, data);
    }

    @Override
    protected void a(e_2 helper, CommonQuestionBean item) {
        item.dealNull();
        helper.a(R.id.tvQues,item.title);

    }
}
