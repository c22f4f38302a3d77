/*
 * Lets the user pick one teacher of a school and returns that teacher to the caller. start
 * launches it for a result with the school id and the currently chosen teacher id. initView binds
 * the shared teachList to the adapter and loads the school's teachers, preselecting the one whose
 * id matches. Taps move the single selection, and btnSure returns the selection as "data" with
 * RESULT_OK.
 */
package com.garretia.app.ui.school;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garretia.app.R;
import com.garretia.app.base.BaseActivity;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.bean.BaseTeachBean;
import com.garretia.app.bean.TeachBean;
import com.garretia.app.databinding.ChoseTeachBinding;
import com.garretia.app.network.BaseResponseCallback;
import com.garretia.app.network.ServiceHub;
import com.garretia.app.ui.school.adapter.TeachAdapter;
import com.garretia.app.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ChoseTeachActivity extends BaseActivity<ChoseTeachBinding> implements View.OnClickListener
{
    
    /**
     * Both ids fall back to -1 when their extra is missing.
     */
    private int schoolId;
    private int teachId;
    /**
     * The same list object backs the adapter, so changing the list and calling
     * notifyDataSetChanged updates the rows.
     */
    private List<TeachBean> teachList = new ArrayList<>();
    private TeachAdapter adapter;
    /**
     * Stays null until a loaded teacher matches teachId or the user taps a row. btnSure refuses to
     * finish while it is null.
     */
    private TeachBean selectedTeach;
    
    @Override
    protected void initView()
    {
        binding.titleBar.setTitle(R.string.chose_teach);
        schoolId = getIntent().getIntExtra("schoolId", -1);
        teachId = getIntent().getIntExtra("teachId", -1);
        adapter = new TeachAdapter(teachList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        // Shown while teachList is empty: before the load finishes, and afterwards if the load
        // returns no teachers.
        adapter.setEmptyView(R.layout.empty_msg, (ViewGroup) binding.recyclerView.getParent());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                selectedTeach = teachList.get(position);
                // Keeps exactly one row flagged. For example, tapping position 2 of four rows
                // leaves the flags false, false, true, false.
                for (int i = 0; i < teachList.size(); i++)
                {
                    if (i == position)
                    {
                        teachList.get(i).isSelect = true;
                    } else
                    {
                        teachList.get(i).isSelect = false;
                    }
                }
                ChoseTeachActivity.this.adapter.notifyDataSetChanged();
            }
        });
        
        loadTeachList();
    }
    
    /**
     * id becomes the schoolId extra. The result reaches the caller's onActivityResult under
     * requestCode.
     */
    public static void start(Activity activity, int requestCode, int id, int teachId)
    {
        Intent intent = new Intent(activity, ChoseTeachActivity.class);
        intent.putExtra("schoolId", id);
        intent.putExtra("teachId", teachId);
        activity.startActivityForResult(intent, requestCode);
    }
    
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
        case R.id.btnSure:
            if (selectedTeach == null)
            {
                ToastUtils.show(R.string.chose_teach1);
            } else
            {
                Intent result = new Intent();
                // The caller reads this back with getParcelableExtra("data").
                result.putExtra("data", selectedTeach);
                setResult(Activity.RESULT_OK, result);
                finish();
            }
            break;
        }
    }
    
    @Override
    protected void onHandleMessage(int what, Message msg)
    {
        
    }
    
    @Override
    public int getLayoutId()
    {
        return R.layout.activity_chose_teach;
    }
    
    private void loadTeachList()
    {
        ServiceHub.getInstance().getSchoolService().getTeachers(schoolId).enqueue(new BaseResponseCallback<BaseResponse<BaseTeachBean>>()
        {
            @Override
            public void onSuccess(Call<BaseResponse<BaseTeachBean>> call, Response<BaseResponse<BaseTeachBean>> response)
            {
                // Skips the update if the screen is already closing.
                if (isFinishing()) return;
                
                teachList.addAll(response.body().getData().list);
                for (TeachBean teachBean : teachList)
                {
                    // Every teacher with the matching id is flagged, and the last of them becomes
                    // selectedTeach. With no match, nothing is preselected.
                    if (teachBean.id == teachId)
                    {
                        teachBean.isSelect = true;
                        selectedTeach = teachBean;
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}
