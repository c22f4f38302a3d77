/*
 * Shows a school's classes as a single-choice list and reports the tapped class to a listener. The
 * adapter is backed by the fragment's own classes list. setClasses appends to that list and
 * refreshes the adapter, so it must run after initView has created the adapter. The click handler
 * rewrites every item's isSelect flag before notifying the listener.
 */
package com.garretia.app.ui.school.schooldetail;

import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garretia.app.R;
import com.garretia.app.base.BaseFragment;
import com.garretia.app.bean.SchoolClassBean;
import com.garretia.app.databinding.FragmentOrderBinding;
import com.garretia.app.ui.school.adapter.SchoolClassAdapter;

import java.util.ArrayList;
import java.util.List;

public class SchoolClassFragment extends BaseFragment<FragmentOrderBinding> {
    private SchoolClassAdapter adapter;

    private OnClassSelectListener listener;
    /**
     * This list is shared with the adapter and is only ever appended to, never reassigned, so the
     * adapter keeps seeing the same list object.
     */
    private List<SchoolClassBean> classes = new ArrayList<>();

    @Override
    protected void onHandleMessage(int msgWhat, Message msg) {

    }

    @Override
    protected void initView() {
        adapter = new SchoolClassAdapter(classes);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_msg, binding.recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps exactly one item selected: clicking position 1 in a list of three leaves
                // the flags as false, true, false.
                for (int i = 0; i < classes.size(); i ++) {
                    if (i == position) {
                        classes.get(i).isSelect = true;
                    } else {
                        classes.get(i).isSelect = false;
                    }
                }
                // The fragment prefix is needed because the callback's adapter parameter hides the
                // field. A full refresh redraws the row that lost its selection as well as the new
                // one.
                SchoolClassFragment.this.adapter.notifyDataSetChanged();

                if (listener != null) {
                    listener.onClassSelected(classes.get(position));
                }
            }
        });
    }

    public void setClasses(List<SchoolClassBean> classes) {
        // Appends rather than replaces, so a second call adds the new classes after the existing
        // ones.
        this.classes.addAll(classes);
        adapter.notifyDataSetChanged();
    }

    public void setOnClassSelectListener(OnClassSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragemnt_order;
    }

    public interface OnClassSelectListener {
        void onClassSelected(SchoolClassBean v);
    }

}
