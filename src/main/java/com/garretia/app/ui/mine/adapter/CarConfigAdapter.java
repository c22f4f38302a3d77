package com.garretia.app.ui.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.c_2;
import com.chad.library.adapter.base.e_2;
import com.garretia.app.R;
import com.garretia.app.beannew.CarConfigBean;

import java.util.List;

public class CarConfigAdapter extends c_2<CarConfigBean, e_2> {
    public CarConfigAdapter(@Nullable List<CarConfigBean> data) {
        super(R.layout.item_car_config, data);
    }

    @Override
    protected void a(e_2 helper, CarConfigBean item) {

        helper.a(R.id.carName,item.configName);

    }
}
