/*
 * Rescue screen showing a contact entry with two call buttons. initView wires the clicks and asks
 * the presenter to load; the presenter switches the loading, error and content states and passes
 * the data to showInfo, which stores both phone numbers. A call button records which number it
 * wants in callType, then requests CALL_PHONE. When the request returns true it dials at once;
 * otherwise onRequestPermissionsResult later dials the number chosen by callType, or offers a
 * dialog that leads to the app settings.
 */
package com.garretia.app.ui.mine.save;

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
import com.garretia.app.databinding.SaveBinding;
import com.garretia.app.utils.PermissionUtils;
import com.garretia.app.utils.ToastUtils;
import com.garretia.app.weight.CallDialog;
import com.garretia.app.weight.PermissionDialog;

/**
 * 救援界面
 */
public class SaveActivity extends BaseMvpActivity implements View.OnClickListener, SaveContract.SaveView {

    /**
     * Matches the permission result back to the call flow in onRequestPermissionsResult.
     */
    private final static int REQUEST_CODE_CALL_PHONE = 1001;
    private String[] callPermissions = new String[]{Manifest.permission.CALL_PHONE};
    /**
     * 1 for the first button and 2 for the second; it is read again when the permission result
     * arrives after onClick has returned.
     */
    private int callType;

    /**
     * Stay null until showInfo runs, in which case dialPhone shows an error toast instead of
     * calling.
     */
    private String phoneNumber1;
    private String phoneNumber2;

    @Override
    protected BasePresenter createPresenter() {
        // Goes through newPresenter, so a subclass can return a different presenter by overriding
        // it.
        return newPresenter();
    }

    @Override
    protected void initView() {
        // Without a presenter, the title, the click listeners and the load are all skipped.
        if (presenter != null){
            ((SaveBinding) binding).pubTitle.setText(getResources().getString(R.string.jiuyuan));
            ((SaveBinding) binding).btnCall1.setOnClickListener(this);
            ((SaveBinding) binding).btnCall2.setOnClickListener(this);
            ((SaveBinding) binding).pubBack.setOnClickListener(this);
            ((SavePresenter) presenter).loadData();

        }
    }

    protected SavePresenter newPresenter() {
        return new SavePresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pubBack :
                finish();
                break;
            case R.id.btnCall1 :
                callType = 1;
                // The number is dialed here only when requestPermissions returns true; the other
                // path relies on onRequestPermissionsResult, using callType.
                if (PermissionUtils.requestPermissions(activity, callPermissions, REQUEST_CODE_CALL_PHONE)) {
                    dialPhone(phoneNumber1);
                }
                break;
            case R.id.btnCall2 :
                callType = 2;
                if (PermissionUtils.requestPermissions(activity, callPermissions, REQUEST_CODE_CALL_PHONE)) {
                    dialPhone(phoneNumber2);
                }
                break;
            default:
                break;

        }

    }



    @Override
    public void showLoading(){
        ((SaveBinding) binding).pointDataView.showLoading();
    }

    @Override
    public void showError() {
        ((SaveBinding) binding).pointDataView.showError();
    }

    @Override
    public void showContent() {
        ((SaveBinding) binding).pointDataView.showContent();
    }

    @Override
    public void showInfo(ContactListBean contactListBean) {
        // Only the first entry is used, so the list must hold at least one item.
        phoneNumber1 =  contactListBean.list.get(0).phone1;
        phoneNumber2 =  contactListBean.list.get(0).phone2;
        ((SaveBinding) binding).title.setText(contactListBean.list.get(0).title);
        ((SaveBinding) binding).content.setText(contactListBean.list.get(0).content);
        ((SaveBinding) binding).remarks.setText(contactListBean.list.get(0).remarks);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_CALL_PHONE) {
            // The two arrays are checked to pair up before both are indexed by i.
            if (permissions != null && grantResults != null && permissions.length == grantResults.length) {
                // Only CALL_PHONE is requested, so this loop runs once per result, dialing when it
                // is granted or showing PermissionDialog when it is refused.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        if (callType == 1) {
                            dialPhone(phoneNumber1);
                        } else {
                            dialPhone(phoneNumber2);
                        }
                    } else {
                        DialogInterface.OnClickListener onOkClickListener = new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The dialog's OK button opens the app settings; no cancel handler
                                // is given.
                                PermissionUtils.openAppSettings(activity);
                            }
                        };
                        PermissionDialog.show(activity, onOkClickListener, null);
                    }
                }
            }
        }
    }

    private void dialPhone(String phoneNumber) {
        // isEmpty covers both null and "", so a number that never loaded shows error_get_phone.
        if (!TextUtils.isEmpty(phoneNumber)) {
            CallDialog.getInstance(activity).show(activity, phoneNumber);
        } else {
            ToastUtils.show(R.string.error_get_phone);
        }

    }

    /**
     * Starts the screen from any Context with a plain intent carrying no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SaveActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onHandleMessage(int what, Message msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_save;
    }
}
