/*
 * Shows the details of one car. It reads a car id from the launching intent, requests that car's
 * detail from the shop service, and when it arrives stores it in carDetail and has fillViews pick
 * one of three layouts from its flags: group purchase, used car or plain listing. The click
 * handlers read the stored detail. The call buttons go through the phone-permission check to a
 * call dialog with the seller's number, and the join button opens the buy-info form for logged-in
 * users or the login screen otherwise. onRequestPermissionsResult continues the call path once the
 * permission is answered.
 */
package com.garretia.app.ui.shop;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.garretia.app.R;
import com.garretia.app.base.BaseActivity;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.bean.CarDetailBean;
import com.garretia.app.config.UserManager;
import com.garretia.app.databinding.ActivityProductDetailBinding;
import com.garretia.app.network.ApiServiceHub;
import com.garretia.app.network.BaseResponseCallback;
import com.garretia.app.ui.login.login.LoginActivity;
import com.garretia.app.utils.PermissionUtils;
import com.garretia.app.utils.ToastUtils;
import com.garretia.app.weight.CallDialog;
import com.garretia.app.weight.PermissionDialog;
import com.myandroid.tools.tool.RxTimeTool;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 找车 车详情
 */

public class ProductDetailActivity extends BaseActivity<ActivityProductDetailBinding> implements View
        .OnClickListener {


    /**
     * Read from the "data" extra in initView. It is 0 when the extra is missing and is passed
     * unchanged to the detail request.
     */
    private int carId;
    /**
     * Stays null until a load succeeds; onClick and callSeller check it, so taps made before then
     * do nothing or show a toast.
     */
    private CarDetailBean carDetail;
    /**
     * Lets onRequestPermissionsResult pick out the answer to the call-permission request.
     */
    private static final int REQUEST_CODE_CALL_PHONE = 1001;
    private String[] permissions = new String[]{Manifest.permission.CALL_PHONE};

    @Override
    protected void initView() {
        binding.titleBar.setTitle(R.string.car_detail);
        // Must be set before loadDetail below, which sends carId with the request.
        carId = getIntent().getIntExtra("data", 0);
        binding.btnJoin.setOnClickListener(this);
        loadDetail();
    }

    /**
     * Puts the id under the same "data" key that initView reads, so the two keys must match.
     */
    public static void start(Context context, int carId) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("data", carId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_detail;
    }

    @Override
    protected void onHandleMessage(int what, Message msg) {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCall1:
            case R.id.btnCall2:
                // A true result goes straight to the call; otherwise the call continues in
                // onRequestPermissionsResult once the user answers.
                if (PermissionUtils.requestPermissions(activity, permissions, REQUEST_CODE_CALL_PHONE)) {
                    callSeller();
                }
                break;
            case R.id.btnJoin:
                // Login is checked before the detail, so a logged-out user is sent to login even
                // before loading finishes.
                if (UserManager.getInstance().isLoggedIn()) {
                    if (carDetail == null) {
                        break;
                    }
                    InputBuyCarInfoActivity.start(activity, carDetail.id);
                } else {
                    LoginActivity.start(activity);
                }
                break;
        }
    }

    /**
     * Does nothing until a detail is loaded, and calls dealNull on the bean before reading any of
     * its fields.
     */
    private void fillViews() {
        if (carDetail == null) {
            return;
        }
        carDetail.dealNull();
        // Shows only the first entry of vehicle_img, with its path added to a fixed host prefix.
        Glide.with(activity)
                .load("http://cars.example:88/" + carDetail.vehicle_img.get(0))
                .placeholder(R.drawable.icon_defult_long)
                .into(binding.carImg);
        // The name is the brand and vehicle type joined by a space. Below it, the open places are
        // number minus current: 10 and 7 give "3" in group_people_num.
        binding.carName.setText(carDetail.brand + " " + carDetail
                .vehicle_type);
        //剩余拼团人数
        binding.groupNum.setText(String.format(getString(R.string
                .group_people_num), (carDetail.number - carDetail.current) + ""));
        //商家信息
        binding.tvShopName.setText(carDetail.seller_name);
        binding.tvAddress.setText(carDetail.seller_address);
        binding.tvDesc.setText(carDetail.content);
        //是拼团
        if (carDetail.is_group) {
            // Group layout: hides the payment block and the first call button, and shows the join
            // area and progress bar.
            binding.layoutPayMoney.setVisibility(View.GONE);
            binding.btnCall1.setVisibility(View.GONE);
            binding.layoutJoin.setVisibility(View.VISIBLE);
            //拼团原价
            binding.money1.setText(carDetail.money);
            //优惠的钱
            binding.money3.setText(carDetail.benefit_money);
            //当前拼团人数
            binding.groupProgress.setMax(carDetail.number);
            // With max number = 10 and progress current = 7, the bar is 70% full.
            binding.groupProgress.setProgress(carDetail.current);
            binding.layoutGroup.setVisibility(View.VISIBLE);
            binding.layoutDisCount.setVisibility(View.GONE);
            binding.layoutGroupNum.setVisibility(View.VISIBLE);
            binding.layoutJoin.setVisibility(View.VISIBLE);
            // endtime is multiplied by 1000L, so it is read as seconds and the arithmetic is done
            // in long; the countdown gets the milliseconds left until that moment.
            binding.tvTime.startCountDown(carDetail.endtime * 1000L - RxTimeTool.currentTimeMillis());
        } else if (carDetail.is_old) {
            //是二手车的
            if (!TextUtils.isEmpty(carDetail.benefit_money)) {
                // When there is a discounted price, money1 shows benefit_money and money2 the
                // original money; otherwise only money1 is filled, with money.
                binding.layoutDisCount.setVisibility(View.VISIBLE);
                binding.money1.setText(carDetail.benefit_money);
                binding.money2.setText(carDetail.money);
            } else {
                binding.layoutDisCount.setVisibility(View.GONE);
                binding.money1.setText(carDetail.money);
            }
            //首期付款
            binding.paymentFirst.setText(String.format(getString(R.string.payments_first), carDetail.pay));
            //月供
            binding.paymentMonth.setText(String.format(getString(R.string.payments_month), carDetail.monthly));
            //其他view
            binding.layoutGroup.setVisibility(View.GONE);
            // Used cars show the down-payment and monthly-payment block and the call button, and
            // hide every group view.
            binding.layoutGroupNum.setVisibility(View.GONE);
            binding.layoutJoin.setVisibility(View.GONE);
            binding.layoutPayMoney.setVisibility(View.VISIBLE);
            binding.btnCall1.setVisibility(View.VISIBLE);
            binding.layoutJoin.setVisibility(View.GONE);

        } else {
            //显示优惠的钱
            if (!TextUtils.isEmpty(carDetail.benefit_money)) {
                // Same price rule as for used cars, but without the payment block.
                binding.layoutDisCount.setVisibility(View.VISIBLE);
                binding.money1.setText(carDetail.benefit_money);
                binding.money2.setText(carDetail.money);
            } else {
                binding.layoutDisCount.setVisibility(View.GONE);
                binding.money1.setText(carDetail.money);
            }

            binding.layoutPayMoney.setVisibility(View.GONE);
            binding.btnCall1.setVisibility(View.VISIBLE);
            binding.layoutJoin.setVisibility(View.GONE);
            binding.layoutGroup.setVisibility(View.GONE);
            binding.layoutGroupNum.setVisibility(View.GONE);
            binding.layoutJoin.setVisibility(View.GONE);

        }


    }

    /**
     * Needs a loaded detail with a non-empty seller phone; otherwise the failure toast is shown.
     */
    private void callSeller() {
        if (carDetail != null && !TextUtils.isEmpty(carDetail.seller_phone)) {
            CallDialog.getInstance(activity).show(activity, carDetail.seller_phone);
        } else {
            ToastUtils.show(R.string.get_seller_phone_fail);
        }
    }

    /**
     * Shows the loading state and sends the request asynchronously. Success fills the views and
     * shows the content; an error shows the error state.
     */
    public void loadDetail() {
        binding.pointDataView.showLoading();
        ApiServiceHub.getInstance().getShopService().getGroupDetail(carId).enqueue(new
                BaseResponseCallback<BaseResponse<CarDetailBean>>() {
                    @Override
                    public void onSuccess(Call<BaseResponse<CarDetailBean>> call, Response<BaseResponse<CarDetailBean>> response) {
                        // The response can arrive after the activity has begun finishing, so the
                        // views are left untouched.
                        if (isFinishing()) {
                            return;
                        }
                        carDetail = response.body().getData();

                        carDetail.is_group=true;

                        fillViews();
                        binding.pointDataView.showContent();
                    }

                    @Override
                    protected void handleError(Call<BaseResponse<CarDetailBean>> call, Throwable t, Response<BaseResponse<CarDetailBean>> response) {
                        super.handleError(call, t, response);
                        // Shown after the base callback has handled the error.
                        binding.pointDataView.showError();
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Acts only on the call request, and only when the name and result arrays are the same
        // length. A granted entry places the call; a denied one shows a dialog whose button opens
        // the app settings.
        if (requestCode == REQUEST_CODE_CALL_PHONE && permissions != null && grantResults != null && permissions.length == grantResults.length) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    callSeller();
                } else {
                    DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            PermissionUtils.openAppSettings(activity);
                        }
                    };
                    PermissionDialog.show(activity, onClickListener, null);
                }
            }
        }

    }
}
