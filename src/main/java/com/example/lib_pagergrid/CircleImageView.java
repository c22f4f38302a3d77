/*
 * Draws its image clipped to a circle or to a rounded rectangle, sized to the content area inside
 * the padding. On each draw, onDraw turns the current drawable into a bitmap; when there is no
 * drawable, it uses the bitmap decoded from android:src at construction. The circle attribute then
 * picks the path: center-crop the bitmap and mask it with a circle, or stretch it and mask it with
 * a rounded rectangle. The result is drawn at the padding offset, and onMeasure takes the sizes
 * offered by the parent as they are.
 */
package com.example.lib_pagergrid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 类描述： 统一绘制图片或背景为圆形的View
 */
@SuppressLint("AppCompatCustomView")
public class CircleImageView extends ImageView {

    private Paint paint;
    private Paint circlePaint;
    /**
     * Corner radius in pixels for the rounded-rectangle mode; 0 when the attribute is absent,
     * which gives square corners.
     */
    private float radius;
    /**
     * Selects the path in onDraw: true gives center crop plus circle mask, false gives stretch
     * plus rounded-rectangle mask.
     */
    private boolean circle;
    private Bitmap defaultBitmap;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.circleImageViewStyle);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.CircleImageView,
                defStyleAttr,
                0);
        radius = typedArray.getDimension(R.styleable.CircleImageView_radius, 0);
        circle = typedArray.getBoolean(R.styleable.CircleImageView_circle, false);
        // Reads the raw android:src reference from the XML attributes; it is 0 when there is no
        // attribute set, no src, or src is not a resource reference, and then no fallback bitmap
        // is decoded.
        int resource = attrs == null ? 0
                : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "src", 0);
        if (resource != 0) {
            // Decoded once here so drawableToBitmap can fall back to it whenever getDrawable
            // returns null.
            defaultBitmap = BitmapFactory.decodeResource(getResources(), resource);
        }
        typedArray.recycle();
        paint = new Paint();
        paint.setAntiAlias(true);

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The drawing area is the canvas less padding; for a 120x120 canvas with 10 px padding on
        // every side, both masks are built at 100x100 and drawn at (10, 10).
        int width = canvas.getWidth() - this.getPaddingLeft() - this.getPaddingRight();
        int height = canvas.getHeight() - this.getPaddingTop() - this.getPaddingBottom();

        Bitmap bitmap = drawableToBitmap(getDrawable());
        // With neither a drawable nor a fallback bitmap, nothing at all is drawn.
        if (bitmap == null) {
            return;
        }
        Bitmap afterBitmap;
        if (circle) {
            Bitmap centerBitmap = centerCrop(bitmap, width, height);
            afterBitmap = circleBitmap(centerBitmap, width, height);
        } else {
            Bitmap postBitmap = stretchBitmap(bitmap, width, height);
            afterBitmap = roundRectBitmap(postBitmap, width, height);
        }
        canvas.drawBitmap(afterBitmap, this.getPaddingLeft(), this.getPaddingTop(), null);
    }

    /**
     * 得到圆角矩形Bitmap
     */
    private Bitmap roundRectBitmap(Bitmap resBitmap, int width, int height) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        Bitmap newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        // The opaque rounded rectangle must be on the canvas before the mode is switched: SRC_IN
        // then keeps source pixels only where this mask is opaque, so the corners stay
        // transparent.
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Drawn at the origin because stretchBitmap already made the source exactly width x
        // height.
        canvas.drawBitmap(resBitmap, 0, 0, paint);
        return newBitmap;
    }

    /**
     * 用圆形路径剪切bitmap
     */
    private Bitmap circleBitmap(Bitmap resBitmap, int width, int height) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        Bitmap newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        // The circle's diameter is the shorter side, so a 100x60 area gets a circle of radius 30
        // centred at (50, 30), leaving the sides transparent.
        canvas.drawCircle(width / 2, height / 2, Math.min(width, height) / 2, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // The offsets centre the source in the area; a 200x100 bitmap in a 100x100 area is drawn
        // at (-50, 0), so only its middle falls under the circle.
        canvas.drawBitmap(resBitmap, (width - resBitmap.getWidth()) / 2, (height - resBitmap.getHeight()) / 2, paint);
        return newBitmap;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec mode is ignored, so wrap_content takes the whole size the parent offers rather
        // than the image size.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * 获取Bitmap
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            if (defaultBitmap != null) {
                return defaultBitmap;
            }
            return null;
        } else if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        // Drawables that are not bitmaps are rasterized at their intrinsic size, or at the view
        // size when they have none.
        int drawableWidth = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : Math.max(1, getWidth());
        int drawableHeight = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : Math.max(1, getHeight());
        Bitmap bitmap = Bitmap.createBitmap(
                drawableWidth,
                drawableHeight,
                Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 拉伸Bitmap
     */
    private Bitmap stretchBitmap(Bitmap bitmap, int width, int height) {
        Bitmap newBitmap;
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // Each axis scales on its own, so the aspect ratio is not kept: a 50x100 bitmap in a
        // 100x100 area gets sx 2 and sy 1.
        float sx = (float) width / bitmapWidth;
        float sy = (float) height / bitmapHeight;
        matrix.postScale(sx, sy);
        newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
        return newBitmap;
    }

    /**
     * 居中裁剪Bitmap
     */
    private Bitmap centerCrop(Bitmap bitmap, int width, int height) {
        Bitmap newBitmap;
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        // Because of integer division, each halved difference is positive only when the area
        // exceeds the bitmap by at least 2 px on that axis.
        int widthDiff = (width - bitmapWidth) / 2;
        int heightDiff = (height - bitmapHeight) / 2;

        if (widthDiff > 0 && heightDiff > 0) {
            // When the bitmap is smaller than the area on both axes it keeps its own size, and
            // circleBitmap centres it, leaving transparent space around it.
            newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, null, true);
        } else {
            float sx;
            float sy;
            // The larger of the two scales is taken, so the bitmap covers the view and circleBitmap
            // cuts off the overflow. For example, 400x200 into a 100x100 view gives 0.5, which
            // makes it 200x100.
            if ((float) width / bitmapWidth > (float) height / bitmapHeight) {
                sx = (float) width / bitmapWidth;
                sy = sx;
            } else {
                sy = (float) height / bitmapHeight;
                sx = sy;
            }

            Matrix matrix = new Matrix();
            matrix.postScale(sx, sy);
            newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
        }
        return newBitmap;
    }
}
