/*
 * Base for the page transformers here. transformPage first runs nextTransformer, if it is not
 * null, and then the subclass's onTransform. When both set the same view property, the subclass's
 * value is the one kept.
 */
package com.garretia.app.utils.transformer;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * ViewPager 滑屏效果
 */

public abstract class BasePageTransformer implements ViewPager.PageTransformer {
    public static final float DEFAULT_FACTOR = 0.5f;
    /**
     * Defaults to MinimalPageTransformer.NO_OP. Setting it to null skips the chained step.
     */
    protected ViewPager.PageTransformer nextTransformer = MinimalPageTransformer.NO_OP;

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void transformPage(View view, float position) {
        if (nextTransformer != null) {
            nextTransformer.transformPage(view, position);
        }
        onTransform(view, position);
    }

    protected abstract void onTransform(View view, float position);
}
