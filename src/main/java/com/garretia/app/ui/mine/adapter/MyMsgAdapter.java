/*
 * Lists messages as item_my_msg rows, showing the formatted time and the content text of each
 * MyMsgBean after dealNull.
 */
package com.garretia.app.ui.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garretia.app.R;
import com.garretia.app.bean.MyMsgBean;
import com.myandroid.tools.tool.RxTimeTool;

import java.util.List;

public class MyMsgAdapter extends BaseQuickAdapter<MyMsgBean, BaseViewHolder> {
    public MyMsgAdapter(@Nullable List<MyMsgBean> data) {
        super(R.layout.item_my_msg, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMsgBean item) {
        item.dealNull();

        // add_time is in seconds and is multiplied by the long 1000L into milliseconds. For
        // example, 3,000,000 seconds becomes 3,000,000,000 ms, which is above int range.
        helper.setText(R.id.msgTime, RxTimeTool.formatMillis(item.add_time*1000L));
        helper.setText(R.id.msgContent,item.content);
    }
}
