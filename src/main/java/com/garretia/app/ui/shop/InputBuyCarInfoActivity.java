/*
 * Collects a name and phone for a group purchase of the car whose id arrived in the "data" extra,
 * and submits them with the logged-in account's uid. On success it opens the result screen, closes
 * any ProductDetailActivity instances and finishes itself.
 */
package com.garretia.app.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.garretia.app.R;
import com.garretia.app.base.BaseActivity;
import com.garretia.app.base.BaseApplication;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.config.UserManager;
import com.garretia.app.databinding.ActivityInputBuyCarInfoBinding;
import com.garretia.app.network.BaseResponseCallback;
import com.garretia.app.network.ServiceHub;
import com.garretia.app.ui.school.RequestResultActivity;
import com.garretia.app.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

public class InputBuyCarInfoActivity extends BaseActivity<ActivityInputBuyCarInfoBinding> implements View.OnClickListener {

    /**
     * Read from the "data" extra, and -1 when the screen was launched without it.
     */
    private int carId;
    private String name;
    private String phone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_buy_car_info;
    }

    @Override
    protected void onHandleMessage(int msgId, Message msg) {

    }

    @Override
    protected void initView() {
        binding.titleBar.setTitle(R.string.input_info);
        carId = getIntent().getIntExtra("data", -1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                // Both fields are read fresh on each tap. Name is checked before phone, so only
                // the first empty field is reported.
                name = binding.nameEdit.getText().toString();
                phone = binding.phoneEdit.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.show(R.string.name_hint);
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show(R.string.hint_phonenum);
                    return;
                }
                // The request carries the current account's uid along with the entered name, phone
                // and car id.
                ServiceHub.getInstance().getServiceF().groupBuy(UserManager.getInstance().getAccount().uid, name, phone, carId).enqueue(new BaseResponseCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                        // Skips navigation if the activity finished while the request was running.
                        if (isFinishing()) {
                            return;
                        }
                        RequestResultActivity.start(activity, 0, false, getString(R.string.group_success), getString(R.string.order_tips1));
                        // Closes the product detail screens behind this one, so going back does
                        // not return to them.
                        BaseApplication.getInstance().finishActivitiesOf(ProductDetailActivity.class);
                        finish();
                    }
                });
                break;
        }
    }

    /**
     * Stores the id under "data", the key that initView reads.
     */
    public static void start(Context context, int carId) {
        Intent intent = new Intent(context, InputBuyCarInfoActivity.class);
        intent.putExtra("data", carId);
        context.startActivity(intent);
    }
}
