/*
 * Lists points history as item_points_his rows. Each row shows the product, the day of the record,
 * and the amount paid in points plus any money. The divider view1 is shown on every row except the
 * last.
 */
package com.garretia.app.ui.mine.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garretia.app.R;
import com.garretia.app.bean.PointsHisBean;
import com.myandroid.tools.tool.RxTimeTool;

import java.util.List;

public class PointsHistoryAdapter extends BaseQuickAdapter<PointsHisBean, BaseViewHolder> {
    public PointsHistoryAdapter(@Nullable List<PointsHisBean> data) {
        super(R.layout.item_points_his, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointsHisBean item) {
        item.dealNull();

        helper.setText(R.id.productName, item.product);
        // time is in seconds and is converted to milliseconds before being formatted as a day.
        helper.setText(R.id.time, RxTimeTool.formatMillisAsDay(item.time * 1000L));

        // Without money the row shows "-" + integral + the points label. With money it also
        // appends "+" + money + "元", so integral 200 and money "15" give "-200", the points label,
        // then "+15元".
        if (TextUtils.isEmpty(item.money)) {
            helper.setText(R.id.payNum, "-" + item.integral + mContext.getString(R.string.points));
        } else {
            helper.setText(R.id.payNum, "-" + item.integral + mContext.getString(R.string.points) + "+" + item.money + "元");
        }

        //line
        if (helper.getPosition() == (mData.size()-1)) {
            helper.setGone(R.id.view1,false);
        } else {
            helper.setGone(R.id.view1,true);
        }
    }
}
