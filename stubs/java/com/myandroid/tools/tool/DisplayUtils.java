/*
 * Stand-in for com.myandroid.tools.tool.DisplayUtils, a library no registry here serves: screen
 * width, dp to px, and bitmap scaling.
 */
package com.myandroid.tools.tool;

import android.content.Context;
import android.graphics.Bitmap;

public class DisplayUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The bitmap scaled to newWidth x newHeight pixels (fractions dropped). */
    public static Bitmap scaleBitmap(Bitmap bitmap, double newWidth, double newHeight) {
        return Bitmap.createScaledBitmap(bitmap, (int) newWidth, (int) newHeight, true);
    }
}
