/*
 * Keeps the view square: it measures once from the parent's specs, then measures again with the
 * measured width given as an exact size for both width and height.
 */
package com.garretia.app.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class SquareImageView extends ImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        //高度等同于宽度
        int measureWidth = getDefaultSize(0, widthMeasureSpec);
        int measureHeight = getDefaultSize(0, heightMeasureSpec);

        // Recording the size first lets getMeasuredWidth below return the width from the spec; the
        // second measure then replaces the height computed above.
        setMeasuredDimension(measureWidth, measureHeight);


        int parentWidth = MeasureSpec.makeMeasureSpec(
                getMeasuredWidth(), MeasureSpec.EXACTLY);
        super.onMeasure(parentWidth, parentWidth);
    }
}
