/*
 * Runs the car shop under Robolectric against the test backend: the new and used lists, the filter
 * and sort popups, a car's page, booking a viewing, calling a seller and the group buy. setUp
 * clears the UserManager account, so each test starts logged out unless it calls logInDemoUser.
 * The list is read back by keeping the screen lines that contain 款, so a car order is compared
 * line by line. A filter is chosen by clicking its button and then the option in the latest popup
 * window, and reloadsTo waits until the whole list matches. Bookings and joins are then checked in
 * the backend's seeCars, groupBuys and cars arrays.
 */
package com.garretia.app.ui.shop;

import static com.garretia.app.AppTestSupport.assertReachable;
import static com.garretia.app.AppTestSupport.await;
import static com.garretia.app.AppTestSupport.backend;
import static com.garretia.app.AppTestSupport.idleFor;
import static com.garretia.app.AppTestSupport.logInDemoUser;
import static com.garretia.app.AppTestSupport.next;
import static com.garretia.app.AppTestSupport.texts;
import static com.garretia.app.AppTestSupport.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garretia.app.R;
import com.garretia.app.config.UserManager;
import com.garretia.app.ui.login.login.LoginActivity;
import com.garretia.app.ui.pub.MainActivity;
import com.garretia.app.ui.school.RequestResultActivity;
import com.garretia.app.ui.shop.shop.ActivityShop;
import com.garretia.backend.Backend;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The car shop: new and used cars with their filters, a car's page, viewings, calls and the group buy. */
@RunWith(RobolectricTestRunner.class)
public class CarShopTest {
    /**
     * Full titles as the list shows them, each containing 款 so cars() picks them up; the first
     * three are the new cars in default order, the last three the used cars.
     */
    private static final String LAVIDA = "大众 朗逸 2024款 1.5L 自动舒适版";
    private static final String RAV4 = "丰田 RAV4荣放 2024款 2.0L 两驱都市版";
    private static final String ELYSION = "本田 艾力绅 2024款 2.0L 混动舒适版";
    private static final String SAGITAR = "大众 速腾 2019款 1.4T 自动舒适型";
    private static final String HIGHLANDER = "丰田 汉兰达 2018款 2.0T 四驱豪华版";
    private static final String CIVIC = "本田 思域 2021款 1.5T 劲动版";

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = backend();
        // Clears any login from an earlier test, which the booking test needs so that its first
        // click leads to LoginActivity.
        UserManager.getInstance().clearAccount();
    }

    private static ActivityShop openShop() throws Exception {
        ActivityShop shop = Robolectric.buildActivity(ActivityShop.class).setup().get();
        // Three is the new-car count, so callers get a list that has loaded its default tab.
        await(() -> cars(shop).size() == 3);
        return shop;
    }

    /** The cars the list shows, top to bottom. */
    private static List<String> cars(Activity screen) {
        List<String> names = new ArrayList<>();
        for (String line : texts(screen.getWindow().getDecorView()).split("\n")) {
            // Any shown line containing 款 counts, so other text on the page that contains it would
            // also land in the result.
            if (line.contains("款")) {
                names.add(line);
            }
        }
        return names;
    }

    private static void tap(Activity screen, String text) {
        viewWithText(screen.getWindow().getDecorView(), text).performClick();
    }

    /** Opens a filter popup and picks one of its options. */
    private static void choose(Activity screen, int button, String option) {
        screen.findViewById(button).performClick();
        // Gives the popup time to show before the latest popup window is queried for its content.
        idleFor(100);
        // The option is searched inside the popup's own content view, not the activity window.
        viewWithText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), option).performClick();
    }

    private static void reloadsTo(Activity screen, String... names) throws Exception {
        // Matches the whole ordered list, so it waits for both the filter and the sort to take
        // effect.
        await(() -> cars(screen).equals(Arrays.asList(names)));
    }

    private static String tags(Activity screen) {
        // Text of the chosen-tag area, one line per tag, or empty when none is chosen.
        return texts(screen.findViewById(R.id.flowLayout));
    }

    @Test
    public void theShopShowsItsBannerGroupCarAndNewAndUsedCars() throws Exception {
        ActivityShop shop = openShop();
        assertEquals(Arrays.asList(LAVIDA, RAV4, ELYSION), cars(shop));
        // The banner's first child is its ViewPager, whose adapter holds two pages.
        assertEquals(2, ((ViewPager) ((ViewGroup) shop.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        assertEquals("大众", ((TextView) shop.findViewById(R.id.groupCarName)).getText().toString());
        // The sort button is hidden for new cars and becomes visible once 二手车 is chosen.
        assertEquals(View.GONE, shop.findViewById(R.id.btnOrderDefual).getVisibility());
        assertReachable(shop.getWindow().getDecorView(), R.id.pubTvBack, R.id.tvNewCar, R.id.tvOldCar, R.id.btnPrice, R.id.layoutGroupCar);

        tap(shop, "二手车");
        reloadsTo(shop, SAGITAR, HIGHLANDER, CIVIC);
        assertEquals(View.VISIBLE, shop.findViewById(R.id.btnOrderDefual).getVisibility());
        tap(shop, "新车");
        reloadsTo(shop, LAVIDA, RAV4, ELYSION);
    }

    @Test
    public void aChosenShapeOrBrandShowsAsTheOnlyTagUntilTappedOrReset() throws Exception {
        ActivityShop shop = openShop();
        choose(shop, R.id.btnCarType, "本田");
        reloadsTo(shop, ELYSION);
        assertEquals("本田\n", tags(shop));

        choose(shop, R.id.btnPrice, "SUV");
        // SUV alone yields RAV4, a Toyota, so choosing a shape dropped the 本田 brand, and only the
        // new tag remains.
        reloadsTo(shop, RAV4);
        assertEquals("SUV\n", tags(shop));

        tap(shop, "SUV");
        reloadsTo(shop, LAVIDA, RAV4, ELYSION);
        // Tapping the tag clears its filter and hides the tag area altogether.
        assertEquals(View.GONE, shop.findViewById(R.id.flowLayout).getVisibility());

        choose(shop, R.id.btnCarType, "丰田");
        reloadsTo(shop, RAV4);
        tap(shop, "重置");
        reloadsTo(shop, LAVIDA, RAV4, ELYSION);
        // 重置 clears the filter but leaves the tag area with empty text rather than checking that
        // it is hidden.
        assertEquals("", tags(shop));

        choose(shop, R.id.btnCarType, "本田");
        reloadsTo(shop, ELYSION);
        tap(shop, "新车");
        // Switching back to 新车 also drops a chosen brand.
        reloadsTo(shop, LAVIDA, RAV4, ELYSION);
    }

    @Test
    public void usedCarsSortByTheChosenOrderWhichAShapeClears() throws Exception {
        ActivityShop shop = openShop();
        tap(shop, "二手车");
        reloadsTo(shop, SAGITAR, HIGHLANDER, CIVIC);
        choose(shop, R.id.btnOrderDefual, "价格最高");
        reloadsTo(shop, HIGHLANDER, CIVIC, SAGITAR);
        choose(shop, R.id.btnOrderDefual, "价格最低");
        reloadsTo(shop, SAGITAR, CIVIC, HIGHLANDER);
        choose(shop, R.id.btnOrderDefual, "车龄最短");
        // 车龄最短 and 里程最少 happen to give the same order for these three cars.
        reloadsTo(shop, CIVIC, SAGITAR, HIGHLANDER);
        choose(shop, R.id.btnOrderDefual, "里程最少");
        reloadsTo(shop, CIVIC, SAGITAR, HIGHLANDER);
        choose(shop, R.id.btnOrderDefual, "最新上架");
        reloadsTo(shop, CIVIC, HIGHLANDER, SAGITAR);

        choose(shop, R.id.btnPrice, "轿车");
        // Choosing 轿车 gives SAGITAR before CIVIC, which is the default order rather than the
        // previous 最新上架 order, so choosing a shape also reset the sort.
        reloadsTo(shop, SAGITAR, CIVIC);
    }

    @Test
    public void theShopTabOfTheMainScreenFiltersItsCars() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnIndicatorShop).performClick();
        await(() -> cars(main).size() == 3);
        assertReachable(main.getWindow().getDecorView(), R.id.tvNewCar, R.id.tvOldCar, R.id.btnPrice, R.id.layoutGroupCar);
        choose(main, R.id.btnPrice, "MPV");
        reloadsTo(main, ELYSION);
        assertEquals("MPV\n", tags(main));
        tap(main, "新车");
        reloadsTo(main, LAVIDA, RAV4, ELYSION);
    }

    @Test
    public void aTappedCarOpensWithItsSpecsPricesImagesAndSeller() throws Exception {
        ActivityShop shop = openShop();
        ((View) viewWithText(shop.getWindow().getDecorView(), LAVIDA).getParent()).performClick();
        CarDetailActivity car = next(shop, CarDetailActivity.class);
        await(() -> texts(car.getWindow().getDecorView()).contains("宁波大众4S店"));
        String shown = texts(car.getWindow().getDecorView());
        // A new car shows 新车价 with its price in units of 10,000 yuan.
        assertTrue(shown, shown.contains(LAVIDA + "\n新车价\n10.59万\n"));
        assertTrue(shown, shown.contains("紧凑型车\n6挡手自一体\n国VI\n2.1万\n黑色\n1.5L 113马力 L4\n2680元\n白色\n1.5L\n"));
        assertTrue(shown, shown.contains("宁波市鄞州区汽车城1号\n"));
        assertTrue(shown, shown.contains("家用首选，油耗低。"));
        assertEquals(2, ((ViewPager) ((ViewGroup) car.findViewById(R.id.carBanner)).getChildAt(0)).getAdapter().getCount());
        // A new car hides roll1 and carTypeOld, while the used car below shows roll1 and hides
        // carType.
        assertFalse(car.findViewById(R.id.roll1).isShown() || car.findViewById(R.id.carTypeOld).isShown());

        tap(shop, "二手车");
        reloadsTo(shop, SAGITAR, HIGHLANDER, CIVIC);
        ((View) viewWithText(shop.getWindow().getDecorView(), HIGHLANDER).getParent()).performClick();
        CarDetailActivity used = next(shop, CarDetailActivity.class);
        await(() -> texts(used.getWindow().getDecorView()).contains("宁波诚信二手车"));
        shown = texts(used.getWindow().getDecorView());
        assertTrue(shown, shown.contains("过户1次"));
        assertTrue(shown, shown.contains("19.50万"));
        assertTrue(shown, shown.contains("中型SUV\n6挡手自一体\n4200元\n2018-03\n1次\n2024-09\n杭州\n5.9万\n国V\n"));
        assertTrue(used.findViewById(R.id.roll1).isShown() && !used.findViewById(R.id.carType).isShown());
    }

    @Test
    public void aViewingIsBookedWithNameAndPhoneOnceLoggedIn() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens car 4 straight from a blank host, so the first click on btnJoin comes while logged
        // out.
        CarDetailActivity.start(host, 4, false);
        CarDetailActivity car = next(host, CarDetailActivity.class);
        await(() -> texts(car.getWindow().getDecorView()).contains("宁波诚信二手车"));
        car.findViewById(R.id.btnJoin).performClick();
        next(car, LoginActivity.class);

        logInDemoUser();
        car.findViewById(R.id.btnJoin).performClick();
        Dialog join = ShadowDialog.getLatestDialog();
        ((EditText) join.findViewById(R.id.name)).setText("王先生");
        join.findViewById(R.id.sure).performClick();
        // A name without a phone is refused with a toast, and the dialog stays open.
        assertEquals("请输入姓名和电话", ShadowToast.getTextOfLatestToast());

        ((EditText) join.findViewById(R.id.phone)).setText("13900002222");
        join.findViewById(R.id.sure).performClick();
        await(() -> !join.isShowing());
        assertEquals("预约成功，商家会尽快与您联系", ShadowToast.getTextOfLatestToast());
        // Reads the first seeCars entry, so this booking is expected to be the only one there.
        JsonObject booking = backend.state().getAsJsonArray("seeCars").get(0).getAsJsonObject();
        // The record joins the name, phone, vehicle 4 and seller 21 into one string for a single
        // assertion.
        assertEquals("王先生 13900002222 4 21", booking.get("name").getAsString() + " " + booking.get("iphone").getAsString()
                + " " + booking.get("vehicle_id").getAsInt() + " " + booking.get("seller_id").getAsInt());
    }

    @Test
    public void theSellerIsCalledFromACarAndFromTheGroupBuy() throws Exception {
        // Granting CALL_PHONE beforehand means btnCall goes straight to the number dialog, with no
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CarDetailActivity.start(host, 2, true);
        CarDetailActivity car = next(host, CarDetailActivity.class);
        await(() -> texts(car.getWindow().getDecorView()).contains("宁波丰田4S店"));
        car.findViewById(R.id.btnCall).performClick();
        AlertDialog call = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(call.getWindow().getDecorView()).contains("0574-87202002"));
        call.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the click's posted work run before the started intent is read.
        idleFor(10);
        Intent dial = shadowOf(car).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL + " tel:0574-87202002", dial.getAction() + " " + dial.getData());

        ProductDetailActivity.start(host, 7);
        ProductDetailActivity group = next(host, ProductDetailActivity.class);
        await(() -> texts(group.getWindow().getDecorView()).contains("宁波大众4S店"));
        group.findViewById(R.id.btnCall2).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(10);
        // The group-buy page calls its own seller's number, which differs from the car page's
        // number.
        assertEquals("tel:0574-87201001", shadowOf(group).getNextStartedActivity().getData().toString());

        // Id 99 matches no product, so the page shows 加载失败, and btnCall1 then has no number to
        // offer.
        ProductDetailActivity.start(host, 99);
        ProductDetailActivity missing = next(host, ProductDetailActivity.class);
        await(() -> texts(missing.getWindow().getDecorView()).contains("加载失败"));
        missing.findViewById(R.id.btnCall1).performClick();
        assertEquals("获取商家电话失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theGroupBuyIsJoinedWithCheckedNameAndPhone() throws Exception {
        logInDemoUser();
        ActivityShop shop = openShop();
        shop.findViewById(R.id.layoutGroupCar).performClick();
        ProductDetailActivity group = next(shop, ProductDetailActivity.class);
        // 还差4人成团 follows from progress 6 of 10, and 10 − 6 = 4.
        await(() -> texts(group.getWindow().getDecorView()).contains("还差4人成团"));
        String shown = texts(group.getWindow().getDecorView());
        assertTrue(shown, shown.contains("大众 途观L 2024款 330TSI 两驱智享版\n22.58万\n"));
        assertTrue(shown, shown.contains("19.98万\n"));
        // The countdown reads as 剩余, a day count, then hours, minutes and seconds with two digits
        // each.
        assertTrue(shown, ((TextView) group.findViewById(R.id.tvTime)).getText().toString().matches("剩余 \\d+天 \\d\\d:\\d\\d:\\d\\d"));
        ProgressBar progress = group.findViewById(R.id.groupProgress);
        assertEquals("6/10", progress.getProgress() + "/" + progress.getMax());
        assertReachable(group.getWindow().getDecorView(), R.id.money1, R.id.money3, R.id.groupProgress, R.id.tvTime, R.id.btnCall2, R.id.btnJoin);
        // For this product the money2 and paymentFirst views stay hidden.
        assertFalse(group.findViewById(R.id.money2).isShown() || group.findViewById(R.id.paymentFirst).isShown());

        group.findViewById(R.id.btnJoin).performClick();
        InputBuyCarInfoActivity input = next(group, InputBuyCarInfoActivity.class);
        input.findViewById(R.id.btnSubmit).performClick();
        // The name is checked before the phone, so an empty form reports the missing name first.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) input.findViewById(R.id.nameEdit)).setText("李女士");
        input.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) input.findViewById(R.id.phoneEdit)).setText("13900003333");
        input.findViewById(R.id.btnSubmit).performClick();
        // A valid submit finishes the input screen asynchronously, so the test waits before
        // looking for the result screen.
        await(input::isFinishing);

        RequestResultActivity result = next(input, RequestResultActivity.class);
        assertTrue(texts(result.getWindow().getDecorView()).contains("参团成功\n我们会尽快与您联系\n"));
        // Joining also finishes the group-buy page but leaves the shop open underneath.
        assertTrue(group.isFinishing());
        assertFalse(shop.isFinishing());
        // The seventh car is the group-buy car, and its current count goes from 6 to 7 after the
        // join.
        assertEquals(7, backend.state().getAsJsonArray("cars").get(6).getAsJsonObject().get("current").getAsInt());
        assertEquals("李女士", backend.state().getAsJsonArray("groupBuys").get(0).getAsJsonObject().get("name").getAsString());
    }
}
