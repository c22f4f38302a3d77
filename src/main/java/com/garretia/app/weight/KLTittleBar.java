/*
 * Title bar inflated from a fixed layout, with back, left-title, center-title and extra text views
 * plus a tool view. Pressing back hides the soft keyboard if it is active and finishes the hosting
 * activity. Setters take either a String or a resource id, resolved through the stored context.
 * Getters hand out the inner views for further changes.
 */
package com.garretia.app.weight;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garretia.app.R;

public class KLTittleBar extends LinearLayout {
    /**
     * Stored from the constructor, used to resolve resource ids and to finish the screen. It must
     * be an Activity, or the cast in the back handler fails.
     */
    private Context context;
    private RelativeLayout contentLayout;
    private TextView backView, leftTitleView;
    private TextView titleView;
    private TextView extView;
    private View toolView;

    public static final String TAG = "KLTittleBar";

    /**
     * This is the only constructor, so the bar can be created from XML or with an AttributeSet.
     */
    public KLTittleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflates with attachToRoot true, so the layout's views become children of this bar.
        // initViews can then find them with findViewById.
        LayoutInflater.from(context).inflate(R.layout.widget_title_bar, this, true);
        initViews();
    }

    private void initViews() {
        contentLayout = (RelativeLayout) findViewById(R.id.contentView);
        backView = (TextView) findViewById(R.id.pub_tv_back);
        leftTitleView = (TextView) findViewById(R.id.pub_tv_title_left);
        titleView = (TextView) findViewById(R.id.pub_tv_title);
        extView = (TextView) findViewById(R.id.pub_tv_ext);
        toolView = findViewById(R.id.view);

        backView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The keyboard is hidden before finish, using the clicked view's window token. If
                // it stays shown, it is not dismissed by this handler.
                InputMethodManager inputMethodManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(v
                            .getApplicationWindowToken(), 0);
                }
                ((Activity) context).finish();
            }
        });
    }

    public void setBackColor(int color) {
    }

    public void setLeftTitle(String text) {
        this.leftTitleView.setText(text);
    }

    public void setLeftTitle(int resId) {
        this.leftTitleView.setText(context.getResources().getText(resId));
    }

    public void setTitle(String text) {
        this.titleView.setText(text);
    }

    public void setTitle(int resId) {
        this.titleView.setText(context.getResources().getText(resId));
    }

    public void setBack(String text) {
        this.backView.setText(text);
    }

    public void setBack(int resId) {
        this.backView.setText(context.getResources().getText(resId));
    }

    /**
     * Each call replaces the extra view's click listener. Passing null removes it.
     */
    public void setExt(String text, View.OnClickListener l) {
        this.extView.setText(text);
        this.extView.setOnClickListener(l);
    }

    public void setExt(int resId, View.OnClickListener l) {
        this.extView.setText(context.getResources().getText(resId));
        this.extView.setOnClickListener(l);
    }

    /**
     * Hiding uses GONE, so the tool view also gives up its space in the layout.
     */
    public void setToolViewVisibity(boolean isVisible) {
        if (isVisible){
            toolView.setVisibility(View.VISIBLE);
        }else {
            toolView.setVisibility(View.GONE);
        }
    }
    public TextView getExt() {
        return extView;
    }

    public TextView getTitle() {
        return titleView;
    }

    public TextView getBack() {
        return backView;
    }

    public View getView() {
        return toolView;
    }

}
