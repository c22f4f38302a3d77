/*
 * Resets the password in two steps. It first requests an SMS code through sendSmsCode with the
 * "changePassword" type, and then sends phone, new password and code to resetPassword. The phone
 * field is prefilled from the account's iphone and can be edited. A successful code request
 * disables the code button and runs a countdown on the base class handler. A successful reset
 * shows the server message and closes.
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
import com.garretia.app.databinding.ResetPassBinding;
import com.garretia.app.network.BaseResponseCallback;
import com.garretia.app.network.ServiceHub;
import com.garretia.app.utils.PasswordUtils;
import com.garretia.app.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

public class ResetPassActivity extends BaseActivity<ResetPassBinding> implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_pass;
    }

    @Override
    protected void initView() {
        binding.titleBar.setTitle(R.string.set_new_pass);
        binding.phoneEdit.setText(UserManager.getInstance().getAccount().iphone);
        binding.btnOK.setOnClickListener(this);
        binding.getCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnOK:
                submitNewPassword();
                break;
            case R.id.getCode:
                final String phoneNumber = binding.phoneEdit.getText().toString();
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtils.show(R.string.phone_not_empty);
                    return;
                }
                // The countdown starts only after the server reports success; until then the
                // button stays enabled.
                ServiceHub.getInstance().getUserService().sendSmsCode("changePassword", phoneNumber).enqueue(new BaseResponseCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                        if (isFinishing()) {
                            return;
                        }
                        ToastUtils.show(response.body().getMsg());
                        startCountdown();
                    }
                });
                break;

            default:
                break;
        }
    }

    /**
     * Checks, in order, that phone, code and password are non-empty and then the password format
     * through PasswordUtils; the first failure shows a toast and stops.
     */
    public void submitNewPassword() {
        String phone = binding.phoneEdit.getText().toString();
        String smsCode = binding.codeEdit.getText().toString();
        String password = binding.passEdit.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(R.string.phone_not_empty);
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.show(R.string.smscode_not_empty);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show(R.string.password_not_empty);
            return;
        }

        if (!PasswordUtils.isValidPassword(password)) {
            ToastUtils.show(R.string.pass_word_not_ok);
            return;
        }

        // The order of arguments here is phone, password, then SMS code.
        ServiceHub.getInstance().getUserService().resetPassword(phone, password, smsCode).enqueue(new BaseResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (isFinishing()) {
                    return;
                }
                ToastUtils.show(response.body().getMsg());
                finish();
            }
        });
    }

    /**
     * The first tick comes after one second and shows "59s"; the label counts down to "0s", and
     * the next tick re-enables the button, clears the code field and restores the label, about 61
     * seconds in all.
     */
    private void startCountdown() {
        binding.getCode.setEnabled(false);

        this.handler.postDelayed(new Runnable() {

            // The counter lives inside the Runnable, so each call to startCountdown gets its own
            // 60.
            private int countdownSeconds = 60;

            @Override
            public void run() {

                if (countdownSeconds == 0) {
                    binding.getCode.setEnabled(true);
                    binding.codeEdit.setText("");
                    binding.getCode.setText(R.string.hint_get_code);
                    return;
                }
                countdownSeconds--;
                binding.getCode.setText(countdownSeconds + "s");
                // Reposts itself on the same handler once per second until the counter reaches 0.
                handler.postDelayed(this, 1000);
            }
        }, 1000);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ResetPassActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onHandleMessage(int what, Message msg) {

    }
}
