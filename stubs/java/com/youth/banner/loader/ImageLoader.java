/*
 * Stand-in for Banner 1.4.x (com.youth.banner.loader.ImageLoader), which no registry here serves:
 * the app subclasses it to load one banner item into the ImageView the Banner creates.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
