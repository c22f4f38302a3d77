/*
 * Exercises the logged-in account's settings screens against the test backend, which setUp gets
 * before logging the demo user in. Each change is checked in two places: in UserManager's account
 * and in the backend's JSON state, where demoUser finds the demo user's record by phone. The
 * password change reads its SMS code from the backend. The avatar test hands a photo back through
 * pickPhoto and downloads the stored file to check what the server kept.
 */
package com.garretia.app.ui.mine;

import static com.garretia.app.AppTestSupport.DEMO_PHONE;
import static com.garretia.app.AppTestSupport.await;
import static com.garretia.app.AppTestSupport.backend;
import static com.garretia.app.AppTestSupport.logInDemoUser;
import static com.garretia.app.AppTestSupport.next;
import static com.garretia.app.AppTestSupport.pickPhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.garretia.app.R;
import com.garretia.app.config.UserManager;
import com.garretia.backend.Backend;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The logged-in account's settings: password, log out, nickname and avatar. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {
    /**
     * Handle to the test backend, used to read SMS codes and the stored user records.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = backend();
        // Every test starts logged in as the demo user.
        logInDemoUser();
    }

    /**
     * Scans the backend's users array for the record whose iphone equals the demo phone and
     * returns it. It throws AssertionError if no user matches. Callers read it after each change,
     * so they see the saved values.
     */
    private JsonObject demoUser() {
        for (com.google.gson.JsonElement user : backend.state().getAsJsonArray("users")) {
            if (DEMO_PHONE.equals(user.getAsJsonObject().get("iphone").getAsString())) {
                return user.getAsJsonObject();
            }
        }
        throw new AssertionError("no demo user");
    }

    @Test
    public void changeThePasswordWithThePhoneFilledIn() throws Exception {
        ResetPassActivity reset = Robolectric.buildActivity(ResetPassActivity.class).setup().get();
        // The phone field is filled in from the logged-in account, so only the code and the new
        // password need typing.
        assertEquals(DEMO_PHONE, ((TextView) reset.findViewById(R.id.phoneEdit)).getText().toString());
        reset.findViewById(R.id.getCode).performClick();
        // Codes for this screen are stored under the "changePassword" purpose.
        await(() -> backend.smsCode(DEMO_PHONE, "changePassword") != null);
        ((EditText) reset.findViewById(R.id.codeEdit)).setText(backend.smsCode(DEMO_PHONE, "changePassword"));
        ((EditText) reset.findViewById(R.id.passEdit)).setText("change88");
        reset.findViewById(R.id.btnOK).performClick();
        await(reset::isFinishing);
        // The stored record compares equal to the typed password, and the user stays logged in
        // after the change.
        assertEquals("change88", demoUser().get("password").getAsString());
        assertTrue(UserManager.getInstance().isLoggedIn());
    }

    @Test
    public void logOutFromEitherSettingsScreen() {
        // Logging out finishes the screen and clears the account straight after the click, with no
        // wait for a server reply.
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(DEMO_PHONE, ((TextView) settings.findViewById(R.id.phoneNum)).getText().toString());
        settings.findViewById(R.id.btnLoginOut).performClick();
        assertTrue(settings.isFinishing());
        assertNull(UserManager.getInstance().getAccount());

        // The previous step cleared the account, so the demo user logs in again before the second
        // settings screen is opened.
        logInDemoUser();
        Activity personal = Robolectric.buildActivity(SettingPersonalActivity.class).setup().get();
        personal.findViewById(R.id.btnLoginOut).performClick();
        assertTrue(personal.isFinishing());
        assertFalse(UserManager.getInstance().isLoggedIn());
    }

    @Test
    public void aNewNicknameIsSavedAndShown() throws Exception {
        ActivityController<SettingPersonalActivity> personal = Robolectric.buildActivity(SettingPersonalActivity.class).setup();
        personal.get().findViewById(R.id.nickName).performClick();
        EditNicknameActivity edit = next(personal.get(), EditNicknameActivity.class);
        ((EditText) edit.findViewById(R.id.editNickname)).setText("  ");
        // A nickname made only of spaces counts as empty: the prompt appears and the editor stays
        // open.
        edit.findViewById(R.id.btnConfirm).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        ((EditText) edit.findViewById(R.id.editNickname)).setText("车友小李");
        // A real nickname is saved on the server and the editor closes once that is done.
        edit.findViewById(R.id.btnConfirm).performClick();
        await(edit::isFinishing);
        // The new nickname is in both the backend record and the stored account.
        assertEquals("车友小李", demoUser().get("nickname").getAsString());
        assertEquals("车友小李", UserManager.getInstance().getAccount().nickname);
        // The settings screen is paused and resumed before its row is read; the nickname row holds
        // a child view with android.R.id.summary that shows the saved name.
        personal.pause().resume();
        TextView detail = personal.get().findViewById(R.id.nickName).findViewById(android.R.id.summary);
        assertEquals("车友小李", detail.getText().toString());
    }

    @Test
    public void aPickedPhotoBecomesTheAvatar() throws Exception {
        SettingPersonalActivity personal = Robolectric.buildActivity(SettingPersonalActivity.class).setup().get();
        // Tapping the avatar row shows a chooser dialog; item 1 starts an ACTION_PICK for a
        // result, as the next line checks.
        personal.findViewById(R.id.avatarLine).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);

        assertEquals(Intent.ACTION_PICK, shadowOf(personal).peekNextStartedActivityForResult().intent.getAction());
        // pickPhoto hands the given bytes back to the screen as the picked image.
        pickPhoto(personal, "a picked photo".getBytes("UTF-8"));

        // The avatar only becomes a path under "upload/" once the server has stored the file; the
        // null check keeps startsWith from running on an unset avatar.
        await(() -> UserManager.getInstance().getAccount().avatar != null
                && UserManager.getInstance().getAccount().avatar.startsWith("upload/"));
        String avatar = UserManager.getInstance().getAccount().avatar;
        assertEquals(avatar, demoUser().get("avatar").getAsString());
        // Downloads the stored avatar. Its first two bytes must be 0xFF 0xD8, the JPEG
        // start-of-image marker, so the server kept a JPEG and not the raw picked bytes, which
        // begin with the letter "a".
        byte[] served = new OkHttpClient().newCall(new Request.Builder()
                .url("http://app-server.example:88/" + avatar).build()).execute().body().bytes();
        assertEquals("the uploaded JPEG, not the placeholder", (byte) 0xFF, served[0]);
        assertEquals((byte) 0xD8, served[1]);
    }
}
