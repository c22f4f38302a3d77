/*
 * TextView that sizes itself to the exact text extent, without padding. Width is the measured
 * width of the whole text, and height is descent minus ascent of the font. onMeasure creates the
 * Paint that onDraw uses, so a draw must follow a measure.
 */
package com.garretia.app.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class NoPaddingTextView extends TextView {

    private String className = this.getClass().getName();
    private Paint paint;
    public NoPaddingTextView(Context context) {
        super(context);
    }

    public NoPaddingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoPaddingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // super.onMeasure still runs, but its result is replaced below by setMeasuredDimension.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //这里是计算定义的View的大小

        paint = new Paint();

        paint.setTextSize(this.getTextSize());

        paint.setAntiAlias(true);

        paint.setColor(this.getTextColors().getDefaultColor());

        // Ascent is negative, so with ascent -18.6 and descent 5.2 the height is (int) 23.8 = 23.
        Paint.FontMetrics fm = paint.getFontMetrics();

        int w = (int)paint.measureText(this.getText().toString());

        //去除文字上下的padding

        int h = (int)(fm.descent - fm.ascent );

        // The parent's specs are ignored here, so the view can be wider than the space offered.
        this.setMeasuredDimension(w, h);

    }

    @Override

    protected void onDraw(Canvas canvas) {

        // Text is drawn with its baseline 5 pixels above the bottom of the view, at x 0, using the
        // Paint built in onMeasure.
        canvas.drawText(this.getText().toString(),0,this.getHeight()-5,paint);
        //由于这个View没有实现Padding的属性，所以将文字稍微上移一点，不然这个文字会看起来有些偏下了。

    }

    @Override

    public void setText(CharSequence text,BufferType type) {
        // postInvalidate only queues a redraw. The redraw therefore happens after super.setText
        // has stored the new text.
        this.postInvalidate();
        //这里设置一下TextView的text内容，同时调用PostInvalidate()调用完后会调用onDraw()。

        super.setText(text, type);

    }

}
