/*
 * Shows the account's integral points from UserManager. A wave animation runs between onResume and
 * onStop. The title-bar back button closes the screen, and the extra button opens the exchange
 * history.
 */
package com.garretia.app.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import com.garretia.app.R;
import com.garretia.app.base.BaseActivity;
import com.garretia.app.config.UserManager;
import com.garretia.app.databinding.ActivityPointsBinding;

public class PointsActivity extends BaseActivity<ActivityPointsBinding> implements View.OnClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.activity_points;
    }

    @Override
    protected void initView() {
        // Appending an empty string turns the number into text; the value is read once in initView
        // and not refreshed on return.
        binding.tvPoints.setText(UserManager.getInstance().getAccount().integral + "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Started on every resume and stopped in onStop, so the animation does not keep running
        // while the screen is hidden.
        binding.waveWalletView.startWave();
    }

    @Override
    protected void onStop() {
        super.onStop();
        binding.waveWalletView.stopWave();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pub_tv_back:
                finish();
                break;
            case R.id.pub_tv_ext:
                PointsHisActivity.start(activity);
                break;
        }
    }

    @Override
    protected void onHandleMessage(int what, Message msg) {

    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PointsActivity.class);
        context.startActivity(intent);
    }
}
