/*
 * Downloads a URL asynchronously with OkHttp and streams the body into a file named after the
 * URL's last path segment, in a directory under external storage. The listener is called from
 * OkHttp's background thread, so any UI work in it must be moved to the main thread.
 */
package com.garretia.app.utils;

import android.os.Environment;
import android.support.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileDownloader {

    private static FileDownloader instance;

    public static FileDownloader getInstance() {
        if (null == instance) {
            instance = new FileDownloader();
        }
        return instance;
    }

    // 客户端对象
    private final OkHttpClient client;

    // 单例
    private FileDownloader() {
        client = new OkHttpClient();
    }

    /**
     * 下载文件
     *
     * @param fileUrl  下载地址
     * @param savePath 保存目录（相对外部存储）
     */
    public void download(final String fileUrl, final String savePath, final DownloadListener listener) {
        Request request = new Request.Builder()
                .url(fileUrl)
                .build();
        // 异步请求
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                // 下载失败
                listener.onFailure();
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2 * 1024];
                int len = 0;
                FileOutputStream fos = null;
                final String filePath = getSavePath(savePath);
                try {
                    is = response.body().byteStream();
                    if (!response.isSuccessful()) {
                        // Turns an unsuccessful status into an exception so that it reaches
                        // onFailure through the catch below.
                        throw new IOException("HTTP " + response.code());
                    }
                    //文件总大小
                    long total = response.body().contentLength();
                    File file = new File(filePath,getFileName(fileUrl));
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        //计算百分比
                        final int progress = (int) (sum * 1.0f / total * 100);
                        if (total > 0) {
                            listener.onProgress(progress);
                        }
                    }
                    fos.flush();
                    listener.onSuccess();
                } catch (Exception e) {
                    listener.onFailure();
                } finally {
                    // Each stream is closed in its own try, so an error closing one does not skip
                    // the other.
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    /**
     * Resolves savePath against the external storage root, creates any missing directories and
     * returns the absolute path.
     */
    private String getSavePath(String savePath) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(),savePath);
        if (!dir.mkdirs()) {
            dir.createNewFile();
        }
        return dir.getAbsolutePath();
    }

    @NonNull
    private String getFileName(String url) {
        // Takes the text after the last slash, so a path like /files/a.apk gives a.apk.
        return url.substring(url.lastIndexOf("/") + 1);
    }


    /**
     * 下载回调
     */
    public interface DownloadListener {
        // 成功
        void onSuccess();

        // 进度
        void onProgress(int progress);

        // 失败
        void onFailure();
    }

}
