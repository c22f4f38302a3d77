/*
 * Binds each ThirdServiceBean into an item_third_service row, setting its title and loading its
 * image with Glide.
 */
package com.garretia.app.ui.mine.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garretia.app.R;
import com.garretia.app.bean.ThirdServiceBean;

import java.util.List;

public class ThirdServiceAdapter extends BaseQuickAdapter<ThirdServiceBean,BaseViewHolder> {

    public ThirdServiceAdapter(@Nullable List<ThirdServiceBean> data) {
        super(R.layout.item_third_service, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThirdServiceBean item) {
        // dealNull runs before the title and image fields are read.
        item.dealNull();
        helper.setText(R.id.name,item.title);

        // The image field is a relative path, appended to the fixed image host base.
        Glide.with(mContext).load("http://images.example:88/"+item.image)
                .into((ImageView) helper.getView(R.id.icon));
    }
}
