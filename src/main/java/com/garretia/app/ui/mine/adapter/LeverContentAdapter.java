/*
 * Lists grade content entries as item_lever_content rows. After dealNull runs on each item, the
 * grade field is shown in leverNum and the content in leverContent.
 */
package com.garretia.app.ui.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garretia.app.R;
import com.garretia.app.bean.LeverDescBaseBean;

import java.util.List;

public class LeverContentAdapter extends BaseQuickAdapter<LeverDescBaseBean.LeverContentBean, BaseViewHolder> {
    public LeverContentAdapter(@Nullable List<LeverDescBaseBean.LeverContentBean> data) {
        super(R.layout.item_lever_content, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeverDescBaseBean.LeverContentBean item) {
        item.dealNull();

        helper.setText(R.id.leverNum, item.grade);
        helper.setText(R.id.leverContent,item.content);
    }
}
