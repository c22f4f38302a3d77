/*
 * Records user actions as Umeng analytics events. Each static track method passes the given
 * Context and one constant event name to MobclickAgent.onEvent, so a caller only chooses which
 * action happened. The constants are the exact strings that get reported, so editing one starts
 * counting that action under a new event name. No state is kept between calls.
 */
package com.torletor.share;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class AnalyticsEvents {

    /**
     * News-share events, one per share target, so each target is counted separately.
     */
    public static final String newsQqShareEvent = "NewsQQShare";
    public static final String newsWechatShareEvent = "NewsWechatStare";
    public static final String newsCircleOfFriendsShareEvent = "NewsCircleOfFriendsShare";

    /**
     * The same three targets as the news events, under information names, so the two content kinds
     * are counted apart.
     */
    public static final String informationQqShareEvent = "InformationQQShare";
    public static final String informationWechatShareEvent = "InformationWechatStare";
    public static final String informationCircleOfFriendsShareEvent = "InformationCircleOfFriendsShare";

    /**
     * Single events not tied to any share target.
     */
    public static final String recommendEvent = "Recommend";
    public static final String searchMarketEvent = "SearchMarket";

    //Tracking news share
    public static void trackNewsQqShare(Context context) {
        MobclickAgent.onEvent(context, newsQqShareEvent);
    }

    public static void trackNewsWechatShare(Context context) {
        MobclickAgent.onEvent(context, newsWechatShareEvent);
    }

    public static void trackNewsCircleOfFriendsShare(Context context) {
        MobclickAgent.onEvent(context, newsCircleOfFriendsShareEvent);
    }

    //Tracking information share
    public static void trackInformationQqShare(Context context) {
        MobclickAgent.onEvent(context, informationQqShareEvent);
    }

    public static void trackInformationWechatShare(Context context) {
        MobclickAgent.onEvent(context, informationWechatShareEvent);
    }

    public static void trackInformationCircleOfFriendsShare(Context context) {
        MobclickAgent.onEvent(context, informationCircleOfFriendsShareEvent);
    }

    //Tracking recommend
    public static void trackRecommend(Context context) {
        MobclickAgent.onEvent(context, recommendEvent);
    }

    //Tracking search market
    public static void trackSearchMarket(Context context) {
        MobclickAgent.onEvent(context, searchMarketEvent);
    }
}
