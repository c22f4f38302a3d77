/*
 * ScrollView that reports every scroll-position change to one optional listener, passing the new
 * and old horizontal and vertical offsets.
 */
package com.garretia.app.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView{
    public MyScrollView(Context context) {
        this(context,null);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 滚动事件的监听器
     */
    public interface OnScrollChangedListener {
        void onScrolled(int l, int t, int oldl, int oldt);
    }

 /**
  * There is a single listener. setOnScrollChanged replaces it, and passing null stops the
  * notifications.
  */
 private OnScrollChangedListener listener;

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The ScrollView's own handling runs before the listener is notified.
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScrolled(l, t, oldl, oldt);
        }
    }
    public void setOnScrollChanged(OnScrollChangedListener listener) {
        this.listener = listener;
    }
}
