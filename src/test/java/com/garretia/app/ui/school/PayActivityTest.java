/*
 * Tests the pay screen for a gift bag order of 299. setUp logs in and opens the screen from a
 * blank host. Each test then taps the pay button with the payment SDK's result status set, and
 * reads the backend's orders, the toast or the next screen. The SDK status is static, so it is put
 * back after every test.
 */
package com.garretia.app.ui.school;

import static com.garretia.app.AppTestSupport.await;
import static com.garretia.app.AppTestSupport.backend;
import static com.garretia.app.AppTestSupport.logInDemoUser;
import static com.garretia.app.AppTestSupport.next;
import static com.garretia.app.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.garretia.app.R;
import com.garretia.app.bean.GiftBagPayBean;
import com.garretia.app.ui.mine.myorder.MyStatusOrderActivity;
import com.garretia.backend.Backend;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Paying an order: the server records it, the payment SDK answers, the screen shows the outcome. */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {
    private Backend backend;
    private PayActivity pay;

    @Before
    public void setUp() throws Exception {
        backend = backend();
        logInDemoUser();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PayActivity.startGiftBagPay(host, new GiftBagPayBean(1, "299", 1, "13800138000", "Android"));
        pay = next(host, PayActivity.class);
    }

    @After
    public void unpaid() {
        // Restores the status the unpaid test expects, so a paid result set in one test does not
        // reach the next.
        PayTask.setResultStatus("6001");
    }

    /**
     * The unpaid count taken before and after a tap shows whether the tap created an order on the
     * server.
     */
    private int unpaidGiftOrders() {
        int count = 0;
        for (JsonElement order : backend.state().getAsJsonArray("orders")) {
            if ("gift".equals(order.getAsJsonObject().get("kind").getAsString())
                    && order.getAsJsonObject().get("status").getAsInt() == 0) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void anUnpaidAlipayOrderStaysOnThePayScreen() throws Exception {
        assertEquals("299元", ((TextView) pay.findViewById(R.id.payMoney)).getText().toString());
        assertTrue(((RadioButton) pay.findViewById(R.id.checkbox1)).isChecked());
        int before = unpaidGiftOrders();
        pay.findViewById(R.id.btnPay).performClick();
        await(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        // The order is recorded even though payment did not finish, and the screen stays open for
        // another try.
        assertEquals(before + 1, unpaidGiftOrders());
        assertFalse(pay.isFinishing());

        // Status list 1 shows the new unpaid order with its name and amount.
        MyStatusOrderActivity.start(pay, 1);
        MyStatusOrderActivity waitPay = next(pay, MyStatusOrderActivity.class);
        await(() -> texts(waitPay.findViewById(R.id.recyclerView)).contains("新车主保养礼包\n"));
        assertTrue(texts(waitPay.findViewById(R.id.recyclerView)).contains("299\n"));
    }

    @Test
    public void aPaidOrderShowsTheResult() throws Exception {
        // With this status the screen finishes itself and opens the result screen.
        PayTask.setResultStatus("9000");
        pay.findViewById(R.id.btnPay).performClick();
        await(pay::isFinishing);
        RequestResultActivity result = next(pay, RequestResultActivity.class);
        assertTrue(texts(result.getWindow().getDecorView()).contains("支付成功"));
    }

    @Test
    public void weChatPayNeedsWeChat() throws Exception {
        // Tapping the second option's row moves the check to its radio button.
        pay.findViewById(R.id.layoutWeiPay).performClick();
        assertTrue(((RadioButton) pay.findViewById(R.id.checkbox2)).isChecked());
        pay.findViewById(R.id.btnPay).performClick();
        await(() -> "未安装微信，无法支付".equals(ShadowToast.getTextOfLatestToast()));
    }
}
