/*
 * Banner image loader. It casts each path to a String, appends it to a fixed base URL, and has
 * Glide load the result into the ImageView. A path that is not a String throws ClassCastException
 * at the cast.
 */
package com.garretia.app.utils.transformer;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideStringImageLoader extends ImageLoader {


    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        //Glide 加载图片简单用法
        String p = (String) path;
        // Glide is given the application context, so the request follows the application's
        // lifecycle rather than a screen's.
        Glide.with(context.getApplicationContext()).load("http://images.example:88/"+p).into(imageView);

    }
}
