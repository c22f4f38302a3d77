package com.garretia.app.ui.mine.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.l;
import com.chad.library.adapter.base.c_2;
import com.chad.library.adapter.base.e_2;
import com.garretia.app.R;
import com.garretia.app.beannew.MycarBean;

import java.util.List;

public class MyCarAdapter extends c_2<MycarBean, e_2> {
    public MyCarAdapter(@Nullable List<MycarBean> data) {
        super(R.layout.item_my_car, data);
    }

    @Override
    protected void a(e_2 helper, MycarBean item) {
        item.dealNull();
        if(item.id==-1){
            helper.g(R.id.content).setVisibility(View.GONE);
            helper.g(R.id.addImg).setVisibility(View.VISIBLE);
        }else {

            helper.g(R.id.content).setVisibility(View.VISIBLE);
            helper.g(R.id.addImg).setVisibility(View.GONE);
            helper.a(R.id.car_number,item.licenseNumber);
            helper.a(R.id.car_brand,item.brandStr);
            l.c(p).a(item.brandImg).g().d(R.drawable.icon_defult_square).a((ImageView)helper.g(R.id.img));
            //默认车
            if(item.status==1){
                helper.g(R.id.dfault).setVisibility(View.VISIBLE);
            }else {
                helper.g(R.id.dfault).setVisibility(View.GONE);
            }
        }
    }
}
