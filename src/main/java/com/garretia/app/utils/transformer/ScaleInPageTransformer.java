/*
 * Shrinks ViewPager pages as they move away from the centered page. Scale falls linearly from 1 at
 * the center to the configured scale one page away, and stays there further out. The horizontal
 * pivot slides from the right edge for left-side pages to the left edge for right-side pages. This
 * keeps the shrinking page against the side nearest the centered page.
 */
package com.garretia.app.utils.transformer;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

public class ScaleInPageTransformer extends BasePageTransformer {

    private static final float DEFAULT_SCALE = 0.85f;
    /**
     * Scale for pages one or more pages from center. The default of 0.85 means 85 percent of full
     * size.
     */
    private float scale = DEFAULT_SCALE;

    public ScaleInPageTransformer() {
        super();
    }

    public ScaleInPageTransformer(float scale, ViewPager.PageTransformer transformer) {
        this.scale = scale;
        this.nextTransformer = transformer;
    }

    public ScaleInPageTransformer(float scale) {
        this(scale, MinimalPageTransformer.NO_OP);
    }

    public ScaleInPageTransformer(ViewPager.PageTransformer transformer) {
        this(DEFAULT_SCALE, transformer);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void onTransform(View view, float position) {
        int pageWidth = view.getWidth();
        // PivotY stays at mid-height in every branch. Each branch below replaces this centered
        // pivotX.
        view.setPivotY(view.getHeight() / 2); // 页面垂直中点
        view.setPivotX(pageWidth / 2); // 页面水平中点

        if (position < -1.0f) { // [-Infinity,-1)
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setPivotX(pageWidth);
        } else if (position <= 1.0f) { // [-1,1]
            if (position < 0.0f) { // [-1,0)
                // With scale 0.85 and position -0.5, scaleFactor = 0.85 + 0.15 * 0.5 = 0.925. At
                // -1 it is 0.85 and at 0 it is 1.
                float scaleFactor = scale + (1.0f - scale) * (1.0f + position);
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                // PivotX runs from the full width at -1 to half the width at 0. With width 400 and
                // position -0.5 this gives 300.
                view.setPivotX(pageWidth * (DEFAULT_FACTOR + (-position) * DEFAULT_FACTOR));
            } else { // [0,1]
                float scaleFactor = scale + (1.0f - scale) * (1.0f - position);
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                view.setPivotX(pageWidth * DEFAULT_FACTOR * (1.0f - position));
            }
        } else { // (1,+Infinity]
            // Pages more than one page to the right keep the values reached at position 1: minimum
            // scale with the pivot on the left edge.
            view.setPivotX(0);
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }
}
