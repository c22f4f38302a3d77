/*
 * Sends files to an HTTP server as multipart/form-data POST requests on a background thread pool,
 * reporting the outcome through one shared UploadCallback. The public upload methods check their
 * input, report STATUS_FILE_MISSING at once on failure, and otherwise hand work to doUploadFile or
 * doUploadFiles, which build the request body by hand: text params first, then file parts, then
 * the closing boundary. Image files are first downsampled and re-encoded as JPEG by
 * decodeSampledBitmap and compressBitmapToBytes, while GIF and MP3 files are streamed as they are.
 * The static lastDuration and the single callback are shared by every upload.
 */
package com.garretia.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.myandroid.tools.log.LogUtils;
import com.myandroid.tools.tool.StreamUtils;
import com.myandroid.tools.tool.ThreadPoolManager;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

public class UploadManager {

	/**
	 * Receives upload results and byte progress; it is called on the pool thread for uploads that
	 * start, but on the caller's thread when input checks fail.
	 */
	public interface UploadCallback {
		void onUploadResult(String filePath, int state, String result);

		void onUploadProgress(int progress);

		void onFileProgress(String filePath, int uploadSize);
	}

	// 上传成功
	public static final int STATUS_SUCCESS = 1;
	// 文件不存在
	public static final int STATUS_FILE_MISSING = 2;
	// 上传失败
	public static final int STATUS_FAILED = 3;

	/**
	 * Log tag used for all LogUtils.log output in this class.
	 */
	public static final String TAG = "j";

	private static final String TWO_DASHES = "--";
	private static final String CRLF = "\r\n";
	private static final String MULTIPART_TYPE = "multipart/form-data";
	private static final String CHARSET = "utf-8";
	/**
	 * One random boundary per process, reused by every request; it separates the parts in each
	 * body and is declared in the Content-Type header.
	 */
	private static final String BOUNDARY;

	static {
		BOUNDARY = UUID.randomUUID().toString();
	}

	/**
	 * The single listener shared by all uploads; replacing it also redirects results of uploads
	 * already running.
	 */
	private UploadCallback callback;
	/**
	 * Timeouts in milliseconds, read when each connection is opened, so a change affects only
	 * uploads that open a connection afterwards.
	 */
	private int readTimeout = 10000;
	private int connectTimeout = 10000;
	// 上次上传耗时(秒)
	private static int lastDuration = 0;

	/**
	 * Holder idiom: the JVM builds INSTANCE once, lazily and thread-safely, the first time
	 * getInstance touches this class.
	 */
	private static class SingletonHolder {
		private static final UploadManager INSTANCE = new UploadManager();
	}

	public static UploadManager getInstance() {
		return SingletonHolder.INSTANCE;
	}

	public void setCallback(UploadCallback callback) {
		this.callback = callback;
	}

	public int getReadTimeout() {
		return readTimeout;
	}

	public void setReadTimeout(int readTimeout) {
		this.readTimeout = readTimeout;
	}

	public int getConnectTimeout() {
		return connectTimeout;
	}

	public void setConnectTimeout(int connectTimeout) {
		this.connectTimeout = connectTimeout;
	}

	/**
	 * Forwards straight to the callback, so setCallback must be called before any upload.
	 */
	private void notifyCallback(String filePath, int what, String result) {
		callback.onUploadResult(filePath, what, result);
	}

	// 获取上次上传耗时
	public static int getLastDuration() {
		return lastDuration;
	}

	/**
	 *
	 * @param path 文件路径
	 * @param name 文件上传服务器Key
	 * @param url 上传文件地址
	 * @param params 上传文件参数
	 */
	public void uploadFile(final String path, final String name, final String url, Map<String, String> params) {

		// A null path is reported as missing without touching the filesystem.
		if (path == null) {
			notifyCallback(path, STATUS_FILE_MISSING, "文件不存在");
			return;
		}

		try {
			// Delegates to the File overload; any exception thrown while building the File or
			// scheduling the upload is reported as STATUS_FILE_MISSING.
			uploadFile(new File(path), name, url, params);

		} catch (Exception e) {
			notifyCallback(path, STATUS_FILE_MISSING, "文件不存在");
			e.printStackTrace();
		}
	}

	/**
	 *
	 * @param file 文件
	 * @param fileKey 文件上传服务器Key
	 * @param url 上传文件地址
	 * @param params 上传文件参数
     */
	public void uploadFile(final File file, final String fileKey, final String url, final Map<String, String> params) {

		// Missing files are reported with an empty path because no file path is available here.
		if (file == null || (!file.exists())) {
			notifyCallback("", STATUS_FILE_MISSING, "文件不存在");
			return;
		}

		LogUtils.log(TAG, "请求的URL=" + url);
		LogUtils.log(TAG, "请求的fileName=" + file.getName());
		LogUtils.log(TAG, "请求的fileKey=" + fileKey);

		// The request itself runs on the pool, so this method returns before the upload finishes.
		ThreadPoolManager.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				doUploadFile(file, fileKey, url, params);

			}
		});

	}

	public void uploadFileDelayed(final File file, final String fileKey, final String url, final Map<String, String> params, final int delay) {

		if (file == null || (!file.exists())) {
			notifyCallback("", STATUS_FILE_MISSING, "文件不存在");
			return;
		}

		LogUtils.log(TAG, "请求的URL=" + url);
		LogUtils.log(TAG, "请求的fileName=" + file.getName());
		LogUtils.log(TAG, "请求的fileKey=" + fileKey);

		ThreadPoolManager.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				try {
					// The wait is delay * 100 milliseconds, for example delay 5 gives 500 ms; if
					// interrupted, the upload is skipped and no callback is sent.
					Thread.currentThread().sleep(delay * 100);
					doUploadFile(file, fileKey, url, params);

				} catch (InterruptedException e) {
					e.printStackTrace();
				}

			}
		});

	}

	public void uploadFiles(final Map<String, File> files, final String fileKey, final String url, final Map<String, String> params) {

		// Only a null map is rejected here; an empty map still sends a request holding just the
		// params and the closing boundary.
		if (files == null) {
			notifyCallback("", STATUS_FILE_MISSING, "文件不存在");
			return;
		}

		LogUtils.log(TAG, "请求的URL=" + url);
		// Logs the number of files, not a name.
		LogUtils.log(TAG, "请求的fileName=" + files.size());
		LogUtils.log(TAG, "请求的fileKey=" + fileKey);

		ThreadPoolManager.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				doUploadFiles(files, fileKey, url, params);
			}
		});
	}

	/**
	 * Writes all files into one request; each part uses fileKey as its field name and the map key
	 * as its filename, and every result is reported with an empty path.
	 */
	private void doUploadFiles(Map<String, File> files, String fileKey, String url, Map<String, String> params) {
		HttpURLConnection urlConnection = null;

		try {
			// Reset before connecting so an exception leaves lastDuration at 0.
			lastDuration = 0;
			long curTime = System.currentTimeMillis();

			//建立连接
			URL urlObj = new URL(url);
			urlConnection = (HttpURLConnection) urlObj.openConnection();
			urlConnection.setReadTimeout(readTimeout);
			urlConnection.setConnectTimeout(connectTimeout);
			urlConnection.setDoInput(true);  //允许输入流
			urlConnection.setDoOutput(true); //允许输出流
			urlConnection.setUseCaches(false);  //不允许使用缓存
			urlConnection.setRequestMethod("POST");  //请求方式
			urlConnection.setRequestProperty("Charset", CHARSET);  //设置编码
			urlConnection.setRequestProperty("connection", "keep-alive");
			urlConnection.setRequestProperty("user-agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; SV1)");
			urlConnection.setRequestProperty("Content-Type", MULTIPART_TYPE + ";boundary=" + BOUNDARY);

			/**
			 * 当文件不为空，把文件包装并且上传
			 */
			DataOutputStream dos = new DataOutputStream(urlConnection.getOutputStream());

			// Each param becomes its own part: boundary line, Content-Disposition header, blank
			// line, value, CRLF; getBytes uses the platform default charset.
			if (params != null && params.size() > 0) {
				Iterator<String> it = params.keySet().iterator();
				while (it.hasNext()) {
					StringBuffer sb = new StringBuffer();
					String key1 = it.next();
					String value = params.get(key1);
					sb.append(TWO_DASHES).append(BOUNDARY).append(CRLF);
					sb.append("Content-Disposition: form-data; name=\"").append(key1).append("\"").append(CRLF).append(CRLF);
					sb.append(value).append(CRLF);
					String param = sb.toString();
					LogUtils.log(TAG, key1 + "=" + param + "##");
					dos.write(param.getBytes());

				}
			}

			StringBuffer sb = new StringBuffer();

			// 发送文件数据

			if (files != null) {
				for (Map.Entry<String, File> fileEntry : files.entrySet()) {
					StringBuffer sbFile = new StringBuffer();
					sbFile.append(TWO_DASHES).append(BOUNDARY).append(CRLF);
					sbFile.append("Content-Disposition: form-data; name=\"").append(fileKey).append("\"; filename=\"").append(fileEntry.getKey()).append("\"").append(CRLF);
					sbFile.append("Content-Type: application/octet-stream; charset=" + CHARSET + CRLF);
					sbFile.append(CRLF);
					// 开始写数据
					dos.write(sbFile.toString().getBytes());

					// Files are streamed 1 KB at a time with no progress reports; a missing file
					// throws here and the whole request is reported as failed.
					InputStream is = new FileInputStream(fileEntry.getValue());
					// 每次写1KB数据到服务器
					byte[] bytes = new byte[1024];
					int len = 0;

					try {
						while ((len = is.read(bytes)) != -1) {
							dos.write(bytes, 0, len);
						}
					} finally {
						// Closed in finally so the file handle is released even when the network
						// write fails.
						is.close();
					}

					// 当文件读取完毕后，添加换行符
					dos.write(CRLF.getBytes());
				}

			}

			//请求结束标志
			String end_data = TWO_DASHES + BOUNDARY + TWO_DASHES + CRLF; //数据结束标志
			// The closing boundary ends with an extra "--", which marks the end of the multipart
			// body.
			dos.write(end_data.getBytes());
			dos.flush();

			/**
			 * 获取响应码 200=成功
			 * 当响应成功，获取响应的流
			 */
			int respCode = urlConnection.getResponseCode();
			lastDuration = (int) ((System.currentTimeMillis() - curTime) / 1000);
			LogUtils.log(TAG, "response code:" + respCode);
			// Only 200 counts as success; any other code, even another 2xx, is reported as
			// STATUS_FAILED with the code in the message.
			if (respCode == 200) {
				LogUtils.log(TAG, "request success");
				InputStream input = urlConnection.getInputStream();
				String result = StreamUtils.streamToString(input); // 获得服务器返回的请求结果
				LogUtils.log(TAG, "result : " + result);
				notifyCallback("", STATUS_SUCCESS, result);

				return;

			} else {
				LogUtils.log(TAG, "request error");
				notifyCallback("", STATUS_FAILED, "上传失败：code=" + respCode);

				return;
			}

		} catch (MalformedURLException e) {
			notifyCallback("", STATUS_FAILED, "上传失败：error=" + e.getMessage());
			LogUtils.log(TAG, "上传失败：error=" + e.getMessage());

			return;

		} catch (Exception e) {
			notifyCallback("", STATUS_FAILED, "上传失败：error=" + e.getMessage());
			LogUtils.log(TAG, "上传失败：error=" + e.getMessage());

			return;

		} finally {
			// Disconnect runs on every path, including success, and its own errors are ignored.
			if (urlConnection != null) {
				try {
					urlConnection.disconnect();

				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * 发送普通POST请求UTF-8编码，插入图片手工编码
	 * @param file
	 * @param fileKey
	 * @param url
     * @param params
     */
	private void doUploadFile(File file, String fileKey, String url, Map<String, String> params) {

		HttpURLConnection urlConnection = null;

		try {
			lastDuration = 0;
			long curTime = System.currentTimeMillis();

			//建立连接
			URL urlObj = new URL(url);
			urlConnection = (HttpURLConnection) urlObj.openConnection();
			urlConnection.setReadTimeout(readTimeout);
			urlConnection.setConnectTimeout(connectTimeout);
			urlConnection.setDoInput(true); //允许输入流
			urlConnection.setDoOutput(true); //允许输出流
			urlConnection.setUseCaches(false); //不允许使用缓存
			urlConnection.setRequestMethod("POST"); //请求方式
			urlConnection.setRequestProperty("Charset", CHARSET); //设置编码
			urlConnection.setRequestProperty("connection", "keep-alive");
			urlConnection.setRequestProperty("user-agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; SV1)");
			urlConnection.setRequestProperty("Content-Type", MULTIPART_TYPE + ";boundary=" + BOUNDARY);

			/**
			 * 当文件不为空，把文件包装并且上传
			 */
			DataOutputStream dos = new DataOutputStream(urlConnection.getOutputStream());

			if (params != null && params.size() > 0) {
				Iterator<String> it = params.keySet().iterator();
				while (it.hasNext()) {
					StringBuffer sb = new StringBuffer();
					String key1 = it.next();
					String value = params.get(key1);
					sb.append(TWO_DASHES).append(BOUNDARY).append(CRLF);
					sb.append("Content-Disposition: form-data; name=\"").append(key1).append("\"").append(CRLF).append(CRLF);
					sb.append(value).append(CRLF);

					String param = sb.toString();

					LogUtils.log(TAG, key1 + "=" + param + "##");
					dos.write(param.getBytes());
				}
			}

			// The part is labelled image/pjpeg whatever the file type, including GIF and MP3.
			String sbFile = new StringBuffer().append(TWO_DASHES).append(BOUNDARY).append(CRLF)
					.append("Content-Disposition:form-data; name=\"").append(fileKey).append("\"; filename=\"").append(file.getName()).append("\"").append(CRLF)
					.append("Content-Type:image/pjpeg" + CRLF)
					.append(CRLF).toString();

			LogUtils.log(TAG, file.getName() + "=" + sbFile + "##");

			dos.write(sbFile.getBytes());

			// 发送文件数据
			if (file.getName().endsWith(".gif") || file.getName().endsWith(".GIF") || file.getName().endsWith(".mp3")) {

				InputStream is = new FileInputStream(file);

				//每次写1KB数据到服务器
				byte[] bytes = new byte[1024];
				int len = 0;
				int uploadSize = 0;

				try {
					while ((len = is.read(bytes)) != -1) {
						// Progress is cumulative bytes sent; a 2500-byte file reports 1024, 2048
						// and then 2500.
						uploadSize += len;

						dos.write(bytes, 0, len);

						callback.onFileProgress(file.getAbsolutePath(), uploadSize);
					}
				} finally {
					is.close();
				}

			} else {
				// Other files are decoded as images and re-encoded as JPEG in memory, so the bytes
				// sent differ from the file; progress is reported once, with the encoded size.
				byte[] data = compressBitmapToBytes(file.getPath());

				dos.write(data);

				LogUtils.logMessage("上传图片的大小" + data.length);

				callback.onFileProgress(file.getAbsolutePath(), data.length);
			}

			//当文件读取完毕后，添加换行符
			dos.write(CRLF.getBytes());

			//请求结束标志
			String end_data = TWO_DASHES + BOUNDARY + TWO_DASHES + CRLF; //数据结束标志
			dos.write(end_data.getBytes());
			dos.flush();

			/**
			 * 获取响应码 200=成功
			 * 当响应成功，获取响应的流
			 */
			int respCode = urlConnection.getResponseCode();
			lastDuration = (int) ((System.currentTimeMillis() - curTime) / 1000);

			LogUtils.log(TAG, "response code:" + respCode);
			if (respCode == 200) {
				LogUtils.log(TAG, "request success");
				InputStream input = urlConnection.getInputStream();
				String result = StreamUtils.streamToString(input); // 获得服务器返回的请求结果
				LogUtils.log(TAG, "result : " + result);
				notifyCallback(file.getAbsolutePath(), STATUS_SUCCESS, result);

				return;

			} else {
				LogUtils.log(TAG, "request error");
				notifyCallback(file.getAbsolutePath(), STATUS_FAILED, "上传失败：code=" + respCode);

				return;
			}

		} catch (MalformedURLException e) {
			// Results carry the absolute path, unlike doUploadFiles, so callers can match them to
			// the file.
			notifyCallback(file.getAbsolutePath(), STATUS_FAILED, "上传失败：error=" + e.getMessage());
			LogUtils.logMessage("上传失败：error=" + e.getMessage());

			return;

		} catch (Exception e) {
			notifyCallback(file.getAbsolutePath(), STATUS_FAILED, "上传失败：error=" + e.getMessage());
			LogUtils.logMessage("上传失败：error=" + e.getMessage());
			e.printStackTrace();

			return;

		} finally {
			if (urlConnection != null) {
				try {
					urlConnection.disconnect();

				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * Picks the smaller of the height and width ratios, rounded, so the decoded image stays about
	 * as large as the requested box on one side. Example: 3000 wide by 4000 high against 480 by
	 * 800 gives heightRatio round(5.0)=5 and widthRatio round(6.25)=6, so 5; an image within both
	 * limits returns 1.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		final int height = options.outHeight;
		final int width = options.outWidth;

		int inSampleSize = 1;
		if (height > reqHeight || width > reqWidth) {
			final int heightRatio = Math.round((float) height / (float) reqHeight);
			final int widthRatio = Math.round((float) width / (float) reqWidth);
			inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;

		}
		return inSampleSize;

	}

	public static Bitmap decodeSampledBitmap(String url) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// 仅仅解码边缘宽高
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(url, options);
		// 进行压缩
		options.inSampleSize = UploadManager.calculateInSampleSize(options, 480, 800);

		options.inJustDecodeBounds = false;
		// The second decode produces pixels at the chosen sample size; the same options object
		// carries both settings.
		Bitmap bitmap = BitmapFactory.decodeFile(url, options);
		return bitmap;

	}

	/**
	 * 压缩JPG
	 *
	 * @param url
	 * @return
     */
	public static String encodeBitmapToBase64(String url) {
		// Always JPEG quality 50, whatever the image size.
		Bitmap bitmap = decodeSampledBitmap(url);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();

		bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
		// Base64.DEFAULT 会自动换行，Base64.NO_WRAP不会
		return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
	}

	/**
	 * Chooses JPEG quality from the decoded size: at least 800 by 1000 uses 50, at least 480 by
	 * 800 uses 70, anything smaller uses 100. Example: a decoded 600 by 900 bitmap meets the 480
	 * by 800 check but not the 800 width, so it uses quality 70.
	 */
	public static byte[] compressBitmapToBytes(String url) {
		Bitmap bitmap = decodeSampledBitmap(url);
		LogUtils.log(TAG, url + "---w:" + bitmap.getWidth() + "----h:" + bitmap.getHeight());

		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		// Both dimensions must reach a threshold; a 1000 by 700 image fails the height check and
		// keeps quality 100.
		if (bitmap.getWidth() >= 480 && bitmap.getHeight() >= 800) {
			if (bitmap.getWidth() >= 800 && bitmap.getHeight() >= 1000) {
				bitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream);
			} else {
				bitmap.compress(Bitmap.CompressFormat.JPEG, 70, outputStream);
			}
		} else {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
		}

		return outputStream.toByteArray();
	}

}
