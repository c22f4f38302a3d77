/*
 * Tests vehicle inspection: the requirements screen, the own-booking form with its pick-up,
 * invoice and licence sub-screens, the hand-off to payment, and the group booking. setUp logs the
 * demo user in and builds a host Activity; jianChe() opens the inspection screen and waits for its
 * fee to load. Sub-screens opened for a result are driven directly, and giveBack passes their
 * result back, because Robolectric does not deliver results between activities by itself. Date and
 * time pickers are dialogs whose wheel comes from wheels and is confirmed with tv_finish; bookings
 * end up in the backend's orders array.
 */
package com.garretia.app.ui.mine;

import static com.garretia.app.AppTestSupport.assertReachable;
import static com.garretia.app.AppTestSupport.await;
import static com.garretia.app.AppTestSupport.backend;
import static com.garretia.app.AppTestSupport.idleFor;
import static com.garretia.app.AppTestSupport.logInDemoUser;
import static com.garretia.app.AppTestSupport.next;
import static com.garretia.app.AppTestSupport.texts;
import static com.garretia.app.AppTestSupport.viewWithText;
import static com.garretia.app.AppTestSupport.wheels;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.garretia.app.R;
import com.garretia.app.config.UserManager;
import com.garretia.app.ui.login.login.LoginActivity;
import com.garretia.app.ui.mine.myorder.MyOrderActivity;
import com.garretia.app.ui.school.PayActivity;
import com.garretia.backend.Backend;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.myandroid.tools.tool.GalleryPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.time.LocalDate;
import java.awt.image.BufferedImage;
import javax.imageio.ImageIO;

/** Vehicle inspection: the requirements, the checks before booking, the own and the group booking. */
@RunWith(RobolectricTestRunner.class)
public class JianCheTest {
    /**
     * Handle to the test backend, used to seed and read the orders array.
     */
    private Backend backend;
    /**
     * Bare activity that screens are started from.
     */
    private Activity host;

    @Before
    public void setUp() throws Exception {
        backend = backend();
        logInDemoUser();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The fee tip is only filled once the screen's request returns, so waiting for it means later
     * taps act on loaded data.
     */
    private JianCheActivity jianChe() throws Exception {
        JianCheActivity.start(host);
        JianCheActivity jianChe = next(host, JianCheActivity.class);
        TextView tips = jianChe.findViewById(R.id.tvTips);
        await(() -> "检车费用：150元".equals(tips.getText().toString()));
        return jianChe;
    }

    /**
     * The id must name an EditText in the activity's layout, because the view is cast before its
     * text is set.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps the view and waits for the screen it opens. */
    private static <T extends Activity> T opens(Activity from, int id, Class<T> screen) throws Exception {
        // Waits for a started activity before calling next, because some taps only start their
        // screen after a check.
        from.findViewById(id).performClick();
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, screen);
    }

    /** Hands what a screen opened for a result gave back to the screen that opened it. */
    private static void giveBack(Activity from, Activity screen) {
        // A screen has its final result only once it has finished, so that is asserted first. The
        // screen's own intent is passed as the request, together with its result code and intent.
        assertTrue(screen.isFinishing());
        shadowOf(from).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Taps the view and returns the wheel of the picker it shows. */
    private static NumberPicker picker(Activity form, int id) {
        // Every call taps the view again, which shows a new dialog, so the latest dialog is the
        // one read.
        form.findViewById(id).performClick();
        return wheels(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0);
    }

    /** Turns the shown picker to the row and confirms it. */
    private static void choose(int row) {
        // The wheel's value is set directly, then the dialog's tv_finish view confirms it.
        Dialog shown = ShadowDialog.getLatestDialog();
        wheels(shown.getWindow().getDecorView()).get(0).setValue(row);
        shown.findViewById(R.id.tv_finish).performClick();
    }

    /** Waits for the booking days to arrive and returns them as the date picker shows them. */
    private static String[] days(OwnOrderActivity own) throws Exception {
        // The date picker is reopened on every await round until its wheel spans three rows (max
        // value 2, indexes 0 to 2), which means the days have arrived. The labels are then read
        // from the last dialog shown.
        await(() -> picker(own, R.id.choseData).getMaxValue() == 2);
        return wheels(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0).getDisplayedValues();
    }

    @Test
    public void anOwnBookingGoesToThePayScreenAndIsRecorded() throws Exception {
        JianCheActivity jianChe = jianChe();
        // The requirements text is loaded with the fee and begins with a numbered list.
        assertTrue(((TextView) jianChe.findViewById(R.id.tvContent)).getText().toString().startsWith("1. 携带行驶证原件"));
        OwnOrderActivity own = opens(jianChe, R.id.btnOwn, OwnOrderActivity.class);
        type(own, R.id.name, "王先生");
        type(own, R.id.phone, "13800138000");
        type(own, R.id.carNum, "浙B54321");

        // Choosing door pick-up needs an address; once returned, the form shows the choice.
        ChoseGetCarTypeActivity getCar = opens(own, R.id.layoutGetCar, ChoseGetCarTypeActivity.class);
        viewWithText(getCar.getWindow().getDecorView(), "上门接车").performClick();
        type(getCar, R.id.addressEdit, "宁波市鄞州区学府路1号");
        getCar.findViewById(R.id.btnSure).performClick();
        giveBack(own, getCar);
        assertEquals("上门接车", ((TextView) own.findViewById(R.id.getCarType)).getText().toString());

        // The offered days are the three days after today in ISO form. Row 2 picks today plus 3,
        // which reappears in the order's add_time.
        LocalDate today = LocalDate.now();
        assertArrayEquals(new String[]{today.plusDays(1).toString(), today.plusDays(2).toString(),
                today.plusDays(3).toString()}, days(own));
        choose(2);
        // On that day row 1 of the time picker is the 15:00-16:00 slot.
        picker(own, R.id.choseTime);
        choose(1);
        assertEquals("15:00-16:00", ((TextView) own.findViewById(R.id.choseTime)).getText().toString());

        // checkbox3 is the company invoice, which needs both a company name and a tax number.
        ChoseInvoiceActivity invoice = opens(own, R.id.layoutInvoiceType, ChoseInvoiceActivity.class);
        invoice.findViewById(R.id.checkbox3).performClick();
        type(invoice, R.id.nameEdit, "宁波某物流公司");
        type(invoice, R.id.numEdit, "91330200MA2AB");
        invoice.findViewById(R.id.btnSure).performClick();
        giveBack(own, invoice);
        assertEquals("公司发票", ((TextView) own.findViewById(R.id.tvInvoiceType)).getText().toString());

        // The licence upload goes through two screens for a result. Item 1 of the dialog starts
        // the album pick; the test registers a stream for a content URI and returns it. The screen
        // then starts a crop, and a 4x3 JPEG is written to GalleryPicker.cropFile before the crop
        // result comes back.
        UpLoadCardActivity card = opens(own, R.id.layoutUploadDriverLicense, UpLoadCardActivity.class);
        card.findViewById(R.id.uploadImg).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Intent album = shadowOf(card).getNextStartedActivityForResult().intent;
        Uri photo = Uri.parse("content://media/external/images/media/7");
        shadowOf(card.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[]{1, 2}));
        shadowOf(card).receiveResult(album, Activity.RESULT_OK, new Intent().setData(photo));
        Intent crop = shadowOf(card).getNextStartedActivityForResult().intent;
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "jpg", GalleryPicker.cropFile);
        shadowOf(card).receiveResult(crop, Activity.RESULT_OK, null);
        // Upload is tapped again in each await round until the screen finishes.
        await(() -> {
            card.findViewById(R.id.btnUpload).performClick();
            return card.isFinishing();
        });
        giveBack(own, card);
        assertEquals("已上传", ((TextView) own.findViewById(R.id.tvUploadStatus)).getText().toString());

        // The order button opens the pay screen with the 150 fee loaded earlier.
        PayActivity pay = opens(own, R.id.btnOrder, PayActivity.class);
        assertEquals("150元", ((TextView) pay.findViewById(R.id.payMoney)).getText().toString());
        // The result status set on PayTask makes the pay screen report that payment was not
        // completed, yet the order is already in the backend.
        PayTask.setResultStatus("6001");
        pay.findViewById(R.id.btnPay).performClick();
        await(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        // The loop leaves order at the last element, the order just added.
        JsonObject order = null;
        for (JsonElement o : backend.state().getAsJsonArray("orders")) {
            order = o.getAsJsonObject();
        }
        assertEquals("check", order.get("kind").getAsString());
        // The fields joined by spaces: plate, name, phone, the day chosen (today plus 3), start
        // time, pick-up type code, address, invoice type code, company name, tax number, and the
        // stored licence image path.
        assertEquals("浙B54321 王先生 13800138000 " + today.plusDays(3) + " 15:00 1 宁波市鄞州区学府路1号 2 宁波某物流公司 91330200MA2AB upload/1.jpg",
                String.join(" ", order.get("plate").getAsString(), order.get("inspect_name").getAsString(),
                        order.get("inspect_phone").getAsString(), order.get("add_time").getAsString(),
                        order.get("stime").getAsString(), order.get("inspect_type").getAsString(),
                        order.get("address").getAsString(), order.get("invoice_type").getAsString(),
                        order.get("invoice_name").getAsString(), order.get("invoice_number").getAsString(),
                        order.get("img").getAsString()));
    }

    /**
     * The form checks in a fixed order: all text fields, then date, then time, then the licence.
     * Choosing a time before a date is refused too.
     */
    @Test
    public void theOwnFormSaysWhatIsMissingAndRefusesAFullDay() throws Exception {
        // Started with the fee "150" as its extra.
        OwnOrderActivity.start(host, "150");
        OwnOrderActivity own = next(host, OwnOrderActivity.class);
        own.findViewById(R.id.btnOrder).performClick();
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        type(own, R.id.name, "王先生");
        type(own, R.id.phone, "13800138000");
        type(own, R.id.carNum, "浙B54321");
        own.findViewById(R.id.btnOrder).performClick();
        assertEquals("请先选择日期", ShadowToast.getTextOfLatestToast());
        // The toast is reset so the next check sees a toast raised by the time tap, not the one
        // left over from the order tap.
        ShadowToast.reset();
        own.findViewById(R.id.choseTime).performClick();
        assertEquals("请先选择日期", ShadowToast.getTextOfLatestToast());

        // Day row 1 is fully booked: choosing it raises a toast and the date label keeps its
        // placeholder.
        days(own);
        choose(1);
        assertEquals("该日期已约满", ShadowToast.getTextOfLatestToast());
        assertEquals("选择日期", ((TextView) own.findViewById(R.id.choseData)).getText().toString());
        // With day 0 chosen but no time, the order is still refused.
        picker(own, R.id.choseData);
        choose(0);
        own.findViewById(R.id.btnOrder).performClick();
        assertEquals("请先选择时间", ShadowToast.getTextOfLatestToast());

        // Day 0 offers these three slots; row 2 is 14:00-15:00.
        assertArrayEquals(new String[]{"09:00-10:00", "10:00-11:00", "14:00-15:00"},
                picker(own, R.id.choseTime).getDisplayedValues());
        // With date and time set, the missing licence is the next complaint.
        choose(2);
        own.findViewById(R.id.btnOrder).performClick();
        assertEquals("请先上传行驶证", ShadowToast.getTextOfLatestToast());
        // Changing the day clears the chosen time, so the form asks for a time again. No screen
        // was started through any of this.
        picker(own, R.id.choseData);
        choose(2);
        assertEquals("", ((TextView) own.findViewById(R.id.choseTime)).getText().toString());
        own.findViewById(R.id.btnOrder).performClick();
        assertEquals("请先选择时间", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(own).getNextStartedActivity());
    }

    @Test
    public void thePickUpInvoiceAndLicenceScreensAskForWhatTheirChoiceNeeds() {
        // Each sub-screen is started with its own request code and no earlier choice.
        ChoseGetCarTypeActivity.start(host, 101, 0, null);
        ChoseGetCarTypeActivity getCar = next(host, ChoseGetCarTypeActivity.class);
        // The address field only shows once door pick-up (checkbox2) is chosen. The idle lets
        // layout run before assertReachable checks the field can be reached.
        assertFalse(getCar.findViewById(R.id.addressEdit).isShown());
        getCar.findViewById(R.id.checkbox2).performClick();
        idleFor(10);
        assertReachable(getCar.getWindow().getDecorView(), R.id.addressEdit);
        getCar.findViewById(R.id.btnSure).performClick();
        assertEquals("请输入接车地址", ShadowToast.getTextOfLatestToast());

        // With checkbox2 only the title field shows and an empty title is refused. With checkbox3
        // both fields show, and the name is checked before the tax number.
        ChoseInvoiceActivity.start(host, 102, 0, null, null);
        ChoseInvoiceActivity invoice = next(host, ChoseInvoiceActivity.class);
        assertFalse(invoice.findViewById(R.id.nameEdit).isShown() || invoice.findViewById(R.id.numEdit).isShown());
        invoice.findViewById(R.id.checkbox2).performClick();
        assertTrue(invoice.findViewById(R.id.nameEdit).isShown() && !invoice.findViewById(R.id.numEdit).isShown());
        invoice.findViewById(R.id.btnSure).performClick();
        assertEquals("发票抬头", ShadowToast.getTextOfLatestToast());
        invoice.findViewById(R.id.checkbox3).performClick();
        idleFor(10);
        assertReachable(invoice.getWindow().getDecorView(), R.id.nameEdit, R.id.numEdit, R.id.btnSure);
        invoice.findViewById(R.id.btnSure).performClick();
        assertEquals("公司名称", ShadowToast.getTextOfLatestToast());
        type(invoice, R.id.nameEdit, "宁波某物流公司");
        invoice.findViewById(R.id.btnSure).performClick();
        assertEquals("请输入公司税号", ShadowToast.getTextOfLatestToast());

        UpLoadCardActivity.start(host, null, 103);
        UpLoadCardActivity card = next(host, UpLoadCardActivity.class);
        // With no image the licence screen shows its placeholder drawable and refuses to upload.
        assertEquals(R.drawable.upload_card, shadowOf(((ImageView) card.findViewById(R.id.uploadImg)).getDrawable()).getCreatedFromResId());
        card.findViewById(R.id.btnUpload).performClick();
        assertEquals("请先上传行驶证", ShadowToast.getTextOfLatestToast());
        // No sub-screen finished while its input was missing.
        assertFalse(getCar.isFinishing() || invoice.isFinishing() || card.isFinishing());
    }

    @Test
    public void aRefusedCheckLetsTheUserStopOrGoOn() throws Exception {
        // Seeds an inspection order with status 0, so booking again brings up the warning dialog.
        backend.state().getAsJsonArray("orders").add(new JsonParser().parse(
                "{\"id\":9,\"uid\":1,\"kind\":\"check\",\"status\":0}"));
        JianCheActivity jianChe = jianChe();
        jianChe.findViewById(R.id.btnOwn).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您已有未完成的检车预约，如有疑问请联系客服",
                ((TextView) refused.findViewById(android.R.id.message)).getText().toString());
        // The negative button closes the dialog and starts nothing.
        refused.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idleFor(100);
        assertNull(shadowOf(jianChe).getNextStartedActivity());

        // Resetting the dialogs means the await sees the dialog raised by the second tap.
        ShadowDialog.reset();
        jianChe.findViewById(R.id.btnOwn).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button goes on to the own-booking form, which receives the fee as its
        // "data" extra.
        idleFor(100);
        assertEquals("150", next(jianChe, OwnOrderActivity.class).getIntent().getStringExtra("data"));

        // Once logged out, the group button opens the login screen.
        UserManager.getInstance().clearAccount();
        jianChe.findViewById(R.id.btnGroup).performClick();
        next(jianChe, LoginActivity.class);
    }

    @Test
    public void aGroupBookingIsRecordedAndListedAmongTheOrders() throws Exception {
        // The group form posts the booking and closes once it is accepted.
        GroupOrderActivity group = opens(jianChe(), R.id.btnGroup, GroupOrderActivity.class);
        type(group, R.id.name, "李经理");
        type(group, R.id.phone, "13900001111");
        type(group, R.id.companyName, "宁波某物流公司");
        type(group, R.id.num, "12");
        group.findViewById(R.id.btnOrder).performClick();
        await(group::isFinishing);
        assertEquals("预约成功，客服会尽快与您联系", ShadowToast.getTextOfLatestToast());

        MyOrderActivity.start(host);
        MyOrderActivity orders = next(host, MyOrderActivity.class);
        RecyclerView list = orders.findViewById(R.id.recyclerView);
        await(() -> {
            // Scrolls to row 2 in each round so the new order's row is bound. The row shows
            // company, kind, status and vehicle count.
            list.scrollToPosition(2);
            return texts(list).contains("宁波某物流公司\n检车\n已预约\n车辆数：12\n");
        });
    }

    @Test
    public void theGroupFormAsksForEachFieldInTurn() throws Exception {
        GroupOrderActivity.start(host);
        GroupOrderActivity group = next(host, GroupOrderActivity.class);
        // Each pair is the text to type and the toast the next tap should raise. Step i types into
        // fields[i], and 0 means type nothing, so the empty form first asks for a name. Step 1
        // types the name and expects the phone prompt, and the last step leaves the vehicle count
        // empty.
        String[][] steps = {{"", "请输入姓名"}, {"李经理", "手机号不能为空"}, {"13900001111", "请输入公司名称"},
                {"宁波某物流公司", "请输入车辆数"}};
        int[] fields = {0, R.id.name, R.id.phone, R.id.companyName};
        for (int i = 0; i < steps.length; i++) {
            if (fields[i] != 0) {
                type(group, fields[i], steps[i][0]);
            }
            group.findViewById(R.id.btnOrder).performClick();
            assertEquals(steps[i][1], ShadowToast.getTextOfLatestToast());
        }
        assertFalse(group.isFinishing());
    }
}
