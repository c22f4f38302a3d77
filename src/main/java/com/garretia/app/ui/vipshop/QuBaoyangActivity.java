/*
 * Standalone screen that shows the activity_qubaoyang layout and closes itself when the back
 * control is tapped. Callers open it through start(), and it handles no messages passed up from
 * the base class.
 */
package com.garretia.app.ui.vipshop;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import com.garretia.app.R;
import com.garretia.app.base.BaseActivity;
import com.garretia.app.databinding.ActivityQubaoyangBinding;

public class QuBaoyangActivity extends BaseActivity<ActivityQubaoyangBinding> {

    @Override
    protected void initView() {
        binding.pubBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onHandleMessage(int msgType, Message obj) {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_qubaoyang;
    }

    /**
     * Builds an explicit intent with no extras, so the screen opens with the same content each
     * time.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, QuBaoyangActivity.class));
    }
}
