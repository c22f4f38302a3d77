/*
 * Tests the launch path and the main screen's start-up checks. One test builds the splash twice:
 * the first launch goes to the guide and the next to the main screen, so the first run must come
 * before the second. Other tests build the main screen directly and answer its update dialog or
 * storage permission request. The guide tests move the pager to its last page to reach the start
 * button.
 */
package com.garretia.app.ui.pub;

import static com.garretia.app.AppTestSupport.await;
import static com.garretia.app.AppTestSupport.backend;
import static com.garretia.app.AppTestSupport.idleFor;
import static com.garretia.app.AppTestSupport.logInDemoUser;
import static com.garretia.app.AppTestSupport.next;
import static com.garretia.app.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.garretia.app.R;
import com.garretia.app.ui.login.login.LoginActivity;
import com.garretia.backend.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The program's start: splash, main screen, update check, storage permission, guide pages. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = backend();
    }

    @Test
    public void aFreshInstallShowsTheGuideAndTheNextLaunchTheMainScreenWithTheHomeTab() throws Exception {
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling three seconds lets the splash's delay run out so it can finish and start the next
        // screen.
        idleFor(3000);
        assertTrue(first.isFinishing());
        next(first, LeaderActivity.class);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleFor(3000);
        assertTrue(splash.isFinishing());
        final MainXjActivity main = next(splash, MainXjActivity.class);
        // This text comes from the home tab's data, so its presence shows the home tab has loaded.
        await(() -> texts(main.getWindow().getDecorView()).contains("本周末新车团购，名额有限"));
        assertTrue(main.findViewById(R.id.btnIndicatorHome).isSelected());
        assertEquals(0, ((ViewPager) main.findViewById(R.id.viewPage)).getCurrentItem());
    }

    @Test
    public void aNewerVersionOffersTheUpdateAndDownloadsIt() throws Exception {
        // Raising the server's version number makes the update check find a newer version and show
        // the dialog.
        backend.state().getAsJsonObject("version").addProperty("version", 99);
        final MainXjActivity main = Robolectric.buildActivity(MainXjActivity.class).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        String shown = texts(update.getWindow().getDecorView());
        assertTrue(shown, shown.contains("优化首页显示"));

        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A one-element array lets the lambda store the intent it found, since captured locals
        // must be effectively final.
        final Intent[] install = new Intent[1];
        // Each call consumes one started activity, so the loop skips any that are not the install
        // view intent.
        await(() -> (install[0] = shadowOf(main).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(install[0].getAction()));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertTrue(install[0].getData().toString().endsWith("garretia.apk"));
    }

    @Test
    public void aDeclinedStoragePermissionLeadsToTheAppSettings() {
        MainXjActivity main = Robolectric.buildActivity(MainXjActivity.class).setup().get();
        // The storage request is made while the screen is set up, before any tap.
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[0]);
        // Answering with a denial makes the screen show a dialog whose positive button opens the
        // app's settings page.
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(100);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void theMineTabAsksALoggedOutUserToLogIn() {
        MainXjActivity main = Robolectric.buildActivity(MainXjActivity.class).setup().get();
        main.findViewById(R.id.btnIndicatorMine).performClick();
        next(main, LoginActivity.class);
        // The tap opens login and leaves the mine tab unselected.
        assertFalse(main.findViewById(R.id.btnIndicatorMine).isSelected());
    }

    @Test
    public void theLastGuidePageLeadsToLogInWhileLoggedOutAndToTheFiveTabMainScreenWhileLoggedIn() {
        LeaderActivity leader = Robolectric.buildActivity(LeaderActivity.class).setup().get();
        assertEquals(3, ((ViewPager) leader.findViewById(R.id.viewPager)).getAdapter().getCount());
        startButton(leader).performClick();
        next(leader, LoginActivity.class);
        assertTrue(leader.isFinishing());

        // Logging in between the two runs changes where the same start button leads.
        logInDemoUser();
        LeaderActivity again = Robolectric.buildActivity(LeaderActivity.class).setup().get();
        startButton(again).performClick();
        MainActivity main = next(again, MainActivity.class);
        assertEquals(5, ((ViewPager) main.findViewById(R.id.viewPage)).getAdapter().getCount());
        assertTrue(again.isFinishing());
    }

    /** The start button, shown on the guide's last page only. */
    private static View startButton(LeaderActivity leader) {
        ViewPager pager = leader.findViewById(R.id.viewPager);
        assertEquals(View.GONE, pager.getChildAt(0).findViewById(R.id.start).getVisibility());
        // Index 2 is the last of the three pages; jumping there without animation lets a short
        // idle settle the pager.
        pager.setCurrentItem(2, false);
        idleFor(100);
        // The last child is taken as the newest page, the one for index 2.
        View page = pager.getChildAt(pager.getChildCount() - 1);
        assertEquals(View.VISIBLE, page.findViewById(R.id.start).getVisibility());
        return page.findViewById(R.id.start);
    }
}
