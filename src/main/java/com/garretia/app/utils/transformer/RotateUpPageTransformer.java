/*
 * Rotates ViewPager pages in the screen plane about a pivot on their top edge. This mirrors the
 * rotate-down transformer: rotation runs from +angle at position -1 through 0 at center to -angle
 * at position 1. The pivot slides along the top edge from the right corner to the left corner.
 * Outside [-1,1] the endpoint values are held.
 */
package com.garretia.app.utils.transformer;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

public class RotateUpPageTransformer extends BasePageTransformer {
    private static final float DEFAULT_ANGLE = 15.0f;
    private float angle = DEFAULT_ANGLE;

    public RotateUpPageTransformer() {
        super();
    }

    public RotateUpPageTransformer(float angle, ViewPager.PageTransformer transformer) {
        this.angle = angle;
        this.nextTransformer = transformer;
    }

    public RotateUpPageTransformer(float angle) {
        this(angle, MinimalPageTransformer.NO_OP);
    }

    public RotateUpPageTransformer(ViewPager.PageTransformer transformer) {
        this(DEFAULT_ANGLE, transformer);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void onTransform(View view, float position) {
        if (position < -1.0f) { // [-Infinity,-1)
            view.setRotation(angle);
            view.setPivotX(view.getWidth());
            view.setPivotY(0);
        } else if (position <= 1.0f) { // [-1,1]
            if (position < 0.0f) { // [-1,0)
                // With width 400 and position -0.5, pivotX = 400 * (0.5 + 0.25) = 300 and rotation
                // = -15 * -0.5 = 7.5 degrees.
                view.setPivotX(view.getWidth() * (DEFAULT_FACTOR + (-position) * DEFAULT_FACTOR));
                view.setPivotY(0);
                view.setRotation((-angle) * position);
            } else { // [0,1]
                // With width 400 and position 0.5, pivotX = 400 * 0.5 * 0.5 = 100 and rotation =
                // -7.5 degrees.
                view.setPivotX(view.getWidth() * DEFAULT_FACTOR * (1.0f - position));
                view.setPivotY(0);
                view.setRotation((-angle) * position);
            }
        } else { // (1,+Infinity]
            view.setRotation(-angle);
            view.setPivotX(0);
            view.setPivotY(0);
        }
    }

}
