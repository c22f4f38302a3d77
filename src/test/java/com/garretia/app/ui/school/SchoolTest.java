/*
 * Tests the driving-school flow from end to end: the school list, a school's detail with its class
 * and teacher tabs, a teacher's page, calling the school, the sign-up form with its teacher and
 * invoice pickers, and the order handed to the pay screen. The helpers open screens from blank
 * host activities and wait for list data before tapping. returnResult passes a picker's result
 * back to the form by hand. setUp clears the account, so the tests that sign up log in first.
 */
package com.garretia.app.ui.school;

import static com.garretia.app.AppTestSupport.await;
import static com.garretia.app.AppTestSupport.backend;
import static com.garretia.app.AppTestSupport.idleFor;
import static com.garretia.app.AppTestSupport.logInDemoUser;
import static com.garretia.app.AppTestSupport.next;
import static com.garretia.app.AppTestSupport.texts;
import static com.garretia.app.AppTestSupport.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garretia.app.R;
import com.garretia.app.bean.SchoolCarPayBean;
import com.garretia.app.config.UserManager;
import com.garretia.app.ui.login.login.LoginActivity;
import com.garretia.app.ui.mine.ChoseInvoiceActivity;
import com.garretia.app.ui.pub.MainActivity;
import com.garretia.app.ui.school.school.ActivitySchoolCar;
import com.garretia.app.ui.school.schooldetail.SchoolDetailActivity;
import com.garretia.backend.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Driving schools: the list, a school's detail, its teachers, calling it and signing up for a class. */
@RunWith(RobolectricTestRunner.class)
public class SchoolTest {
    /**
     * An 18-character ID number the form accepts; the 14-digit value typed later is rejected.
     */
    private static final String ID_NUMBER = "330203199001011234";

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = backend();
        UserManager.getInstance().clearAccount();
    }

    private static void toastShows(final String text) throws Exception {
        // The toast can follow a reply from the server, so this waits for it instead of reading it
        // once.
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Replaces the field's whole text; an empty string clears it.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps row `position` of the list `id` once the list shows its data there. */
    private static void tapRow(View screen, int id, int position) throws Exception {
        RecyclerView list = (RecyclerView) screen.findViewById(id);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The view-type check makes sure the holder at that position is the row itself, not a view
        // of another type that the adapter showed there before its data arrived.
        await(() -> adapter.getData().size() > position && list.findViewHolderForAdapterPosition(position) != null
                && list.findViewHolderForAdapterPosition(position).getItemViewType() == adapter.getItemViewType(position));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Hands a picker's result back to the screen that started it, as Android does when it closes. */
    private static void returnResult(Activity from, Activity picker) {
        // The result is handed over only from a picker that has finished; the picker's own intent
        // serves as the request it answers.
        assertTrue(picker.isFinishing());
        shadowOf(from).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
    }

    /** The school list from home tile 1, and the first school opened from it. */
    private static SchoolDetailActivity openFirstSchool() throws Exception {
        // Each call builds a new host and school list, so a test can open the first school several
        // times.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivitySchoolCar.start(home);
        ActivitySchoolCar schools = next(home, ActivitySchoolCar.class);
        tapRow(schools.getWindow().getDecorView(), R.id.recyclerView, 0);
        SchoolDetailActivity detail = next(schools, SchoolDetailActivity.class);
        // The second class name shows that the detail's class list has loaded.
        await(() -> texts(detail.findViewById(R.id.fl_content)).contains("C2自动挡"));
        return detail;
    }

    /** The sign-up form for the first school's second class, as its start Intent opens it. */
    private static InputInfoActivity openForm() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        InputInfoActivity.start(home, 1, 2, "4280");
        return next(home, InputInfoActivity.class);
    }

    /** Fills in the student, submits the form and gives the payment screen it opens. */
    private static PayActivity submit(InputInfoActivity form) throws Exception {
        type(form, R.id.nameEdit, "王小明");
        type(form, R.id.phoneEdit, "13800138000");
        type(form, R.id.carNumEdit, ID_NUMBER);
        form.findViewById(R.id.btnSubmit).performClick();
        // The wait covers the gap between the tap and the pay screen being started.
        await(() -> shadowOf(form).peekNextStartedActivity() != null);
        return next(form, PayActivity.class);
    }

    @Test
    public void browseTheSchoolsAndOpenOne() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivitySchoolCar.start(home);
        ActivitySchoolCar schools = next(home, ActivitySchoolCar.class);
        // Each school row shows its name, address and price on separate lines.
        await(() -> texts(schools.findViewById(R.id.recyclerView)).contains("宁波顺达驾校\n宁波市鄞州区学府路88号\n3980"));
        ViewPager banner = (ViewPager) ((ViewGroup) schools.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());

        tapRow(schools.getWindow().getDecorView(), R.id.recyclerView, 0);
        SchoolDetailActivity detail = next(schools, SchoolDetailActivity.class);
        // The class tab lists each class name above its price.
        await(() -> texts(detail.findViewById(R.id.fl_content)).equals("C1手动挡\n3980\nC2自动挡\n4280\n"));
        assertEquals("宁波顺达驾校", ((TextView) detail.findViewById(R.id.schoolName)).getText().toString());
        assertEquals("宁波市鄞州区学府路88号", ((TextView) detail.findViewById(R.id.schoolAddress)).getText().toString());
        // The image counter reads 1/2: the first of two images.
        assertEquals("1/2\n", texts(detail.findViewById(R.id.schoolImgs)));

        detail.findViewById(R.id.layoutTab2).performClick();
        await(() -> texts(detail.findViewById(R.id.fl_content)).contains("张教练\n13900139001\n8年\n李教练"));
        // The teacher tab replaces the class list rather than adding below it, and tab 1 brings
        // the classes back unchanged.
        assertFalse(texts(detail.findViewById(R.id.fl_content)).contains("C1手动挡"));
        detail.findViewById(R.id.layoutTab1).performClick();
        idleFor(100);
        assertEquals("C1手动挡\n3980\nC2自动挡\n4280\n", texts(detail.findViewById(R.id.fl_content)));
    }

    @Test
    public void theLegacyMainListsTheSchoolsOnItsFirstTab() throws Exception {
        // The older main screen's first tab holds the same school list, and a tap there opens the
        // same detail screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> texts(main.findViewById(R.id.viewPage)).contains("宁波顺达驾校"));
        tapRow(main.getWindow().getDecorView(), R.id.recyclerView, 0);
        SchoolDetailActivity detail = next(main, SchoolDetailActivity.class);
        await(() -> "宁波顺达驾校".equals(((TextView) detail.findViewById(R.id.schoolName)).getText().toString()));
    }

    @Test
    public void viewATeacher() throws Exception {
        SchoolDetailActivity detail = openFirstSchool();
        detail.findViewById(R.id.layoutTab2).performClick();
        await(() -> texts(detail.findViewById(R.id.fl_content)).contains("李教练"));
        // Child 1 of the content frame holds the teacher list; row 1 is the second teacher.
        tapRow(((ViewGroup) detail.findViewById(R.id.fl_content)).getChildAt(1), R.id.recyclerView, 1);
        TeacherDetailActivity teacher = next(detail, TeacherDetailActivity.class);
        String shown = texts(teacher.getWindow().getDecorView());
        // The teacher page shows the name, phone, years, school and remarks in that order.
        assertTrue(shown, shown.contains("教练详情\n李教练\n13900139002\n5年\n宁波顺达驾校\n讲解清楚，擅长科目二。\n"));
    }

    @Test
    public void callTheSchoolWithThePhonePermission() throws Exception {
        SchoolDetailActivity refused = openFirstSchool();
        refused.findViewById(R.id.btnCall).performClick();
        // Without the permission, the call button asks for CALL_PHONE; a denial leads through the
        // dialog to the app's settings page.
        String[] asked = shadowOf(refused).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.CALL_PHONE, asked[0]);
        refused.onRequestPermissionsResult(shadowOf(refused).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_DENIED});
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(100);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(refused).getNextStartedActivity().getAction());

        shadowOf(refused.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // A new detail screen is opened after granting, so the tap goes straight to the number
        // dialog, and its positive button dials.
        SchoolDetailActivity detail = openFirstSchool();
        detail.findViewById(R.id.btnCall).performClick();
        AlertDialog call = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(call.getWindow().getDecorView()).contains("0574-88001001"));
        call.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(100);
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:0574-88001001", dial.getDataString());

        // With the school's phone empty, the call button shows a toast instead of a dialog.
        backend.state().getAsJsonArray("schools").get(0).getAsJsonObject().addProperty("school_phone", "");
        openFirstSchool().findViewById(R.id.btnCall).performClick();
        assertEquals("获取客服电话失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signUpForAClassAndGoOnToPay() throws Exception {
        logInDemoUser();
        SchoolDetailActivity detail = openFirstSchool();
        // Choosing the second class first lets sign-up go on to the form, and the detail screen
        // finishes as it opens it.
        tapRow(detail.findViewById(R.id.fl_content), R.id.recyclerView, 1);
        detail.findViewById(R.id.btnSignUp).performClick();
        await(detail::isFinishing);
        InputInfoActivity form = next(detail, InputInfoActivity.class);

        form.findViewById(R.id.layoutTeach).performClick();
        ChoseTeachActivity teachers = next(form, ChoseTeachActivity.class);
        // Row 1 of the teacher list is the second teacher, whose name the form shows after the
        // result returns.
        tapRow(teachers.getWindow().getDecorView(), R.id.recyclerView, 1);
        teachers.findViewById(R.id.btnSure).performClick();
        returnResult(form, teachers);
        assertEquals("李教练", ((TextView) form.findViewById(R.id.teachName)).getText().toString());

        PayActivity pay = submit(form);
        // The pay screen shows the price of the second class chosen on the detail screen.
        assertEquals("4280元", ((TextView) pay.findViewById(R.id.payMoney)).getText().toString());
        SchoolCarPayBean order = pay.getIntent().getParcelableExtra("data");
        // The fields are joined with spaces: user 1, school 1, class 2, teacher 2, the typed
        // student, then invoice flag 0 and type 0 for no invoice.
        assertEquals("1 1 2 2 王小明 13800138000 " + ID_NUMBER + " 0 0", order.uid + " " + order.school_id + " "
                + order.price_id + " " + order.teacher_id + " " + order.name + " " + order.iphone + " " + order.idnumber
                + " " + order.is_invoice + " " + order.type);
    }

    @Test
    public void signUpChecksTheClassTheFormAndTheIdNumber() throws Exception {
        SchoolDetailActivity detail = openFirstSchool();
        detail.findViewById(R.id.btnSignUp).performClick();
        // Logged out, sign-up opens login before anything else is checked.
        next(detail, LoginActivity.class);

        logInDemoUser();
        detail.findViewById(R.id.btnSignUp).performClick();
        // Logged in but with no class chosen, sign-up stops at a toast and the detail screen
        // stays.
        toastShows("请选择班型");
        assertFalse(detail.isFinishing());

        // No ID number has been typed into this form yet, so submitting reports missing fields.
        InputInfoActivity form = openForm();
        type(form, R.id.nameEdit, "王小明");
        type(form, R.id.phoneEdit, "13800138000");
        form.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.layoutTeach).performClick();
        ChoseTeachActivity teachers = next(form, ChoseTeachActivity.class);
        // Confirming with no teacher selected keeps the picker open.
        teachers.findViewById(R.id.btnSure).performClick();
        assertEquals("请选择教练", ShadowToast.getTextOfLatestToast());
        assertFalse(teachers.isFinishing());

        // The 14-digit value fills the field but fails the format check, and no screen is started.
        type(form, R.id.carNumEdit, "33020319900101");
        form.findViewById(R.id.btnSubmit).performClick();
        toastShows("身份证号格式不正确");
        idleFor(100);
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void theInvoiceIsNonePersonalOrCompanyEachWithItsFields() throws Exception {
        logInDemoUser();
        InputInfoActivity form = openForm();

        form.findViewById(R.id.layoutInvoiceType).performClick();
        ChoseInvoiceActivity invoice = next(form, ChoseInvoiceActivity.class);
        viewWithText(invoice.getWindow().getDecorView(), "个人发票").performClick();
        invoice.findViewById(R.id.btnSure).performClick();
        // A personal invoice needs a title, so an empty name field makes the picker ask for it.
        assertEquals("发票抬头", ShadowToast.getTextOfLatestToast());
        type(invoice, R.id.nameEdit, "王小明");
        invoice.findViewById(R.id.btnSure).performClick();
        returnResult(form, invoice);
        assertEquals("个人发票", ((TextView) form.findViewById(R.id.tvInvoiceType)).getText().toString());

        form.findViewById(R.id.layoutInvoiceType).performClick();
        invoice = next(form, ChoseInvoiceActivity.class);
        // Reopening the picker shows the name chosen before.
        assertEquals("王小明", ((EditText) invoice.findViewById(R.id.nameEdit)).getText().toString());
        viewWithText(invoice.getWindow().getDecorView(), "公司发票").performClick();
        // A company invoice needs both a name and a tax number, checked in that order.
        type(invoice, R.id.nameEdit, "");
        invoice.findViewById(R.id.btnSure).performClick();
        assertEquals("公司名称", ShadowToast.getTextOfLatestToast());
        type(invoice, R.id.nameEdit, "宁波某某公司");
        invoice.findViewById(R.id.btnSure).performClick();
        assertEquals("请输入公司税号", ShadowToast.getTextOfLatestToast());
        type(invoice, R.id.numEdit, "91330200MA2AAAAA0X");
        invoice.findViewById(R.id.btnSure).performClick();
        returnResult(form, invoice);
        assertEquals("公司发票", ((TextView) form.findViewById(R.id.tvInvoiceType)).getText().toString());

        SchoolCarPayBean company = submit(form).getIntent().getParcelableExtra("data");
        // A company invoice gives flag 1 and type 2, with the name and tax number carried through.
        assertEquals("1 2 宁波某某公司 91330200MA2AAAAA0X",
                company.is_invoice + " " + company.type + " " + company.invoice_name + " " + company.invoice_number);

        form.findViewById(R.id.layoutInvoiceType).performClick();
        invoice = next(form, ChoseInvoiceActivity.class);
        viewWithText(invoice.getWindow().getDecorView(), "不开发票").performClick();
        // Choosing no invoice hides the address section.
        assertEquals(View.GONE, invoice.findViewById(R.id.layoutAddress).getVisibility());
        invoice.findViewById(R.id.btnSure).performClick();
        returnResult(form, invoice);
        assertEquals("不开发票", ((TextView) form.findViewById(R.id.tvInvoiceType)).getText().toString());
        SchoolCarPayBean none = submit(form).getIntent().getParcelableExtra("data");
        // No invoice gives flag 0, type 0 and an empty name and number; empty strings leave two
        // trailing spaces where null would print the word null.
        assertEquals("0 0  ", none.is_invoice + " " + none.type + " " + none.invoice_name + " " + none.invoice_number);
    }

    @Test
    public void aStudentTheServerKnowsIsFilledIn() throws Exception {
        logInDemoUser();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // Paying for a school order with this student, even without finishing, gives the server a
        // record of the student.
        PayActivity.startSchoolPay(home, new SchoolCarPayBean(1, 1, 0, 1, "王小明", "13800138000", ID_NUMBER, 0, 0,
                "", "", -1, "3980"));
        PayActivity pay = next(home, PayActivity.class);
        pay.findViewById(R.id.btnPay).performClick();
        toastShows("支付未完成");

        InputInfoActivity form = openForm();
        // The form fills in the student from the server, so this waits until the ID number arrives
        // before checking the other fields.
        await(() -> ID_NUMBER.equals(((EditText) form.findViewById(R.id.carNumEdit)).getText().toString()));
        assertEquals("王小明", ((EditText) form.findViewById(R.id.nameEdit)).getText().toString());
        assertEquals("13800138000", ((EditText) form.findViewById(R.id.phoneEdit)).getText().toString());
    }
}
