/*
 * Stand-in for com.myandroid.tools.tool.GalleryPicker, a library no registry here serves: starts
 * the camera, the album or the system crop screen for a result. Request codes: 5001 camera
 * (photo written to imageUri / cameraUri), 5002 album or gallery (the picked image in the result
 * data), 5003 crop (result written to cropFile). Files go to <external storage>/download, the
 * folder the app's FileProvider (authority <package>.fileprovider) shares; from Android 7 they are
 * passed to other apps as content URIs of that provider.
 */
package com.myandroid.tools.tool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class GalleryPicker {
    private static final int REQUEST_CAMERA = 5001;
    private static final int REQUEST_ALBUM = 5002;
    private static final int REQUEST_CROP = 5003;

    /** The photo the last openCamera asked for (same as cameraUri). */
    public static Uri imageUri;
    /** The photo the last openCamera asked for (same as imageUri). */
    public static Uri cameraUri;
    /** Where the last cropImage writes its result. */
    public static File cropFile;

    public static void openCamera(Activity activity) {
        File photo = newFile("camera_");
        Uri uri = shareUri(activity, photo);
        imageUri = uri;
        cameraUri = uri;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    /** Picks an image from the media store's images. */
    public static void openAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_ALBUM);
    }

    /** Picks an image through any app that offers image content. */
    public static void openGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_ALBUM);
    }

    /** Opens the system crop screen on the image; the result goes to a new cropFile. */
    public static void cropImage(Activity activity, Uri uri) {
        if (Build.VERSION.SDK_INT >= 24 && "file".equals(uri.getScheme())) {
            uri = shareUri(activity, new File(uri.getPath()));
        }
        cropFile = newFile("crop_");
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, shareUri(activity, cropFile));
        intent.putExtra("outputFormat", "JPEG");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * The file behind a picked image: a file URI's own file, otherwise a copy of the content in
     * the download folder. Returns null if the content cannot be read.
     */
    public static File getFileFromUri(Activity activity, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        File file = newFile("pick_");
        try {
            InputStream in = activity.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                in.close();
                out.close();
            }
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    private static File newFile(String prefix) {
        File dir = new File(Environment.getExternalStorageDirectory(), "download");
        dir.mkdirs();
        return new File(dir, prefix + System.currentTimeMillis() + ".jpg");
    }

    private static Uri shareUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= 24) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }
}
