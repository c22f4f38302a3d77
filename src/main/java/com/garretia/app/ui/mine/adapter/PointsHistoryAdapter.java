package com.garretia.app.ui.mine.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.c_2;
import com.chad.library.adapter.base.e_2;
import com.garretia.app.R;
import com.garretia.app.bean.PointsHisBean;
import com.myandroid.tools.tool.RxTimeTool;

import java.util.List;

public class PointsHistoryAdapter extends c_2<PointsHisBean, e_2> {
    public PointsHistoryAdapter(@Nullable List<PointsHisBean> data) {
        super(R.layout.item_points_his, data);
    }

    @Override
    protected void a(e_2 helper, PointsHisBean item) {
        item.dealNull();

        helper.a(R.id.productName, item.product);
        helper.a(R.id.time, RxTimeTool.b(item.time * 1000L));

        if (TextUtils.isEmpty(item.money)) {
            helper.a(R.id.payNum, "-" + item.integral + p.getString(R.string.points));
        } else {
            helper.a(R.id.payNum, "-" + item.integral + p.getString(R.string.points) + "+" + item.money + "元");
        }

        //line
        if (helper.d() == (s.size()-1)) {
            helper.b(R.id.view1,false);
        } else {
            helper.b(R.id.view1,true);
        }
    }
}
