/*
 * Lets the user supply a card photo by camera or gallery, crops and uploads it, previews the
 * result, and hands the server path back to the caller. start opens the screen for a result,
 * passing any existing path under the "data" extra, and initView previews that path. Tapping the
 * image opens a picker dialog; onActivityResult sends the chosen image through cropping and then
 * to uploadImage. The upload callback posts the reply as a MSG_UPLOAD message, and onHandleMessage
 * stores the new path in cardUrl. btnUpload returns cardUrl under the same "data" key and
 * finishes.
 */
package com.garretia.app.ui.mine;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.garretia.app.R;
import com.garretia.app.base.BaseActivity;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.click.ClickHandler;
import com.garretia.app.databinding.ActivityUpLoadCardBinding;
import com.garretia.app.utils.PermissionUtils;
import com.garretia.app.utils.ToastUtils;
import com.garretia.app.utils.UploadManager;
import com.garretia.app.weight.PermissionDialog;
import com.garretia.app.weight.PhotoPickerDialog;
import com.myandroid.tools.log.LogUtils;
import com.myandroid.tools.tool.GalleryPicker;

import java.io.File;

public class UpLoadCardActivity extends BaseActivity<ActivityUpLoadCardBinding> implements View.OnClickListener {

    /**
     * Message code shared by the upload callback, which sets it as msg.what, and the matching case
     * in onHandleMessage; both sides must use this same value.
     */
    private static final int MSG_UPLOAD = 101;
    /**
     * Request code passed to PermissionUtils for the camera permission and checked again in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSION = 1001;
    private String[] permissions = new String[]{Manifest.permission.CAMERA};
    private ProgressDialog progressDialog;
    /**
     * Server-relative path of the current card image, prefixed with the server base whenever it is
     * loaded into the preview; while it is empty, btnUpload refuses to finish.
     */
    private String cardUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_up_load_card;
    }

    @Override
    protected void initView() {
        binding.titleBar.setTitle(R.string.upload_card);
        // Any path passed in by start is previewed at once, so an existing card shows before
        // anything new is picked.
        cardUrl = getIntent().getStringExtra("data");
        if (!TextUtils.isEmpty(cardUrl))
            Glide.with(activity).load("http://app.example:88/" + cardUrl).centerCrop().placeholder(R.drawable.icon_defult_square).into(binding.uploadImg);
    }

    @Override
    protected void onHandleMessage(int msg, Message message) {
        switch (msg) {
            case MSG_UPLOAD:
                // the upload result is stored in the bundle under the file path key
                String filePath = message.obj.toString();
                String data = message.getData().getString(filePath);
                BaseResponse baseResponse = null;
                // A reply that is not valid JSON leaves baseResponse null, which the second branch
                // below reports as an upload failure.
                try {
                    baseResponse = new Gson().fromJson(data, BaseResponse.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A parsed reply with any code other than 2000 shows the server's message. Each
                // exit path dismisses the progress dialog opened by uploadImage, so it never stays
                // on screen after a result.
                if (baseResponse != null && baseResponse.getCode() != 2000) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    ToastUtils.show(baseResponse.getMsg());
                    return;
                } else if (baseResponse == null) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    ToastUtils.show(R.string.upload_fail);
                    return;
                }
                // On success the data's string form becomes the new cardUrl, which replaces the
                // preview and is what btnUpload later returns.
                cardUrl = baseResponse.getData().toString();
                Glide.with(activity).load("http://app.example:88/" + cardUrl).centerCrop().placeholder(R.drawable.icon_defult_square).into(binding.uploadImg);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                break;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnUpload:
                // With no path there is nothing to return, so the screen stays open and only shows
                // a hint.
                if (TextUtils.isEmpty(cardUrl)) {
                    ToastUtils.show(R.string.upload_card_first);
                    return;
                }
                Intent intent = new Intent();
                // Uses the same "data" key as start, so the caller reads the path back the same
                // way it passed it in.
                intent.putExtra("data", cardUrl);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.uploadImg:
                PhotoPickerDialog.getInstance(activity).showPhotoPicker(new ClickHandler() {
                    @Override
                    public void onClick(int position) {
                        // The SECOND entry opens the camera and any other entry opens the gallery.
                        // The camera opens here only when requestPermissions returns true;
                        // otherwise it is opened from onRequestPermissionsResult once the grant
                        // arrives.
                        if (position == SECOND) {
                            if (PermissionUtils.requestPermissions(activity, permissions, REQUEST_PERMISSION))
                                GalleryPicker.openCamera(activity);
                        } else {
                            GalleryPicker.openGallery(activity);
                        }
                    }

                });
                break;
        }
    }

    /**
     * Shows the progress dialog, registers a callback on the shared UploadManager, and then
     * uploads the file under the "image" field. The callback is set before the upload starts so
     * the result cannot arrive with no listener. onUploadResult stores the reply in a bundle keyed
     * by picPath and sends it to the handler; the two progress callbacks only log.
     */
    private void uploadImage(String filePath) {
        showProgressDialog();
        UploadManager.getInstance().setCallback(new UploadManager.UploadCallback() {
            @Override
            public void onUploadResult(String picPath, int code, String information) {
                Bundle bundle = new Bundle();
                // Keying by picPath lets onHandleMessage find the reply again using the path it
                // receives in msg.obj.
                bundle.putString(picPath, information);
                LogUtils.d(information);
                Message msg = handler.obtainMessage();
                msg.what = MSG_UPLOAD;
                msg.obj = picPath;
                msg.setData(bundle);
                handler.sendMessage(msg);
            }

            @Override
            public void onFileProgress(String picPath, int progress) {
                LogUtils.d("=uploadSize{" + progress + "}");
            }

            @Override
            public void onUploadProgress(int sumProgress) {
                LogUtils.d("=fileSize{" + sumProgress + "}");
            }
        });
        UploadManager.getInstance().uploadFile(new File(filePath), "image", "http://app.example:88/api/Personal/uploadImg", null);
    }

    /**
     * Creates a new dialog on each call and keeps it in progressDialog so onHandleMessage and
     * onDestroy can dismiss it. The window uses 0.8 alpha and 0.8 dim, and outside touches don't
     * close it, so it stays until the upload result arrives.
     */
    private void showProgressDialog() {
        progressDialog = new ProgressDialog(UpLoadCardActivity.this);
        Window window = progressDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 0.8f;
        lp.dimAmount = 0.8f;
        window.setAttributes(lp);

        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(getString(R.string.uploading));
        progressDialog.show();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so it is not left attached to a window
        // that is going away.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
        progressDialog = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results go on; a cancelled pick or crop ends the flow and leaves cardUrl
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The 5001 result crops the image at GalleryPicker.cameraUri, and the 5002 result
                // crops the image the gallery returned.
                case 5001:
                    GalleryPicker.cropImage(activity, GalleryPicker.cameraUri);
                    break;
                case 5002:
                    Uri uri;
                    // On API 24 and later, the gallery Uri is turned into a File and then into a
                    // file Uri before cropping; older versions pass the returned Uri straight
                    // through.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        File file = GalleryPicker.getFileFromUri(activity, data.getData());
                        uri = Uri.fromFile(file);
                    } else {
                        uri = data.getData();
                    }
                    GalleryPicker.cropImage(activity, uri);
                    break;
                // The 5003 result uploads the cropped file at GalleryPicker.cropFile.
                case 5003:
                    uploadImage(GalleryPicker.cropFile.getPath());
                    break;
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Acts only on this screen's request code when both arrays have the same length. Each
        // granted entry opens the camera. Each denied entry shows PermissionDialog, whose positive
        // action opens the app settings.
        if (requestCode == REQUEST_PERMISSION && null != permissions && null != grantResults && permissions.length == grantResults.length)
            for (int i = 0; i < permissions.length; i++) {
                // Granted
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    GalleryPicker.openCamera(activity);
                    // Denied
                } else {
                    DialogInterface.OnClickListener open = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            PermissionUtils.openAppSettings(activity);
                        }
                    };
                    PermissionDialog.show(activity, open, null);
                }
            }
    }

    /**
     * Opens the screen for a result with the caller's requestCode; the chosen path comes back in
     * the caller's onActivityResult under "data".
     */
    public static void start(Activity activity, String cardUrl, int requestCode) {
        Intent intent = new Intent(activity, UpLoadCardActivity.class);
        intent.putExtra("data", cardUrl);
        activity.startActivityForResult(intent, requestCode);
    }
}
