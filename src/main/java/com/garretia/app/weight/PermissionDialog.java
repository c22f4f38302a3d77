package com.garretia.app.weight;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.garretia.app.R;

/**
 * Dialogs around permissions and downloads, plus a plain two-button confirm.
 */
public class PermissionDialog {

    /**
     * After a permission was denied: explains it and offers the app settings (positive).
     */
    public static void show(Context context, DialogInterface.OnClickListener positive,
                            DialogInterface.OnClickListener negative) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.tips)
                .setMessage("权限被拒绝，该功能无法使用。请到设置中开启权限。")
                .setPositiveButton("去设置", positive)
                .setNegativeButton(R.string.layout_cancle, negative)
                .show();
    }

    /**
     * The storage permission was denied. It must be answered with a button, so it cannot be
     * cancelled.
     */
    public static void showPermissionDenied(Activity activity, DialogInterface.OnClickListener positive,
                                            DialogInterface.OnClickListener negative) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.tips)
                .setMessage("存储权限被拒绝，无法下载更新。请到设置中开启存储权限。")
                .setCancelable(false)
                .setPositiveButton("去设置", positive)
                .setNegativeButton(R.string.layout_cancle, negative)
                .show();
    }

    /**
     * A shown, horizontal download progress from 0 to 100.
     */
    public static ProgressDialog showDownloadProgress(Activity activity) {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setTitle("正在下载");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        progressDialog.show();
        return progressDialog;
    }

    /**
     * A confirm dialog, not yet shown: the caller calls show() on the result.
     */
    public static AlertDialog.Builder confirm(Context context, String title, String message, String negativeText,
                                              String positiveText, DialogInterface.OnClickListener negative,
                                              DialogInterface.OnClickListener positive) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(negativeText, negative)
                .setPositiveButton(positiveText, positive);
    }
}
