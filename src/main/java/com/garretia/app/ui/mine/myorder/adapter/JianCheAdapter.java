/*
 * Binds JianCheBean rows into one item layout that holds two alternative sections, showing one and
 * hiding the other according to viewType.
 */
package com.garretia.app.ui.mine.myorder.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garretia.app.R;
import com.garretia.app.bean.JianCheBean;

import java.util.List;

public class JianCheAdapter extends BaseQuickAdapter<JianCheBean,BaseViewHolder> {

    public JianCheAdapter(@Nullable List<JianCheBean> data) {
        super(R.layout.item_jian_che, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JianCheBean item) {
        // Null fields are normalised before any of them are read below.
        item.dealNull();
        // viewType 0 shows layoutOwn with the time and a type label; any other value shows
        // layoutGrroup with the count. setGone(id, true) makes a view visible, false sets it GONE.
        if(item.viewType == 0){
            helper.setGone(R.id.layoutOwn,true);
            helper.setGone(R.id.layoutGrroup,false);
            helper.setText(R.id.orderTime,item.add_time+" "+item.stime);
            // inspect_type 1 picks get_type2; every other value, 0 included, picks get_type1.
            if(item.inspect_type == 1){
                helper.setText(R.id.getType,mContext.getString(R.string.get_type2));
            }else{
                helper.setText(R.id.getType,mContext.getString(R.string.get_type1));
            }
        }else{
            helper.setGone(R.id.layoutOwn,false);
            helper.setGone(R.id.layoutGrroup,true);
            helper.setText(R.id.num,""+item.number);
        }

    }
}
