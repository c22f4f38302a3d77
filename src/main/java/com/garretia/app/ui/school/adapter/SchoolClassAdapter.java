package com.garretia.app.ui.school.adapter;

import android.support.annotation.ag;

import com.chad.library.adapter.base.c_2;
import com.chad.library.adapter.base.e_2;
import com.garretia.app.R;
import com.garretia.app.bean.SchoolClassBean;

import java.util.List;

public class SchoolClassAdapter extends c_2<SchoolClassBean, e_2> {
    public SchoolClassAdapter(@ag List<SchoolClassBean> data) {
        super(R.layout.item_school_class, data);
    }

    @Override
    protected void a(e_2 helper, SchoolClassBean item) {
        item.dealNull();
        helper.a(R.id.cardName, item.card_type);
        helper.a(R.id.money, item.money);

        // Both branches set the icon because rows can be reused. Setting only the checked state
        // would leave a stale check mark from an earlier item.
        if(item.isSelect){
            helper.c(R.id.ivCheck, R.drawable.sign_checed);
        } else {
            helper.c(R.id.ivCheck, R.drawable.sign_check_un);
        }

    }
}
