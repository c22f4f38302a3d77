/*
 * Binds each CarConfigBean to one item_car_config row, showing only its configName in the carName
 * view. No click handling or other fields are bound here.
 */
package com.garretia.app.ui.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garretia.app.R;
import com.garretia.app.beannew.CarConfigBean;

import java.util.List;

public class CarConfigAdapter extends BaseQuickAdapter<CarConfigBean, BaseViewHolder> {
    public CarConfigAdapter(@Nullable List<CarConfigBean> data) {
        super(R.layout.item_car_config, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarConfigBean item) {

        helper.setText(R.id.carName,item.configName);

    }
}
