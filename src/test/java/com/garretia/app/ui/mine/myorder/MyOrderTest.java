/*
 * Robolectric tests of the order lists. setUp logs in the demo user and appends a school order and
 * a team order to the backend's JSON orders. Each test then opens the all-orders screen or a
 * per-status screen from a blank host activity and compares the rendered rows once loading ends.
 * The state is edited before any screen starts, so every list includes the two added orders unless
 * a test replaces the array.
 */
package com.garretia.app.ui.mine.myorder;

import static com.garretia.app.AppTestSupport.await;
import static com.garretia.app.AppTestSupport.backend;
import static com.garretia.app.AppTestSupport.idleFor;
import static com.garretia.app.AppTestSupport.logInDemoUser;
import static com.garretia.app.AppTestSupport.next;
import static com.garretia.app.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garretia.app.R;
import com.garretia.backend.Backend;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My orders: every kind in one list, and the lists by status. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = backend();
        logInDemoUser();
        // The array is changed in place, so the two orders join those the backend already holds;
        // the first test expects five rows in all.
        JsonArray orders = backend.state().getAsJsonArray("orders");
        // Status 0 puts this order under status list 1, and status 1 puts the next one under list
        // 2, as the status test's expected rows show.
        orders.add(new JsonParser().parse("{\"id\":4,\"uid\":1,\"kind\":\"school\",\"status\":0,"
                + "\"add_time\":\"2024-05-08 09:00:00\",\"school_name\":\"安途驾校\",\"card_type\":\"C1\",\"money\":\"100\"}"));
        orders.add(new JsonParser().parse("{\"id\":5,\"uid\":1,\"kind\":\"team\",\"status\":1,"
                + "\"add_time\":\"2024-05-09 10:00:00\",\"name\":\"宁波物流公司\",\"number\":3}"));
    }

    /** The rows the list shows, top to bottom, each row's texts on one line. */
    private static String rows(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling and idling first lets the layout manager bind position i; it has no view
            // for a position that was never laid out.
            list.scrollToPosition(i);
            idleFor(50);
            // Line breaks inside a row become spaces, so each row ends up as one line of the
            // result.
            out.append(texts(list.getLayoutManager().findViewByPosition(i)).replace('\n', ' ').trim()).append('\n');
        }
        return out.toString();
    }

    /**
     * A null type opens the all-orders screen, and any other value opens the status screen for
     * that type; next then takes the started activity of the given class.
     */
    private static <T extends Activity> T open(Class<T> screen, Integer type) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        if (type == null) {
            MyOrderActivity.start(host);
        } else {
            MyStatusOrderActivity.start(host, type);
        }
        return next(host, screen);
    }

    @Test
    public void allMyOrdersOfEveryKindInOneListWithTheBanner() throws Exception {
        MyOrderActivity orders = open(MyOrderActivity.class, null);
        RecyclerView list = orders.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 5);
        assertEquals("洁净汽车美容店 门店服务 已购买 服务内容：精致洗车\n"
                + "夏季养护礼包 礼包 已购买 199\n"
                + "安途驾校 C1 驾校 已报名 100\n"
                + "宁波物流公司 检车 已预约 车辆数：3\n"
                + "浙B12345 检车 已预约 预约时间：2024-05-02 09:00\n", rows(list));
        ViewGroup banner = orders.findViewById(R.id.banner);
        assertEquals(1, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
    }

    @Test
    public void noOrdersShowTheEmptyState() throws Exception {
        // Replacing the array also drops the orders added in setUp, so the list holds only the
        // empty-state text.
        backend.state().add("orders", new JsonArray());
        MyOrderActivity orders = open(MyOrderActivity.class, null);
        RecyclerView list = orders.findViewById(R.id.recyclerView);
        await(() -> texts(list).equals("暂无数据\n"));
    }

    @Test
    public void eachStatusListsItsOwnOrders() throws Exception {
        String[] titles = {"待付款", "待使用", "已取消"};
        String[] shown = {"安途驾校 C1 驾校 已报名 100\n",
                "洁净汽车美容店 门店服务 已购买 服务内容：精致洗车\n宁波物流公司 检车 已预约 车辆数：3\n",
                "夏季养护礼包 礼包 已购买 199\n"};
        for (int type = 1; type <= 3; type++) {
            MyStatusOrderActivity orders = open(MyStatusOrderActivity.class, type);
            RecyclerView list = orders.findViewById(R.id.recyclerView);
            assertEquals(titles[type - 1], ((TextView) orders.findViewById(R.id.pub_tv_title)).getText().toString());
            // The row count comes from the expected text: the type 2 entry has two lines, so the
            // wait is for two items.
            final int count = shown[type - 1].split("\n").length;
            // The empty-state check stops the wait from ending while the list still shows its
            // placeholder text.
            await(() -> list.getAdapter().getItemCount() == count && !texts(list).equals("暂无数据\n"));
            assertEquals(shown[type - 1], rows(list));
        }
    }
}
