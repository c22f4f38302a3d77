package com.garretia.app.ui.school.adapter;

import android.support.annotation.ag;

import com.chad.library.adapter.base.c_2;
import com.chad.library.adapter.base.e_2;
import com.garretia.app.R;
import com.garretia.app.bean.TeachBean;

import java.util.List;

public class TeachAdapter extends c_2<TeachBean, e_2> {
    public TeachAdapter(@ag List<TeachBean> data) {
        super(R.layout.item_chose_teach, data);
    }

    @Override
    protected void a(e_2 helper, TeachBean item) {
        item.dealNull();
        helper.a(R.id.teachName, item.teacher_name);
        // Set the icon in both branches so a reused row never keeps the previous item's selection.
        if(item.isSelect){
            helper.c(R.id.ivCheck, R.drawable.sign_checed);
        } else {
            helper.c(R.id.ivCheck, R.drawable.sign_check_un);
        }
    }
}
