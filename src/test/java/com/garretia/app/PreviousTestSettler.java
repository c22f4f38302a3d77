package com.garretia.app;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowLooper;

/**
 * Before each test's phone is set up, lets the previous test's server calls and image loads end and
 * hands their results to its screens while that phone is still there. Robolectric clears the phone
 * first, and a result that came back after that ran in the next test's setup with no phone to run on.
 */
public class PreviousTestSettler implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        if (RuntimeEnvironment.getActivityThread() == null) {
            return;
        }
        try {
            for (int i = 0; i < 250; i++) {
                if (!AppTestSupport.backgroundWorkRunning()) {
                    idleMainLooper();
                    if (!AppTestSupport.backgroundWorkRunning()) {
                        return;
                    }
                }
                Thread.sleep(20);
            }
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void idleMainLooper() {
        try {
            ShadowLooper.idleMainLooper();
        } catch (RuntimeException e) {
            System.err.println("A result the previous test left failed on its screen:");
            e.printStackTrace();
        }
    }
}
