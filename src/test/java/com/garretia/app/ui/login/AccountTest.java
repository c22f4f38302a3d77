/*
 * Drives the login, registration, user-agreement and forgotten-password screens under Robolectric
 * against the test backend, and checks the toasts, whether each screen finishes, and the account
 * that UserManager keeps. setUp gets the backend and clears the stored account, so each test
 * starts logged out. The helpers type into fields and wait for toasts. SMS codes are read back
 * from the backend by phone and purpose ("register", "forgetPassword"), so a test must request a
 * code before it can read it.
 */
package com.garretia.app.ui.login;

import static com.garretia.app.AppTestSupport.DEMO_PASSWORD;
import static com.garretia.app.AppTestSupport.DEMO_PHONE;
import static com.garretia.app.AppTestSupport.await;
import static com.garretia.app.AppTestSupport.backend;
import static com.garretia.app.AppTestSupport.idleFor;
import static com.garretia.app.AppTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.garretia.app.R;
import com.garretia.app.config.UserManager;
import com.garretia.app.ui.login.login.LoginActivity;
import com.garretia.app.ui.login.regist.RegistActivity;
import com.garretia.app.ui.pub.WebActivity;
import com.garretia.backend.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Logging in, registering, the user agreement and a forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Handle returned by backend(), used here only to read the SMS codes the app requested.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = backend();
        // Clearing the account makes every test start logged out; the forgotten-password test logs
        // the demo user in itself.
        UserManager.getInstance().clearAccount();
    }

    /**
     * The id must name an EditText in the activity's layout, because the view is cast before its
     * text is set.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Used for toasts that come after a server round trip, where the latest toast only changes
     * once the reply arrives; checks made before sending are asserted directly instead.
     */
    private static void toastShows(final String text) throws Exception {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Builds a fresh LoginActivity on each call and returns it without waiting, so the caller
     * decides whether to expect a toast or the screen finishing.
     */
    private static LoginActivity logIn(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.phoneNum, phone);
        type(login, R.id.passWordNum, password);
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    @Test
    public void logInChecksTheFieldsThenThePasswordAndKeepsTheAccount() throws Exception {
        // Empty fields are rejected before any request: the toast is already there right after the
        // click, so no await is needed. The phone is checked first, then the password.
        logIn("", DEMO_PASSWORD);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        logIn(DEMO_PHONE, "");
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());

        // A wrong password keeps the screen open and stores no account.
        LoginActivity wrong = logIn(DEMO_PHONE, "wrong1");
        toastShows("手机号或密码错误");
        assertFalse(wrong.isFinishing());
        assertFalse(UserManager.getInstance().isLoggedIn());

        // Success shows as the screen finishing, after which the stored account carries the phone
        // that logged in.
        final LoginActivity right = logIn(DEMO_PHONE, DEMO_PASSWORD);
        await(right::isFinishing);
        assertEquals(DEMO_PHONE, UserManager.getInstance().getAccount().iphone);
    }

    @Test
    public void registerWithTheSmsCodeThenLogIn() throws Exception {
        // A phone that is not yet a user, because the demo phone is refused as already registered.
        String phone = "13900001111";
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class).setup().get();
        // Checks run in order: with no phone the phone prompt comes first, and with a phone but no
        // code the code prompt comes next.
        regist.findViewById(R.id.btnRegist).performClick();
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        type(regist, R.id.phoneNum, phone);
        regist.findViewById(R.id.btnRegist).performClick();
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());

        type(regist, R.id.phoneNum, DEMO_PHONE);
        // Asking for a code for a registered phone fails on the server and leaves the button
        // enabled for another try.
        regist.findViewById(R.id.btnGetCode).performClick();
        toastShows("该手机号已注册");
        assertTrue(regist.findViewById(R.id.btnGetCode).isEnabled());
        type(regist, R.id.phoneNum, phone);

        regist.findViewById(R.id.btnGetCode).performClick();
        // The button is disabled once a code has been sent. Idling 2000 ms lets the countdown
        // label tick, and the label then ends with an "s" seconds suffix.
        await(() -> backend.smsCode(phone, "register") != null && !regist.findViewById(R.id.btnGetCode).isEnabled());
        idleFor(2000);
        assertTrue(((TextView) regist.findViewById(R.id.getCode)).getText().toString().endsWith("s"));

        // A correct code with the too-short password "abc" is refused by the local format check,
        // so the toast is there at once.
        type(regist, R.id.smsCodeNum, backend.smsCode(phone, "register"));
        type(regist, R.id.passWordNum, "abc");
        regist.findViewById(R.id.btnRegist).performClick();
        assertEquals("密码格式不正确", ShadowToast.getTextOfLatestToast());

        // Types whichever of two fixed codes differs from the real one, so the wrong code can
        // never happen to be right: if the real code is 000000 it types 111111, otherwise 000000.
        type(regist, R.id.smsCodeNum, "000000".equals(backend.smsCode(phone, "register")) ? "111111" : "000000");
        type(regist, R.id.passWordNum, "newpass1");
        regist.findViewById(R.id.btnRegist).performClick();
        toastShows("验证码错误");
        assertFalse(regist.isFinishing());

        // The real code together with a valid password registers the user and closes the screen.
        type(regist, R.id.smsCodeNum, backend.smsCode(phone, "register"));
        regist.findViewById(R.id.btnRegist).performClick();
        await(regist::isFinishing);

        // The new account can log in with the password it was registered with.
        LoginActivity login = logIn(phone, "newpass1");
        await(login::isFinishing);
        assertEquals(phone, UserManager.getInstance().getAccount().iphone);
    }

    @Test
    public void theUserAgreementLoadsFromTheServerAndShowsItsTitle() throws Exception {
        // Tapping the agreement link opens WebActivity. The shadow WebView only records the URL it
        // was given, so the test fetches the page itself and passes the page's title to the chrome
        // client that the screen installed.
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class).setup().get();
        regist.findViewById(R.id.privateStr).performClick();
        WebActivity web = next(regist, WebActivity.class);
        WebView webView = web.findViewById(R.id.webView);
        String url = shadowOf(webView).getLastLoadedUrl();
        String page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
        // The title is cut between the tags: indexOf finds where "<title>" starts, and 7 is that
        // tag's length, so the substring begins just after it.
        String title = page.substring(page.indexOf("<title>") + 7, page.indexOf("</title>"));
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, title);
        // The screen's title bar takes the page title passed to onReceivedTitle.
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.pub_tv_title)).getText().toString());
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCode() throws Exception {
        // Logging in first shows that a reset clears the stored account.
        com.garretia.app.AppTestSupport.logInDemoUser();
        FindPassActivity find = Robolectric.buildActivity(FindPassActivity.class).setup().get();
        type(find, R.id.phoneNum, DEMO_PHONE);
        find.findViewById(R.id.btnGetCode).performClick();
        // The code can only be read once the app's request has reached the backend, so the test
        // waits for it before typing.
        await(() -> backend.smsCode(DEMO_PHONE, "forgetPassword") != null);
        type(find, R.id.smsCodeNum, backend.smsCode(DEMO_PHONE, "forgetPassword"));
        type(find, R.id.passWordNum, "reset99");
        find.findViewById(R.id.btnOK).performClick();
        await(find::isFinishing);
        // A reset clears the stored account and sends the user on to the login screen.
        assertNull(UserManager.getInstance().getAccount());
        next(find, LoginActivity.class);

        // Afterwards the old password is refused and the new one logs in.
        LoginActivity old = logIn(DEMO_PHONE, DEMO_PASSWORD);
        toastShows("手机号或密码错误");
        assertFalse(old.isFinishing());
        LoginActivity renewed = logIn(DEMO_PHONE, "reset99");
        await(renewed::isFinishing);
    }
}
