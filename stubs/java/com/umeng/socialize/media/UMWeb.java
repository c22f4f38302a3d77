/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize.media.UMWeb), which is not rebuilt here: a
 * web link card to share (URL, title, thumbnail, description).
 */
package com.umeng.socialize.media;

public class UMWeb {
    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }
}
