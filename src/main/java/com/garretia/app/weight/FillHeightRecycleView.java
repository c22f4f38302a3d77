/*
 * RecyclerView that measures its height from all of its content instead of the height offered by
 * its parent. It measures first with the given specs and then again with an unbounded AT_MOST
 * height. The second measurement is the one kept.
 */
package com.garretia.app.weight;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class FillHeightRecycleView extends RecyclerView {
    public FillHeightRecycleView(Context context) {
        super(context);
    }

    public FillHeightRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FillHeightRecycleView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // A MeasureSpec keeps its mode in the top two bits of the int. Shifting Integer.MAX_VALUE
        // right by 2 gives the largest size the spec can carry, so AT_MOST imposes no real height
        // limit.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}
