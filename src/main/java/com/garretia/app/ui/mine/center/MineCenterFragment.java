/*
 * Drives the member-center profile screen through a MinePresenter. initView styles the help link,
 * embeds a MedalFragment with switchFragment(1), wires all click targets and pull-to-refresh, and
 * loads user info when logged in. The presenter answers through showUserInfo, which fills the
 * grade badge, name, points and avatar from the account held by UserManager. Refresh and resume
 * reload both the profile and the embedded medals through currentFragment, which is shared state
 * set only by switchFragment.
 */
package com.garretia.app.ui.mine.center;

import android.graphics.Paint;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.garretia.app.R;
import com.garretia.app.base.BaseMvpFragment;
import com.garretia.app.base.BasePresenter;
import com.garretia.app.bean.UserAccountBean;
import com.garretia.app.bean.UserInfoBaseBean;
import com.garretia.app.config.UserManager;
import com.garretia.app.databinding.MineCenterFragmentBinding;
import com.garretia.app.ui.mine.MyCarListActivity;
import com.garretia.app.ui.mine.MyServiceActivity;
import com.garretia.app.ui.mine.PointsActivity;
import com.garretia.app.ui.mine.SettingPersonalActivity;
import com.garretia.app.ui.mine.ShareActivityActivity;
import com.garretia.app.ui.mine.VipCommentActivity;
import com.garretia.app.ui.mine.home.MineContract;
import com.garretia.app.ui.mine.home.MinePresenter;
import com.garretia.app.ui.mine.myorder.MyOrderActivity;
import com.garretia.app.ui.mine.myorder.MyStatusOrderActivity;
import com.garretia.app.ui.service.ServiceListActivity;

import java.util.HashMap;
import java.util.Map;

public class MineCenterFragment extends BaseMvpFragment implements
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,MineContract.MineView {
    /**
     * Prefix for the fragment cache keys, so position 1 is stored under "b1".
     */
    public static final String TAG = "b";
    /**
     * Set only in switchFragment, which only ever creates MedalFragment instances, so the casts in
     * onRefresh and onResume hold.
     */
    private Fragment currentFragment;
    private Map<String,Fragment> fragments;
    /**
     * The activity's support fragment manager, fetched lazily. The medal fragment is added to the
     * medal_content container through it.
     */
    private FragmentManager fragmentManager;
    /**
     * A copy of the UserManager account reference, refreshed in showUserInfo.
     */
    private UserAccountBean user;

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to the protected newPresenter, so a subclass can supply the presenter. Other
        // code casts the presenter to MinePresenter.
        return newPresenter();
    }

    @Override
    protected void onHandleMessage(int what, Message msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_center;
    }

    @Override
    public void onRefresh() {
        ((MinePresenter) presenter).loadUserInfo();
        // The refresh spinner is stopped later, in showUserInfo, once the presenter answers.
        if(currentFragment != null){
            ((MedalFragment)currentFragment).loadMedals();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only for a logged-in user. The presenter null check guards against resume
        // running before a presenter exists.
        if(UserManager.getInstance().isLoggedIn()){
            if(presenter != null){
                ((MinePresenter) presenter).loadUserInfo();
            }
            if(currentFragment != null){
                ((MedalFragment)currentFragment).loadMedals();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each clickable view opens its own screen. The three order-status buttons open the same
        // status activity with different int arguments.
        switch (v.getId()){
            case R.id.sjifen:
                PointsActivity.start(activity);
                break;
            case R.id.userIcon:
                SettingPersonalActivity.start(getActivity());
                break;
            case R.id.btnSvip:
                ServiceListActivity.start(activity,21);
                break;
            case R.id.btnMyVip:
                VipCommentActivity.start(activity);
                break;
            case R.id.btnMyCar:
                MyCarListActivity.start(activity);
                break;
            case R.id.commonquestion:
                MyServiceActivity.start(getActivity());
                break;
            case R.id.btnMyOrder:
                MyOrderActivity.start(activity);
                break;
            case R.id.btnWaitPay:
                MyStatusOrderActivity.start(activity,1);
                break;
            case R.id.btnWaitUse:
                MyStatusOrderActivity.start(activity,2);
                break;
            case R.id.btnCancel:
                MyStatusOrderActivity.start(activity,3);
                break;
            case R.id.btnInvite:
                ShareActivityActivity.start(activity);
                break;
        }
    }

    @Override
    protected void initView() {
        ((MineCenterFragmentBinding) binding).commonquestion.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        ((MineCenterFragmentBinding) binding).commonquestion.getPaint().setAntiAlias(true);
        // Adding the medal fragment triggers its first medal load from its own initView.
        switchFragment(1);

        ((MineCenterFragmentBinding) binding).sjifen.setOnClickListener(this);
        ((MineCenterFragmentBinding) binding).refreshView.setOnRefreshListener(this);
        ((MineCenterFragmentBinding) binding).userIcon.setOnClickListener(this);
        ((MineCenterFragmentBinding) binding).btnSvip.setOnClickListener(this);
        ((MineCenterFragmentBinding) binding).btnMyVip.setOnClickListener(this);
        ((MineCenterFragmentBinding) binding).btnMyCar.setOnClickListener(this);
        ((MineCenterFragmentBinding) binding).btnInvite.setOnClickListener(this);
        ((MineCenterFragmentBinding) binding).commonquestion.setOnClickListener(this);
        ((MineCenterFragmentBinding) binding).btnMyOrder.setOnClickListener(this);
        ((MineCenterFragmentBinding) binding).btnWaitPay.setOnClickListener(this);
        ((MineCenterFragmentBinding) binding).btnWaitUse.setOnClickListener(this);
        ((MineCenterFragmentBinding) binding).btnCancel.setOnClickListener(this);


        // The first profile load is skipped when no user is logged in.
        if(UserManager.getInstance().isLoggedIn()){
            ((MinePresenter) presenter).loadUserInfo();
        }
    }

    protected MinePresenter newPresenter(){
        return new MinePresenter();
    }

    // shows the cached fragment for this position in medal_content, hiding the current one
    private void switchFragment(int positon){
        // The fragment cache is created lazily on first use.
        if(fragments == null){
            fragments = new HashMap<>();
        }

        if(fragmentManager == null){
            fragmentManager = getActivity().getSupportFragmentManager();
        }

        // For position 1 the key is "b1". A hit reuses the cached fragment instead of adding a
        // second one.
        Fragment fragment = fragments.containsKey(TAG+positon) ? fragments.get(TAG+positon):null;

        // A miss creates a MedalFragment and caches it, so the cache holds at most one fragment
        // per position.
        if(fragment == null){
            fragment = new MedalFragment();
            fragments.put(TAG+positon,fragment);
        }

        // This returns early when the fragment is already current or the activity is finishing,
        // unless the manager has been destroyed; in that case it refetches the manager and carries
        // on. For example, calling switchFragment(1) twice returns at this point the second time.
        if(fragment == null || currentFragment == fragment || activity.isFinishing()){
            if(!fragmentManager.isDestroyed()){
                return;
            }
            fragmentManager = getActivity().getSupportFragmentManager();
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if(fragment.isAdded()){
            // commitAllowingStateLoss lets the commit run after the state has been saved, at the
            // cost of the change possibly being lost on restore.
            transaction.show(fragment).hide(currentFragment).commitAllowingStateLoss();
        }else{
            // On the first switch there is no current fragment to hide, so the new fragment is
            // only added.
            if(currentFragment == null){
                transaction.add(R.id.medal_content,fragment).commitAllowingStateLoss();
            }else{
                transaction.add(R.id.medal_content,fragment).hide(currentFragment).commitAllowingStateLoss();
            }
        }
        // Recorded after committing, so the next switch hides this fragment.
        currentFragment = fragment;
    }

    @Override
    public void showUserInfo(boolean isSuccess, UserInfoBaseBean user) {
        ((MineCenterFragmentBinding) binding).refreshView.setRefreshing(false);
        // Both arguments are ignored; the screen is filled from the UserManager account, which the
        // presenter has just updated.
        if(UserManager.getInstance().isLoggedIn()){
            this.user = UserManager.getInstance().getAccount();
            // Grades 1 to 3 pick a badge. Any other grade leaves the badge image unchanged.
            switch (this.user.grade) {
                case 1:
                    ((MineCenterFragmentBinding) binding).memberLever.setImageResource(R.drawable.gold_vip);
                    break;
                case 2:
                    ((MineCenterFragmentBinding) binding).memberLever.setImageResource(R.drawable.white_gold_vip);
                    break;
                case 3:
                    ((MineCenterFragmentBinding) binding).memberLever.setImageResource(R.drawable.zhuanshi_vip);
                    break;
            }
            // The nickname is shown when it is set; otherwise the phone number is shown.
            if(TextUtils.isEmpty(this.user.nickname)){
                ((MineCenterFragmentBinding) binding).phoneNum.setText(this.user.iphone);
            }else{
                ((MineCenterFragmentBinding) binding).phoneNum.setText(this.user.nickname);
            }
            ((MineCenterFragmentBinding) binding).uid.setText(String.valueOf(this.user.integral) +"积分 >");

            // The avatar is loaded only when its path is non-empty; the path is appended to the
            // image host base.
            if(!TextUtils.isEmpty(this.user.avatar)){
                Glide.with(getActivity())
                        .load("http://images.example:88/"+this.user.avatar)
                        .centerCrop()
                        .placeholder(R.drawable.icon_defult_square)
                        .into(((MineCenterFragmentBinding) binding).userIcon);
            }

        }


    }
}
