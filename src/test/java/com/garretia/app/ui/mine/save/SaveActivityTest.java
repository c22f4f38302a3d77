/*
 * Tests the rescue screen's two call buttons. open() starts the screen from a blank host and waits
 * for the remarks text from the backend; each test then taps a button and reads the latest dialog
 * or toast. The call permission decides whether a tap shows the number or first asks for the
 * permission.
 */
package com.garretia.app.ui.mine.save;

import static com.garretia.app.AppTestSupport.await;
import static com.garretia.app.AppTestSupport.backend;
import static com.garretia.app.AppTestSupport.next;
import static com.garretia.app.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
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

/** Roadside rescue: its text and its two call buttons. */
@RunWith(RobolectricTestRunner.class)
public class SaveActivityTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = backend();
    }

    private SaveActivity open() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SaveActivity.start(host);
        final SaveActivity rescue = next(host, SaveActivity.class);
        // A non-empty remarks field marks that the screen's content has arrived, so the buttons
        // have numbers to use.
        await(() -> ((TextView) rescue.findViewById(R.id.remarks)).getText().length() > 0);
        return rescue;
    }

    private static String callDialog() {
        Dialog call = ShadowDialog.getLatestDialog();
        return texts(call.getWindow().getDecorView());
    }

    @Test
    public void bothButtonsCallTheirNumberOnceThePhoneMayCall() throws Exception {
        SaveActivity rescue = open();
        assertTrue(texts(rescue.getWindow().getDecorView()).contains(
                "救援\n道路救援\n车辆故障或事故时拨打救援电话，我们会尽快到达。\n24小时服务\n"));

        rescue.findViewById(R.id.btnCall1).performClick();
        // Without CALL_PHONE the first tap only requests the permission, so no dialog exists yet.
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(rescue.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Feeding back the request code the screen used, with a granted result, lets the screen go
        // on to show the first number.
        rescue.onRequestPermissionsResult(shadowOf(rescue).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(callDialog().contains("400-800-5678"));

        // The permission is already granted, so the second button shows its dialog straight away.
        rescue.findViewById(R.id.btnCall2).performClick();
        assertTrue(callDialog().contains("0574-87002001"));
    }

    @Test
    public void withoutANumberTheCallSaysSo() throws Exception {
        // Emptying phone1 of the second contents entry leaves the first button with no number;
        // granting the permission before opening makes the tap reach that check instead of a
        // permission request.
        backend.state().getAsJsonArray("contents").get(1).getAsJsonObject().addProperty("phone1", "");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        SaveActivity rescue = open();
        rescue.findViewById(R.id.btnCall1).performClick();
        assertEquals("获取电话失败", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
