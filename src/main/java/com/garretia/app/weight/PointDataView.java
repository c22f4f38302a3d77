/*
 * Status panel that inflates a layout with loading, empty and error sub-views. Each show method
 * makes the panel visible with exactly one sub-view shown. hide, showContent and hideLoading all
 * set the whole panel to GONE and leave the sub-views as they were.
 */
package com.garretia.app.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.garretia.app.R;

public class PointDataView extends LinearLayout {

    /**
     * Sub-views from R.layout.view_loading. Every constructor fills them through initView, so the
     * show methods can use them right away.
     */
    RelativeLayout loadingView;

    LinearLayout emptyView;

    LinearLayout errorView;

    public PointDataView(Context context) {
        super(context);
        initView(context);
    }

    public PointDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);

    }

    public PointDataView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);

    }

    private void initView(Context context) {
        // Inflating with this as root attaches the layout's views to the panel, so they are found
        // under this view.
        View mView = LayoutInflater.from(context).inflate(R.layout.view_loading, this);
        loadingView = (RelativeLayout) mView.findViewById(R.id.pubLoadingView);
        emptyView = (LinearLayout) mView.findViewById(R.id.pubEmptyView);
        errorView = (LinearLayout) mView.findViewById(R.id.pubErrorView);
    }


    /**
     * 显示数据加载中
     */
    public void showLoading() {

        // The panel itself is made visible first, so this works after an earlier hide.
        this.setVisibility(View.VISIBLE);

        loadingView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);

    }

    /**
     * 加载无数据
     */
    public void showEmpty() {

        this.setVisibility(View.VISIBLE);

        loadingView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);

    }

    /**
     * 加载出错
     */
    public void showError() {

        this.setVisibility(View.VISIBLE);

        loadingView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);

    }

    /**
     * 关闭加载提示
     */
    public void hide() {

        // Only the container is hidden. The next show call sets all three sub-views again, so
        // stale sub-view states do not show.
        this.setVisibility(View.GONE);

    }

    /**
     * 数据已加载，关闭加载提示
     */
    public void showContent() {
        // Delegates to hide.
        hide();
    }

    /**
     * 关闭加载提示
     */
    public void hideLoading() {
        hide();
    }
    public void setReLoadListener(OnClickListener l) {
    }
}
