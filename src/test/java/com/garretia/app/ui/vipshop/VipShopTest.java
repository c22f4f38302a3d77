/*
 * Robolectric tests of the member mall screens. Each test builds the main activity after backend()
 * has run, taps an entry point, picks up the activity it starts through next, and reads that
 * screen's texts. Two helpers read the screens. products waits for one product name and keeps only
 * the known product names, in screen order. payType waits for a detail page's pay type text. The
 * expected lists, titles and prices are what each screen shows for the backend's data.
 */
package com.garretia.app.ui.vipshop;

import static com.garretia.app.AppTestSupport.await;
import static com.garretia.app.AppTestSupport.backend;
import static com.garretia.app.AppTestSupport.next;
import static com.garretia.app.AppTestSupport.tap;
import static com.garretia.app.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.garretia.app.R;
import com.garretia.app.ui.pub.MainXjActivity;
import com.garretia.app.ui.service.ServiceDetailActivity;
import com.garretia.app.ui.vipshop.sub.HotSellActivity;
import com.garretia.app.ui.vipshop.sub.MayLikeActivity;
import com.garretia.app.ui.vipshop.sub.VipShopTypeListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The member mall: its tab, the lists it opens, each filtered by type on the server, and a product's detail. */
@RunWith(RobolectricTestRunner.class)
public class VipShopTest {
    /**
     * The six names a screen may show. products keeps only lines equal to one of them, so prices,
     * payer counts and titles drop out.
     */
    private static final List<String> PRODUCTS = Arrays.asList("精致洗车", "全车打蜡", "车内消毒", "机油保养", "轮胎换位", "空调清洗");

    private MainXjActivity main;

    @Before
    public void setUp() throws Exception {
        backend();
        main = Robolectric.buildActivity(MainXjActivity.class).setup().get();
    }

    private static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The seed's products the screen shows, once it shows the given one. */
    private static List<String> products(Activity activity, String first) throws Exception {
        // Waiting on a single name is enough only when it is the last expected one to appear.
        // Callers pass the last entry of their expected list for this reason. The result keeps
        // screen order and duplicates, so the mall text below gives [精致洗车, 机油保养].
        await(() -> texts(screen(activity)).contains(first));
        List<String> shown = new ArrayList<>();
        for (String line : texts(screen(activity)).split("\n")) {
            if (PRODUCTS.contains(line)) {
                shown.add(line);
            }
        }
        return shown;
    }

    private static String payType(ServiceDetailActivity detail) throws Exception {
        TextView payType = detail.findViewById(R.id.payType);
        // The detail page fills this view after it opens, so an empty text means not loaded yet.
        await(() -> payType.length() > 0);
        return payType.getText().toString();
    }

    @Test
    public void theMallTabShowsItsBannersAndProductsAndOpensOne() throws Exception {
        main.findViewById(R.id.btnIndicatorShop).performClick();
        View mall = main.findViewById(R.id.re);
        await(() -> texts(mall).contains("机油保养"));
        assertEquals(Arrays.asList("精致洗车", "机油保养"), products(main, "机油保养"));
        // Each product shows its name, payer count and price on separate lines. A mixed price is
        // split into "300积分+" and "99元", while the detail page at the end joins them as
        // "300积分+99元".
        assertTrue(texts(mall), texts(mall).contains("精致洗车\n56人已付款\n100积分\n机油保养\n40人已付款\n300积分+\n99元"));
        // The banner container's first child is taken to be the pager. Its two pages are counted
        // through the adapter rather than through laid-out views.
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        GridView grid = (GridView) mall;
        // Position 1 is the second product shown, 机油保养, which is why the detail page's price is
        // the mixed one.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertEquals("300积分+99元", payType(next(main, ServiceDetailActivity.class)));
    }

    @Test
    public void hotSellersAreTheHotSaleTypeAndOpenTheirDetail() throws Exception {
        main.findViewById(R.id.hotsell).performClick();
        HotSellActivity hot = next(main, HotSellActivity.class);
        assertEquals(Arrays.asList("精致洗车", "机油保养"), products(hot, "机油保养"));
        // The back label and the title are the first two texts, so this checks the header order as
        // well as the title.
        assertTrue(texts(screen(hot)).startsWith("返回\n热卖\n"));
        assertEquals(View.VISIBLE, hot.findViewById(R.id.headImg).getVisibility());
        tap(screen(hot), "精致洗车");
        assertEquals("100积分", payType(next(hot, ServiceDetailActivity.class)));
    }

    @Test
    public void youMayLikeIsItsOwnTypeAndOpensTheDetail() throws Exception {
        main.findViewById(R.id.like).performClick();
        MayLikeActivity like = next(main, MayLikeActivity.class);
        assertEquals(Arrays.asList("全车打蜡", "车内消毒"), products(like, "车内消毒"));
        assertTrue(texts(screen(like)).startsWith("返回\n猜你喜欢\n"));
        tap(screen(like), "车内消毒");
        assertEquals("0积分", payType(next(like, ServiceDetailActivity.class)));
    }

    @Test
    public void eachCategoryListsItsOwnProductsUnderItsTitle() throws Exception {
        int[] buttons = {R.id.vipShop, R.id.carClean, R.id.carEle, R.id.carRepair, R.id.carParts, R.id.carHelp};
        String[] titles = {"会员专享", "汽车美容", "汽车电子", "汽车维修", "汽车配件", "道路救援"};
        // The last two categories both expect 空调清洗, so one product is listed under two types.
        String[][] lists = {{"精致洗车", "全车打蜡"}, {"车内消毒"}, {"机油保养"}, {"轮胎换位"}, {"空调清洗"}, {"空调清洗"}};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            VipShopTypeListActivity list = next(main, VipShopTypeListActivity.class);
            String[] expected = lists[i];
            // The title is the failure message, so a failing loop names its category.
            assertEquals(titles[i], Arrays.asList(expected), products(list, expected[expected.length - 1]));
            assertTrue(texts(screen(list)).startsWith("返回\n" + titles[i] + "\n"));
        }
    }

    @Test
    public void homePointsExchangeOpensTheBeautyListWhoseProductOpens() throws Exception {
        main.findViewById(R.id.jifenduihuan).performClick();
        VipShopTypeListActivity list = next(main, VipShopTypeListActivity.class);
        // The points exchange entry leads to the same single-product list as the 汽车美容 category.
        assertEquals(Arrays.asList("车内消毒"), products(list, "车内消毒"));
        tap(screen(list), "车内消毒");
        assertEquals("0积分", payType(next(list, ServiceDetailActivity.class)));
    }

    @Test
    public void theMaintenanceTileOpensItsPageAndBackClosesIt() throws Exception {
        tap(screen(main), "汽车保养");
        QuBaoyangActivity page = next(main, QuBaoyangActivity.class);
        assertTrue(texts(screen(page)).contains("汽车保养"));
        TextView back = page.findViewById(R.id.pubBack);
        TextView title = page.findViewById(R.id.pub_tv_title);
        // Each edge is the view's left, plus its left padding, plus the first line's offset in its
        // text layout. The check passes only when the end of 返回 lies left of where the title's
        // text starts.
        assertTrue("the title covers 返回", back.getLeft() + back.getPaddingLeft() + back.getLayout().getLineRight(0)
                < title.getLeft() + title.getPaddingLeft() + title.getLayout().getLineLeft(0));
        tap(screen(page), "返回");
        // Tapping 返回 finishes the page rather than starting another activity.
        assertTrue(page.isFinishing());
    }
}
