/*
 * Lists common questions as item_my_service rows. Each bean passes through dealNull before its
 * title is put into tvQues, and nothing else is bound.
 */
package com.garretia.app.ui.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garretia.app.R;
import com.garretia.app.bean.CommonQuestionBean;

import java.util.List;

public class CommonQuestionAdapter extends BaseQuickAdapter<CommonQuestionBean, BaseViewHolder> {
    public CommonQuestionAdapter(@Nullable List<CommonQuestionBean> data) {
        super(R.layout.item_my_service, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonQuestionBean item) {
        item.dealNull();
        helper.setText(R.id.tvQues,item.title);

    }
}
