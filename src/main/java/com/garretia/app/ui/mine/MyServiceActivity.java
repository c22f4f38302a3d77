/*
 * Shows a customer service screen with a paged list of common questions, each opening a detail
 * screen. It also offers a title-bar button that dials a service number and a layoutCall view that
 * opens the online message form. Each page is fetched through loadQuestions, which appends to the
 * list shared with the adapter and also stores the service phone number from the same response.
 * Dialing therefore works only once at least one page has loaded. The page counter advances only
 * after a page returns items.
 */
package com.garretia.app.ui.mine;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garretia.app.R;
import com.garretia.app.base.BaseActivity;
import com.garretia.app.bean.BaseQuestionBean;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.bean.CommonQuestionBean;
import com.garretia.app.databinding.ActivityMyServiceBinding;
import com.garretia.app.network.BaseResponseCallback;
import com.garretia.app.network.ServiceHub;
import com.garretia.app.ui.mine.adapter.CommonQuestionAdapter;
import com.garretia.app.utils.PermissionUtils;
import com.garretia.app.utils.ToastUtils;
import com.garretia.app.weight.CallDialog;
import com.garretia.app.weight.PermissionDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MyServiceActivity extends BaseActivity<ActivityMyServiceBinding> implements View.OnClickListener {

    /**
     * Passed to PermissionUtils under request code 1001; onRequestPermissionsResult matches that
     * code to continue dialing.
     */
    private String[] callPermissions = {Manifest.permission.CALL_PHONE};
    private static final int callPermissionRequestCode = 1001;

    /**
     * Taken from the "iphone" entry of every question page response; it stays null until the first
     * page succeeds, and dialServicePhone shows an error toast in that case.
     */
    private String servicePhone;

    private CommonQuestionAdapter questionAdapter;

    /**
     * Next page to request, starting at 1; if pages 1 and 2 return items it becomes 3, and an
     * empty page 3 leaves it at 3.
     */
    private int page = 1;
    /**
     * The adapter is built on this same list, so appending here and calling notifyDataSetChanged
     * is how new rows appear.
     */
    private List<CommonQuestionBean> questions = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_service;
    }

    @Override
    protected void initView() {
        binding.titleBar.setTitle(R.string.kefu);
        binding.titleBar.setExt(R.string.call_phone, this);
        questionAdapter = new CommonQuestionAdapter(this.questions);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(questionAdapter);
        // Scrolling to the end and the first call in initView both go through loadQuestions, so
        // they share the page counter.
        questionAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadQuestions();
            }
        });


        questionAdapter.setEmptyView(R.layout.empty_msg,
                (ViewGroup) binding.recyclerView.getParent());

        questionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter is backed by questions, so the clicked position indexes directly
                // into that list.
                QuestionDetailActivity.start(activity, questions.get(position));
            }
        });

        // The loading view is hidden in both the success and the error callbacks of loadQuestions.
        binding.pointDataView.showLoading();
        loadQuestions();
    }

    @Override
    public void onClick(View v) {
        // The title-bar extra button was registered with this listener through setExt; it dials
        // only when requestPermissions returns true, and otherwise the outcome arrives in
        // onRequestPermissionsResult.
        if (v.getId() == R.id.layoutCall) {
            OnlineMessageActivity.start(this);
        } else if (v.getId() == R.id.pub_tv_ext
                && PermissionUtils.requestPermissions(activity, callPermissions, callPermissionRequestCode)) {
            dialServicePhone();
        }
    }

    /**
     * Opens CallDialog with the loaded number, or shows a toast when no number has arrived yet.
     */
    private void dialServicePhone() {
        if (!TextUtils.isEmpty(servicePhone)) {
            CallDialog.getInstance(activity).show(activity, servicePhone);
        } else {
            ToastUtils.show(R.string.error_get_service_phone);
        }
    }

    private void loadQuestions() {
        ServiceHub.getInstance().getCommonService().getCustomerQuestions(page).enqueue(new BaseResponseCallback<BaseResponse<BaseQuestionBean>>() {
            @Override
            public void onSuccess(Call<BaseResponse<BaseQuestionBean>> call,
                                  Response<BaseResponse<BaseQuestionBean>> response) {
                // Skips every view and field update once the activity is finishing.
                if (isFinishing()) {
                    return;
                }
                servicePhone = response.body().getData().phone.get("iphone").toString();
                List<CommonQuestionBean> newQuestions = response.body().getData().list.data;
                // An empty page marks the end, and loadMoreEnd stops the adapter from asking for
                // more.
                if (newQuestions.size() > 0) {
                    page++;
                    questions.addAll(newQuestions);
                    questionAdapter.notifyDataSetChanged();
                    questionAdapter.loadMoreComplete();
                } else {
                    questionAdapter.loadMoreEnd();
                }
                binding.pointDataView.hideLoading();
            }

            @Override
            protected void handleError(Call<BaseResponse<BaseQuestionBean>> call,
                                       Throwable t,
                                       Response<BaseResponse<BaseQuestionBean>> response) {
                super.handleError(call, t, response);
                // The page was not advanced, so the next load-more request retries the same page.
                questionAdapter.loadMoreComplete();
                binding.pointDataView.hideLoading();
            }
        });
    }

    @Override
    protected void onHandleMessage(int what, Message msg) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles only code 1001, and only when every permission has a matching result.
        if (requestCode == callPermissionRequestCode && permissions != null
                && grantResults != null && permissions.length == grantResults.length) {
            // A granted result dials, and a denied one offers a dialog that can open the app
            // settings; with only CALL_PHONE requested this runs once.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    dialServicePhone();
                } else {
                    DialogInterface.OnClickListener goSettingListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            PermissionUtils.openAppSettings(activity);
                        }
                    };
                    PermissionDialog.show(activity, goSettingListener, null);
                }
            }
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyServiceActivity.class);
        context.startActivity(intent);
    }
}
