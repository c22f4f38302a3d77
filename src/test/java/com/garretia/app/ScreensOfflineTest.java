/*
 * Opens every activity declared in the manifest under com.garretia with the backend stopped, and
 * gathers three kinds of problem into lists that are only asserted after the loop, so one run
 * names every failing screen at once. startIntent gets each screen's Intent by calling the
 * screen's public static start method with filler arguments and reading back what the host
 * activity was asked to launch. After setup, unclearFields walks the view tree for empty unhinted
 * fields and visible passwords. Screens in LOADING_SCREENS then get a few seconds to show the
 * network-error toast or a PointDataView's error view.
 */
package com.garretia.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.garretia.app.weight.PointDataView;
import com.garretia.backend.Backend;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * With no server to answer, every screen of the manifest still opens from the Intent its own start
 * method builds, and the screens that load data show their error state instead of crashing. Every
 * empty field on them says what it asks, and a password field hides what is typed.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensOfflineTest {
    /**
     * Simple class names of the screens that must show an error while offline; for every other
     * screen the toast and the error view are not checked, only that it opens.
     */
    private static final List<String> LOADING_SCREENS = Arrays.asList("MainXjActivity", "GiftBagActivity",
            "GiftBagDetailActivity", "LeverDescActivity", "MyMessageActivity", "MyOrderActivity", "PointsHisActivity",
            "JianCheActivity", "ActivitySchoolCar", "NewsMainActivity", "ServiceActivity", "ActivityShop", "SaveActivity",
            "ContentActivity", "MemberCenterActivity", "VipShopTypeListActivity", "CarDetailActivity");

    @After
    public void restartBackend() {
        // Starts the backend again after the test stopped it, so it is not left stopped for the
        // tests that run after this one.
        Backend.start();
    }

    @Test
    public void everyScreenOpensItsFieldsSayWhatTheyAskAndTheLoadingOnesShowTheNetworkError() throws Exception {
        // backend() pins the storage and renews the bus before the backend is stopped, so the
        // screens open on the same setup as in the other tests but their calls have nothing to
        // reach.
        AppTestSupport.backend();
        Backend.stop();
        AppTestSupport.logInDemoUser();
        // A plain activity is the Context given to each start method, and its shadow records the
        // Intent that method launches.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> crashed = new ArrayList<>();
        List<String> silent = new ArrayList<>();
        List<String> unclear = new ArrayList<>();
        // GET_ACTIVITIES fills activities with every activity in the merged manifest, library ones
        // included, which the package check below skips.
        ActivityInfo[] screens = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        for (ActivityInfo screen : screens) {
            Class<? extends Activity> cls = Class.forName(screen.name).asSubclass(Activity.class);
            if (!cls.getName().startsWith("com.garretia")) {
                continue;
            }
            // Called outside the try, so an exception thrown by a start method ends the whole test
            // instead of being listed.
            Intent intent = startIntent(cls, host);
            // Cleared per screen so the latest toast read below can only be one this screen
            // showed.
            ShadowToast.reset();
            try {
                // setup() runs create, start and resume, so any loading begins here; a
                // RuntimeException from any of these lands in the catch and is listed under this
                // screen.
                Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
                unclearFields(activity.getWindow().getDecorView(), cls.getSimpleName(), unclear);
                // 200 ms of looper time lets a failure that comes back at once post its toast.
                AppTestSupport.idleFor(200);
                boolean error = "网络错误".equals(ShadowToast.getTextOfLatestToast());
                // Up to 100 rounds of a 20 ms sleep plus 20 ms of looper time, about 4 s more; for
                // screens outside LOADING_SCREENS contains is false and the loop does not run.
                for (int i = 0; i < 100 && !error && LOADING_SCREENS.contains(cls.getSimpleName()); i++) {
                    Thread.sleep(20);
                    AppTestSupport.idleFor(20);
                    // Either sign counts: the toast, or a shown PointDataView whose error view is
                    // shown.
                    error = "网络错误".equals(ShadowToast.getTextOfLatestToast()) || showsError(activity.getWindow().getDecorView());
                }
                if (LOADING_SCREENS.contains(cls.getSimpleName()) && !error) {
                    silent.add(cls.getSimpleName());
                }
            } catch (RuntimeException e) {
                // The screen name and the exception are listed, and the loop goes on with the next
                // screen.
                crashed.add(cls.getSimpleName() + ": " + e);
            }
        }
        assertTrue("crashed: " + crashed, crashed.isEmpty());
        assertTrue("no error shown: " + silent, silent.isEmpty());
        assertTrue("fields that don't say what they ask or show a password: " + unclear, unclear.isEmpty());
    }

    /** Adds the shown empty fields with no hint, and the password fields that show what is typed. */
    private static void unclearFields(View view, String screen, List<String> unclear) {
        // Checked view by view, so a parent that is not VISIBLE hides its whole subtree from the
        // check.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditText) {
            EditText field = (EditText) view;
            String hint = field.getHint() == null ? "" : field.getHint().toString();
            // && binds tighter than ||: a field is listed if it is empty and has no hint, or if
            // its hint contains 密码 and no PasswordTransformationMethod is set, whatever it holds;
            // an empty field hinted 密码 with the transformation set passes.
            if (field.length() == 0 && hint.isEmpty()
                    || hint.contains("密码") && !(field.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                // A field with no id makes getResourceEntryName throw, and the catch in the caller
                // then lists the screen as crashed.
                unclear.add(screen + "/" + view.getResources().getResourceEntryName(view.getId()));
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            unclearFields(((ViewGroup) view).getChildAt(i), screen, unclear);
        }
    }

    /** The Intent the screen's own start method builds, or a plain one when it has none. */
    private static Intent startIntent(Class<?> cls, Activity host) throws Exception {
        // getDeclaredMethods returns methods in no set order, so if a class has several public
        // static methods whose names start with start, the one used is whichever comes first.
        for (Method method : cls.getDeclaredMethods()) {
            if (Modifier.isStatic(method.getModifiers()) && Modifier.isPublic(method.getModifiers())
                    && method.getName().startsWith("start")) {
                Class<?>[] types = method.getParameterTypes();
                Object[] args = new Object[types.length];
                for (int i = 0; i < types.length; i++) {
                    // Filler by type: Context or Activity get the host, int 1, boolean true,
                    // String "1", and any other type an object Gson builds from an empty JSON
                    // object; a start(Context, int) method is called as (host, 1).
                    args[i] = types[i] == Context.class || types[i] == Activity.class ? host
                            : types[i] == int.class ? 1
                            : types[i] == boolean.class ? true
                            : types[i] == String.class ? "1"
                            : new Gson().fromJson("{}", types[i]);
                }
                method.invoke(null, args);
                // The shadow hands back the Intent the start method launched, with the extras it
                // put in.
                return shadowOf(host).getNextStartedActivity();
            }
        }
        // Screens with no start method are opened with a bare explicit Intent and no extras.
        return new Intent(host, cls);
    }

    private static boolean showsError(View view) {
        // findViewById on the PointDataView only searches its own subtree, so it is that widget's
        // error view that must be shown.
        if (view instanceof PointDataView && view.isShown() && view.findViewById(R.id.pubErrorView).isShown()) {
            return true;
        }
        // Depth-first search that stops at the first match.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsError(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
