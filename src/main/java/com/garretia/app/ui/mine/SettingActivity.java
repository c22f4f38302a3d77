/*
 * Shows the signed-in account's phone number and handles two actions: opening the reset-password
 * page, which also closes this one, and signing out, which clears the stored account before
 * finishing.
 */
package com.garretia.app.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import com.garretia.app.R;
import com.garretia.app.base.BaseActivity;
import com.garretia.app.config.UserManager;
import com.garretia.app.databinding.ActivitySettingBinding;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> implements View.OnClickListener {

    @Override
    protected void onHandleMessage(int what, Message msg) {

    }

    @Override
    protected void initView() {
        binding.titleBar.setTitle(R.string.setting);

        // The phone number is read from the current account once, when the view is set up.
        binding.phoneNum.setText(UserManager.getInstance().getAccount().iphone);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutResetPass:
                // This page finishes after starting the reset page, so going back from there does
                // not return here.
                ResetPassActivity.start(activity);
                finish();
                break;
            case R.id.btnLoginOut:
                UserManager.getInstance().clearAccount();
                finish();
                break;
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }
}
