/*
 * Lets the user change the avatar and nickname, reset the password or sign out. Changing the
 * avatar runs as a chain. The picker dialog opens the camera or album, onActivityResult crops the
 * picked image and uploads the cropped file, and the upload callback posts the server reply to the
 * handler. onHandleMessage parses the reply, and updateAvatar then sends the returned path to the
 * account service, stores it locally and shows it. The camera path first checks the CAMERA
 * permission and may resume from onRequestPermissionsResult. onResume reloads the avatar and
 * nickname so edits made on other pages show on return.
 */
package com.garretia.app.ui.mine;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.garretia.app.R;
import com.garretia.app.base.BaseActivity;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.bean.UserAccountBean;
import com.garretia.app.config.UserManager;
import com.garretia.app.databinding.ActivitySettingPersonalBinding;
import com.garretia.app.click.ClickHandler;
import com.garretia.app.network.ApiClient;
import com.garretia.app.network.BaseResponseCallback;
import com.garretia.app.utils.PermissionUtils;
import com.garretia.app.utils.ToastUtils;
import com.garretia.app.utils.UploadManager;
import com.garretia.app.weight.PermissionDialog;
import com.garretia.app.weight.PhotoPickerDialog;
import com.myandroid.tools.log.LogUtils;
import com.myandroid.tools.tool.GalleryPicker;

import java.io.File;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class SettingPersonalActivity extends BaseActivity<ActivitySettingPersonalBinding> implements View.OnClickListener {

    /**
     * Request code sent with the camera permission request and matched in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 0x03e9;
    /**
     * Message code that carries the upload reply from the upload callback to onHandleMessage.
     */
    private static final int UPLOAD_WHAT = 0x65;
    /**
     * Created by showUploadProgress and cleared in onHandleMessage or onDestroy; null means no
     * dialog is open.
     */
    private ProgressDialog progressDialog;
    /**
     * Image path from the latest upload reply; updateAvatar's callback loads it after the server
     * accepts the change.
     */
    private String avatarUrl;
    private String[] cameraPermissions = new String[] {Manifest.permission.CAMERA};

    @Override
    protected void onHandleMessage(int what, Message msg) {
        if (what == UPLOAD_WHAT) {
            // The upload callback stores the reply in the Bundle under the file name and also
            // sends that name as obj, so obj is the key for reading the reply back.
            String file = msg.obj.toString();
            String data = msg.getData().getString(file);
            BaseResponse baseResponse = null;
            // A reply that Gson cannot parse leaves baseResponse null, which leads to the
            // upload_fail toast.
            try {
                baseResponse = new Gson().fromJson(data, BaseResponse.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The dialog is closed before the outcome is checked, so it also goes away on failure.
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            // Any parsed code other than 2000 is treated as a refusal: the server's message is
            // shown and the avatar is left unchanged.
            if (baseResponse != null && baseResponse.getCode() != 2000) {
                ToastUtils.show(baseResponse.getMsg());
                return;
            }
            if (baseResponse == null) {
                ToastUtils.show(R.string.upload_fail);
                return;
            }
            // On success, data holds the uploaded image's path, which is kept in avatarUrl and
            // sent to the account service.
            String jsonObject = baseResponse.getData().toString();
            avatarUrl = jsonObject;
            updateAvatar(jsonObject);
        }
    }

    @Override
    protected void initView() {
        binding.titleBar.setTitle(R.string.setting);

        binding.avatarLine.setOnClickListener(this);
        binding.nickName.setOnClickListener(this);
        binding.modifyPass.setOnClickListener(this);
        binding.btnLoginOut.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.avatarLine:
                PhotoPickerDialog.getInstance(activity).showPhotoPicker(new ClickHandler() {
                    @Override
                    public void onClick(int type) {
                        // SECOND chooses the camera, which needs the CAMERA permission. When
                        // requestPermissions returns false, onRequestPermissionsResult opens the
                        // camera once the permission is granted. Any other type opens the album.
                        if (type == ClickHandler.SECOND) {
                            if (PermissionUtils.requestPermissions(activity, cameraPermissions, PERMISSION_REQUEST_CODE))
                                GalleryPicker.openCamera(activity);
                        } else {
                            GalleryPicker.openAlbum(activity);
                        }
                    }
                });
                break;
            case R.id.nickName:
                EditNicknameActivity.start(this);
                break;
            case R.id.modifyPass:
                ResetPassActivity.start(activity);
                break;
            case R.id.btnLoginOut:
                // Signing out clears the stored account before finishing, the same as in
                // SettingActivity.
                UserManager.getInstance().clearAccount();
                finish();
                break;
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingPersonalActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first show and on every return, for example after EditNicknameActivity, so the
        // displayed nickname and avatar match the stored account.
        loadUserInfo();
    }

    private void loadUserInfo() {
        // The stored avatar is a path relative to the app server, so the server base is put in
        // front of it.
        Glide.with(this)
                .load("http://app-server.example:88/" + UserManager.getInstance().getAccount().avatar)
                .centerCrop()
                .placeholder(R.drawable.sign_myphoto)
                .into(binding.avatar);
        binding.nickName.setDetailText(UserManager.getInstance().getAccount().nickname);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri mUri;
        // Canceled picks or crops stop here and leave the avatar unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 5001:
                // 5001 crops the image at GalleryPicker.imageUri instead of one taken from data.
                GalleryPicker.cropImage(activity, GalleryPicker.imageUri);
                return;
            case 5002:
                // From API 24, the returned Uri is turned into a file Uri through
                // GalleryPicker.getFileFromUri before cropping; older versions crop data's Uri as
                // it is.
                if (Build.VERSION.SDK_INT >= 24) {
                    mUri = Uri.fromFile(GalleryPicker.getFileFromUri(activity, data.getData()));
                    GalleryPicker.cropImage(activity, mUri);
                    return;
                }
                GalleryPicker.cropImage(activity, data.getData());
                return;
            case 5003:
                // 5003 reads the crop output from GalleryPicker.cropFile and starts the upload.
                String path = GalleryPicker.cropFile.getPath();
                uploadAvatar(path);
                return;
            default:
                return;
        }
    }

    private void uploadAvatar(String path) {
        showUploadProgress();
        // The callback is set on the shared UploadManager before uploadFile is called. The result
        // is packed into a Bundle and posted to the handler rather than handled here, and the two
        // progress callbacks only log.
        UploadManager.getInstance().setCallback(new UploadManager.UploadCallback() {
            @Override
            public void onUploadResult(String uploadFile, int status, String response) {
                Bundle bundle;
                bundle = new Bundle();
                bundle.putString(uploadFile, response);
                LogUtils.debug(response);
                Message message = handler.obtainMessage();
                message.what = UPLOAD_WHAT;
                message.obj = uploadFile;
                message.setData(bundle);
                handler.sendMessage(message);
            }

            @Override
            public void onFileProgress(String filName, int progress) {
                LogUtils.debug("=uploadSize{" + progress + "}");
            }

            @Override
            public void onUploadProgress(int progress) {
                LogUtils.debug("=fileSize{" + progress + "}");
            }
        });
        UploadManager
                .getInstance()
                .uploadFile(
                        new File(path),
                        "image",
                        "http://app-server.example:88/api/Personal/uploadImg",
                        null
                );
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only this page's camera request is handled, and only when every permission has a
        // matching result.
        if (requestCode == PERMISSION_REQUEST_CODE && permissions != null &&
                grantResults != null && permissions.length == grantResults.length) {
            for (int i = 0; i < permissions.length; i++) {
                // Each granted entry opens the camera. A denied entry shows PermissionDialog,
                // whose listener opens the app's settings page.
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    GalleryPicker.openCamera(activity);
                } else {
                    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            PermissionUtils.openAppSettings(activity);
                        }
                    };
                    PermissionDialog.show(activity, listener, null);
                }
            }
        }
    }

    private void showUploadProgress() {
        // The window is made semi-transparent and dimmed at 0.8 before the dialog is shown.
        progressDialog = new ProgressDialog(this);
        Window window = progressDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = 0.8f;
        layoutParams.dimAmount = 0.8f;
        window.setAttributes(layoutParams);
        // A touch outside does not close the dialog. onHandleMessage dismisses it when the upload
        // result arrives.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(getString(R.string.uploading));
        progressDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still open when the page goes away, such as when no upload
        // reply has arrived.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    private void updateAvatar(final String path) {
        // Sends the account uid and the new path; the request runs asynchronously.
        ApiClient.getInstance().getService().updateStudentAvatar(UserManager.getInstance().getAccount().uid, path).enqueue
                (new BaseResponseCallback<BaseResponse<HashMap>>() {
                    @Override
                    public void onSuccess(Call<BaseResponse<HashMap>> call, Response<BaseResponse<HashMap>> response) {
                        ToastUtils.show(response.body().getMsg(), 2000);
                        UserAccountBean userAccountBean = UserManager.getInstance().getAccount();
                        // The local account record is updated and saved with the new path before
                        // the finishing check, so it changes even if the page has closed.
                        userAccountBean.avatar = path;
                        userAccountBean.update(userAccountBean.id);
                        // Glide is not given a finishing or destroyed activity; the image reload
                        // is skipped in that case.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        Glide.with(activity)
                                .load("http://app-server.example:88/" + avatarUrl)
                                .centerCrop()
                                .placeholder(R.drawable.icon_defult_square)
                                .into(binding.avatar);

                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_personal;
    }
}
