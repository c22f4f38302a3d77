package com.garretia.app.ui.news;

import android.support.annotation.ag;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.l;
import com.chad.library.adapter.base.c_2;
import com.chad.library.adapter.base.e_2;
import com.garretia.app.R;
import com.garretia.app.beannew.NewsBean;
import com.garretia.app.utils.FormatUtils;
import com.myandroid.tools.tool.RxTimeTool;

import java.util.List;

public class NewsAdapter extends c_2<NewsBean, e_2> {

    public NewsAdapter(@ag List<NewsBean> data) {
        super(R.layout.item_news, data);
    }

    @Override
    protected void a(e_2 helper, NewsBean item) {
        // Called before any field of the item is read.
        item.dealNull();
        helper.a(R.id.newsTitle, item.title);
        // Type 1 is labelled hot; every other value is labelled news.
        if (item.type == 1) {
            helper.a(R.id.newsType, p.getString(R.string.dihot));
        } else {
            helper.a(R.id.newsType, p.getString(R.string.dinews));
        }
        // publishTime is parsed to a date, then formatted from its millisecond time with mode 0.
        helper.a(R.id.newsTime, FormatUtils.formatTime(RxTimeTool.parseDate(item.publishTime).getTime(), 0));
        helper.a(R.id.newsRead, String.format(p.getString(R.string.read_num),
                TextUtils.isEmpty(item.readNum) ? "0" : item.readNum));
        // showImg is a path appended to the fixed media host prefix.
        l.c(p).a("http://media.example:88/" + item.showImg).g()
                .d(R.drawable.icon_defult_square).a((ImageView) helper.g(R.id.img));
    }
}
