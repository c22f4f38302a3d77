/*
 * Hosts a three-tab main screen (home, VIP shop, mine center) over a view pager, with the same
 * server update check, download-and-install flow and storage permission request as MainActivity.
 * initView keeps references to the three fragments, fills the pager in tab order, selects home,
 * then starts the update check and the permission request. Tabs change from indicator clicks or
 * from Otto bus events, and switching to the shop tab also asks that fragment to restore its
 * scroll position.
 */
package com.garretia.app.ui.pub;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.garretia.app.R;
import com.garretia.app.base.BaseActivity;
import com.garretia.app.base.BaseApplication;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.bean.UpDataBean;
import com.garretia.app.click.ClickHandler;
import com.garretia.app.config.AppConstants;
import com.garretia.app.config.UserManager;
import com.garretia.app.databinding.ActivityMainXjBinding;
import com.garretia.app.model.Counter;
import com.garretia.app.model.Placeholder;
import com.garretia.app.network.BaseResponseCallback;
import com.garretia.app.network.ServiceHub;
import com.garretia.app.ui.login.login.LoginActivity;
import com.garretia.app.ui.mine.center.MineCenterFragment;
import com.garretia.app.ui.pub.home.HomeFragment;
import com.garretia.app.ui.school.adapter.SchoolFragmentAdapter;
import com.garretia.app.ui.vipshop.VipShopFragment;
import com.garretia.app.utils.FileDownloader;
import com.garretia.app.utils.PasswordUtils;
import com.garretia.app.utils.PermissionUtils;
import com.garretia.app.utils.ToastUtils;
import com.garretia.app.weight.CallDialog;
import com.garretia.app.weight.PermissionDialog;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

import retrofit2.Call;
import retrofit2.Response;

public class MainXjActivity extends BaseActivity<ActivityMainXjBinding> implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_xj;
    }

    private HomeFragment homeFragment;

    /**
     * Kept as a field so showVipShopTab can reach the same shop fragment instance that was added
     * to the pager.
     */
    private VipShopFragment vipShopFragment;

    private MineCenterFragment mineFragment;

    /**
     * Request code for the storage permission, checked in onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_PERMISSION = 1001;
    /**
     * Also the handler message type for a finished download, handled in onHandleMessage.
     */
    private static final int REQUEST_CODE_INSTALL = 1002;
    private String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Created when a download begins; the download listener updates and closes it.
     */
    ProgressDialog progressDialog = null;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnIndicatorHome:
                showHomeTab();
                break;
            case R.id.btnIndicatorShop:
                showVipShopTab();
                break;
            case R.id.btnIndicatorMine:
                // The mine tab at pager index 2 opens only for a logged-in user; otherwise the
                // login screen starts and the current tab is kept.
                if (UserManager.getInstance().isLoggedIn()) {
                    binding.viewPage.setCurrentItem(2, false);
                    binding.btnIndicatorHome.setSelected(false);
                    binding.btnIndicatorShop.setSelected(false);
                    binding.btnIndicatorMine.setSelected(true);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            default:
                break;
        }

    }

    @Override
    protected void initView() {
        binding.btnIndicatorHome.setOnClickListener(this);
        binding.btnIndicatorShop.setOnClickListener(this);
        binding.btnIndicatorMine.setOnClickListener(this);
        // One neighbouring page on each side stays alive; with home selected, the mine page at
        // index 2 is outside that range.
        binding.viewPage.setOffscreenPageLimit(1);
        SchoolFragmentAdapter adapter = new SchoolFragmentAdapter(getSupportFragmentManager());
        homeFragment = new HomeFragment();
        vipShopFragment = new VipShopFragment();
        mineFragment = new MineCenterFragment();
        // Add order fixes the pager indexes the tab methods use: 0 home, 1 shop, 2 mine.
        adapter.addFragment(homeFragment);
        adapter.addFragment(vipShopFragment);
        adapter.addFragment(mineFragment);
        binding.viewPage.setAdapter(adapter);
        // Marks the home indicator selected to match the pager's first page.
        showHomeTab();
        checkUpdate();
        PermissionUtils.requestPermissions(activity, permissions, REQUEST_CODE_PERMISSION);
    }


    @Override
    protected void onHandleMessage(int msgType, Message msg) {
        switch (msgType) {
            case REQUEST_CODE_INSTALL:
                UpDataBean upDataBean = (UpDataBean) msg.obj;
                // The file name is the url's last segment after splitting on "/"; for
                // "dl/v3/app.apk" that is "app.apk", looked up under AppConstants.DOWNLOAD_PATH.
                String[] split = upDataBean.url.split("/");
                //下载的apk名字
                String apkPath = split[split.length - 1];
                File file = new File(AppConstants.DOWNLOAD_PATH + "/" + apkPath);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //7.0及以上需通过FileProvider获取Uri
                    Uri contentUri = FileProvider.getUriForFile(activity, "com.garretia.app" +
                            ".fileprovider", file);
                    //数据是使用Intent进行传递
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    //添加这一句表示对目标应用临时授权该Uri所代表的文件
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    //设置激活的intent的数据和类型
                    intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                    //启动intent
                    startActivity(intent);


                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    //设置激活的intent的数据和类型
                    intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                    //启动intent
                    startActivity(intent);
                }


        }
    }

    private void showHomeTab() {
        binding.viewPage.setCurrentItem(0, false);
        binding.btnIndicatorHome.setSelected(true);
        binding.btnIndicatorShop.setSelected(false);
        binding.btnIndicatorMine.setSelected(false);
    }

    private void showVipShopTab() {
        binding.viewPage.setCurrentItem(1, false);
        binding.btnIndicatorHome.setSelected(false);
        binding.btnIndicatorShop.setSelected(true);
        binding.btnIndicatorMine.setSelected(false);
        // If restoreScroll throws, the shop fragment's static scroll state is reset to 0, false
        // and 0 and the stack trace is printed, so the tab switch itself still completes.
        try {
            vipShopFragment.restoreScroll();
        } catch (Exception e) {
            VipShopFragment.scrollY = 0;
            VipShopFragment.scrolled = false;
            VipShopFragment.initialScrollY = 0;
            e.printStackTrace();
        }
    }

    /**
     * Fetches update info and prompts only when the server version exceeds the installed version
     * code; for example server 8 against installed 7 prompts, 7 against 7 does not.
     */
    private void checkUpdate() {
        ServiceHub.getInstance().getApiService().getUpdateInfo(1)
                .enqueue(new BaseResponseCallback<BaseResponse<UpDataBean>>() {
                    @Override
                    public void onSuccess(Call<BaseResponse<UpDataBean>> call, Response<BaseResponse<UpDataBean>> response) {
                        // Skipped when the activity is already finishing, since the dialog would
                        // be attached to it.
                        if (isFinishing()) {
                            return;
                        }
                        final UpDataBean upDataBean = response.body().getData();
                        upDataBean.dealNull();
                        int versionCode = PasswordUtils.getAppVersionCode(context);
                        if (upDataBean.version > versionCode) {
                            CallDialog.getInstance(activity).showUpdate(upDataBean.text, new ClickHandler() {
                                @Override
                                public void onClick(int id) {
                                    // The SECOND button declines: the dialog closes, and for a
                                    // forced update (force 1) the app leaves through
                                    // onBackPressed.
                                    if (id == ClickHandler.SECOND) {
                                        CallDialog.getInstance(activity).dismiss();
                                        if (upDataBean.force == 1) {
                                            onBackPressed();
                                        }
                                    } else {
                                        // Any other button accepts: an optional update (force 0)
                                        // closes its dialog, while a forced one stays open during
                                        // the download.
                                        if (upDataBean.force == 0) {
                                            CallDialog.getInstance(activity).dismiss();
                                        }
                                        progressDialog = PermissionDialog.showDownloadProgress(activity);
                                        FileDownloader.getInstance().download(upDataBean.url, "download", new FileDownloader.DownloadListener() {
                                            @Override
                                            public void onSuccess() {
                                                Message message = handler.obtainMessage();
                                                message.what = REQUEST_CODE_INSTALL;
                                                message.obj = upDataBean;
                                                // Posted 500 ms later with the bean attached, so the
                                                // install step runs from onHandleMessage rather than
                                                // inside the download callback.
                                                handler.sendMessageDelayed(message, 500);
                                                progressDialog.dismiss();
                                            }

                                            @Override
                                            public void onProgress(int progress) {
                                                progressDialog.setProgress(progress);
                                            }

                                            @Override
                                            public void onFailure() {
                                                ToastUtils.show("下载失败");
                                                progressDialog.dismiss();
                                            }
                                        });
                                    }
                                }
                            });
                        }

                    }
                });
    }


    @Override
    public void onBackPressed() {
        // After default back handling, tells the analytics agent the process is ending and calls
        // the application's finishAllActivities.
        super.onBackPressed();
        MobclickAgent.onKillProcess(this);
        BaseApplication.getInstance().finishAllActivities();
    }

    /**
     * Otto subscriber: when the user is logged out, the pager returns to home so the mine tab is
     * not left visible.
     */
    @com.squareup.otto.Subscribe
    public void onUserStateEvent(Placeholder placeholder) {
        if (!UserManager.getInstance().isLoggedIn()) {
            showHomeTab();
        }
    }

    /**
     * Otto subscriber that switches to the shop tab when the event's count is 1; other counts are
     * ignored.
     */
    @com.squareup.otto.Subscribe
    public void onTabEvent(Counter count) {
        if (count.getCount() == 1) {
            showVipShopTab();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Reacts only to its own request code and only when both arrays have the same length.
        if (requestCode == REQUEST_CODE_PERMISSION && permissions != null && grantResults != null && permissions.length == grantResults.length) {
            for (int i = 0; i < permissions.length; i++) {
                // For each denied permission a dialog offers the app settings on its positive
                // button; either choice then calls onBackPressed.
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                PermissionUtils.openAppSettings(activity);
                            }
                            onBackPressed();
                        }
                    };
                    PermissionDialog.showPermissionDenied(activity, listener, listener);
                }
            }
        }
    }

    /**
     * Does not call super, so this method writes nothing into the state bundle.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }
}
