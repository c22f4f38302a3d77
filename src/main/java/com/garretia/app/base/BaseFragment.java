/*
 * Base for page fragments. onAttach keeps the host as both context and activity. onCreateView
 * inflates the layout through data binding, runs initView, registers on the bus and returns the
 * root view. Bus registration lasts from onCreateView to onDestroyView, while the main-looper
 * handler's pending messages are cleared only in onDestroy.
 */
package com.garretia.app.base;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garretia.app.utils.BusHelper;

/**
 * Base of every page fragment: binds its layout, runs initView, registers on the bus while its
 * view exists and hands its handler's messages to onHandleMessage.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {
    protected B binding;
    protected Activity activity;
    protected Context context;
    protected Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            onHandleMessage(msg.what, msg);
        }
    };

    public abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void onHandleMessage(int what, Message msg);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast assumes the host is an Activity, and any other context throws
        // ClassCastException.
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves adding the view to the container to the fragment manager.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // binding is set before initView runs, but bus events are not delivered until after
        // initView returns.
        initView();
        BusHelper.register(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        BusHelper.unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending message and callback, so none of them reaches
        // onHandleMessage after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
