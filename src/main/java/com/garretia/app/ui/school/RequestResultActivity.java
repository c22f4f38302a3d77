package com.garretia.app.ui.school;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import com.garretia.app.R;
import com.garretia.app.base.BaseActivity;
import com.garretia.app.databinding.ActivityRequestResultBinding;

/**
 * The outcome of a request (a booking, a group buy, a payment): its message and description, with
 * a mark for success or failure. The button closes the screen.
 */
public class RequestResultActivity extends BaseActivity<ActivityRequestResultBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_request_result;
    }

    @Override
    protected void initView() {
        binding.titleBar.setTitle(R.string.request_result);
        boolean failed = getIntent().getBooleanExtra("failed", false);
        binding.statusImg.setImageResource(failed ? R.drawable.request_fail : R.drawable.request_success);
        binding.tvMsg.setText(getIntent().getStringExtra("msg"));
        binding.tvDesc.setText(getIntent().getStringExtra("desc"));
        binding.btnAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onHandleMessage(int what, Message msg) {

    }

    /**
     * @param type   the kind of request; every caller passes 0
     * @param failed whether the request failed
     */
    public static void start(Context context, int type, boolean failed, String msg, String desc) {
        Intent intent = new Intent(context, RequestResultActivity.class);
        intent.putExtra("failed", failed);
        intent.putExtra("msg", msg);
        intent.putExtra("desc", desc);
        context.startActivity(intent);
    }
}
