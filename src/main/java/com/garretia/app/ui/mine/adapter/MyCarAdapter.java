/*
 * Lists the user's cars as item_my_car rows. An item with id -1 is drawn as an add tile that shows
 * only addImg. Every other item shows the plate number, brand text, brand logo and, when status is
 * 1, a default-car marker.
 */
package com.garretia.app.ui.mine.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garretia.app.R;
import com.garretia.app.beannew.MycarBean;

import java.util.List;

public class MyCarAdapter extends BaseQuickAdapter<MycarBean, BaseViewHolder> {
    public MyCarAdapter(@Nullable List<MycarBean> data) {
        super(R.layout.item_my_car, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MycarBean item) {
        item.dealNull();
        // Both branches set both visibilities because a recycled row may still hold the other
        // layout from an earlier item.
        if(item.id==-1){
            helper.getView(R.id.content).setVisibility(View.GONE);
            helper.getView(R.id.addImg).setVisibility(View.VISIBLE);
        }else {

            helper.getView(R.id.content).setVisibility(View.VISIBLE);
            helper.getView(R.id.addImg).setVisibility(View.GONE);
            helper.setText(R.id.car_number,item.licenseNumber);
            helper.setText(R.id.car_brand,item.brandStr);
            Glide.with(mContext).load(item.brandImg).centerCrop().placeholder(R.drawable.icon_defult_square).into((ImageView)helper.getView(R.id.img));
            //默认车
            if(item.status==1){
                helper.getView(R.id.dfault).setVisibility(View.VISIBLE);
            }else {
                helper.getView(R.id.dfault).setVisibility(View.GONE);
            }
        }
    }
}
