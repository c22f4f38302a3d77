/*
 * Runs the home screen: a banner, rotating hot titles, a paged menu grid, shortcut buttons and a
 * countdown. initView fills the grid, wires the clicks, asks HomePresenter to load and starts a
 * thread that posts message 1 once a second. The presenter calls back into showLoading,
 * showHomeData, hideLoading or showError. showHomeData seeds countdown, which onHandleMessage
 * lowers on each tick and the baoxian and dihuiyuan clicks read. A login status event reloads the
 * home data and refreshes the stored account from the server.
 */
package com.garretia.app.ui.pub.home;

import android.os.Message;
import android.view.View;

import com.example.lib_pagergrid.PageGridView;
import com.garretia.app.R;
import com.garretia.app.base.BaseMvpFragment;
import com.garretia.app.base.BasePresenter;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.bean.UserAccountBean;
import com.garretia.app.bean.UserInfoBaseBean;
import com.garretia.app.beannew.HomeBean;
import com.garretia.app.beannew.HotItemBean;
import com.garretia.app.config.UserManager;
import com.garretia.app.databinding.FragmentHomeBinding;
import com.garretia.app.model.Counter;
import com.garretia.app.event.LoginStatusEvent;
import com.garretia.app.network.BaseResponseCallback;
import com.garretia.app.network.ServiceHub;
import com.garretia.app.ui.content.ContentActivity;
import com.garretia.app.ui.login.login.LoginActivity;
import com.garretia.app.ui.mine.GiftBagActivity;
import com.garretia.app.ui.mine.JianCheActivity;
import com.garretia.app.ui.mine.save.SaveActivity;
import com.garretia.app.ui.news.NewsMainActivity;
import com.garretia.app.ui.school.school.ActivitySchoolCar;
import com.garretia.app.ui.service.ServiceActivity;
import com.garretia.app.ui.service.ServiceListActivity;
import com.garretia.app.ui.shop.shop.ActivityShop;
import com.garretia.app.ui.vipshop.QuBaoyangActivity;
import com.garretia.app.ui.vipshop.sub.VipShopTypeListActivity;
import com.garretia.app.utils.BusHelper;
import com.garretia.app.utils.GlideImageLoader;
import com.garretia.app.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class HomeFragment extends BaseMvpFragment implements View.OnClickListener, HomeContract.HomeView
{
    
    /**
     * Tiles handed to the grid. initView clears and refills this list, so a rebuilt view does not
     * duplicate entries.
     */
    private List<MenuItem> menuItems = new ArrayList<>();
    
    /**
     * Icons matched to the menu strings by index. R.array.menus must have no more entries than
     * this array, or initView throws ArrayIndexOutOfBoundsException.
     */
    private int[] menuIcons = new int[]{
        R.drawable.menu_03,
        R.drawable.menu_05,
        R.drawable.menu_07,
        R.drawable.menu_09,
        R.drawable.menu_15,
        R.drawable.menu_16,
        R.drawable.menu_17,
        R.drawable.menu_18};
    
    /**
     * Builds the presenter through newPresenter, so a subclass that overrides that factory changes
     * which presenter this fragment gets.
     */
    @Override
    protected BasePresenter createPresenter()
    {
        return newPresenter();
    }
    
    /**
     * The three state methods only switch pointDataView between its states. hideLoading does this
     * by showing the content.
     */
    @Override
    public void showLoading()
    {
        ((FragmentHomeBinding) binding).pointDataView.showLoading();
    }
    
    @Override
    public void showError()
    {
        ((FragmentHomeBinding) binding).pointDataView.showError();
    }
    
    @Override
    public void hideLoading()
    {
        ((FragmentHomeBinding) binding).pointDataView.showContent();
    }
    
    /**
     * Seconds left on the countdown, -1 until home data arrives. A value of 0 or less makes the
     * baoxian and dihuiyuan buttons show the finished toast instead of opening their list.
     */
    private int countdown = -1;
    
    /** The thread that ticks the countdown while the view exists. */
    private Thread ticker;
    /**
     * HomePresenter calls this after a successful load, before hideLoading. Each call reseeds
     * countdown from homeBean.time, so a reload after login restarts the timer from the server
     * value.
     */
    @Override
    public void showHomeData(HomeBean homeBean)
    {
        ((FragmentHomeBinding) binding).banner.setImages(homeBean.bannerList).setImageLoader(new GlideImageLoader()).start();
        
        // Only the titles reach the rotating hot-title view. Tapping that view opens
        // NewsMainActivity, not the item that was tapped.
        List<String> hotTitles = new ArrayList<>();
        for (HotItemBean item : homeBean.hotList)
        {
            hotTitles.add(item.title);
        }
        ((FragmentHomeBinding) binding).hotTitle.setTransferTime(1000L);
        ((FragmentHomeBinding) binding).hotTitle.setSpanTime(1200L);
        ((FragmentHomeBinding) binding).hotTitle.setTextList(hotTitles, null, null);
        ((FragmentHomeBinding) binding).hotTitle.setTransferMode(2);
        ((FragmentHomeBinding) binding).banner.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
            }
        });
        // A positive time is not displayed here. The next tick makes the timer visible and shows
        // the value.
        if (homeBean.time > 0)
        {
    
            // Large values are capped: a time of 400000 becomes 359999, while a time of 1200 is
            // kept as 1200.
            if (homeBean.time >= 360000)
            {
                countdown = 359999;
            } else
            {
                countdown = (int) homeBean.time;
            }
            
        } else
        {
            // Zero or a negative time shows the ended label at once. It also blocks the baoxian
            // and dihuiyuan buttons until the next load.
            countdown = (int) homeBean.time;
            ((FragmentHomeBinding) binding).timerCountdown.setVisibility(View.GONE);
            ((FragmentHomeBinding) binding).isEnd.setVisibility(View.VISIBLE);
        }
        
        
    }
    
    @Override
    protected void initView()
    {
        // Grid entries follow the string array in order, so a tile's position is its index there
        // and picks the case in onItemClick below. A recreated view starts the list afresh.
        String[] menus = getResources().getStringArray(R.array.menus);
        menuItems.clear();
        for (int i = 0; i < menus.length; i++)
        {
            // Pairs the i-th menu string with menuIcons[i].
            menuItems.add(new MenuItem(menus[i], menuIcons[i]));
        }
        ((FragmentHomeBinding) binding).vpGridView.setData(menuItems);
        ((FragmentHomeBinding) binding).vpGridView.setOnItemClickListener(new PageGridView.OnItemClickListener()
        {
            @Override
            public void onItemClick(int position)
            {
                // Positions follow the order of R.array.menus. A position above 7 matches no case
                // and does nothing.
                switch (position)
                {
                case 0:
                    QuBaoyangActivity.start(activity);
                    break;
                case 1:
                    ActivitySchoolCar.start(activity);
                    break;
                case 2:
                    ActivityShop.start(activity);
                    break;
                case 3:
                    // Opens the same list as the baoxian button, with code 20, but skips the
                    // countdown check that button applies.
                    ServiceListActivity.start(activity, 20);
                    break;
                case 4:
                    JianCheActivity.start(activity);
                    break;
                case 5:
                    SaveActivity.start(activity);
                    break;
                case 6:
                        // Posts a Counter with count 1 through BusHelper instead of opening a
                        // screen.
                        Counter c = new Counter();
                        c.setCount(1);
                    BusHelper.post(c);
                    break;
                case 7:
                    ServiceActivity.start(activity);
                    break;
                }
            }
        });
        
    
        ((FragmentHomeBinding) binding).hotTitle.setOnClickListener(this);
        
        ((HomePresenter)presenter).load();
    
        ((FragmentHomeBinding) binding).timerCountdown.setVisibility(View.GONE);
        
        ((FragmentHomeBinding) binding).dalibao.setOnClickListener(this);
        ((FragmentHomeBinding) binding).jifenduihuan.setOnClickListener(this);
        ((FragmentHomeBinding) binding).jisujianche.setOnClickListener(this);
        ((FragmentHomeBinding) binding).yiduiyi.setOnClickListener(this);
        ((FragmentHomeBinding) binding).baoxian.setOnClickListener(this);
        ((FragmentHomeBinding) binding).dihuiyuan.setOnClickListener(this);
        ((FragmentHomeBinding) binding).weizhang.setOnClickListener(this);
        ((FragmentHomeBinding) binding).zixun.setOnClickListener(this);
        
        
        // ticks the countdown once per second until the view is destroyed
        ticker = new Thread(){
            @Override
            public void run() {
                while(true) {
                    try {
                        // The thread sleeps first, so the first tick comes one second after it
                        // starts rather than at once.
                        sleep(1000);
                        // The thread only sends message 1. All countdown and view changes happen
                        // in onHandleMessage below.
                        handler.sendEmptyMessage(1);
                    } catch (InterruptedException e) {
                        // An interrupt from onDestroyView ends the loop. An interrupt that arrives
                        // while the message is being sent is still caught, because the next sleep
                        // throws at once while the interrupt flag is set.
                        return;
                    }
                }
            }
        };
        ticker.start();
    }
    
    @Override
    public void onDestroyView()
    {
        // Stops the ticker started in initView before the view is torn down. A recreated view
        // starts a ticker of its own.
        ticker.interrupt();
        super.onDestroyView();
    }
    
    @Override
    protected void onHandleMessage(int what, Message msg)
    {
        switch (what)
        {
        case 1:
        {
            synchronized (HomeFragment.this)
            {
                // Each tick shows the current value and then lowers it. Starting from 3, the first
                // three ticks show 3, 2 and 1, and the fourth tick finds 0 and swaps in the ended
                // label. A negative value, such as the initial -1, changes nothing on any tick.
                if (countdown > 0) {
                    ((FragmentHomeBinding) binding).timerCountdown.setVisibility(View.VISIBLE);
                    ((FragmentHomeBinding) binding).isEnd.setVisibility(View.GONE);
                    ((FragmentHomeBinding) binding).timerCountdown.setTime(countdown);
                    // Once countdown reaches 0 here, the baoxian and dihuiyuan buttons are already
                    // blocked, one tick before the ended label appears.
                    countdown--;
                } else if (countdown == 0)
                {
                    ((FragmentHomeBinding) binding).timerCountdown.setVisibility(View.GONE);
                    ((FragmentHomeBinding) binding).isEnd.setVisibility(View.VISIBLE);
                }
               
            }
            break;
        }
        }
    }
    
    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_home;
    }
    
    protected HomePresenter newPresenter()
    {
        return new HomePresenter();
    }
    
    /**
     * For each LoginStatusEvent delivered here, nothing happens unless the user is logged in, so a
     * logout leaves the screen as it was.
     */
    @com.squareup.otto.Subscribe
    public void onLoginStatusChanged(LoginStatusEvent event)
    {
        if (UserManager.getInstance().isLoggedIn())
        {
            ((HomePresenter) presenter).load();
            
            // This request runs alongside the reload, and neither waits for the other.
            loadUserInfo();
        }
    }
    
    @Override
    public void onClick(View v)
    {
        // Each button id opens its own screen. yiduiyi, weizhang and zixun need a login and send
        // the user to LoginActivity otherwise.
        switch (v.getId())
        {
        case R.id.hotTitle:
            NewsMainActivity.start(getContext());
            break;
        case R.id.dalibao:
            GiftBagActivity.start(activity);
            break;
        case R.id.jifenduihuan:
            VipShopTypeListActivity.start(activity,3);
            break;
        case R.id.jisujianche:
            JianCheActivity.start(activity);
            break;
        case R.id.yiduiyi:
            if (UserManager.getInstance().isLoggedIn())
            {
                //一对一
                ContentActivity.start(activity, 3);
            } else
            {
                LoginActivity.start(activity);
            }
            break;
        case R.id.baoxian:
            // An ended countdown blocks this.
            if (countdown <= 0) {
                // Shows the finished toast with a duration argument of 2000 and returns without
                // opening the list.
                ToastUtils.show(R.string.tuangou_is_finish,2000);
                return;
            }
            ServiceListActivity.start(activity, 20);
            break;
        // Follows the same countdown rule as baoxian; only the list code differs, 21 instead of
        // 20.
        case R.id.dihuiyuan:
            if (countdown <= 0) {
                ToastUtils.show(R.string.tuangou_is_finish,2000);
                return;
            }
            ServiceListActivity.start(activity, 21);
            break;
        case R.id.weizhang:
            if(UserManager.getInstance().isLoggedIn()){
                ContentActivity.start(activity, 4);
            }else {
                LoginActivity.start(activity);
            }
            break;
        case R.id.zixun:
            if(UserManager.getInstance().isLoggedIn()){
                ContentActivity.start(activity, 1);
            }else {
                LoginActivity.start(activity);
            }
            break;
        }
    }
    
    /**
     * Fetches the logged-in user's profile by the stored account's uid. It merges six fields into
     * that same account object, leaves every other field as it was, and then calls update with the
     * account's id.
     */
    private void loadUserInfo()
    {
        ServiceHub.getInstance().getService().getUserInfo(UserManager.getInstance().getAccount().uid).enqueue(new BaseResponseCallback<BaseResponse<UserInfoBaseBean>>()
        {
            @Override
            public void onSuccess(Call<BaseResponse<UserInfoBaseBean>> call, Response<BaseResponse<UserInfoBaseBean>> response)
            {
                // The activity may be closing by the time the response arrives. In that case the
                // stored account is left unchanged.
                if (activity.isFinishing()) return;
                
                UserAccountBean oldUserInfo = UserManager.getInstance().getAccount();
                UserAccountBean userInfo = response.body().getData().list;
                // A response without a user leaves the stored account untouched.
                if (userInfo != null)
                {
                    oldUserInfo.iphone = userInfo.iphone;
                    oldUserInfo.grade = userInfo.grade;
                    oldUserInfo.integral = userInfo.integral;
                    oldUserInfo.gradename = userInfo.gradename;
                    oldUserInfo.avatar = userInfo.avatar;
                    oldUserInfo.nickname = userInfo.nickname;
                    
                    oldUserInfo.update(oldUserInfo.id);
                }
            }
            
            @Override
            protected void handleError(Call<BaseResponse<UserInfoBaseBean>> call, Throwable throwable, Response<BaseResponse<UserInfoBaseBean>> response)
            {
                // Errors get only the base callback's handling; the home screen shows nothing for
                // them.
                super.handleError(call, throwable, response);
            }
        });
    }
}
