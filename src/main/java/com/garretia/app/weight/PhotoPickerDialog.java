package com.garretia.app.weight;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;

import com.garretia.app.R;
import com.garretia.app.click.ClickHandler;

/**
 * The photo source choice and the share panel of one screen. getInstance gives the same object
 * for the same activity, so dismiss() reaches the dialog shown before.
 */
public class PhotoPickerDialog {

    private static PhotoPickerDialog instance;

    private final Activity activity;
    private Dialog dialog;

    private PhotoPickerDialog(Activity activity) {
        this.activity = activity;
    }

    public static PhotoPickerDialog getInstance(Activity activity) {
        if (instance == null || instance.activity != activity) {
            instance = new PhotoPickerDialog(activity);
        }
        return instance;
    }

    /**
     * Two choices: take a photo reports SECOND, from the album reports FIRST.
     */
    public void showPhotoPicker(final ClickHandler handler) {
        dialog = new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        handler.onClick(which == 0 ? ClickHandler.SECOND : ClickHandler.FIRST);
                    }
                })
                .setNegativeButton(R.string.layout_cancle, null)
                .show();
    }

    /**
     * The share panel; a click on WeChat, Moments, Qzone or QQ goes to the listener with that
     * view (ids layoutWeixin, layoutCircle, layoutQqZone, layoutQq).
     */
    public void showShareDialog(View.OnClickListener listener) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_share);
        dialog.findViewById(R.id.layoutWeixin).setOnClickListener(listener);
        dialog.findViewById(R.id.layoutCircle).setOnClickListener(listener);
        dialog.findViewById(R.id.layoutQqZone).setOnClickListener(listener);
        dialog.findViewById(R.id.layoutQq).setOnClickListener(listener);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
