/*
 * Rotates ViewPager pages in the screen plane about a pivot on their bottom edge. Rotation grows
 * linearly from -angle at position -1 to +angle at position 1. Over the same range the pivot
 * slides along the bottom edge from the right corner to the left corner. Beyond one page either
 * side, the endpoint rotation and pivot are held, so the motion has no jump at -1 or 1.
 */
package com.garretia.app.utils.transformer;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

public class RotateDownPageTransformer extends BasePageTransformer {
    private static final float DEFAULT_ANGLE = 15.0f;
    private float angle = DEFAULT_ANGLE;

    public RotateDownPageTransformer() {
        super();
    }

    public RotateDownPageTransformer(float angle, ViewPager.PageTransformer transformer) {
        this.nextTransformer = transformer;
        this.angle = angle;
    }

    public RotateDownPageTransformer(float angle) {
        this(angle, MinimalPageTransformer.NO_OP);
    }

    public RotateDownPageTransformer(ViewPager.PageTransformer transformer) {
        this(DEFAULT_ANGLE, transformer);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void onTransform(View view, float position) {
        // Pages more than one page to the left keep the value reached at -1: rotation -angle with
        // the pivot at the bottom-right corner.
        if (position < -1.0f) { // [-Infinity,-1)
            view.setRotation(angle * (-1.0f));
            view.setPivotX(view.getWidth());
            view.setPivotY(view.getHeight());
        } else if (position <= 1.0f) { // [-1,1]
            if (position < 0.0f) { // [-1,0)
                // PivotX moves from the full width at -1 to half the width at 0. With width 400
                // and position -0.5, pivotX = 400 * (0.5 + 0.25) = 300 and rotation = 15 * -0.5 =
                // -7.5 degrees.
                view.setPivotX(view.getWidth() * (DEFAULT_FACTOR + (-position) * DEFAULT_FACTOR));
                view.setPivotY(view.getHeight());
                view.setRotation(angle * position);
            } else { // [0,1]
                // PivotX moves from half the width at 0 to 0 at 1. With width 400 and position
                // 0.5, pivotX = 100 and rotation = 7.5 degrees.
                view.setPivotX(view.getWidth() * DEFAULT_FACTOR * (1.0f - position));
                view.setPivotY(view.getHeight());
                view.setRotation(angle * position);
            }
        } else { // (1,+Infinity]
            view.setRotation(angle);
            view.setPivotX(view.getWidth() * 0);
            view.setPivotY(view.getHeight());
        }
    }

}
