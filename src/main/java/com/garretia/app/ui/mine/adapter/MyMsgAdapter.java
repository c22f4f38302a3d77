package com.garretia.app.ui.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.c_2;
import com.chad.library.adapter.base.e_2;
import com.garretia.app.R;
import com.garretia.app.bean.MyMsgBean;
import com.myandroid.tools.tool.RxTimeTool;

import java.util.List;

public class MyMsgAdapter extends c_2<MyMsgBean, e_2> {
    public MyMsgAdapter(@Nullable List<MyMsgBean> data) {
        super(R.layout.item_my_msg, data);
    }

    @Override
    protected void a(e_2 helper, MyMsgBean item) {
        item.dealNull();

        helper.a(R.id.msgTime, RxTimeTool.a(item.add_time*1000L));
        helper.a(R.id.msgContent,item.content);
    }
}
