/*
 * GridView that always measures as if its height were unbounded, so it takes the full height of
 * all its rows. It ignores the height spec from its parent.
 */
package com.garretia.app.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridView extends GridView {

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is discarded. Shifting by 2 keeps the size within the 30 bits
        // MeasureSpec leaves for a size, and AT_MOST lets the grid grow to all its rows.
        heightMeasureSpec =  MeasureSpec.makeMeasureSpec
                (Integer.MAX_VALUE >> 2,MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);//按最大高度测量，显示全部条目
    }
}
