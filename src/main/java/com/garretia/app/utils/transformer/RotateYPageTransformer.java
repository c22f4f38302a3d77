/*
 * Turns ViewPager pages about a vertical axis at their mid-height. rotationY equals angle times
 * position, from -35 degrees at -1 to 35 at 1 by default, and is held at those values beyond one
 * page. Each side page turns about the edge that faces the centered page.
 */
package com.garretia.app.utils.transformer;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

public class RotateYPageTransformer extends BasePageTransformer {
    private static final float DEFAULT_ANGLE = 35.0f;
    private float angle = DEFAULT_ANGLE;

    public RotateYPageTransformer() {
        super();
    }

    public RotateYPageTransformer(float angle, ViewPager.PageTransformer transformer) {
        this.angle = angle;
        this.nextTransformer = transformer;
    }

    public RotateYPageTransformer(float angle) {
        this(angle,MinimalPageTransformer.NO_OP);
    }

    public RotateYPageTransformer(ViewPager.PageTransformer transformer) {
        this(DEFAULT_ANGLE,transformer);
    }
    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void onTransform(View view, float position) {
        // getHeight() / 2 is integer division, so an odd height of 301 gives a pivot of 150.
        view.setPivotY(view.getHeight() / 2);
        if (position < -1.0f) { // [-Infinity,-1)
            view.setRotationY(-1.0f * angle);
            view.setPivotX(view.getWidth());
        } else if (position <= 1.0f) { // [-1,1]
            view.setRotationY(angle * position);
            // For pages left of center the pivot ends at the right edge, the last value set in
            // this branch. For pages right of center it ends at the left edge.
            if (position < 0.0f) { // [-1,0)
                view.setPivotX(view.getWidth() * (DEFAULT_FACTOR + (-position) * DEFAULT_FACTOR));
                view.setPivotX(view.getWidth());
            } else { // [0,1]
                view.setPivotX(view.getWidth() * DEFAULT_FACTOR * (1.0f - position));
                view.setPivotX(0);
            }
        } else {
            view.setRotationY(1.0f * angle);
            view.setPivotX(0);
        }

    }
}
