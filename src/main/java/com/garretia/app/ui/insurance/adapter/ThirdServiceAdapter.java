/*
 * Binds a list of service items to rows of the item_third_insurance layout and loads each item's
 * image into the row's icon with Glide.
 */
package com.garretia.app.ui.insurance.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garretia.app.R;
import com.garretia.app.bean.ThirdServiceBean;

import java.util.List;

public class ThirdServiceAdapter extends BaseQuickAdapter<ThirdServiceBean, BaseViewHolder> {

  public ThirdServiceAdapter(@Nullable List<ThirdServiceBean> data) {
    super(R.layout.item_third_insurance, data);
  }

  @Override protected void convert(BaseViewHolder helper, ThirdServiceBean item) {
    // dealNull runs before image is read, so the path appended to the fixed host prefix is the
    // item's value after that call.
    item.dealNull();
    Glide.with(mContext)
        .load("http://service.example:88/" + item.image)
        .into((ImageView) helper.getView(R.id.icon));
  }
}
