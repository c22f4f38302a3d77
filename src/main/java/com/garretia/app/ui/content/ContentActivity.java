/*
 * Shows a contact page whose title depends on a type passed in the launching intent. It loads the
 * page text and three phone numbers through ContentPresenter and lets the user dial the one number
 * that matches their account grade. initView sets the title and listeners, highlights the button
 * for a logged-in user's grade, then asks the presenter to load, and the presenter answers through
 * showLoading, showInfo, showContent or showLoadFailed. showInfo stores phoneOne to phoneThree for
 * onClick and the permission callback to read later, and callGrade remembers which button started
 * a call so that number can be dialled once CALL_PHONE is granted.
 */
package com.garretia.app.ui.content;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.garretia.app.R;
import com.garretia.app.base.BaseMvpActivity;
import com.garretia.app.base.BasePresenter;
import com.garretia.app.beannew.ContactListBean;
import com.garretia.app.config.UserManager;
import com.garretia.app.databinding.ContentBinding;
import com.garretia.app.utils.PermissionUtils;
import com.garretia.app.utils.ToastUtils;
import com.garretia.app.weight.CallDialog;
import com.garretia.app.weight.PermissionDialog;

public class ContentActivity extends BaseMvpActivity implements View.OnClickListener, ContentContract.ContentView {

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to newPresenter so that a subclass can supply its own presenter.
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_content;
    }

    /**
     * 咨询
     */
    public static final int TYPE_CONSULTATION = 1;
    /**
     * 一对一
     */
    public static final int TYPE_ONE_TO_ONE = 3;

    /**
     * 违章
     */
    public static final int TYPE_ILLEGAL_ISSUE = 4;

    /**
     * Holds only CALL_PHONE, so a request made with this array gets back a single grant result.
     */
    private String[] permissions = new String[]{Manifest.permission.CALL_PHONE,};
    /**
     * Matched in onRequestPermissionsResult to tell this request apart from any other request the
     * activity receives.
     */
    private static final int REQUEST_CALL_PERMISSION = 1001;
    /**
     * Set only in showInfo, so these stay null until content loads; a press before then reaches
     * callPhone with null and shows the error toast instead of dialling.
     */
    private String phoneOne;
    private String phoneTwo;
    private String phoneThree;
    private int type;

    @Override
    protected void initView() {
        // With no presenter, nothing is wired and nothing loads, which leaves the screen inert.
        if (presenter != null) {
            // Falls back to TYPE_CONSULTATION when the intent carries no type extra.
            type = getIntent().getIntExtra("type", ContentActivity.TYPE_CONSULTATION);
            // A type other than 1, 3 or 4 keeps whatever title the layout sets, but it is still
            // sent to loadContent.
            switch (type) {
                case ContentActivity.TYPE_CONSULTATION:
                    ((ContentBinding) binding).pubTitle.setText(getResources().getString(R.string.car_consultation));
                    break;
                case ContentActivity.TYPE_ONE_TO_ONE:
                    ((ContentBinding) binding).pubTitle.setText(getResources().getString(R.string.one_to_one));
                    break;
                case ContentActivity.TYPE_ILLEGAL_ISSUE:
                    ((ContentBinding) binding).pubTitle.setText(getResources().getString(R.string.illegal_issue));
                    break;
            }
            ((ContentBinding) binding).btnCall1.setOnClickListener(this);
            ((ContentBinding) binding).btnCall2.setOnClickListener(this);
            ((ContentBinding) binding).btnCall3.setOnClickListener(this);
            ((ContentBinding) binding).pubBack.setOnClickListener(this);

            // Highlighting needs an account, so for a guest no button is selected.
            if (UserManager.getInstance().isLoggedIn()) {
                // 按用户等级（1、2、其他）选中对应的拨号按钮
                switch (UserManager.getInstance().getAccount().grade){
                    case 1:
                        ((ContentBinding) binding).btnCall1.setSelected(true);
                        ((ContentBinding) binding).btnCall2.setSelected(false);
                        ((ContentBinding) binding).btnCall3.setSelected(false);
                        break;
                    case 2:
                        ((ContentBinding) binding).btnCall1.setSelected(false);
                        ((ContentBinding) binding).btnCall2.setSelected(true);
                        ((ContentBinding) binding).btnCall3.setSelected(false);
                        break;
                    default:
                        ((ContentBinding) binding).btnCall1.setSelected(false);
                        ((ContentBinding) binding).btnCall2.setSelected(false);
                        ((ContentBinding) binding).btnCall3.setSelected(true);
                        break;
                }
            }


            ((ContentPresenter) presenter).loadContent(type);
        }
    }

    @Override
    protected void onHandleMessage(int what, Message msg) {

    }

    /**
     * initView casts presenter to ContentPresenter, so an override must return that class or a
     * subclass.
     */
    protected ContentPresenter newPresenter() {
        return new ContentPresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pubBack:
                finish();
                break;
            case R.id.btnCall1:
                // Each button dials only when the account grade equals its own number. callGrade
                // is set before the permission request: when requestPermissions returns true the
                // call goes out at once, and otherwise the permission callback uses callGrade to
                // pick the matching number.
                if (UserManager.getInstance().getAccount().grade == 1) {
                    callGrade = 1;
                    if (PermissionUtils.requestPermissions(context, permissions,
                            REQUEST_CALL_PERMISSION)) {
                        callPhone(phoneOne);
                    }
                } else {
                    ToastUtils.show("和您当前的身份不符合!", 3000);
                }
                break;

            case R.id.btnCall2:
                if (UserManager.getInstance().getAccount().grade == 2) {
                    callGrade = 2;
                    if (PermissionUtils.requestPermissions(context, permissions,
                            REQUEST_CALL_PERMISSION)) {
                        callPhone(phoneTwo);
                    }
                } else {
                    ToastUtils.show("和您当前的身份不符合!", 3000);
                }
                break;
            case R.id.btnCall3:
                if (UserManager.getInstance().getAccount().grade == 3) {
                    callGrade = 3;
                    if (PermissionUtils.requestPermissions(context, permissions,
                            REQUEST_CALL_PERMISSION)) {
                        callPhone(phoneThree);
                    }
                }else {
                    ToastUtils.show("和您当前的身份不符合!", 3000);
                }
                break;
        }
    }

    @Override
    public void showLoading() {
        ((ContentBinding) binding).pointDataView.showLoading();
    }

    @Override
    public void showLoadFailed() {
        ((ContentBinding) binding).pointDataView.showError();
    }

    @Override
    public void showContent() {
        ((ContentBinding) binding).pointDataView.hide();
    }

    @Override
    public void showInfo(ContactListBean bean) {
        // Only the first entry of bean.list is read, so the list must hold at least one item or
        // get(0) throws.
        phoneOne = bean.list.get(0).phone1;
        phoneTwo = bean.list.get(0).phone2;
        phoneThree = bean.list.get(0).phone3;

        ((ContentBinding) binding).title.setText(bean.list.get(0).title);
        ((ContentBinding) binding).content.setText(bean.list.get(0).content);
        ((ContentBinding) binding).remarks.setText(bean.list.get(0).remarks);


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes and mismatched arrays are ignored. Each granted entry dials the
        // number chosen by callGrade, and each denied entry opens a dialog whose button leads to
        // the app settings.
        if (requestCode == REQUEST_CALL_PERMISSION && permissions != null && grantResults != null
                && permissions.length == grantResults.length) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    // callGrade is 0 until a permitted button has been pressed, and in that case a
                    // grant dials nothing.
                    if (callGrade == 1) {
                        callPhone(phoneOne);
                    } else if (callGrade == 2) {
                        callPhone(phoneTwo);
                    } else if (callGrade == 3) {
                        callPhone(phoneThree);
                    }
                } else {
                    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            PermissionUtils.openAppSettings(context);
                        }
                    };
                    PermissionDialog.show(context, listener, null);
                }
            }
        }
    }

    private void callPhone(String phone) {
        // A null or empty number, for example before showInfo has run, shows error_get_phone
        // instead of the call dialog.
        if (!TextUtils.isEmpty(phone)) {
            CallDialog.getInstance(context).show(context, phone);
        } else {
            ToastUtils.show(R.string.error_get_phone);
        }
    }

    /**
     * Holds the grade, 1 to 3, of the last button press that passed the grade check; it is read
     * after the permission prompt returns.
     */
    private int callGrade;

    /**
     * Callers should pass one of the TYPE_ constants; it travels as the type extra that initView
     * reads.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ContentActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
