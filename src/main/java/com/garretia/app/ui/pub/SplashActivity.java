/*
 * Shows a full-screen splash, loads a server-provided image into it, and after a fixed delay opens
 * either the intro pager or the main screen. initView starts the image request and schedules
 * MSG_GO_MAIN; onHandleMessage routes that message to goToMain, which compares the stored version
 * code with the installed one.
 */
package com.garretia.app.ui.pub;

import android.content.Intent;
import android.os.Message;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.garretia.app.R;
import com.garretia.app.base.BaseActivity;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.databinding.ActivitySplashBinding;
import com.garretia.app.network.ServiceHub;
import com.garretia.app.utils.PasswordUtils;
import com.garretia.app.utils.SpUtils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    /**
     * Delay in milliseconds before MSG_GO_MAIN is delivered, whether or not the image has loaded
     * by then.
     */
    private static final int SPLASH_DELAY = 3000;

    private static final int MSG_GO_MAIN = 1;

    @Override
    public int getLayoutId() {
        // requestWindowFeature works only before content is set, so getLayoutId must run before
        // the layout is attached.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        loadSplashImage();
        handler.sendEmptyMessageDelayed(MSG_GO_MAIN, SPLASH_DELAY);
    }

    @Override
    protected void onHandleMessage(int msgType, Message msg) {
        switch (msgType) {
            case MSG_GO_MAIN:
                goToMain();
                break;
        }
    }

    private void loadSplashImage() {
        ServiceHub.getInstance().getApiService().startUp()
                .enqueue(new Callback<BaseResponse<HashMap>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<HashMap>> call, Response<BaseResponse<HashMap>> response) {
                        if (isFinishing()) {
                            return;
                        }
                        try {
                            // The image is used only for HTTP 200 with body code 2000; any
                            // exception, such as a null body or a non-string image value, is
                            // swallowed and the splash view keeps what the layout set.
                            if (response.code() == 200 && response.body().getCode() == 2000) {
                                String image = (String) response.body().getData().get("image");
                                Glide.with(activity).load("http://splash.example:88/" + image)
                                        .into(binding.splashImg);
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<HashMap>> call, Throwable t) {

                    }
                });
    }

    private void goToMain() {
        int oldVersionCode = SpUtils.getVersionCode(activity);
        int newVersionCode = PasswordUtils.getAppVersionCode(activity);
        Intent intent = new Intent();
        // A stored version code that differs from the installed one, for example stored 5 and
        // installed 6, opens the intro and stores 6, so the next launch with 6 goes straight to
        // MainXjActivity.
        if (oldVersionCode == newVersionCode) {
            intent.setClass(activity, MainXjActivity.class);
        } else {
            intent.setClass(activity, LeaderActivity.class);
            SpUtils.setVersionCode(activity, newVersionCode);
        }
        startActivity(intent);
        finish();
    }
}
