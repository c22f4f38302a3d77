/*
 * Shows a requirement text and a tips line built from a money value fetched on open, and offers
 * two booking entries, one for a group and one for an individual. Each button requires a signed-in
 * user; for one, it asks the server (checkTeam or checkPeople with the uid) whether booking is
 * allowed. A success opens the matching form. A server refusal shows its message in a CallDialog
 * whose THIRD button still opens the form. The money field is set only by loadRequire and is
 * forwarded to OwnOrderActivity.
 */
package com.garretia.app.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import com.garretia.app.R;
import com.garretia.app.base.BaseActivity;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.bean.JianCheRequireBean;
import com.garretia.app.click.ClickHandler;
import com.garretia.app.config.UserManager;
import com.garretia.app.databinding.ActivityJianCheBinding;
import com.garretia.app.network.BaseResponseCallback;
import com.garretia.app.network.ServiceHub;
import com.garretia.app.ui.login.login.LoginActivity;
import com.garretia.app.utils.ToastUtils;
import com.garretia.app.weight.CallDialog;

import retrofit2.Call;
import retrofit2.Response;

public class JianCheActivity extends BaseActivity<ActivityJianCheBinding> implements View.OnClickListener {
    /**
     * Null until getRequirement succeeds; if the individual booking is opened before that,
     * OwnOrderActivity receives null.
     */
    private String money;

    @Override
    public int getLayoutId() {
        return R.layout.activity_jian_che;
    }

    @Override
    protected void initView() {
        binding.pubTvTitle.setText(R.string.jianche);

        loadRequire();
    }

    @Override
    protected void onHandleMessage(int what, Message msg) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pub_tv_back:
                finish();
                break;
            case R.id.btnGroup:
                // A guest is sent to LoginActivity and nothing else happens; the check request
                // runs only for a signed-in account, because it reads the account uid.
                if (UserManager.getInstance().isLoggedIn()) {
                    openGroupOrder();
                } else {
                    LoginActivity.start(this);
                }
                break;
            case R.id.btnOwn:
                if (UserManager.getInstance().isLoggedIn()) {
                    openOwnOrder();
                } else {
                    LoginActivity.start(this);
                }
                break;
        }
    }

    private void loadRequire() {
        // The loading state stays up until the reply: it is hidden on success and swapped for the
        // error state on failure.
        binding.pointDataView.showLoading();
        ServiceHub.getInstance().getServiceD().getRequirement().enqueue(new BaseResponseCallback<BaseResponse<JianCheRequireBean>>() {
            @Override
            public void onSuccess(Call<BaseResponse<JianCheRequireBean>> call, Response<BaseResponse<JianCheRequireBean>> response) {
                if (isFinishing()) return;

                binding.tvContent.setText(response.body().getData().list);
                money = response.body().getData().money;
                // jian_che_tips is used as a format string with money as its argument.
                binding.tvTips.setText(String.format(getString(R.string.jian_che_tips), money));

                binding.pointDataView.hideLoading();
            }

            @Override
            protected void handleError(Call<BaseResponse<JianCheRequireBean>> call, Throwable t, Response<BaseResponse<JianCheRequireBean>> response) {
                // The base error handling runs first, then the page switches to its error view;
                // tvContent, tvTips and money stay unset.
                super.handleError(call, t, response);

                binding.pointDataView.showError();
            }
        });
    }

    private void openOwnOrder() {
        ServiceHub.getInstance().getServiceD().checkPeople(UserManager.getInstance().getAccount().uid).enqueue(new BaseResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (isFinishing()) return;

                OwnOrderActivity.start(activity, money);
            }

            @Override
            protected void handleError(Call<BaseResponse> call, Throwable t, Response<BaseResponse> response) {
                // Does not call super, so the base class's error handling is skipped and the only
                // feedback is the toast or dialog below.
                if (isFinishing()) return;

                // A missing response or body means there is no server message, so a generic
                // network error is shown; otherwise the server's message explains the refusal.
                if (response == null || response.body() == null) {
                    ToastUtils.show(R.string.network_error);
                } else {
                    CallDialog.getInstance(activity).show(activity, response.body().getMsg(), new ClickHandler() {
                        @Override
                        public void onClick(int id) {
                            // Only the THIRD button proceeds to the form anyway; any other id does
                            // nothing here.
                            if (id == ClickHandler.THIRD) {
                                OwnOrderActivity.start(activity, money);
                            }
                        }
                    });
                }
            }
        });
    }

    private void openGroupOrder() {
        ServiceHub.getInstance().getServiceD().checkTeam(UserManager.getInstance().getAccount().uid).enqueue(new BaseResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (isFinishing()) return;

                GroupOrderActivity.start(activity);
            }

            @Override
            protected void handleError(Call<BaseResponse> call, Throwable t, Response<BaseResponse> response) {
                // Same handling as openOwnOrder, except that GroupOrderActivity takes no money
                // value.
                if (isFinishing()) return;

                if (response == null || response.body() == null) {
                    ToastUtils.show(R.string.network_error);
                } else {
                    CallDialog.getInstance(activity).show(activity, response.body().getMsg(), new ClickHandler() {
                        @Override
                        public void onClick(int id) {
                            if (id == ClickHandler.THIRD) {
                                GroupOrderActivity.start(activity);
                            }
                        }
                    });
                }

            }
        });
    }

    public static void start(Context context) {
        Intent i = new Intent(context, JianCheActivity.class);
        context.startActivity(i);

    }
}
