/*
 * Shows a list of ChoseTypeBean options by their type text. The entry at selectedPosition is
 * coloured as the highlighted item and all others grey, and -1 highlights none. The tag text is
 * registered as a child-click target, so the host gets taps through the item-child-click listener.
 * The two constructors differ only in argument order and layout: (int, list) uses
 * item_default_tags_view, (list, int) uses item_tags_view.
 */
package com.garretia.app.ui.shop.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garretia.app.bean.ChoseTypeBean;

import java.util.List;

public class ChoseTypeAdapter extends BaseQuickAdapter<ChoseTypeBean, BaseViewHolder> {

    private int selectedPosition = -1;

    public ChoseTypeAdapter(int select, @Nullable List<ChoseTypeBean> data) {
        super(com.garretia.app.R.layout.item_default_tags_view, data);
        selectedPosition = select;

    }

    public ChoseTypeAdapter(@Nullable List<ChoseTypeBean> data, int selectedPosition) {
        super(com.garretia.app.R.layout.item_tags_view, data);
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChoseTypeBean item) {
        helper.setText(com.garretia.app.R.id.tagName, item.type);

        if (selectedPosition == helper.getAdapterPosition()) {
            helper.setTextColor(com.garretia.app.R.id.tagName, ContextCompat.getColor(mContext, com.garretia.app.R.color.kl_01c8fc));
        } else {
            helper.setTextColor(com.garretia.app.R.id.tagName, ContextCompat.getColor(mContext, com
                    .garretia.app.R.color.kl_666666));
        }
        helper.addOnClickListener(com.garretia.app.R.id.tagName);
    }
}
