/*
 * Walks the gift-bag flow from the list to one bag's detail and on to the pay screen. setUp clears
 * the account, so the test starts logged out. Buy first sends the user to login; only after
 * logInDemoUser does Buy open PayActivity with the chosen bag's price and id.
 */
package com.garretia.app.ui.mine;

import static com.garretia.app.AppTestSupport.await;
import static com.garretia.app.AppTestSupport.backend;
import static com.garretia.app.AppTestSupport.logInDemoUser;
import static com.garretia.app.AppTestSupport.next;
import static com.garretia.app.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.garretia.app.R;
import com.garretia.app.bean.GiftBagPayBean;
import com.garretia.app.config.UserManager;
import com.garretia.app.ui.login.login.LoginActivity;
import com.garretia.app.ui.school.PayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Buying a gift bag: the list, one bag's detail, and Buy (login first, then the pay screen). */
@RunWith(RobolectricTestRunner.class)
public class GiftBagTest {

    @Before
    public void setUp() throws Exception {
        // The handle returned by backend() is not kept; everything is checked on the screens.
        backend();
        UserManager.getInstance().clearAccount();
    }

    @Test
    public void aChosenBagIsBoughtOnceLoggedIn() throws Exception {
        // A plain Activity serves as the host that GiftBagActivity.start launches from.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GiftBagActivity.start(host);
        GiftBagActivity gifts = next(host, GiftBagActivity.class);
        RecyclerView list = gifts.findViewById(R.id.recyclerView);
        // The list loads from the server, so the test waits for both bags. The first row shows the
        // bag's name, two prices and its items.
        await(() -> list.getChildCount() == 2);
        assertTrue(texts(list).startsWith("新车主保养礼包\n500\n299\n机油保养,精致洗车,\n夏季养护礼包"));

        // The second row's bag is opened; its price of 199 shows once the detail has loaded.
        list.getChildAt(1).performClick();
        GiftBagDetailActivity detail = next(gifts, GiftBagDetailActivity.class);
        TextView price = detail.findViewById(R.id.tvGiftPrice);
        await(() -> "199".equals(price.getText().toString()));
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("活动期间购买赠送车内消毒一次。\n宁波市海曙区中山西路10号\n空调清洗\n空调管路清洗一次\n全车打蜡\n全车打蜡一次\n"));

        // While logged out, Buy opens the login screen and not the pay screen.
        detail.findViewById(R.id.btnBuy).performClick();
        next(detail, LoginActivity.class);

        logInDemoUser();
        detail.findViewById(R.id.btnBuy).performClick();
        PayActivity pay = next(detail, PayActivity.class);
        assertEquals("199元", ((TextView) pay.findViewById(R.id.payMoney)).getText().toString());
        // The pay screen receives the bag as a parcelable extra named "data"; the second bag has
        // gift_id 2.
        assertEquals(2, ((GiftBagPayBean) pay.getIntent().getParcelableExtra("data")).gift_id);
    }
}
