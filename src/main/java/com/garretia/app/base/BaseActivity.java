package com.garretia.app.base;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;

import com.garretia.app.utils.BusHelper;

/**
 * Base of every screen: asks for the layout (before any content exists, so a screen may still
 * request window features there), binds it, registers on the bus and in the application's list of
 * open screens, and hands its handler's messages to onHandleMessage.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {
    protected B binding;
    protected Activity activity;
    protected Activity context;
    protected Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            onHandleMessage(msg.what, msg);
        }
    };

    public abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void onHandleMessage(int what, Message msg);

    protected void initStatusBar() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        BaseApplication.getInstance().addActivity(this);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        initStatusBar();
        BusHelper.register(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        BusHelper.unregister(this);
        handler.removeCallbacksAndMessages(null);
        BaseApplication.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
