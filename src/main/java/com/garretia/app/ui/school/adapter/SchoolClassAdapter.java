/*
 * Binds card-type entries to item_school_class rows, showing the card name and price and a check
 * icon that follows each item's isSelect flag.
 */
package com.garretia.app.ui.school.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garretia.app.R;
import com.garretia.app.bean.SchoolClassBean;

import java.util.List;

public class SchoolClassAdapter extends BaseQuickAdapter<SchoolClassBean, BaseViewHolder> {
    public SchoolClassAdapter(@Nullable List<SchoolClassBean> data) {
        super(R.layout.item_school_class, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolClassBean item) {
        item.dealNull();
        helper.setText(R.id.cardName, item.card_type);
        helper.setText(R.id.money, item.money);

        // Both branches set an icon, so a recycled row never keeps the previous item's check
        // state; a changed isSelect shows only after the adapter is notified.
        if(item.isSelect){
            helper.setImageResource(R.id.ivCheck, R.drawable.sign_checed);
        } else {
            helper.setImageResource(R.id.ivCheck, R.drawable.sign_check_un);
        }

    }
}
