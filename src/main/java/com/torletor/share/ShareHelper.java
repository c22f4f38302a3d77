/*
 * Sends images or web links to social platforms through the Umeng share SDK from one shared
 * instance. A public share call stores the calling Activity in a field, and for links also the
 * built UMWeb and thumbnail. A private per-platform method then builds a ShareAction from those
 * fields and the shared listener. When a share ends in success, error or cancel, the listener
 * shows a toast on the stored Activity and release() clears the fields. A share started before the
 * previous callback arrives replaces the stored Activity and media.
 */
package com.torletor.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareHelper {

    /**
     * Set by each public share call and read by the listener for its toasts; null again after
     * release().
     */
    private Activity activity;

    /**
     * Built only by shareWeb; image is the link thumbnail and is also the media sent to SINA.
     */
    private UMWeb web;
    private UMImage image;

    private static ShareHelper instance;

    /**
     * One listener is reused for every ShareAction. The result, error and cancel callbacks each
     * show a toast and then release, while onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {}

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(activity, R.string.share_success, Toast.LENGTH_SHORT).show();
            release();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            int error = R.string.share_error;
            // Only a message containing 2008 switches the text; any other message keeps the
            // generic share_error text.
            if (t.getMessage().contains("2008")) {
                //未安装APP
                error = R.string.share_failed_uninstall_app;
            }
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
            release();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(activity, "分享取消了！", Toast.LENGTH_SHORT).show();
            release();
        }
    };

    private ShareHelper() {
    }

    /**
     * Drops the references so the singleton does not keep the last Activity alive after a share
     * finishes.
     */
    private void release() {
        activity = null;
        web = null;
        image = null;
    }

    /**
     * Creates the instance on first use and returns that same object afterwards.
     */
    public static ShareHelper getInstance() {
        if (instance == null) {
            synchronized (ShareHelper.class) {
                instance = new ShareHelper();
            }
        }
        return instance;
    }

    //分享图片
    public void shareImage(Activity activity, Bitmap bitmap, SHARE_MEDIA platform) {
        this.activity = activity;
        // This local variable leaves the image field untouched, so release() has nothing to clear
        // for it.
        UMImage image = new UMImage(this.activity, bitmap);

        switch (platform) {
            case QQ:
                shareImageToQq(image);
                break;
            case QZONE:
                shareImageToQzone(image);
                break;
            case WEIXIN:
                shareImageToWechat(image);
                break;
            case WEIXIN_CIRCLE:
                shareImageToWechatCircle(image);
                break;
        }
    }

    //分享链接
    public void shareWeb(Activity activity, String title, String description, String imageUrl, String webUrl, SHARE_MEDIA platform) {
        this.activity = activity;

        // A null or empty imageUrl falls back to the launcher icon bitmap; otherwise the thumbnail
        // is loaded from the URL.
        if (TextUtils.isEmpty(imageUrl)){
            Bitmap bitmap = ((BitmapDrawable)activity.getResources().getDrawable(R.drawable.ic_launcher)).getBitmap();
            image = new UMImage(this.activity, bitmap);
        }else {
            image = new UMImage(this.activity, imageUrl);
        }

        web = new UMWeb(webUrl);
        web.setTitle(title);
        web.setThumb(image);
        web.setDescription(description);

        // Platforms are matched by their toString names. A platform that matches no branch shares
        // nothing.
        if (platform.toString().equals(SHARE_MEDIA.QQ.toString())) {
            shareWebToQq(description);
        } else if (platform.toString().equals(SHARE_MEDIA.QZONE.toString())) {
            shareWebToQzone(description);
        } else if (platform.toString().equals(SHARE_MEDIA.WEIXIN.toString())) {
            shareWebToWechat(description);
        } else if (platform.toString().equals(SHARE_MEDIA.WEIXIN_CIRCLE.toString())) {
            shareWebToWechatCircle(description);
        } else if (platform.toString().equals(SHARE_MEDIA.SINA.toString())) {
            // SINA gets plain text plus the thumbnail image instead of the UMWeb card.
            shareTextAndImageToSina(description, webUrl);
        }
    }


    private void shareImageToQq(UMImage image) {
        new ShareAction(activity).withMedia(image).setPlatform(SHARE_MEDIA.QQ).setCallback(shareListener).share();
    }

    private void shareImageToQzone(UMImage image) {
        new ShareAction(activity).withMedia(image).setPlatform(SHARE_MEDIA.QZONE).setCallback(shareListener).share();
    }

    private void shareImageToWechat(UMImage image) {
        new ShareAction(activity).withMedia(image).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
    }

    private void shareImageToWechatCircle(UMImage image) {
        new ShareAction(activity).withMedia(image).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).share();
    }

    /**
     * The parameter holds the description, sent as share text beside the UMWeb stored in the
     * field.
     */
    private void shareWebToQq(String web) {
        new ShareAction(activity).withText(web).withMedia(this.web).setPlatform(SHARE_MEDIA.QQ).setCallback(shareListener).share();
    }

    private void shareWebToQzone(String web) {
        new ShareAction(activity).withText(web).withMedia(this.web).setPlatform(SHARE_MEDIA.QZONE).setCallback(shareListener).share();
    }

    private void shareWebToWechat(String web) {
        new ShareAction(activity).withText(web).withMedia(this.web).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
    }

    private void shareWebToWechatCircle(String web) {
        new ShareAction(activity).withText(web).withMedia(this.web).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).share();
    }

    private void shareTextAndImageToSina(String content,String url) {
        // Content and URL are joined with no separator, so description "Hi" and url "u" become
        // "Hiu".
        new ShareAction(activity).withText(content + url).withMedia(image).setPlatform(SHARE_MEDIA.SINA).setCallback(shareListener).share();
    }
}
