/*
 * Shows one seller and that seller's products, both from a single getServiceDetail call. The
 * response's list field becomes service, which fills the shop header, and its product field fills
 * productList for the adapter. Tapping an item opens ServiceDetailActivity. Tapping an item's
 * child view runs the same login, pay or confirm logic as the detail screen, with service.id as
 * the seller. The call button goes through a CALL_PHONE permission request and ends in
 * callSellerPhone. service stays null until loadData succeeds, and the call, pay and exchange
 * paths all read it.
 */
package com.garretia.app.ui.service;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garretia.app.R;
import com.garretia.app.base.BaseActivity;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.bean.ServiceBean;
import com.garretia.app.bean.ServiceDetailBaseBean;
import com.garretia.app.bean.ServiceDetailBean;
import com.garretia.app.bean.ServicePayBean;
import com.garretia.app.click.ClickHandler;
import com.garretia.app.config.UserManager;
import com.garretia.app.databinding.ActivityServiceListBinding;
import com.garretia.app.network.ApiClient;
import com.garretia.app.network.BaseResponseCallback;
import com.garretia.app.ui.login.login.LoginActivity;
import com.garretia.app.ui.school.PayActivity;
import com.garretia.app.ui.service.adapter.ServiceDetailAdapter;
import com.garretia.app.utils.PermissionUtils;
import com.garretia.app.utils.ToastUtils;
import com.garretia.app.weight.CallDialog;
import com.garretia.app.weight.PermissionDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ServiceListActivity extends BaseActivity<ActivityServiceListBinding> implements View.OnClickListener {

    /**
     * Request code that onRequestPermissionsResult matches to know the callback belongs to the
     * call button.
     */
    private static final int PERMISSION_REQUEST_CALL_PHONE = 1001;
    private String[] permissions = new String[]{Manifest.permission.CALL_PHONE};
    /**
     * Held by reference by the adapter; loadData appends to it and notifies.
     */
    private List<ServiceDetailBean> productList = new ArrayList<>();
    private ServiceDetailAdapter adapter;
    private int serviceId;
    private ServiceBean service;

    @Override
    protected void initView() {
        binding.titleBar.setTitle(R.string.service_detail);
        // A missing extra gives -1, which is still sent to getServiceDetail.
        serviceId = getIntent().getIntExtra("data", -1);
        adapter = new ServiceDetailAdapter(productList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_msg, (ViewGroup) binding.recyclerView.getParent());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // Opens the product screen with the tapped product's id.
                ServiceDetailActivity.start(activity, productList.get(position).id);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // Same branching on is_exchange as ServiceDetailActivity.onClick: codes 1 and 3
                // pay, codes 0 and 2 confirm, anything else does nothing.
                if (UserManager.getInstance().isLoggedIn()) {
                    ServiceDetailBean serviceDetailBean = productList.get(position);
                    if (serviceDetailBean.is_exchange == 1 || serviceDetailBean.is_exchange == 3) {
                        // The seller argument here is service.id, the id of the loaded service.
                        ServicePayBean servicePayBean = new ServicePayBean(UserManager.getInstance().getAccount().uid, serviceDetailBean.name, serviceDetailBean.id,
                                service.id, serviceDetailBean.price, serviceDetailBean.pay_integral, serviceDetailBean.is_exchange, "Android");
                        PayActivity.startServicePay(activity, servicePayBean);
                    } else if (serviceDetailBean.is_exchange == 0) {
                        showExchangeDialog(serviceDetailBean, serviceDetailBean.pay_integral + getString(R.string.points));
                    } else if (serviceDetailBean.is_exchange == 2) {
                        showExchangeDialog(serviceDetailBean, "0" + getString(R.string.points));
                    }
                } else {
                    LoginActivity.start(activity);
                }
            }
        });
        loadData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnCall) {
            // A true result dials straight away. Otherwise a granted request continues in
            // onRequestPermissionsResult, which calls callSellerPhone.
            if (PermissionUtils.requestPermissions(activity, permissions, PERMISSION_REQUEST_CALL_PHONE)) {
                callSellerPhone();
            }
        }
    }

    private void callSellerPhone() {
        // A null or empty phone number shows an error toast instead of the call dialog.
        if (!TextUtils.isEmpty(service.seller_phone)) {
            CallDialog.getInstance(activity).show(activity, service.seller_phone);
        } else {
            ToastUtils.show(R.string.error_get_help_phone);
        }
    }

    private void loadData() {
        binding.pointDataView.showLoading();
        ApiClient.getInstance().getServiceF().getServiceDetail(serviceId).enqueue(new BaseResponseCallback<BaseResponse<ServiceDetailBaseBean>>() {
            @Override
            public void onSuccess(Call<BaseResponse<ServiceDetailBaseBean>> call, Response<BaseResponse<ServiceDetailBaseBean>> response) {
                if (isFinishing()) {
                    return;
                }
                // Both the header and the product rows come from the same response payload.
                service = response.body().getData().list;
                productList.addAll(response.body().getData().product);
                adapter.notifyDataSetChanged();
                binding.shopName.setText(service.seller_name);
                binding.shopAddress.setText(service.seller_address);
                // service.sum is concatenated with an empty string so the format receives it as a
                // String.
                binding.buyNum.setText(String.format(getString(R.string.buy_num), service.sum + ""));
                // The placeholder stays in place while the seller image loads, or if it fails to
                // load.
                Glide.with(activity)
                        .load("http://images.example:88/"+service.seller_img)
                        .placeholder(R.drawable.icon_defult_long)
                        .into(binding.shopImg);
                binding.pointDataView.showContent();
            }

            @Override
            protected void handleError(Call<BaseResponse<ServiceDetailBaseBean>> call, Throwable throwable, Response<BaseResponse<ServiceDetailBaseBean>> response) {
                super.handleError(call, throwable, response);
                binding.pointDataView.showError();
            }
        });
    }

    /**
     * bean is final so the confirm callback can send its name, id, points and exchange code.
     */
    private void showExchangeDialog(final ServiceDetailBean bean, String desc) {
        if (bean == null) return;
        CallDialog.getInstance(activity).showConfirm(activity, desc, new ClickHandler() {
            @Override
            public void onClick(int position) {
                // As in the item branch, the seller argument is service.id.
                ApiClient.getInstance().getServiceF().exchangeService(UserManager.getInstance().getAccount().uid, bean.name,
                        bean.id, bean.pay_integral, service.id, bean.is_exchange).enqueue(new BaseResponseCallback<BaseResponse<ServiceDetailBaseBean>>() {
                    @Override
                    public void onSuccess(Call<BaseResponse<ServiceDetailBaseBean>> call, Response<BaseResponse<ServiceDetailBaseBean>> response) {
                        if (isFinishing()) {
                            return;
                        }
                        ToastUtils.show(response.body().getMsg());
                    }
                });
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Ignores results for other request codes and null arrays.
        if (requestCode == PERMISSION_REQUEST_CALL_PHONE && permissions != null && grantResults != null) {
            if (permissions.length == grantResults.length) {
                // Each permission is handled separately. With only CALL_PHONE requested, this
                // normally runs once.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        callSellerPhone();
                    } else {
                        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                PermissionUtils.openAppSettings(activity);
                            }
                        };
                        // On denial, the dialog's positive action opens the app settings page, and
                        // no listener is passed for its other action.
                        PermissionDialog.show(activity, onClickListener, null);
                    }
                }
            }
        }
    }

    @Override
    protected void onHandleMessage(int what, Message message) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_list;
    }

    /**
     * Pass the service id that loadData sends to getServiceDetail.
     */
    public static void start(Context context, int service_id) {
        Intent intent = new Intent(context, ServiceListActivity.class);
        intent.putExtra("data", service_id);
        context.startActivity(intent);
    }
}
