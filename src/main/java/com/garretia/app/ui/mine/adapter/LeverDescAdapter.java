/*
 * Lists grades as item_lever_desc rows, each with its name and its integral value formatted
 * through the lever_num string. The divider view1 is shown on every row except the last.
 */
package com.garretia.app.ui.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garretia.app.R;
import com.garretia.app.bean.LeverDescBaseBean;

import java.util.List;

public class LeverDescAdapter extends BaseQuickAdapter<LeverDescBaseBean.LeverDescBean, BaseViewHolder> {
    public LeverDescAdapter(@Nullable List<LeverDescBaseBean.LeverDescBean> data) {
        super(R.layout.item_lever_desc, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeverDescBaseBean.LeverDescBean item) {
        item.dealNull();

        //line
        if (helper.getPosition() == (getData().size()-1)) {
            helper.setGone(R.id.view1,false);
        } else {
            helper.setGone(R.id.view1,true);
        }

        helper.setText(R.id.leverName, item.grade);
        // integral is turned into a string to fill the placeholder in the lever_num format.
        helper.setText(R.id.leverNum,String.format(mContext.getString(R.string.lever_num),item.integral+""));

    }

}
