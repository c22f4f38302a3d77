/*
 * Opens ContentActivity through its start method for several types, against a reset backend with
 * the demo user (grade 2) logged in, and waits for the remarks text as the sign that the page
 * loaded. Only the call button for the user's grade is selected, and it leads, once CALL_PHONE is
 * granted, to a confirm dialog and then an ACTION_CALL Intent; the other buttons toast a mismatch
 * and neither ask for permission nor open a dialog. The last test edits the backend's state before
 * opening so the number is empty.
 */
package com.garretia.app.ui.content;

import static com.garretia.app.AppTestSupport.await;
import static com.garretia.app.AppTestSupport.backend;
import static com.garretia.app.AppTestSupport.idleFor;
import static com.garretia.app.AppTestSupport.logInDemoUser;
import static com.garretia.app.AppTestSupport.next;
import static com.garretia.app.AppTestSupport.texts;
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
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.garretia.app.R;
import com.garretia.backend.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The contact pages: their text by type, and the call button of the user's own grade. */
@RunWith(RobolectricTestRunner.class)
public class ContentActivityTest {
    /**
     * Kept so a test can change the backend's state before a page loads it.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = backend();
        logInDemoUser();
    }

    /**
     * The page is built from the Intent start() launched, so it gets the same extras the app would
     * pass.
     */
    private ContentActivity open(int type) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ContentActivity.start(host, type);
        final ContentActivity page = next(host, ContentActivity.class);
        await(() -> ((TextView) page.findViewById(R.id.remarks)).getText().length() > 0);
        return page;
    }

    @Test
    public void theButtonOfTheUsersGradeCallsThatGradesNumber() throws Exception {
        ContentActivity page = open(ContentActivity.TYPE_ILLEGAL_ISSUE);
        assertTrue(texts(page.getWindow().getDecorView()).contains(
                "违章查询\n违章处理\n代办违章查询与处理，提交车牌号和行驶证即可。\n需提供行驶证\n"));
        // Selected because logInDemoUser sets grade 2, which matches the second button.
        assertTrue(page.findViewById(R.id.btnCall2).isSelected());

        page.findViewById(R.id.btnCall2).performClick();
        // Robolectric does not answer requestPermissions by itself, so the test grants the
        // permission and then calls the result callback with the request code the page used.
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        page.onRequestPermissionsResult(shadowOf(page).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        AlertDialog call = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(call.getWindow().getDecorView()).contains("0574-87004002"));
        call.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets whatever the positive click posted run before the started Intent is read.
        idleFor(100);
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        // The dialled number is the one the dialog showed.
        assertEquals("tel:0574-87004002", dial.getData().toString());
    }

    @Test
    public void anotherGradesButtonDoesNotMatchAndCallsNobody() throws Exception {
        ContentActivity page = open(ContentActivity.TYPE_CONSULTATION);
        // On this page as well, only the second button matches grade 2, so buttons 1 and 3 both
        // give the mismatch toast.
        assertFalse(page.findViewById(R.id.btnCall1).isSelected());
        page.findViewById(R.id.btnCall1).performClick();
        assertEquals("和您当前的身份不符合!", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        page.findViewById(R.id.btnCall3).performClick();
        assertEquals("和您当前的身份不符合!", ShadowToast.getTextOfLatestToast());
        // No permission request and no dialog: a mismatch stops before either step.
        assertNull(shadowOf(page).getLastRequestedPermission());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void withoutANumberTheCallSaysSo() throws Exception {
        // Empties phone2 of the contents entry at index 2 before the page loads, so the grade-2
        // button on the TYPE_ONE_TO_ONE page finds no number.
        backend.state().getAsJsonArray("contents").get(2).getAsJsonObject().addProperty("phone2", "");
        // Granted up front, so the click goes past the permission request straight to the number
        // check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        ContentActivity page = open(ContentActivity.TYPE_ONE_TO_ONE);
        page.findViewById(R.id.btnCall2).performClick();
        assertEquals("获取电话失败", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
