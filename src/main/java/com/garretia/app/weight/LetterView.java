/*
 * Draws the 26 letters A to Z in equal cells along the view's longer side and turns touches into
 * letters. onMeasure picks a wrap size, onDraw splits the actual length into 26 cells, and
 * onTouchEvent maps a touch coordinate onto the same split, so the highlighted cell and the
 * reported letter match what is drawn. touchedIndex is the state shared by touch handling and
 * drawing: a change colours one letter and redraws, and lifting or cancelling clears it.
 */
package com.garretia.app.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.garretia.app.R;

/**
 * An A–Z index bar. Touching or sliding over a letter reports it once to the listener. The
 * letters run along the longer side of the view, so a tall bar lists them top to bottom and a wide
 * one left to right.
 */
public class LetterView extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // Size of one letter cell when the view wraps its content.
    private final int cellSize;
    private final int textColor;
    private final int touchedColor;
    /**
     * -1 means no letter is highlighted; otherwise an index into LETTERS.
     */
    private int touchedIndex = -1;
    private OnLetterClickListener onLetterClickListener;

    public LetterView(Context context) {
        this(context, null);
    }

    public LetterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // 20 dp in pixels, e.g. 40 px at density 2.
        cellSize = (int) (20 * density);
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        textColor = ContextCompat.getColor(context, R.color.kl_666666);
        touchedColor = ContextCompat.getColor(context, R.color.kl_01c8fc);
    }

    public void setOnLetterClickListener(OnLetterClickListener listener) {
        this.onLetterClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean exactWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY;
        boolean exactHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY;
        int width;
        int height;
        if (exactWidth && !exactHeight) {
            // A fixed width and a free height: one row of letters.
            width = MeasureSpec.getSize(widthMeasureSpec);
            height = resolveSize(cellSize, heightMeasureSpec);
        } else {
            // Otherwise a column of letters.
            width = resolveSize(cellSize, widthMeasureSpec);
            // Wraps to 26 cells, 520 dp in all, cut down by resolveSize if the parent allows less.
            height = resolveSize(cellSize * LETTERS.length, heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    private boolean isHorizontal() {
        // The layout is decided from the real size, not from the branch onMeasure took, so a
        // square or taller view lists the letters top to bottom.
        return getWidth() > getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean horizontal = isHorizontal();
        float cell = (horizontal ? getWidth() : getHeight()) / (float) LETTERS.length;
        // ascent is negative, so this is half the text height measured upward; subtracting it
        // moves the baseline down and centres each letter on its cell.
        float textOffset = (paint.descent() + paint.ascent()) / 2;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == touchedIndex ? touchedColor : textColor);
            float x = horizontal ? cell * i + cell / 2 : getWidth() / 2f;
            float y = horizontal ? getHeight() / 2f : cell * i + cell / 2;
            canvas.drawText(LETTERS[i], x, y - textOffset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                boolean horizontal = isHorizontal();
                float along = horizontal ? event.getX() : event.getY();
                int length = horizontal ? getWidth() : getHeight();
                // Example: a 520 px column touched at y = 100 gives 100 / 520 * 26 = 5, the letter
                // F.
                int index = (int) (along / length * LETTERS.length);
                // A finger dragged past either end still yields a coordinate, negative or beyond
                // the length, so the index is clamped to A or Z.
                index = Math.max(0, Math.min(LETTERS.length - 1, index));
                // Moving inside one cell keeps the index, so the listener hears each letter only
                // once per visit.
                if (index != touchedIndex) {
                    touchedIndex = index;
                    invalidate();
                    if (onLetterClickListener != null) {
                        onLetterClickListener.onLetterSelected(LETTERS[index]);
                    }
                }
                // Consuming the down event is what lets the view receive the following move and up
                // events.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchedIndex = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnLetterClickListener {
        void onLetterSelected(String letter);
    }
}
