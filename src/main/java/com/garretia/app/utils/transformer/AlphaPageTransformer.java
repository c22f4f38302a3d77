/*
 * Fades ViewPager pages by their offset from the centered page. The centered page is fully opaque,
 * and opacity falls linearly to the configured alpha one page away. Pages further out stay at that
 * alpha. Any chained transformer runs before this one through the base class.
 */
package com.garretia.app.utils.transformer;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

public class AlphaPageTransformer extends BasePageTransformer {
    private static final float DEFAULT_ALPHA = 0.5f;
    /**
     * Opacity used for pages one or more pages from center. The no-argument constructor leaves it
     * at 0.5.
     */
    private float alpha = DEFAULT_ALPHA;

    public AlphaPageTransformer() {
        super();
    }

    public AlphaPageTransformer(float alpha, ViewPager.PageTransformer transformer) {
        this.alpha = alpha;
        this.nextTransformer = transformer;
    }

    public AlphaPageTransformer(float alpha) {
        this(alpha, MinimalPageTransformer.NO_OP);
    }

    public AlphaPageTransformer(ViewPager.PageTransformer transformer) {
        this(DEFAULT_ALPHA, transformer);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void onTransform(View view, float position) {
        view.setScaleX(0.999f);
        if (position < -1.0f) {
            view.setAlpha(alpha);
        } else if (position <= 1.0f) { // [-1,1]
            if (position < 0.0f) { // [-1,0)
                // On the left side, position is in [-1,0), and opacity rises from alpha at -1 to 1
                // at 0. With alpha 0.5 and position -0.5 this gives 0.5 + 0.5 * 0.5 = 0.75.
                view.setAlpha(alpha + (1.0f - alpha) * (1.0f + position)); // alpha~1
            } else { // [0,1]
                // The right side mirrors the left. With alpha 0.5 and position 0.25 this gives 0.5
                // + 0.5 * 0.75 = 0.875.
                view.setAlpha(alpha + (1.0f - alpha) * (1.0f - position)); // 1~alpha
            }
        } else {
            view.setAlpha(alpha);
        }
    }

}
