/*
 * Runs the points-exchange service screens under Robolectric against the test backend, whose JSON
 * state the tests read and sometimes edit directly. Before each test, setUp takes the backend from
 * backend() and builds a blank host activity. The helpers start a seller list or a product page
 * from that host, and next picks up the started screen. Checks read the flattened screen text, the
 * latest dialog or toast, the started intents, and the users and orders arrays in the backend
 * state. Tests that exchange log in the demo user first, while the logged-out test relies on no
 * login at all.
 */
package com.garretia.app.ui.service;

import static com.garretia.app.AppTestSupport.await;
import static com.garretia.app.AppTestSupport.backend;
import static com.garretia.app.AppTestSupport.idleFor;
import static com.garretia.app.AppTestSupport.logInDemoUser;
import static com.garretia.app.AppTestSupport.next;
import static com.garretia.app.AppTestSupport.tap;
import static com.garretia.app.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.garretia.app.R;
import com.garretia.app.bean.ServicePayBean;
import com.garretia.app.ui.login.login.LoginActivity;
import com.garretia.app.ui.pub.MainActivity;
import com.garretia.app.ui.pub.MainXjActivity;
import com.garretia.app.ui.school.PayActivity;
import com.garretia.backend.Backend;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The points-exchange sellers, their products, exchanging or buying one, and calling a seller. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {
    /**
     * Backend whose state() JSON is read for points and orders, and which one test edits in place
     * to lower the demo user's points.
     */
    private Backend backend;
    /**
     * Plain activity used only as the launcher for start calls, so that next can capture the
     * screen it started.
     */
    private Activity host;

    @Before
    public void setUp() throws Exception {
        backend = backend();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static void showing(Activity activity, String text) throws Exception {
        await(() -> texts(screen(activity)).contains(text));
    }

    /**
     * Returns as soon as the seller screen has started, without waiting for its data, so callers
     * follow this with showing.
     */
    private ServiceListActivity seller(int id) throws Exception {
        ServiceListActivity.start(host, id);
        return next(host, ServiceListActivity.class);
    }

    /**
     * Waits until payType has text, so the product has loaded and its price is set before a test
     * reads it or clicks its button.
     */
    private ServiceDetailActivity product(int id) throws Exception {
        ServiceDetailActivity.start(host, id);
        ServiceDetailActivity detail = next(host, ServiceDetailActivity.class);
        await(() -> ((TextView) detail.findViewById(R.id.payType)).length() > 0);
        return detail;
    }

    /**
     * The demo user is taken to be the first entry of users, and every points assertion reads its
     * integral field from here.
     */
    private JsonObject demoUser() {
        return backend.state().getAsJsonArray("users").get(0).getAsJsonObject();
    }

    /**
     * Counts only orders whose kind is exchange; tests compare the count before and after an
     * action, so seeded orders don't affect the result.
     */
    private int exchangeOrders() {
        int count = 0;
        for (JsonElement order : backend.state().getAsJsonArray("orders")) {
            if ("exchange".equals(order.getAsJsonObject().get("kind").getAsString())) {
                count++;
            }
        }
        return count;
    }

    /**
     * This is the most recent dialog, so it must be read right after the action that shows it.
     */
    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Reads the AlertDialog's standard message view, which holds the confirmed price or the
     * seller's phone number.
     */
    private static String message() {
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void aSellerFromTheListOpensWithItsProducts() throws Exception {
        ServiceActivity.start(host);
        ServiceActivity sellers = next(host, ServiceActivity.class);
        showing(sellers, "洁净汽车美容店\n宁波市海曙区中山西路10号\n洗车美容\n已售91");
        tap(screen(sellers), "洁净汽车美容店");
        ServiceListActivity seller = next(sellers, ServiceListActivity.class);
        showing(seller, "车内消毒");
        String shown = texts(screen(seller));
        // On the seller screen the sold count comes before the address, unlike the list row, where
        // the address and category come first.
        assertTrue(shown, shown.contains("洁净汽车美容店\n已售91\n宁波市海曙区中山西路10号"));
        // The seller shows its own products but not 机油保养, so the list is limited to the chosen
        // seller.
        assertTrue(shown, shown.contains("精致洗车") && shown.contains("全车打蜡") && !shown.contains("机油保养"));
        tap(screen(seller), "车内消毒");
        ServiceDetailActivity detail = next(seller, ServiceDetailActivity.class);
        showing(detail, "会员免费车内消毒一次。");
    }

    @Test
    public void theServiceTabOfTheMainScreenOpensASeller() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The service tab shows the seller list inside MainActivity itself rather than starting a
        // ServiceListActivity for the list.
        main.findViewById(R.id.btnIndicatorService).performClick();
        showing(main, "洁净汽车美容店");
        tap(screen(main), "洁净汽车美容店");
        showing(next(main, ServiceListActivity.class), "全车打蜡");
    }

    @Test
    public void homeOpensTheGroupBuySellersWhileTheCountdownRuns() throws Exception {
        MainXjActivity main = Robolectric.buildActivity(MainXjActivity.class).setup().get();
        showing(main, "本周末新车团购，名额有限");
        // Both banners start ServiceListActivity from the same main screen, and each call to next
        // takes the screen the click just started.
        main.findViewById(R.id.baoxian).performClick();
        showing(next(main, ServiceListActivity.class), "交强险团购");
        main.findViewById(R.id.dihuiyuan).performClick();
        showing(next(main, ServiceListActivity.class), "年度会员卡");
    }

    @Test
    public void aProductShowsItsPictureTextAndPointsPrice() throws Exception {
        ServiceDetailActivity detail = product(1);
        String shown = texts(screen(detail));
        // The product name appears twice, before and after its description.
        assertTrue(shown, shown.contains("精致洗车\n外观清洗、轮毂清洁、内饰除尘。\n精致洗车"));
        assertEquals("100积分", ((TextView) detail.findViewById(R.id.payType)).getText().toString());
        CharSequence html = ((TextView) detail.findViewById(R.id.serviceTvImg)).getText();
        // serviceTvImg holds HTML whose single image becomes exactly one ImageSpan.
        assertEquals(1, ((Spanned) html).getSpans(0, html.length(), ImageSpan.class).length);
    }

    @Test
    public void thePriceAndTheButtonFollowTheKindOfProduct() throws Exception {
        ServiceListActivity first = seller(1);
        showing(first, "车内消毒");
        String shown = texts(screen(first));
        // Points-only and zero-point products get 兑换, and products with a cash part get 购买; points
        // plus cash shows as 200积分68元 in the list but as 200积分+68元 on the product page.
        assertTrue(shown, shown.contains("精致洗车\n黄金会员\n100积分\n兑换\n全车打蜡\n黄金会员\n200积分68元\n购买\n"
                + "车内消毒\n黄金会员\n0积分\n兑换"));
        ServiceListActivity second = seller(2);
        showing(second, "空调清洗");
        assertTrue(texts(screen(second)).contains("空调清洗\n黄金会员\n128元\n购买"));
        assertEquals("200积分+68元", ((TextView) product(2).findViewById(R.id.payType)).getText().toString());
        assertEquals("0积分", ((TextView) product(3).findViewById(R.id.payType)).getText().toString());
        assertEquals("128元", ((TextView) product(6).findViewById(R.id.payType)).getText().toString());
    }

    @Test
    public void exchangingAPointsProductTakesThePointsAndRecordsIt() throws Exception {
        logInDemoUser();
        ServiceListActivity seller = seller(1);
        showing(seller, "精致洗车");
        int before = exchangeOrders();
        // The confirmation shows 100积分, which identifies the tapped button as the one for 精致洗车.
        tap(screen(seller), "兑换");
        assertEquals("100积分", message());
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The exchange finishes asynchronously, so the test waits for the success toast before it
        // reads the backend.
        await(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        // The demo user starts with 1200 points, so 1200 − 100 = 1100.
        assertEquals(1100, demoUser().get("integral").getAsInt());
        assertEquals(before + 1, exchangeOrders());
    }

    @Test
    public void anExchangeIsRefusedWithoutEnoughPoints() throws Exception {
        logInDemoUser();
        // Set before the product opens, so the exchange is checked against 50 points, which is
        // below the price of 100.
        demoUser().addProperty("integral", 50);
        ServiceDetailActivity detail = product(1);
        int before = exchangeOrders();
        detail.findViewById(R.id.btnExchange).performClick();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        // A refused exchange leaves both the balance and the order count unchanged.
        assertEquals(50, demoUser().get("integral").getAsInt());
        assertEquals(before, exchangeOrders());
    }

    @Test
    public void freeProductsAreConfirmedAndThoseWithCashArePaid() throws Exception {
        logInDemoUser();
        // Product 3 costs 0 points, so it still gets a confirmation dialog and the balance stays
        // at 1200.
        product(3).findViewById(R.id.btnExchange).performClick();
        assertEquals("0积分", message());
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1200, demoUser().get("integral").getAsInt());

        ServiceDetailActivity cash = product(6);
        // Product 6 is cash only, so the button goes straight to PayActivity with no dialog.
        cash.findViewById(R.id.btnExchange).performClick();
        PayActivity pay = next(cash, PayActivity.class);
        assertEquals("128元", ((TextView) pay.findViewById(R.id.payMoney)).getText().toString());

        ServiceListActivity seller = seller(1);
        showing(seller, "购买");
        tap(screen(seller), "购买");
        // Takes the queued intent without launching it, so the Parcelable bean can be read
        // directly.
        Intent intent = shadowOf(seller).getNextStartedActivity();
        ServicePayBean bean = intent.getParcelableExtra("data");
        assertEquals(PayActivity.class.getName(), intent.getComponent().getClassName());
        // The fields are joined into one string: product id 2 from seller 1, 68 yuan plus 200
        // points, and is_exchange 1.
        assertEquals("全车打蜡 2 1 68 200 1", bean.product + " " + bean.product_id + " " + bean.seller_id + " "
                + bean.money + " " + bean.integral + " " + bean.is_exchange);
    }

    @Test
    public void loggedOutTheExchangeButtonsOpenTheLogin() throws Exception {
        ServiceDetailActivity detail = product(1);
        detail.findViewById(R.id.btnExchange).performClick();
        // With no login, both the product button and the list's 购买 button start LoginActivity
        // instead of an exchange or payment.
        next(detail, LoginActivity.class);
        ServiceListActivity seller = seller(2);
        showing(seller, "购买");
        tap(screen(seller), "购买");
        next(seller, LoginActivity.class);
    }

    @Test
    public void callingASellerAsksForThePermissionThenOffersItsNumber() throws Exception {
        ServiceListActivity seller = seller(2);
        showing(seller, "快修汽车保养中心");
        seller.findViewById(R.id.btnCall).performClick();
        String[] asked = shadowOf(seller).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.CALL_PHONE, asked[0]);
        // Drops any intent that the first click queued, so the later getNextStartedActivity
        // returns only the call.
        shadowOf(seller).getNextStartedActivity();
        shadowOf(seller.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Robolectric doesn't deliver permission results by itself, so the test feeds back the
        // request code it recorded with a granted result.
        seller.onRequestPermissionsResult(shadowOf(seller).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("0574-87102002", message());
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets posted work run before the test reads the started intent.
        idleFor(100);
        Intent call = shadowOf(seller).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0574-87102002", call.getData().toString());
    }
}
