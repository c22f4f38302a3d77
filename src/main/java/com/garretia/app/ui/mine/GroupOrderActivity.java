/*
 * Collects four values from a booking form, checks that none is empty, and submits them with the
 * signed-in account's uid through submitTeam; on a successful reply it shows the server's message
 * and closes. The btnOrder click copies the fields into the activity's String fields first, and
 * submit reads only those fields, so the two must run in that order.
 */
package com.garretia.app.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.garretia.app.R;
import com.garretia.app.base.BaseActivity;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.config.UserManager;
import com.garretia.app.databinding.ActivityGroupOrderBinding;
import com.garretia.app.network.BaseResponseCallback;
import com.garretia.app.network.ServiceHub;
import com.garretia.app.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

public class GroupOrderActivity extends BaseActivity<ActivityGroupOrderBinding> implements View.OnClickListener {
    private String name;
    private String phone;
    private String company;
    private String jiancheNum;

    @Override
    protected void initView() {
        binding.titleBar.setTitle(R.string.group_yuyue);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_order;
    }

    @Override
    protected void onHandleMessage(int what, Message msg) {
    }

    @Override
    public void onClick(View v) {
        // Only btnOrder is handled; the text is read at click time, so each tap validates the
        // current input.
        switch (v.getId()) {
            case R.id.btnOrder:
                name = binding.name.getText().toString();
                phone = binding.phone.getText().toString();
                company = binding.companyName.getText().toString();
                jiancheNum = binding.num.getText().toString();
                submit();
                break;
        }
    }

    private void submit() {
        // Checks run in form order and stop at the first empty value: a blank phone with a filled
        // name shows phone_not_empty and sends nothing. A value made only of spaces is not empty
        // and passes.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(R.string.name_hint);
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(R.string.phone_not_empty);
            return;
        }

        if (TextUtils.isEmpty(company)) {
            ToastUtils.show(R.string.company_hint);
            return;
        }

        if (TextUtils.isEmpty(jiancheNum)) {
            ToastUtils.show(R.string.jianche_num_hint);
            return;
        }

        // The uid is concatenated with an empty string so it is sent as text.
        ServiceHub.getInstance().getServiceD().submitTeam(name, phone, company, UserManager.getInstance().getAccount().uid+"", jiancheNum).enqueue(new BaseResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (isFinishing()) return;

                ToastUtils.show(response.body().getMsg());
                finish();
            }
        });
    }

    public static void start(Context context) {
        Intent i = new Intent(context, GroupOrderActivity.class);
        context.startActivity(i);
    }

}
