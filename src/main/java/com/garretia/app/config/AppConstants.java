package com.garretia.app.config;

import android.os.Environment;

/**
 * Addresses the app works with.
 */
public class AppConstants {
    public static final String BASE_URL = "http://app.example:88/";

    /** Where FileDownloader saves, under "download" on the external storage. */
    public static final String DOWNLOAD_PATH = Environment.getExternalStorageDirectory() + "/download";
}
