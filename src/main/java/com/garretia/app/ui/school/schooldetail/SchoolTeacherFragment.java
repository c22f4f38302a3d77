/*
 * Lists a school's teachers and opens a teacher's detail screen when one is tapped. Data arrives
 * by one of two routes. initView reads the arguments once, when the activity already had the
 * details before creating this fragment. updateTeachers is called when the details come later.
 * Both routes add to the same teachers list that backs the adapter, and both set the school that
 * is passed on to the detail screen.
 */
package com.garretia.app.ui.school.schooldetail;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garretia.app.R;
import com.garretia.app.base.BaseFragment;
import com.garretia.app.bean.SchoolCarBean;
import com.garretia.app.bean.SchoolTeachBean;
import com.garretia.app.databinding.FragmentOrderBinding;
import com.garretia.app.ui.school.TeacherDetailActivity;
import com.garretia.app.ui.school.adapter.SchoolTeacherAdapter;
import com.garretia.app.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SchoolTeacherFragment extends BaseFragment<FragmentOrderBinding> {
    private SchoolTeacherAdapter adapter;
    private SchoolCarBean schoolCar;

    private List<SchoolTeachBean> teachers = new ArrayList<>();

    @Override
    protected void onHandleMessage(int msgWhat, Message msg) {

    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // This local shadows the field and is copied into it only when present.
            SchoolCarBean schoolCar = bundle.getParcelable("SchoolCarBean");
            List<SchoolTeachBean> teacher = bundle.getParcelableArrayList("teacher");
            if (schoolCar != null) {
                this.schoolCar = schoolCar;
            }
            // A missing or empty teacher list leaves the list empty, and the adapter's empty view
            // shows instead.
            if (teacher != null && teacher.size() > 0) {
                teachers.addAll(teacher);
            }
        } else {
            // Reached when the activity created this tab before the details had loaded.
            ToastUtils.show(R.string.data_error);
        }

        adapter = new SchoolTeacherAdapter(teachers);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_msg, binding.recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the schoolCar field, set from the arguments or by updateTeachers, not the
                // local variable from initView.
                TeacherDetailActivity.start(activity, schoolCar, teachers.get(position));
            }
        });
    }

    /**
     * Must run after initView, since it refreshes the adapter created there. It appends, so
     * teachers already in the list stay.
     */
    public void updateTeachers(SchoolCarBean carBean, List<SchoolTeachBean> teachBeans) {
        this.schoolCar = carBean;
        this.teachers.addAll(teachBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragemnt_order;
    }

}
