/*
 * Stand-in for the phone that hosts the app: under Robolectric, with the stand-in backend running
 * in the same JVM, it launches the launcher activity as Android would and follows it: on a fresh
 * phone to the guide pages. It then launches the app again, as a user reopening it, follows it to
 * the main screen, prints the texts that screen shows and saves a screenshot of it.
 * Run: mvn -B test -Dtest=PhoneHost -Dsurefire.failIfNoSpecifiedTests=false
 */
package com.garretia.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.garretia.app.AppTestSupport;
import com.garretia.backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneHost {

    @Test
    public void run() throws Exception {
        Backend.start();
        launch("first launch, on a fresh phone");
        Activity screen = launch("next launch, as a user reopening the app");
        View root = screen.getWindow().getDecorView();
        System.out.println("---- texts on " + screen.getClass().getSimpleName() + " ----");
        System.out.print(AppTestSupport.texts(root));
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String file = System.getProperty("user.dir") + "/target/main-screen.png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file);
    }

    /** Launches the launcher activity as Android would and follows the screens it opens. */
    private static Activity launch(String which) throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        Activity screen = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
        System.out.println(which + ": started " + screen.getClass().getSimpleName());
        for (int second = 0; second < 10; second++) {
            settle(1000);
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                System.out.println("opened " + screen.getClass().getSimpleName());
            }
        }
        return screen;
    }

    /** Runs the main looper for the given time while network replies arrive. */
    private static void settle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }
}
