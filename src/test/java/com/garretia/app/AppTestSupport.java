package com.garretia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garretia.app.bean.UserAccountBean;
import com.garretia.app.config.UserManager;
import com.garretia.app.network.ServiceHub;
import com.garretia.app.utils.BusHelper;
import com.garretia.backend.Backend;
import com.google.gson.Gson;
import com.myandroid.tools.tool.GalleryPicker;

import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Paths;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;

import static org.robolectric.Shadows.shadowOf;

/** What the tests share: the stand-in backend, waiting for replies, and reading screens. */
public final class AppTestSupport {
    public static final String DEMO_PHONE = "13800138000";
    public static final String DEMO_PASSWORD = "abc123";

    private AppTestSupport() {
    }

    /**
     * The stand-in backend, running and back at its seed state, on a phone whose fixed parts stay
     * fixed: Robolectric gives each test its own external storage and keeps the app's statics
     * (its event bus, paths made from that storage) from earlier tests, so the storage is pinned
     * and the bus, where earlier tests' screens are still registered, is made anew.
     */
    public static Backend backend() throws Exception {
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(System.getProperty("user.dir"), "target", "sdcard"));
        Field bus = BusHelper.class.getDeclaredField("bus");
        bus.setAccessible(true);
        bus.set(null, null);
        Backend backend = Backend.start();
        backend.reset();
        return backend;
    }

    /**
     * Runs the main looper and its clock, as a phone would, until the server calls and image loads
     * have come back and the condition holds (at most 5 s).
     */
    public static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 250; i++) {
            boolean answered = !backgroundWorkRunning();
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (answered && condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("the screen did not get there in time");
    }

    /** Whether the app's server calls or Glide's image loads are still under way on their own threads. */
    static boolean backgroundWorkRunning() throws ReflectiveOperationException {
        Field hub = ServiceHub.class.getDeclaredField("instance");
        Field retrofit = ServiceHub.class.getDeclaredField("retrofit");
        hub.setAccessible(true);
        retrofit.setAccessible(true);
        if (hub.get(null) != null
                && ((OkHttpClient) ((Retrofit) retrofit.get(hub.get(null))).callFactory()).dispatcher().runningCallsCount() > 0) {
            return true;
        }
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Glide's loaders wait on their queue when they have nothing to load
            if (thread.getName().startsWith("fifo-pool-thread") && thread.getState() != Thread.State.WAITING) {
                return true;
            }
        }
        return false;
    }

    /** Lets the main looper run for the given time, as the clock would. */
    public static void idleFor(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** Logs in the backend's demo user directly, as a successful login leaves the app. */
    public static UserAccountBean logInDemoUser() {
        UserAccountBean account = new Gson().fromJson(
                "{\"uid\":1,\"id\":1,\"iphone\":\"" + DEMO_PHONE + "\",\"nickname\":\"演示用户\",\"grade\":2,\"integral\":1200}",
                UserAccountBean.class);
        UserManager.getInstance().saveAccount(account);
        return UserManager.getInstance().getAccount();
    }

    /** The next screen the activity opened, built and started. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + expected.getSimpleName() + " to open, got " + intent);
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Hands the result a finished screen set back to the activity that started it for a result. */
    public static void returnResult(Activity from, Activity screen) {
        shadowOf(from).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Answers the album and crop screens the activity opened with this photo, as the phone's would. */
    public static void pickPhoto(Activity screen, byte[] photo) throws IOException {
        Intent album = shadowOf(screen).getNextStartedActivityForResult().intent;
        Uri picked = Uri.parse("content://media/external/images/media/1");
        shadowOf(screen.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(photo));
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK, new Intent().setData(picked));
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        try (FileOutputStream out = new FileOutputStream(GalleryPicker.cropFile)) {
            out.write(photo);
        }
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, null);
    }

    /** Every text shown on a visible view under root, joined by newlines. */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    /** Taps the visible view that shows this text, as a finger would: the nearest view that listens for taps. */
    public static void tap(View root, String text) {
        View view = viewWithText(root, text);
        if (view == null) {
            fail("no view shows " + text);
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The visible text view under root that shows exactly this text, or null. */
    public static TextView viewWithText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Fails unless each view is shown with a size, whole on the screen or inside a part of it that
     * scrolls, as a person on this 720x1280 phone could reach it.
     */
    public static void assertReachable(View root, int... ids) {
        for (int id : ids) {
            View view = root.findViewById(id);
            View part = view;
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                if (parent instanceof ScrollView) {
                    part = (View) parent;
                }
            }
            Rect seen = new Rect();
            String name = root.getResources().getResourceEntryName(id);
            assertTrue(name + " is not shown", view.isShown() && view.getHeight() > 0);
            assertTrue(name + " is off the screen", part.getGlobalVisibleRect(seen)
                    && (part != view || seen.height() == view.getHeight()));
        }
    }

    /** The picker wheels under root, in the order they are laid out. */
    public static List<NumberPicker> wheels(View root) {
        List<NumberPicker> found = new ArrayList<>();
        if (root instanceof NumberPicker) {
            found.add((NumberPicker) root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(wheels(((ViewGroup) root).getChildAt(i)));
        }
        return found;
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
