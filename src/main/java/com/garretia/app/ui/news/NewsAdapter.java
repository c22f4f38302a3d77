/*
 * Binds each NewsBean to an item_news row: the title, a type label, the formatted publish time, a
 * read count and a center-cropped image loaded with Glide.
 */
package com.garretia.app.ui.news;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garretia.app.R;
import com.garretia.app.beannew.NewsBean;
import com.garretia.app.utils.FormatUtils;
import com.myandroid.tools.tool.RxTimeTool;

import java.util.List;

public class NewsAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> {

    public NewsAdapter(@Nullable List<NewsBean> data) {
        super(R.layout.item_news, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        // Runs before any field is read, so every binding below sees the bean as dealNull leaves
        // it.
        item.dealNull();
        helper.setText(R.id.newsTitle, item.title);
        // Only type 1 gets the dihot label. Every other value, including 0, gets dinews.
        if (item.type == 1) {
            helper.setText(R.id.newsType, mContext.getString(R.string.dihot));
        } else {
            helper.setText(R.id.newsType, mContext.getString(R.string.dinews));
        }
        helper.setText(R.id.newsTime, FormatUtils.formatTime(RxTimeTool.parseDate(item.publishTime).getTime(), 0));
        // An empty or null readNum is shown as 0 in the read_num format string.
        helper.setText(R.id.newsRead, String.format(mContext.getString(R.string.read_num),
                TextUtils.isEmpty(item.readNum) ? "0" : item.readNum));
        Glide.with(mContext).load("http://media.example:88/" + item.showImg).centerCrop()
                .placeholder(R.drawable.icon_defult_square).into((ImageView) helper.getView(R.id.img));
    }
}
