/*
 * Shows the member center: the signed-in account's phone, points and grade come from UserManager,
 * a view named shan is spun once, and the presenter is asked for a help phone number and a list of
 * third-party service links. The presenter answers through setHelpPhone and showThirdServices. The
 * services go into thirdServices, the same list the three-column grid adapter reads, so a clicked
 * cell opens that entry's url in WebActivity. The rescue button first asks for CALL_PHONE and
 * dials only when PermissionUtils reports success, either at once or later in
 * onRequestPermissionsResult. Dialing needs the help phone reply to have arrived; before that only
 * an error toast shows.
 */
package com.garretia.app.ui.mine.membercenter;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garretia.app.R;
import com.garretia.app.base.BaseMvpActivity;
import com.garretia.app.base.BasePresenter;
import com.garretia.app.bean.ThirdServiceBean;
import com.garretia.app.bean.UserAccountBean;
import com.garretia.app.config.UserManager;
import com.garretia.app.databinding.MemberCenterBinding;
import com.garretia.app.ui.mine.GiftBagActivity;
import com.garretia.app.ui.mine.JianCheActivity;
import com.garretia.app.ui.mine.PointsActivity;
import com.garretia.app.ui.mine.adapter.ThirdServiceAdapter;
import com.garretia.app.ui.pub.WebActivity;
import com.garretia.app.ui.service.ServiceActivity;
import com.garretia.app.utils.PermissionUtils;
import com.garretia.app.utils.ToastUtils;
import com.garretia.app.weight.CallDialog;
import com.garretia.app.weight.GridDividerDecoration;
import com.garretia.app.weight.PermissionDialog;

import java.util.ArrayList;
import java.util.List;

public class MemberCenterActivity extends BaseMvpActivity implements View.OnClickListener, MemberCenterContract.MemberCenterView {

    /**
     * Ties the permission request made in onClick to the matching branch in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_CALL_PHONE = 1001;
    /**
     * Snapshot of the account, read once in initView; later account changes are not reflected on
     * this screen.
     */
    private UserAccountBean userAccount;
    private ThirdServiceAdapter thirdServiceAdapter;
    private RotateAnimation rotateAnimation;

    /**
     * Passed to PermissionUtils and holds CALL_PHONE alone, so the result arrays for this request
     * have one entry.
     */
    private String[] permissions = new String[]{
            Manifest.permission.CALL_PHONE
    };

    /**
     * Stays empty until the presenter calls setHelpPhone; while empty, callHelpPhone shows an
     * error toast instead of the call dialog.
     */
    private String helpPhone = "";
    /**
     * Owned here and shared with the adapter: showThirdServices appends to it, and a click
     * position indexes it directly.
     */
    private List<ThirdServiceBean> thirdServices = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        // Delegating lets a subclass override newPresenter to supply another MemberCenterPresenter
        // while this factory stays the same.
        return newPresenter();
    }

    protected MemberCenterPresenter newPresenter() {
        return new MemberCenterPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_center;
    }

    @Override
    protected void initView() {
        // Without a presenter nothing below runs, so no fields are filled and neither request is
        // sent.
        if(presenter != null) {
            // The points value is made a String before setText, so it is shown as text rather than
            // looked up as a resource id.
            userAccount = UserManager.getInstance().getAccount();
            ((MemberCenterBinding)binding).phoneNum.setText(userAccount.iphone);
            ((MemberCenterBinding)binding).pointNum.setText("" + userAccount.integral);
            ((MemberCenterBinding)binding).gradeName.setText(userAccount.gradename);

            ((MemberCenterPresenter)presenter).loadHelpPhone();

            // Turns from 0 to 360 degrees around the view's own center, which is half its width
            // and half its height.
            rotateAnimation = new RotateAnimation(0,360, Animation.RELATIVE_TO_SELF,0.5f, Animation.RELATIVE_TO_SELF,0.5f);
            // One full turn over 3000 ms; no repeat count is set, so it spins once and stops.
            rotateAnimation.setDuration(3000);
            ((MemberCenterBinding)binding).shan.startAnimation(rotateAnimation);

            // The adapter holds thirdServices itself, so appending to that list and calling
            // notifyDataSetChanged is enough to show new cells.
            thirdServiceAdapter = new ThirdServiceAdapter(thirdServices);
            ((MemberCenterBinding)binding).recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
            ((MemberCenterBinding)binding).recyclerView.addItemDecoration(new GridDividerDecoration(activity, 1,
                    R.color.kl_c4c4c4));
            ((MemberCenterBinding)binding).recyclerView.setAdapter(thirdServiceAdapter);
            thirdServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position maps straight into thirdServices; with three columns, position
                    // 4 is the middle cell of the second row, the fifth service.
                    WebActivity.start(activity, thirdServices.get(position).url);
                }
            });

            ((MemberCenterPresenter)presenter).loadThirdServices();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iconBack:
                finish();
                break;

            case R.id.btnPointExchange:
                ServiceActivity.start(activity);

                break;

            case R.id.btnGiftBag:
                GiftBagActivity.start(activity);
                break;

            case R.id.btnJiuYuan:
                // Dials only when requestPermissions returns true; otherwise the outcome arrives
                // in onRequestPermissionsResult under REQUEST_CODE_CALL_PHONE.
                if(PermissionUtils.requestPermissions(activity, permissions, REQUEST_CODE_CALL_PHONE)) {
                    callHelpPhone();
                }
                break;

            case R.id.btnJianChe:
                JianCheActivity.start(activity);
                break;

            case R.id.layoutLeverDesc:
                PointsActivity.start(activity);
                break;
        }
    }

    private void callHelpPhone() {
        // An empty helpPhone means the reply has not come back yet or carried no number.
        if(!TextUtils.isEmpty(helpPhone)) {
            CallDialog.getInstance(activity).show(activity, helpPhone);
        } else {
            ToastUtils.show(R.string.error_get_help_phone);
        }
    }


    @Override
    protected void onHandleMessage(int what, Message msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Checked for null because initView skips creating the animation when there is no
        // presenter.
        if(rotateAnimation != null) {
            rotateAnimation.reset();
        }
    }

    @Override
    public void setHelpPhone(String phone) {
        // Only stored; nothing on screen changes until the rescue button is pressed.
        this.helpPhone = phone;
    }

    @Override
    public void showThirdServices(List<ThirdServiceBean> services) {
        // Appends rather than replaces, so each call adds its services after those already shown.
        thirdServices.addAll(services);
        thirdServiceAdapter.notifyDataSetChanged();
    }

    public static void start(Context from) {
        Intent intent = new Intent(from, MemberCenterActivity.class);

        from.startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Handles only this screen's request, and only when there is one result per permission.
        if (requestCode == REQUEST_CODE_CALL_PHONE && null != permissions && null != grantResults
                && permissions.length == grantResults.length) {
            // Each permission is handled in turn; with the single CALL_PHONE entry this runs once.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) { // succeed
                    callHelpPhone();

                } else { // failed
                    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Sends the user to this app's system settings page to grant the
                            // permission by hand.
                            PermissionUtils.openAppSettings(activity);
                        }
                    };
                    PermissionDialog.show(activity, listener, null);
                }
            }
        }
    }
}
