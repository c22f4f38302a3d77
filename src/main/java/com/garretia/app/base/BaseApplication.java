/*
 * Keeps a static handle to the running application, sets up LitePal with it in onCreate, and holds
 * the list of open screens that screens add themselves to and remove themselves from. The two
 * finish methods walk that list to close either every screen or only the screens of one class.
 */
package com.garretia.app.base;

import android.app.Activity;
import android.app.Application;

import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: the context of the static helpers, the stored account's database, and the list
 * of open screens that BaseActivity keeps.
 */
public class BaseApplication extends Application {
    /**
     * Null until onCreate runs, so getInstance must not be used before the application has been
     * created.
     */
    private static BaseApplication instance;
    private final List<Activity> activities = new ArrayList<>();

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        LitePal.initialize(this);
    }

    void addActivity(Activity activity) {
        activities.add(activity);
    }

    void removeActivity(Activity activity) {
        // List.remove compares with equals, and an activity that is not in the list is ignored.
        activities.remove(activity);
    }

    public void finishAllActivities() {
        // Loops over a copy, so the list can change while the loop runs without a
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    public void finishActivitiesOf(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            // The exact class is compared with ==, so screens of a subclass of cls are left open.
            if (activity.getClass() == cls) {
                activity.finish();
            }
        }
    }
}
