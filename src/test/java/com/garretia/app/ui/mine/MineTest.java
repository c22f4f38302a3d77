/*
 * Robolectric tests that drive the Mine tabs of the two main activities, and the member centre,
 * points, grade and invitation screens they lead to, against the test backend with the demo user
 * logged in. A test changes a value in the backend's JSON state, pulls the tab down to refresh it,
 * and awaits the new text, because loading is asynchronous. The helpers serve that pattern: tab
 * finds the shown fragment, pullDown performs and finishes the refresh, and text reads a label.
 * Each click-through loop pairs a view id array with an activity class array by index, so the two
 * arrays must keep the same length and order.
 */
package com.garretia.app.ui.mine;

import static com.garretia.app.AppTestSupport.DEMO_PHONE;
import static com.garretia.app.AppTestSupport.assertReachable;
import static com.garretia.app.AppTestSupport.await;
import static com.garretia.app.AppTestSupport.backend;
import static com.garretia.app.AppTestSupport.idleFor;
import static com.garretia.app.AppTestSupport.logInDemoUser;
import static com.garretia.app.AppTestSupport.next;
import static com.garretia.app.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garretia.app.R;
import com.garretia.app.config.UserManager;
import com.garretia.app.ui.mine.center.MineCenterFragment;
import com.garretia.app.ui.mine.home.MineFragment;
import com.garretia.app.ui.mine.membercenter.MemberCenterActivity;
import com.garretia.app.ui.mine.myorder.MyOrderActivity;
import com.garretia.app.ui.mine.myorder.MyStatusOrderActivity;
import com.garretia.app.ui.pub.MainActivity;
import com.garretia.app.ui.pub.MainXjActivity;
import com.garretia.app.ui.pub.WebActivity;
import com.garretia.app.ui.service.ServiceActivity;
import com.garretia.app.ui.service.ServiceListActivity;
import com.garretia.backend.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The Mine tabs and the screens they open: profile, points, grade, invitation, member centre. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Handle from the support class; tests edit its state() JSON so that the next load or refresh
     * returns the new values.
     */
    private Backend backend;

    /**
     * Runs before each test, so every screen below opens with the demo user's account and data.
     */
    @Before
    public void setUp() throws Exception {
        backend = backend();
        logInDemoUser();
    }

    /**
     * Returns the first fragment of the given type that the activity's support manager holds, and
     * throws an AssertionError naming the type instead of returning null, so a missing tab fails
     * at the lookup rather than with a NullPointerException later.
     */
    private static <T extends Fragment> T tab(FragmentActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Pulls the screen down from the given view, as a finger would, far enough to refresh it. The
     * pull sets the spinner going; Robolectric ends its animation without telling the view, which a
     * phone's next frames would do, so the test tells it.
     */
    private static void pullDown(View from) throws ReflectiveOperationException {
        // Touches land 5 pixels in from the view's top-left corner in window coordinates, so the
        // gesture starts inside the view.
        int[] at = new int[2];
        from.getLocationInWindow(at);
        View window = from.getRootView();
        long time = SystemClock.uptimeMillis();
        // Every event shares this down time, and event times grow with the drag distance, as in
        // one continuous gesture.
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at[0] + 5, at[1] + 5, 0));
        // Thirty moves of 20 pixels each, from 20 to 600, carry the finger 600 pixels down.
        for (int y = 20; y <= 600; y += 20) {
            window.dispatchTouchEvent(MotionEvent.obtain(time, time + y, MotionEvent.ACTION_MOVE, at[0] + 5, at[1] + 5 + y, 0));
        }
        // The finger lifts where the last move left it: 5 + 600 = 605 pixels below the view's top.
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 620, MotionEvent.ACTION_UP, at[0] + 5, at[1] + 605, 0));
        // Walks up the parents to the enclosing SwipeRefreshLayout; the view passed in must sit
        // inside one.
        View refresh = from;
        while (!(refresh instanceof SwipeRefreshLayout)) {
            refresh = (View) refresh.getParent();
        }
        // Proves that the drag actually started a refresh before the test goes on to wait for its
        // result.
        assertTrue(((SwipeRefreshLayout) refresh).isRefreshing());
        // Lets a second of the spinner's animation time pass.
        idleFor(1000);
        // mCircleView and onAnimationEnd are private members reached by reflection; if the support
        // library renames them, this throws NoSuchFieldException or NoSuchMethodException.
        Field spinner = SwipeRefreshLayout.class.getDeclaredField("mCircleView");
        spinner.setAccessible(true);
        Method ended = View.class.getDeclaredMethod("onAnimationEnd");
        ended.setAccessible(true);
        ended.invoke(spinner.get(refresh));
    }

    /**
     * Throws if the id is missing from the tree or belongs to a view that is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theMineTabShowsTheProfileAndMedalsAndOpensEachScreen() throws Exception {
        MainXjActivity main = Robolectric.buildActivity(MainXjActivity.class).setup().get();
        main.findViewById(R.id.btnIndicatorMine).performClick();
        MineCenterFragment tab = tab(main, MineCenterFragment.class);
        View mine = tab.getView();
        // Waits for both the nickname and the medal text, because the profile and the medals
        // arrive from the backend separately.
        await(() -> text(mine, R.id.phoneNum).equals("车友小王") && texts(mine).contains("安全驾驶"));
        assertEquals("1200积分 >", text(mine, R.id.uid));
        String medals = texts(mine.findViewById(R.id.medal_content));
        // The medal text must show two of the medals and not the third, so the check covers which
        // medals the tab leaves out as well as which it shows.
        assertTrue(medals, medals.contains("新手上路") && medals.contains("爱车达人") && !medals.contains("钻石车主"));
        // The same load also writes the profile into UserManager's account, not only into the
        // views.
        assertEquals("车友小王", UserManager.getInstance().getAccount().nickname);
        assertEquals("avatar/1.png", UserManager.getInstance().getAccount().avatar);

        // Raises the first user's points in the backend; only the pull-down that follows makes the
        // tab fetch them, and the awaited label then reads "5200积分 >".
        backend.state().getAsJsonArray("users").get(0).getAsJsonObject().addProperty("integral", 5200);
        pullDown(mine.findViewById(R.id.phoneNum));
        await(() -> text(mine, R.id.uid).equals("5200积分 >"));
        assertEquals(5200, UserManager.getInstance().getAccount().integral);

        // buttons[i] must open screens[i].
        int[] buttons = {R.id.sjifen, R.id.userIcon, R.id.btnSvip, R.id.btnMyVip, R.id.btnMyCar, R.id.commonquestion,
                R.id.btnMyOrder, R.id.btnWaitPay, R.id.btnInvite};
        Class<?>[] screens = {PointsActivity.class, SettingPersonalActivity.class, ServiceListActivity.class,
                VipCommentActivity.class, MyCarListActivity.class, MyServiceActivity.class, MyOrderActivity.class,
                MyStatusOrderActivity.class, ShareActivityActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            mine.findViewById(buttons[i]).performClick();
            // getNextStartedActivity takes started intents off a queue in order, so each click
            // must start exactly one activity or later pairs compare the wrong screens.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void theOlderMineTabShowsTheLevelAndUnreadMessagesAndLeadsToTheMemberCentre() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnIndicatorMine).performClick();
        View mine = tab(main, MineFragment.class).getView();
        // Level label and progress bar are awaited together since both come from the same
        // asynchronous load.
        await(() -> text(mine, R.id.memberLever).equals("V2")
                && ((ProgressBar) mine.findViewById(R.id.leverProgress)).getProgress() == 20);
        assertEquals(DEMO_PHONE, text(mine, R.id.phoneNum));
        assertEquals("3条新消息", text(mine, R.id.messageTips));
        // Grade 3 in the backend shows as "V3" after the refresh, just as the initial data showed
        // "V2".
        backend.state().getAsJsonArray("users").get(0).getAsJsonObject().addProperty("grade", 3);
        pullDown(mine.findViewById(R.id.phoneNum));
        await(() -> text(mine, R.id.memberLever).equals("V3"));

        int[] rows = {R.id.layoutLeverDesc, R.id.layoutOrder, R.id.layoutFriend, R.id.layoutKeFu, R.id.layoutSetting,
                R.id.layoutMessage};
        Class<?>[] screens = {LeverDescActivity.class, MyOrderActivity.class, ShareActivityActivity.class,
                MyServiceActivity.class, SettingActivity.class, MyMessageActivity.class};
        for (int i = 0; i < rows.length; i++) {
            mine.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }

        mine.findViewById(R.id.layoutMemberCenter).performClick();
        // Unlike the rows above, the member centre is actually created so its labels can be read.
        MemberCenterActivity center = next(main, MemberCenterActivity.class);
        assertEquals(DEMO_PHONE, text(center.getWindow().getDecorView(), R.id.phoneNum));
        assertEquals("1200", text(center.getWindow().getDecorView(), R.id.pointNum));
        assertEquals("钻石会员", text(center.getWindow().getDecorView(), R.id.gradeName));
    }

    @Test
    public void theMemberCentreListsPartnerServicesCallsTheHelpLineAndOpensItsShortcuts() throws Exception {
        // A bare Activity serves as the host, so start() is tested without the main screens.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MemberCenterActivity.start(host);
        MemberCenterActivity center = next(host, MemberCenterActivity.class);
        RecyclerView grid = center.findViewById(R.id.recyclerView);
        // The partner grid fills asynchronously; waiting for one known entry means the list has
        // arrived.
        await(() -> texts(grid).contains("驾照查分"));
        assertReachable(center.getWindow().getDecorView(), R.id.iconBack, R.id.phoneNum, R.id.pointNum, R.id.gradeName,
                R.id.btnJianChe, R.id.btnJiuYuan, R.id.btnGiftBag, R.id.btnPointExchange);
        // Clicks the second grid child, which must open the web screen with a link in its "data"
        // extra.
        grid.getChildAt(1).performClick();
        String link = next(center, WebActivity.class).getIntent().getStringExtra("data");
        assertEquals("http://service.example:88/link/youjia.html", link);
        // Fetches the link over HTTP to show that the backend serves the page it points to.
        String page = new OkHttpClient().newCall(new Request.Builder().url(link).build()).execute().body().string();
        assertTrue(page, page.contains("<title>油价查询</title>"));

        center.findViewById(R.id.btnJiuYuan).performClick();
        // Robolectric records the permission request without showing a prompt, so the test answers
        // it by calling onRequestPermissionsResult with a grant.
        String[] asked = shadowOf(center).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.CALL_PHONE, asked[0]);
        center.onRequestPermissionsResult(shadowOf(center).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Once the call permission is granted, the screen shows a dialog holding the help-line
        // number.
        AlertDialog call = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(call.getWindow().getDecorView()).contains("400-800-5678"));
        call.dismiss();

        int[] buttons = {R.id.btnPointExchange, R.id.btnGiftBag, R.id.btnJianChe, R.id.layoutLeverDesc};
        Class<?>[] screens = {ServiceActivity.class, GiftBagActivity.class, JianCheActivity.class, PointsActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            center.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(center).getNextStartedActivity().getComponent().getClassName());
        }
        // The back icon must finish the activity.
        center.findViewById(R.id.iconBack).performClick();
        assertTrue(center.isFinishing());
    }

    @Test
    public void thePointsAndTheirHistoryShowTheExchangesMade() throws Exception {
        // Records an exchange in the backend before the points screen opens, so the history must
        // show it as its newest row.
        new OkHttpClient().newCall(new Request.Builder().url("http://app.example:88/api/Service/exchange")
                .post(new FormBody.Builder().add("uid", "1").add("product", "精致洗车").add("product_id", "1").build())
                .build()).execute().close();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PointsActivity.start(host);
        PointsActivity points = next(host, PointsActivity.class);
        assertEquals("1200", text(points.getWindow().getDecorView(), R.id.tvPoints));
        points.findViewById(R.id.pub_tv_ext).performClick();
        PointsHisActivity history = next(points, PointsHisActivity.class);
        RecyclerView list = history.findViewById(R.id.recyclerView);
        // The history is complete once its last text is the end-of-list footer.
        await(() -> texts(list).endsWith("没有更多数据\n"));
        // Four children, the last being that footer.
        assertEquals(4, list.getChildCount());
        String rows = texts(list);
        assertTrue(rows, rows.startsWith("精致洗车\n"));
        assertTrue(rows, rows.contains("机油保养") && rows.contains("-300积分+99元"));
    }

    @Test
    public void myGradeAndTheGradeDescriptions() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        VipCommentActivity.start(host);
        VipCommentActivity vip = next(host, VipCommentActivity.class);
        await(() -> text(vip.getWindow().getDecorView(), R.id.content).equals("积分满1000成为铂金会员，洗车享九折。"));
        vip.findViewById(R.id.pubRight).performClick();
        LeverDescActivity levels = next(vip, LeverDescActivity.class);
        View root = levels.getWindow().getDecorView();
        RecyclerView grades = root.findViewById(R.id.recyclerViewDesc);
        // Waits until the adapter holds all three grades.
        await(() -> grades.getAdapter().getItemCount() == 3);
        // Only laid-out rows have views, so the list is scrolled to the third grade before its
        // text is read.
        grades.scrollToPosition(2);
        await(() -> texts(grades).contains("钻石会员"));
        assertEquals("1000积分", text(root, R.id.jifen2));
        assertEquals("5000积分", text(root, R.id.jifen3));
        levels.findViewById(R.id.back).performClick();
        assertTrue(levels.isFinishing());
    }

    @Test
    public void theInviteCodeIsSharedAsOnAPhoneWithoutTheApp() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ShareActivityActivity.start(host);
        ShareActivityActivity share = next(host, ShareActivityActivity.class);
        await(() -> text(share.getWindow().getDecorView(), R.id.tvInviteCode).equals("GR100001"));
        share.findViewById(R.id.btnShare).performClick();
        Dialog platforms = ShadowDialog.getLatestDialog();
        // No sharing app is installed under Robolectric, so choosing a platform must show the
        // failure toast and close the dialog.
        platforms.findViewById(R.id.layoutWeixin).performClick();
        assertEquals("分享失败，未安装该应用", ShadowToast.getTextOfLatestToast());
        assertFalse(platforms.isShowing());
    }
}
