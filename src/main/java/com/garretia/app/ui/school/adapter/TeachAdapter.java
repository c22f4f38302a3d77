/*
 * Binds teacher choices to item_chose_teach rows, showing the teacher's name and a check icon that
 * reflects isSelect.
 */
package com.garretia.app.ui.school.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garretia.app.R;
import com.garretia.app.bean.TeachBean;

import java.util.List;

public class TeachAdapter extends BaseQuickAdapter<TeachBean, BaseViewHolder> {
    public TeachAdapter(@Nullable List<TeachBean> data) {
        super(R.layout.item_chose_teach, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeachBean item) {
        item.dealNull();
        helper.setText(R.id.teachName, item.teacher_name);
        // Setting the icon in both branches resets recycled rows; the same two drawables mark
        // selection as in SchoolClassAdapter.
        if(item.isSelect){
            helper.setImageResource(R.id.ivCheck, R.drawable.sign_checed);
        } else {
            helper.setImageResource(R.id.ivCheck, R.drawable.sign_check_un);
        }
    }
}
