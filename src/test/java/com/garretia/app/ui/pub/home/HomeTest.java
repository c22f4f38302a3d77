/*
 * Tests the home tab of the main screen. openHome builds the main screen and waits for the home
 * data; tile finds a grid tile by its label, and tap clicks a view and takes the screen it started
 * from main. setUp clears the account, so each test begins logged out. The contact buttons are
 * checked logged out first and then after logging in, and the group-buy test ends the sale in the
 * backend before the screen opens.
 */
package com.garretia.app.ui.pub.home;

import static com.garretia.app.AppTestSupport.await;
import static com.garretia.app.AppTestSupport.backend;
import static com.garretia.app.AppTestSupport.idleFor;
import static com.garretia.app.AppTestSupport.logInDemoUser;
import static com.garretia.app.AppTestSupport.next;
import static com.garretia.app.AppTestSupport.texts;
import static com.garretia.app.AppTestSupport.viewWithText;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.garretia.app.R;
import com.garretia.app.config.UserManager;
import com.garretia.app.ui.content.ContentActivity;
import com.garretia.app.ui.login.login.LoginActivity;
import com.garretia.app.ui.mine.GiftBagActivity;
import com.garretia.app.ui.mine.JianCheActivity;
import com.garretia.app.ui.mine.save.SaveActivity;
import com.garretia.app.ui.news.NewsMainActivity;
import com.garretia.app.ui.pub.MainXjActivity;
import com.garretia.app.ui.school.school.ActivitySchoolCar;
import com.garretia.app.ui.service.ServiceActivity;
import com.garretia.app.ui.service.ServiceListActivity;
import com.garretia.app.ui.shop.shop.ActivityShop;
import com.garretia.app.ui.vipshop.QuBaoyangActivity;
import com.garretia.app.ui.vipshop.sub.VipShopTypeListActivity;
import com.garretia.backend.Backend;

import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The home tab's tiles and buttons, and the ones that need a login or a running group buy. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private Backend backend;
    private MainXjActivity main;

    @Before
    public void setUp() throws Exception {
        backend = backend();
        UserManager.getInstance().clearAccount();
    }

    private void openHome() throws Exception {
        main = Robolectric.buildActivity(MainXjActivity.class).setup().get();
        // This text comes from the home data, so its presence means the tiles and buttons are
        // ready.
        await(() -> texts(main.getWindow().getDecorView()).contains("本周末新车团购，名额有限"));
    }

    private <T extends Activity> T tap(View view, Class<T> opens) {
        view.performClick();
        return next(main, opens);
    }

    private <T extends Activity> T tile(String name, Class<T> opens) {
        // The label is a child of the tile, so the click goes to its parent.
        return tap((View) viewWithText(main.findViewById(R.id.vpGridView), name).getParent(), opens);
    }

    @Test
    public void eachTileAndButtonOpensItsScreen() throws Exception {
        openHome();
        tile("汽车保养", QuBaoyangActivity.class);
        tile("驾校", ActivitySchoolCar.class);
        tile("买车", ActivityShop.class);
        // The insurance tile passes 20 as its data extra; the exchange button below passes type 3.
        assertEquals(20, tile("保险", ServiceListActivity.class).getIntent().getIntExtra("data", 0));
        tile("检车", JianCheActivity.class);
        tile("救援", SaveActivity.class);
        tile("积分兑换", ServiceActivity.class);
        tap(main.findViewById(R.id.hotTitle), NewsMainActivity.class);
        tap(main.findViewById(R.id.dalibao), GiftBagActivity.class);
        assertEquals(3, tap(main.findViewById(R.id.jifenduihuan), VipShopTypeListActivity.class)
                .getIntent().getIntExtra("type", 0));
        tap(main.findViewById(R.id.jisujianche), JianCheActivity.class);

        ((View) viewWithText(main.findViewById(R.id.vpGridView), "会员商城").getParent()).performClick();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewPage)).getCurrentItem());
    }

    @Test
    public void theContactButtonsNeedALogin() throws Exception {
        openHome();
        // Logged out, each contact button opens login instead of its content.
        tap(main.findViewById(R.id.yiduiyi), LoginActivity.class);
        tap(main.findViewById(R.id.weizhang), LoginActivity.class);
        tap(main.findViewById(R.id.zixun), LoginActivity.class);

        logInDemoUser();
        // Once logged in, the three buttons open the content screen with types 3, 4 and 1.
        assertEquals(3, tap(main.findViewById(R.id.yiduiyi), ContentActivity.class).getIntent().getIntExtra("type", 0));
        assertEquals(4, tap(main.findViewById(R.id.weizhang), ContentActivity.class).getIntent().getIntExtra("type", 0));
        assertEquals(1, tap(main.findViewById(R.id.zixun), ContentActivity.class).getIntent().getIntExtra("type", 0));
    }

    @Test
    public void leavingTheHomeTabAndComingBackKeepsOneTickerAndOneSetOfTiles() throws Exception {
        // Threads alive before the test are recorded so only the home tab's new ones are counted.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        logInDemoUser();
        openHome();
        main.findViewById(R.id.btnIndicatorMine).performClick();
        idleFor(100);
        main.findViewById(R.id.btnIndicatorHome).performClick();
        await(() -> texts(main.getWindow().getDecorView()).contains("本周末新车团购，名额有限"));
        // Splitting with limit -1 keeps trailing empty parts, so parts minus one counts the label:
        // one tile set gives two parts, and a doubled set gives three.
        assertEquals(1, texts(main.findViewById(R.id.vpGridView)).split("驾校", -1).length - 1);
        int tickers = 0;
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Threads whose class is nested in HomeFragment are taken as its tickers.
            if (!before.contains(thread) && thread.getClass().getEnclosingClass() == HomeFragment.class) {
                // The short join lets a ticker that was told to stop end before it is counted as
                // alive.
                thread.join(100);
                tickers += thread.isAlive() ? 1 : 0;
            }
        }
        assertEquals(1, tickers);
    }

    @Test
    public void anEndedGroupBuyKeepsItsButtonsShut() throws Exception {
        // Setting the end to the current time in seconds makes the group buy count as over when
        // the screen loads.
        backend.state().getAsJsonObject("home").addProperty("end", System.currentTimeMillis() / 1000);
        openHome();
        assertEquals(View.VISIBLE, main.findViewById(R.id.isEnd).getVisibility());
        main.findViewById(R.id.baoxian).performClick();
        assertEquals("团购已结束", ShadowToast.getTextOfLatestToast());
        // Resetting the toasts makes the next check read a toast from the second button, not the
        // first.
        ShadowToast.reset();
        main.findViewById(R.id.dihuiyuan).performClick();
        assertEquals("团购已结束", ShadowToast.getTextOfLatestToast());
    }
}
