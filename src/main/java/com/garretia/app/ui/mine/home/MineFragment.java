/*
 * Drives the mine-tab screen through a MinePresenter. initView hides the back button, wires the
 * row clicks and pull-to-refresh, and loads the profile when logged in. Resume and a
 * UserRefreshEvent also reload it. On success, showUserInfo fills the grade icon and label, the
 * phone number and the unread-message tip, then starts the grade animation. The animation runs as
 * a chain of handler messages with what 101, each handled in onHandleMessage, which moves the
 * progress bar one step every 25 ms.
 */
package com.garretia.app.ui.mine.home;

import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.squareup.otto.Subscribe;
import com.garretia.app.R;
import com.garretia.app.base.BaseMvpFragment;
import com.garretia.app.base.BasePresenter;
import com.garretia.app.bean.UserAccountBean;
import com.garretia.app.bean.UserInfoBaseBean;
import com.garretia.app.config.UserManager;
import com.garretia.app.databinding.MineFragmentBinding;
import com.garretia.app.event.UserRefreshEvent;
import com.garretia.app.ui.mine.LeverDescActivity;
import com.garretia.app.ui.mine.MyMessageActivity;
import com.garretia.app.ui.mine.MyServiceActivity;
import com.garretia.app.ui.mine.SettingActivity;
import com.garretia.app.ui.mine.ShareActivityActivity;
import com.garretia.app.ui.mine.membercenter.MemberCenterActivity;
import com.garretia.app.ui.mine.myorder.MyOrderActivity;

public class MineFragment extends BaseMvpFragment implements
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, MineContract.MineView {

    /**
     * The progress bar's current value, counting up from 0 to user.grade * 10.
     */
    private int animProgress = 0;
    /**
     * Set in showUserInfo. The animation reads its grade, and startGradeAnimation only starts the
     * message chain once this is non-null.
     */
    private UserAccountBean user;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected MinePresenter newPresenter() {
        return new MinePresenter();
    }

    @Override
    protected void initView() {
        ((MineFragmentBinding) binding).titleBar.getBack().setVisibility(View.GONE);
        ((MineFragmentBinding) binding).titleBar.setTitle(R.string.bottom_mine);
        ((MineFragmentBinding) binding).layoutLeverDesc.setOnClickListener(this);
        ((MineFragmentBinding) binding).layoutMemberCenter.setOnClickListener(this);
        ((MineFragmentBinding) binding).layoutOrder.setOnClickListener(this);
        ((MineFragmentBinding) binding).layoutFriend.setOnClickListener(this);
        ((MineFragmentBinding) binding).layoutKeFu.setOnClickListener(this);
        ((MineFragmentBinding) binding).layoutSetting.setOnClickListener(this);
        ((MineFragmentBinding) binding).layoutMessage.setOnClickListener(this);

        ((MineFragmentBinding) binding).refreshView.setOnRefreshListener(this);

        // The first profile load is skipped when no user is logged in.
        if (UserManager.getInstance().isLoggedIn()) {
            ((MinePresenter) presenter).loadUserInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter null check guards against resume running before a presenter exists.
        if (UserManager.getInstance().isLoggedIn() && presenter != null) {
            ((MinePresenter) presenter).loadUserInfo();
        }
    }

    @Override
    protected void onHandleMessage(int what, Message msg) {
        // step the level progress bar up to grade * 10
        if (what == 101) {
            // Each message adds 1 and schedules the next one, until the target is reached. For
            // grade 3 the target is 30, so 30 steps of 25 ms fill the bar in about 750 ms. When
            // the target is reached, no further message is sent and the chain ends.
            if (animProgress < user.grade * 10) {
                animProgress++;
                ((MineFragmentBinding) binding).leverProgress.setProgress(animProgress);
                handler.sendEmptyMessageDelayed(101, 25);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onRefresh() {
        ((MinePresenter) presenter).loadUserInfo();
    }

    @Override
    public void onClick(View view) {
        // Each row opens its own screen.
        switch (view.getId()) {
            case R.id.layoutLeverDesc:
                LeverDescActivity.start(activity);
                break;
            case R.id.layoutMemberCenter:
                MemberCenterActivity.start(activity);
                break;
            case R.id.layoutOrder:
                MyOrderActivity.start(activity);
                break;
            case R.id.layoutFriend:
                ShareActivityActivity.start(activity);
                break;
            case R.id.layoutKeFu:
                MyServiceActivity.start(activity);
                break;
            case R.id.layoutSetting:
                SettingActivity.start(activity);
                break;
            case R.id.layoutMessage:
                MyMessageActivity.start(activity);
                break;
        }
    }

    @Override
    public void showUserInfo(boolean success, UserInfoBaseBean userInfo) {
        ((MineFragmentBinding) binding).refreshView.setRefreshing(false);
        // A failed load leaves everything else on screen as it was.
        if(success){
            if (UserManager.getInstance().isLoggedIn()) {
                user = UserManager.getInstance().getAccount();
                // Grades 1 to 4 set the icon and the V label. Any other grade leaves both
                // unchanged.
                switch (user.grade) {
                    case 1:
                        ((MineFragmentBinding) binding).leverImg.setImageResource(R.drawable.sign_member_v1);
                        ((MineFragmentBinding) binding).memberLever.setText("V1");
                        break;
                    case 2:
                        ((MineFragmentBinding) binding).leverImg.setImageResource(R.drawable.sign_member_v2);
                        ((MineFragmentBinding) binding).memberLever.setText("V2");
                        break;
                    case 3:
                        ((MineFragmentBinding) binding).leverImg.setImageResource(R.drawable.sign_member_v3);
                        ((MineFragmentBinding) binding).memberLever.setText("V3");
                        break;
                    case 4:
                        ((MineFragmentBinding) binding).leverImg.setImageResource(R.drawable.sign_member_v4);
                        ((MineFragmentBinding) binding).memberLever.setText("V4");
                        break;
                }
                // The animation restarts from zero after every successful load.
                startGradeAnimation();
                ((MineFragmentBinding) binding).phoneNum.setText(user.iphone);
                // Shows the tip only when the count is positive, formatting the count into the
                // has_mesg string.
                if (userInfo.count > 0) {
                    ((MineFragmentBinding) binding).messageTips.setVisibility(View.VISIBLE);
                    ((MineFragmentBinding) binding).messageTips.setText(String.format(getString(R.string.has_mesg), userInfo.count + ""));
                } else {
                    ((MineFragmentBinding) binding).messageTips.setVisibility(View.GONE);
                }
            }
        }
    }

    private void startGradeAnimation() {
        if (user != null) {
            // Removing pending messages first prevents a second chain from running alongside the
            // old one, which would make the bar advance twice as fast.
            handler.removeMessages(101);
            animProgress = 0;
            ((MineFragmentBinding) binding).leverProgress.setProgress(animProgress);
            handler.sendEmptyMessageDelayed(101, 25);
        }
    }

    @Subscribe
    public void onUserEvent(UserRefreshEvent event){
        if (UserManager.getInstance().isLoggedIn()) {
            ((MinePresenter) presenter).loadUserInfo();
        }
    }
}
