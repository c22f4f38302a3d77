/*
 * Shows a title-less, full-screen activity whose only content is a view pager filled by
 * MainPagerAdapter through the support fragment manager.
 */
package com.garretia.app.ui.pub;

import android.os.Message;
import android.view.Window;
import android.view.WindowManager;

import com.garretia.app.R;
import com.garretia.app.base.BaseActivity;
import com.garretia.app.databinding.ActivityLeaderBinding;
import com.garretia.app.ui.pub.pager.MainPagerAdapter;

public class LeaderActivity extends BaseActivity<ActivityLeaderBinding> {

    @Override
    public int getLayoutId() {
        // Window features must be requested before any content view is set, so this relies on
        // getLayoutId being called ahead of layout inflation.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_leader;
    }

    @Override
    protected void initView() {
        MainPagerAdapter pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
    }

    @Override
    protected void onHandleMessage(int msgType, Message msg) {

    }
}
