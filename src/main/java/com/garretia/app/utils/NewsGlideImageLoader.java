/*
 * Banner loader that casts each item to ShopBannerBean, so other item types throw
 * ClassCastException, and loads its image path after a fixed base URL into the view with Glide.
 */
package com.garretia.app.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garretia.app.bean.ShopBannerBean;
import com.youth.banner.loader.ImageLoader;

public class NewsGlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        ShopBannerBean shopBannerBean = (ShopBannerBean) path;
        String url = "http://images.example:88/" + shopBannerBean.image;
        Glide.with(context.getApplicationContext())
                .load(url)
                .into(imageView);
    }
}
