package com.garretia.app.weight;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.garretia.app.R;
import com.garretia.app.click.ClickHandler;

/**
 * The dialogs of one screen: call a number, a server message, a confirm, the update prompt and
 * the join form. getInstance gives the same object for the same screen, so dismiss() and
 * closeJoinDialog() reach the dialog shown before.
 */
public class CallDialog {

    private static CallDialog instance;

    private final Context context;
    // The last dialog shown by show/showConfirm/showUpdate.
    private Dialog dialog;
    private Dialog joinDialog;

    private CallDialog(Context context) {
        this.context = context;
    }

    public static CallDialog getInstance(Context context) {
        if (instance == null || instance.context != context) {
            instance = new CallDialog(context);
        }
        return instance;
    }

    /**
     * Asks whether to call the number; yes dials it (the caller holds CALL_PHONE).
     */
    public void show(final Context context, final String phone) {
        dialog = new AlertDialog.Builder(context)
                .setTitle("拨打电话")
                .setMessage(phone)
                .setNegativeButton(R.string.layout_cancle, null)
                .setPositiveButton("拨打", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                        context.startActivity(intent);
                    }
                })
                .show();
    }

    /**
     * Shows a server message: cancel reports SECOND, continue reports THIRD.
     */
    public void show(Activity activity, String message, final ClickHandler handler) {
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.tips)
                .setMessage(message)
                .setNegativeButton(R.string.layout_cancle, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        handler.onClick(ClickHandler.SECOND);
                    }
                })
                .setPositiveButton("继续", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        handler.onClick(ClickHandler.THIRD);
                    }
                })
                .show();
    }

    /**
     * A confirm; the handler runs only on confirm, with FIRST.
     */
    public void showConfirm(Activity activity, String desc, final ClickHandler handler) {
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.tips)
                .setMessage(desc)
                .setNegativeButton(R.string.layout_cancle, null)
                .setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        handler.onClick(ClickHandler.FIRST);
                    }
                })
                .show();
    }

    /**
     * The update prompt: update reports FIRST, later reports SECOND. It cannot be cancelled and
     * its buttons do not close it; the caller calls dismiss() (a forced update stays open).
     */
    public void showUpdate(String text, final ClickHandler handler) {
        AlertDialog updateDialog = new AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setMessage(text)
                .setCancelable(false)
                .setNegativeButton("以后再说", null)
                .setPositiveButton("立即更新", null)
                .show();
        updateDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.onClick(ClickHandler.FIRST);
            }
        });
        updateDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.onClick(ClickHandler.SECOND);
            }
        });
        dialog = updateDialog;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * The join form (name and phone). On sure, the sure view's tag is set to name + "#" + phone
     * and the listener gets that view. The form stays open until closeJoinDialog().
     */
    public void showJoinDialog(final View.OnClickListener listener) {
        joinDialog = new Dialog(context);
        joinDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        joinDialog.setContentView(R.layout.dialog_join);
        final EditText name = (EditText) joinDialog.findViewById(R.id.name);
        final EditText phone = (EditText) joinDialog.findViewById(R.id.phone);
        joinDialog.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setTag(name.getText().toString().trim() + "#" + phone.getText().toString().trim());
                listener.onClick(v);
            }
        });
        joinDialog.show();
    }

    public void closeJoinDialog() {
        if (joinDialog != null && joinDialog.isShowing()) {
            joinDialog.dismiss();
        }
    }
}
