/*
 * Covers the message list, the help questions with their answer screen and the service-phone call,
 * and the leave-a-message form, all against the test backend after the demo user logs in. setUp
 * builds a bare host Activity, and each screen is started from it with its static start method.
 * Paged lists are read to their end with scrollToTheEnd, and stored messages are read from the
 * backend's comments array.
 */
package com.garretia.app.ui.mine;

import static com.garretia.app.AppTestSupport.await;
import static com.garretia.app.AppTestSupport.backend;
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
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.garretia.app.R;
import com.garretia.backend.Backend;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My messages, the help questions with the service phone, and leaving a message. */
@RunWith(RobolectricTestRunner.class)
public class HelpAndMessagesTest {
    /**
     * Handle to the test backend, read for the comments that the message form stores.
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

    /** Scrolls to the bottom, page after page, until the list says it has no more; returns its rows. */
    private static int scrollToTheEnd(RecyclerView list) throws Exception {
        // Each time await evaluates this, it scrolls to the last item so the list asks for its
        // next page. It stops once there is more than one item and the last one is the footer
        // saying there is no more data. A list holding only the footer therefore does not count as
        // finished.
        await(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return list.getAdapter().getItemCount() > 1 && texts(list).endsWith("没有更多数据\n");
        });
        // The footer is one adapter item, so the data rows are the count minus one: 13 items give
        // 12 rows.
        return list.getAdapter().getItemCount() - 1;
    }

    @Test
    public void myMessagesComePageByPageToAMarkedEnd() throws Exception {
        MyMessageActivity.start(host);
        MyMessageActivity messages = next(host, MyMessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.recyclerView);
        // Waits for the first page before paging on.
        await(() -> texts(list).contains("本周末新车团购，名额有限。"));
        // 12 messages in all, including one that only appears after scrolling.
        assertEquals(12, scrollToTheEnd(list));
        assertTrue(texts(list).contains("欢迎加入，完善资料可获得积分。"));
    }

    @Test
    public void aQuestionOpensItsAnswerAndTheServicePhoneIsCalledOnceAllowed() throws Exception {
        MyServiceActivity.start(host);
        MyServiceActivity service = next(host, MyServiceActivity.class);
        RecyclerView list = service.findViewById(R.id.recyclerView);
        // The help list also holds 12 questions.
        assertEquals(12, scrollToTheEnd(list));

        // Back at the top, the second visible row is the forgotten-password question, and its
        // answer screen shows the matching text.
        list.scrollToPosition(0);
        await(() -> list.getChildCount() > 1);
        list.getChildAt(1).performClick();
        QuestionDetailActivity question = next(service, QuestionDetailActivity.class);
        assertEquals("忘记密码怎么办？", ((TextView) question.findViewById(R.id.quesTitle)).getText().toString());
        assertEquals("在登录页点击忘记密码，通过手机验证码重新设置。",
                ((TextView) question.findViewById(R.id.quesContent)).getText().toString());

        // The service-phone button first asks for CALL_PHONE. The test answers with the same
        // request code and a grant, and the screen then shows a dialog with the number instead of
        // dialing at once.
        service.findViewById(R.id.pub_tv_ext).performClick();
        String[] asked = shadowOf(service).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.CALL_PHONE, asked[0]);
        service.onRequestPermissionsResult(shadowOf(service).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_GRANTED});
        AlertDialog call = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(call.getWindow().getDecorView()).contains("400-800-1234"));
    }

    @Test
    public void aMessageLeftForServiceIsStoredAndAnEmptyOneRefused() throws Exception {
        MyServiceActivity.start(host);
        MyServiceActivity service = next(host, MyServiceActivity.class);
        // layoutCall on the help screen opens the leave-a-message form; on that form the same id
        // is the submit button.
        service.findViewById(R.id.layoutCall).performClick();
        OnlineMessageActivity message = next(service, OnlineMessageActivity.class);
        ((EditText) message.findViewById(R.id.name)).setText("王先生");
        ((EditText) message.findViewById(R.id.phone)).setText("13800138000");
        ((EditText) message.findViewById(R.id.message_content)).setText("  ");
        // With name and phone filled but a message of only spaces, the form refuses to send and
        // stays open.
        message.findViewById(R.id.layoutCall).performClick();
        assertEquals("留言内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(message.isFinishing());

        ((EditText) message.findViewById(R.id.message_content)).setText("周末能预约检车吗？");
        message.findViewById(R.id.layoutCall).performClick();
        // A real message is sent, the form closes, and a success toast follows.
        await(message::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Reading entry 0 relies on the comments array holding nothing before this test's message.
        JsonObject stored = backend.state().getAsJsonArray("comments").get(0).getAsJsonObject();
        assertEquals("王先生", stored.get("nickname").getAsString());
        assertEquals("周末能预约检车吗？", stored.get("memo").getAsString());
    }

    @Test
    public void aMessageLeftAnonymouslyIsStoredWithoutNameOrPhone() throws Exception {
        OnlineMessageActivity.start(host);
        OnlineMessageActivity message = next(host, OnlineMessageActivity.class);
        ((EditText) message.findViewById(R.id.phone)).setText("13800138000");
        // The anonymous option is switched on after a phone was typed; the stored comment then has
        // an empty phone.
        viewWithText(message.getWindow().getDecorView(), "匿名留言").performClick();
        ((EditText) message.findViewById(R.id.message_content)).setText("周末能预约检车吗？");
        message.findViewById(R.id.layoutCall).performClick();
        await(message::isFinishing);
        assertEquals("", backend.state().getAsJsonArray("comments").get(0).getAsJsonObject().get("phone").getAsString());
    }
}
