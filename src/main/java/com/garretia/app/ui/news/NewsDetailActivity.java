/*
 * Shows one NewsBean's HTML content as styled text and fills in the embedded images once Glide has
 * fetched them. start puts the bean into the intent under the key content, and initView reads it
 * back. Html.fromHtml gets an image getter that returns an empty drawable at once and swaps in the
 * bitmap later.
 */
package com.garretia.app.ui.news;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.garretia.app.R;
import com.garretia.app.base.BaseActivity;
import com.garretia.app.beannew.NewsBean;
import com.garretia.app.databinding.ActivityNewsDetailBinding;

public class NewsDetailActivity extends BaseActivity<ActivityNewsDetailBinding> {
    private NewsBean newsBean;

    @Override
    protected void initView() {
        // initView uses the bean right away, so the activity must be launched through start or
        // with this extra. The content is parsed only when it is not empty.
        newsBean = getIntent().getParcelableExtra("content");
        if (!TextUtils.isEmpty(newsBean.content)) {
            binding.tvImg.setText(Html.fromHtml(newsBean.content, new HtmlImageGetter(binding.tvImg), null));
        }
    }

    public static void start(Context context, NewsBean newsBean) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra("content", newsBean);
        context.startActivity(intent);
    }

    @Override
    protected void onHandleMessage(int what, Message msg) {

    }


    /**
     * Draws its bitmap at the origin once one is set, and nothing before that.
     */
    public class BitmapHolderDrawable extends BitmapDrawable {
        protected Bitmap bitmap;

        @Override
        public void draw(Canvas canvas) {
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, 0, 0, getPaint());
            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_news_detail;
    }


    /**
     * 图片显示器(可加载网络图片，本地图片通用)
     */
    public class HtmlImageGetter implements Html.ImageGetter {
        TextView textView;

        public HtmlImageGetter(TextView textView) {
            this.textView = textView;
        }

        @Override
        public Drawable getDrawable(String url) {

            // Html.fromHtml needs a drawable at once, so this empty holder is returned now and
            // filled when Glide finishes.
            final BitmapHolderDrawable drawable = new BitmapHolderDrawable();
            /**
             * 用Glide去加载图片
             */
            Glide.with(activity).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> glideAnimation) {
                    drawable.bitmap = resource;
                    // The bounds start empty and are set here to the bitmap size, for example 640
                    // by 360, so the image span takes that much room.
                    drawable.setBounds(0, 0, resource.getWidth(), resource.getHeight());
                    textView.invalidate();
                    // Setting the same text again makes the TextView lay out its spans with the
                    // new bounds. invalidate alone would only redraw.
                    textView.setText(textView.getText());
                }
            });
            return drawable;
        }
    }


}
