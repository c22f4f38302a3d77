/*
 * Hosts two news tabs under an auto-playing banner and switches between a hot fragment and a news
 * fragment inside one scroll view. initView selects the hot tab, asks the presenter to load, and
 * registers the tab and banner clicks. The presenter answers through the NewsView methods, but
 * only the loading, error and banner ones act here. showTab caches each tab's fragment in a map
 * and swaps fragments with add, show and hide transactions, keeping currentFragment in step.
 */
package com.garretia.app.ui.news;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.View;

import com.garretia.app.R;
import com.garretia.app.base.BaseMvpActivity;
import com.garretia.app.base.BasePresenter;
import com.garretia.app.bean.ShopBannerBean;
import com.garretia.app.beannew.NewsBean;
import com.garretia.app.databinding.ActivityNewsMainBinding;
import com.garretia.app.utils.NewsGlideImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsMainActivity extends BaseMvpActivity implements View.OnClickListener, NewsContract.NewsView {

    public static final String TAG = NewsMainActivity.class.getSimpleName();

    /**
     * Keyed by TAG plus the tab number, for example NewsMainActivity1 for the hot tab. showTab
     * creates the map on first use.
     */
    private Map<String, Fragment> fragmentMap;
    private Fragment currentFragment;
    private android.support.v4.app.FragmentManager fragmentManager;
    private static final int TAB_HOT = 1;
    private static final int TAB_NEWS = 2;
    private int currentTab = TAB_HOT;
    /**
     * A copy of the banners last shown, indexed by position in the banner click listener.
     */
    private List<ShopBannerBean> banners = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        // newPresenter is protected, so a subclass can supply a different NewsPresenter.
        return newPresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hotTab:
                ((ActivityNewsMainBinding) binding).hotTab.setSelected(true);
                ((ActivityNewsMainBinding) binding).newsTab.setSelected(false);
                showTab(TAB_HOT);
                ((ActivityNewsMainBinding) binding).scrollView.smoothScrollTo(0, 0);
                break;
            case R.id.newsTab:
                ((ActivityNewsMainBinding) binding).hotTab.setSelected(false);
                ((ActivityNewsMainBinding) binding).newsTab.setSelected(true);
                showTab(TAB_NEWS);
                ((ActivityNewsMainBinding) binding).scrollView.smoothScrollTo(0, 0);
                break;
        }
    }

    @Override
    public void onStart() {
        // The banner auto-plays only between onStart and onStop, while the activity is visible.
        super.onStart();
        ((ActivityNewsMainBinding) binding).banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        ((ActivityNewsMainBinding) binding).banner.stopAutoPlay();
    }

    @Override
    public void showLoading() {
        ((ActivityNewsMainBinding) binding).pointDataView.showLoading();
    }

    @Override
    public void showError() {
        ((ActivityNewsMainBinding) binding).pointDataView.showError();
    }

    @Override
    public void hideLoading() {
        ((ActivityNewsMainBinding) binding).pointDataView.hide();
    }

    /**
     * Left empty because HotNewsFragment and NewsFragment each request and show these lists
     * themselves.
     */
    @Override
    public void showNewsList(List<NewsBean> newsList) {

    }

    @Override
    public void showHotNews(List<NewsBean> hotNews) {

    }

    @Override
    public void showBanners(List<ShopBannerBean> banners) {
        // A null list keeps the current banners. Otherwise the list is copied and the banner view
        // is restarted with the copy.
        if (banners != null) {
            this.banners.clear();
            this.banners.addAll(banners);
            ((ActivityNewsMainBinding) binding).banner
                    .setImages(this.banners)
                    .setImageLoader(new NewsGlideImageLoader())
                    .start();
        }
    }

    @Override
    protected void initView() {
        // All setup, including the first load, is skipped when no presenter was created.
        if (presenter != null) {
            ((ActivityNewsMainBinding) binding).titleBar.setTitle(getResources().getString(R.string.dihot));
            ((ActivityNewsMainBinding) binding).hotTab.setSelected(true);
            ((ActivityNewsMainBinding) binding).newsTab.setSelected(false);
            ((ActivityNewsMainBinding) binding).hotTab.setOnClickListener(NewsMainActivity.this);
            ((ActivityNewsMainBinding) binding).newsTab.setOnClickListener(NewsMainActivity.this);
            showTab(TAB_HOT);
            // Sends an empty message 10 ms later. onHandleMessage below scrolls the view back to
            // the top whatever message arrives.
            Message msg = handler.obtainMessage();
            handler.sendMessageDelayed(msg, 10);
            ((NewsPresenter) presenter).loadNews();


            ((ActivityNewsMainBinding) binding).banner.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
                @Override
                public void OnBannerClick(int i) {
                    ShopBannerBean banner = banners.get(i);
                    NewsBean newsBean = new NewsBean();
                    // Only content is copied, because that is the only field the detail screen
                    // renders.
                    newsBean.content = banner.content;
                    NewsDetailActivity.start(activity, newsBean);
                }
            });
        }
    }

    @Override
    protected void onHandleMessage(int what, Message msg) {
        ((ActivityNewsMainBinding) binding).scrollView.scrollTo(0, 0);
    }

    protected NewsPresenter newPresenter() {
        return new NewsPresenter();
    }

    private void showTab(int tab) {
        currentTab = tab;
        if (fragmentMap == null) fragmentMap = new HashMap<>();
        if (fragmentManager == null) fragmentManager = getSupportFragmentManager();
        Fragment fragment = null;

        if (fragmentMap.containsKey(TAG + tab)) fragment = fragmentMap.get(TAG + tab);
        // A fragment is built only when none is cached for the tab, then kept in the map.
        if (fragment == null) {
            switch (tab) {

                case TAB_HOT:
                    fragment = new HotNewsFragment();
                    break;
                case TAB_NEWS:
                // TAB_NEWS and any unknown tab value both get a NewsFragment.
                default:
                    fragment = new NewsFragment();
                    break;
            }
            fragmentMap.put(TAG + tab, fragment);
        }

        // Nothing happens when the tab is already current or the activity is finishing. Only if
        // the fragment manager was destroyed is a fresh one fetched and the transaction attempted.
        if (fragment == null || currentFragment == fragment || activity.isFinishing()) {
            if (!fragmentManager.isDestroyed()) {
                return;
            } else {
                fragmentManager = getSupportFragmentManager();
            }
        }

        // commitAllowingStateLoss lets the switch go through even after the activity state was
        // saved.
        android.support.v4.app.FragmentTransaction ft = fragmentManager.beginTransaction();
        // A fragment added earlier is just shown, with the previous one hidden. A new fragment is
        // added into news_content, and the previous one is hidden only if it exists. For example,
        // hot, then news, then hot again gives: add hot; add news and hide hot; show hot and hide
        // news.
        if (fragment.isAdded()) {
            ft.show(fragment).hide(currentFragment).commitAllowingStateLoss();
        } else {
            if (currentFragment == null) {
                ft.add(R.id.news_content, fragment).commitAllowingStateLoss();
            } else {
                ft.add(R.id.news_content, fragment).hide(currentFragment).commitAllowingStateLoss();
            }
        }

        currentFragment = fragment;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, NewsMainActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_main;
    }
}
