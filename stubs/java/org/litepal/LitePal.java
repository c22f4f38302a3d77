/*
 * Stand-in for LitePal (org.litepal.LitePal), which no registry here serves: set up with the
 * application context, then reads and clears the rows LitePalSupport models saved in the app's
 * SQLite database (one table per model class).
 */
package org.litepal;

import android.content.Context;

import org.litepal.crud.DataHandler;

public class LitePal {

    public static void initialize(Context context) {
        DataHandler.initialize(context);
    }

    /** The first saved row of the model class (lowest id), or null if there is none. */
    public static <T> T findFirst(Class<T> modelClass) {
        return DataHandler.findFirst(modelClass);
    }

    /** Deletes every row of the model class and returns how many were deleted. */
    public static int deleteAll(Class<?> modelClass) {
        return DataHandler.deleteAll(modelClass);
    }
}
