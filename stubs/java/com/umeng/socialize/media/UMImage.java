/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize.media.UMImage), which is not rebuilt here:
 * an image to share, from a bitmap or a URL.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    public UMImage(Context context, Bitmap bitmap) {
    }

    public UMImage(Context context, String url) {
    }
}
