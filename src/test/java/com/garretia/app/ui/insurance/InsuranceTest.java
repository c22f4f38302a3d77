/*
 * Fills in the car insurance form two ways, on MainActivity's insurance tab and on
 * ActivityInsurance opened by its start method, and checks the order the backend stored. setUp
 * clears the account, so the first order attempt while logged out opens LoginActivity; the user is
 * then logged in directly. Each test waits for the partner list to hold two items, checks that the
 * form's fields and button are reachable on screen, and sends an incomplete and then a complete
 * form. A complete order clears the form, opens RequestResultActivity, and leaves the order as the
 * first entry of the backend's insurances array, which request() reads.
 */
package com.garretia.app.ui.insurance;

import static com.garretia.app.AppTestSupport.assertReachable;
import static com.garretia.app.AppTestSupport.await;
import static com.garretia.app.AppTestSupport.backend;
import static com.garretia.app.AppTestSupport.logInDemoUser;
import static com.garretia.app.AppTestSupport.next;
import static com.garretia.app.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.garretia.app.R;
import com.garretia.app.config.UserManager;
import com.garretia.app.ui.login.login.LoginActivity;
import com.garretia.app.ui.pub.MainActivity;
import com.garretia.app.ui.school.RequestResultActivity;
import com.garretia.backend.Backend;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Asking for car insurance, for a new car or for one with a plate, from the main tab or its own screen. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceTest {
    /**
     * Kept so the test can read back the order the backend stored.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = backend();
        // Any login left by an earlier test is dropped, so the first tap on the order button is
        // made logged out.
        UserManager.getInstance().clearAccount();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Read afresh on each call; the backend starts each test with its seed state and each test
     * places one order, so that order is at index 0.
     */
    private JsonObject request() {
        return backend.state().getAsJsonArray("insurances").get(0).getAsJsonObject();
    }

    @Test
    public void theInsuranceTabBooksANewCarByEngineFrameAndModelOnceLoggedIn() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnIndicatorInturcance).performClick();
        // Searching from btnOrder's parent limits the lookup to the tab's form, not the first
        // recyclerView anywhere in the activity.
        RecyclerView partners = ((View) main.findViewById(R.id.btnOrder).getParent()).findViewById(R.id.recyclerView);
        // Two items in the list show that the partners reply has come back and been bound.
        await(() -> partners.getAdapter().getItemCount() == 2);
        assertReachable(main.getWindow().getDecorView(), R.id.carNum1, R.id.carNum2, R.id.carNum3, R.id.btnOrder);
        type(main, R.id.nameEdit, "张三");
        type(main, R.id.phoneEdit, "13900004444");
        type(main, R.id.carNum1, "EA888");
        type(main, R.id.carNum2, "LSVAA4182");
        main.findViewById(R.id.btnOrder).performClick();
        // Only checks that LoginActivity opened; no order is sent while logged out.
        next(main, LoginActivity.class);

        logInDemoUser();
        main.findViewById(R.id.btnOrder).performClick();
        // Logged in now, but the model field carNum3 is still empty, so the form refuses with the
        // incomplete-form toast.
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        type(main, R.id.carNum3, "途观L");
        main.findViewById(R.id.btnOrder).performClick();
        // The name field emptying shows the reply came back and the form was reset.
        await(() -> ((TextView) main.findViewById(R.id.nameEdit)).getText().length() == 0);
        assertEquals("", ((TextView) main.findViewById(R.id.carNum3)).getText().toString());
        RequestResultActivity result = next(main, RequestResultActivity.class);
        assertTrue(texts(result.getWindow().getDecorView()).contains("预约成功"));
        // Type 1 is stored with engine, frame and model for a new car; compare the plate order
        // below, stored as type 0 with a license.
        assertEquals("1 张三 13900004444 EA888 LSVAA4182 途观L", request().get("type").getAsInt() + " "
                + request().get("name").getAsString() + " " + request().get("iphone").getAsString() + " "
                + request().get("engine").getAsString() + " " + request().get("frame").getAsString() + " "
                + request().get("model").getAsString());
    }

    @Test
    public void withoutANewCarTheFormAsksForThePlateInstead() throws Exception {
        logInDemoUser();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityInsurance.start(host);
        ActivityInsurance form = next(host, ActivityInsurance.class);
        // The form opens on the new-car layout, with the plate row hidden.
        assertEquals(View.GONE, form.findViewById(R.id.layoutCarNum).getVisibility());
        await(() -> ((RecyclerView) form.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 2);
        assertReachable(form.getWindow().getDecorView(), R.id.carNum1, R.id.carNum2, R.id.carNum3, R.id.btnOrder);

        // Tapping notNew unchecks isNew and swaps the layouts: the plate row appears and the
        // engine row layoutCarNum1 is hidden.
        form.findViewById(R.id.notNew).performClick();
        assertFalse(((CheckBox) form.findViewById(R.id.isNew)).isChecked());
        assertEquals(View.VISIBLE, form.findViewById(R.id.layoutCarNum).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.layoutCarNum1).getVisibility());
        type(form, R.id.nameEdit, "李四");
        type(form, R.id.phoneEdit, "13900005555");
        form.findViewById(R.id.btnOrder).performClick();
        // Name and phone alone are not enough without a plate.
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());

        type(form, R.id.carEdit, "浙B12345");
        form.findViewById(R.id.btnOrder).performClick();
        await(() -> ((TextView) form.findViewById(R.id.carEdit)).getText().length() == 0);
        assertTrue(texts(next(form, RequestResultActivity.class).getWindow().getDecorView()).contains("预约成功"));
        assertEquals("0 李四 浙B12345", request().get("type").getAsInt() + " " + request().get("name").getAsString()
                + " " + request().get("license").getAsString());

        // Checking isNew again brings the new-car layout back, with the plate row hidden and the
        // model row layoutCarNum3 shown.
        form.findViewById(R.id.isNew).performClick();
        assertEquals(View.GONE, form.findViewById(R.id.layoutCarNum).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.layoutCarNum3).getVisibility());
    }
}
