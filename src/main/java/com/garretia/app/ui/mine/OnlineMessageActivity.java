/*
 * Lets the user leave a message, with name and phone optional and content required, and posts it
 * through saveComment. Checking the checkbox empties the name and phone fields. A progress dialog
 * covers the request. On success it shows a toast and closes, and on failure the base error
 * handling runs and the form stays open.
 */
package com.garretia.app.ui.mine;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.garretia.app.R;
import com.garretia.app.base.BaseActivity;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.databinding.ActivityOnlineMessageBinding;
import com.garretia.app.network.ApiClient;
import com.garretia.app.network.BaseResponseCallback;
import com.garretia.app.utils.ToastUtils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class OnlineMessageActivity extends BaseActivity<ActivityOnlineMessageBinding> implements View.OnClickListener {
    @Override
    protected void onHandleMessage(int what, Message msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_message;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // In this layout layoutCall acts as the submit button; initView registers it with this
            // listener.
            case R.id.layoutCall:
                submitMessage();
                break;

            default:
                break;
        }
    }

    @Override
    protected void initView() {
        binding.titleBar.setTitle(R.string.online_messge);
        binding.layoutCall.setOnClickListener(this);

        binding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking the box clears name and phone; unchecking leaves whatever is in the
                // fields.
                if (isChecked) {
                    binding.name.setText("");
                    binding.phone.setText("");
                }
            }
        });

    }

    public static void start(Context context) {
        Intent intent = new Intent(context, OnlineMessageActivity.class);
        context.startActivity(intent);
    }

    private void submitMessage() {
        // The text is trimmed before the check, so content made only of whitespace is rejected;
        // name and phone are not checked.
        if (TextUtils.isEmpty(binding.messageContent.getText().toString().trim())) {
            ToastUtils.show(R.string.content_empty, 2000);
            return;
        }

        // Dismissed once the request completes, whether it succeeds or fails.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.show();

        // All three fields are sent untrimmed and may be empty strings.
        ApiClient.getInstance().getService().saveComment(binding.name.getText().toString(),
                binding.phone.getText().toString(),
                binding.messageContent.getText().toString())
                .enqueue(new BaseResponseCallback<BaseResponse<HashMap>>() {
                    @Override
                    public void onSuccess(Call<BaseResponse<HashMap>> call, Response<BaseResponse<HashMap>> response) {
                        progressDialog.dismiss();
                        ToastUtils.show(R.string.commit_success, 2000);
                        finish();
                    }

                    @Override
                    protected void handleError(Call<BaseResponse<HashMap>> call, Throwable t, Response<BaseResponse<HashMap>> response) {
                        // Base error handling runs first; dismissing the dialog afterwards leaves
                        // the form open for another try.
                        super.handleError(call, t, response);
                        progressDialog.dismiss();
                    }
                });


    }
}
