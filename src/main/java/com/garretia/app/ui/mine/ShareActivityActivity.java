/*
 * Shows the user's invite code and shares an invite link to one of several social targets.
 * initView shows the loading view and requests the code for the current account's uid. On success
 * the code is stored in shareCode and displayed, and the content view is shown; on error the error
 * view appears. The share button opens a share dialog with this activity as its click listener.
 * Each target case builds the same link from shareCode and the uid, passes it to
 * ShareHelper.shareWeb with its own SHARE_MEDIA value, and closes the dialog.
 */
package com.garretia.app.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import com.torletor.share.ShareHelper;
import com.garretia.app.R;
import com.garretia.app.base.BaseActivity;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.config.UserManager;
import com.garretia.app.databinding.ActivityShareActivityBinding;
import com.garretia.app.network.BaseResponseCallback;
import com.garretia.app.network.ServiceHub;
import com.garretia.app.weight.PhotoPickerDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class ShareActivityActivity extends BaseActivity<ActivityShareActivityBinding> implements View.OnClickListener {
    @Override
    protected void onHandleMessage(int msg, Message message) {

    }

    /**
     * Invite code from loadShareCode; it is placed in every share link.
     */
    private String shareCode;

    @Override
    protected void initView() {
        binding.titleBar.setTitle(R.string.invite_friend);
        binding.btnShare.setOnClickListener(this);

        binding.pointDataView.showLoading();
        loadShareCode();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnShare:
                // This activity is passed as the dialog's listener; the target ids handled by the
                // cases below arrive through this same onClick.
                PhotoPickerDialog.getInstance(activity).showShareDialog(this);
                break;
            case R.id.layoutWeixin:
                // Title and content come from string resources, the third argument is empty, and
                // the link carries shareCode and the account uid as query values.
                ShareHelper.getInstance().shareWeb(activity,
                        getString(R.string.share_title),
                        getString(R.string.share_content),
                        "",
                        "http://app-server.example:88/api/share/index?code=" + shareCode + "&uid=" + UserManager.getInstance().getAccount().uid,
                        SHARE_MEDIA.WEIXIN);
                // Closes the share dialog once the share has been handed to ShareHelper.
                PhotoPickerDialog.getInstance(activity).dismiss();
                break;
            case R.id.layoutCircle:
                ShareHelper.getInstance().shareWeb(activity,
                        getString(R.string.share_title),
                        getString(R.string.share_content),
                        "",
                        "http://app-server.example:88/api/share/index?code=" + shareCode + "&uid=" + UserManager.getInstance().getAccount().uid,
                        SHARE_MEDIA.WEIXIN_CIRCLE);
                PhotoPickerDialog.getInstance(activity).dismiss();
                break;
            case R.id.layoutQqZone:
                ShareHelper.getInstance().shareWeb(activity,
                        getString(R.string.share_title),
                        getString(R.string.share_content),
                        "",
                        "http://app-server.example:88/api/share/index?code=" + shareCode + "&uid=" + UserManager.getInstance().getAccount().uid,
                        SHARE_MEDIA.QZONE);
                PhotoPickerDialog.getInstance(activity).dismiss();
                break;
            case R.id.layoutQq:
                ShareHelper.getInstance().shareWeb(activity,
                        getString(R.string.share_title),
                        getString(R.string.share_content),
                        "",
                        "http://app-server.example:88/api/share/index?code=" + shareCode + "&uid=" + UserManager.getInstance().getAccount().uid,
                        SHARE_MEDIA.QQ);
                PhotoPickerDialog.getInstance(activity).dismiss();
                break;
        }
    }

    private void loadShareCode() {
        ServiceHub.getInstance().getService().getInvite(UserManager.getInstance().getAccount().uid)
                .enqueue(new BaseResponseCallback<BaseResponse<HashMap>>() {
                    @Override
                    public void onSuccess(Call<BaseResponse<HashMap>> call, Response<BaseResponse<HashMap>> response) {
                        // A response that arrives after the page has started finishing is dropped
                        // without touching the views.
                        if (isFinishing())
                            return;

                        // The code is read from the "code" entry of the data map and shown as
                        // text.
                        shareCode = response.body().getData().get("code").toString();
                        binding.tvInviteCode.setText(shareCode);
                        binding.pointDataView.showContent();
                    }

                    @Override
                    protected void handleError(Call<BaseResponse<HashMap>> call, Throwable t, Response<BaseResponse<HashMap>> response) {
                        // The base error handling runs first, then the loading view is replaced by
                        // the error view.
                        super.handleError(call, t, response);
                        binding.pointDataView.showError();
                    }
                });
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ShareActivityActivity.class);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_share_activity;
    }
}
