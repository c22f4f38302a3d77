/*
 * Page transformer that sets each page's horizontal scale to 0.999 whatever its position. NO_OP is
 * a single shared instance that the other transformers use as their default chain.
 */
package com.garretia.app.utils.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * ViewPager 滑屏效果
 */

public class MinimalPageTransformer implements ViewPager.PageTransformer {

    public static final ViewPager.PageTransformer NO_OP = new MinimalPageTransformer();

    @Override
    public void transformPage(View page, float position) {
        page.setScaleX(0.999f);
    }

}
