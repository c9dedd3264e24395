/*
 * Downloads an update package on a worker thread while a horizontal progress dialog shows, then
 * starts the system installer for the saved file. run shows the dialog and starts the thread, and
 * download streams the response into the SD-card directory while it updates the progress. release
 * sets the cancel flag that both the read loop and the error path check. Success and failure both
 * end by sending HANDLER_DOWNLOAD_CLOSE to the activity handler.
 */
package com.og.common;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.og.baohuang.thran.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

// 系统升级：后台下载安装包到SD卡，显示进度，完成后打开安装
public class OGDownloadAPK {
	private final String mUrl;
	private ProgressDialog mDialog;
	/**
	 * release writes this flag and the worker thread reads it, so it is volatile.
	 */
	private volatile boolean mCanceled;

	public OGDownloadAPK(String url) {
		mUrl = url;
	}

	// 开始下载
	public void run() {
		final OGMainActivity activity = OGMainActivity.getInstance();
		mDialog = new ProgressDialog(activity);
		mDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		mDialog.setMessage(activity.getString(R.string.tip_get_update));
		mDialog.setCancelable(false);
		mDialog.show();
		new Thread() {
			@Override
			public void run() {
				try {
					final File file = download();
					activity.runOnUiThread(new Runnable() {
						public void run() {
							Intent intent = new Intent(Intent.ACTION_VIEW);
							intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							activity.startActivity(intent);
							activity.mHandler.sendEmptyMessage(OGMainActivity.HANDLER_DOWNLOAD_CLOSE);
						}
					});
				} catch (final Exception e) {
					// A cancel makes download throw, and this return keeps a stop through release
					// from showing a failure toast.
					if (mCanceled)
						return;
					activity.runOnUiThread(new Runnable() {
						public void run() {
							Toast.makeText(activity, "下载失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
							activity.mHandler.sendEmptyMessage(OGMainActivity.HANDLER_DOWNLOAD_CLOSE);
						}
					});
				}
			}
		}.start();
	}

	private File download() throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(mUrl).openConnection();
		try {
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK)
				throw new Exception("HTTP " + conn.getResponseCode());
			final int total = conn.getContentLength();
			File dir = new File(OGMainActivity.getSDCardPath());
			dir.mkdirs();
			// The file takes the URL's last path segment, so a URL ending in /game.apk is saved as
			// game.apk in the SD-card path.
			File file = new File(dir, Uri.parse(mUrl).getLastPathSegment());
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(file);
			try {
				byte[] buffer = new byte[8192];
				int done = 0;
				for (int n; (n = in.read(buffer)) > 0; ) {
					if (mCanceled)
						throw new Exception("canceled");
					out.write(buffer, 0, n);
					done += n;
					// The content length is -1 when the server sends none, and then progress is
					// left alone. Example: 4096 of 8192 bytes gives 4096*100/8192 = 50.
					if (total > 0)
						mDialog.setProgress(done * 100 / total);
				}
			} finally {
				out.close();
				in.close();
			}
			return file;
		} finally {
			conn.disconnect();
		}
	}

	// 再次请求时重新显示进度
	public void onShowProgress() {
		mDialog.show();
	}

	// 停止下载
	public void release() {
		mCanceled = true;
		mDialog.dismiss();
	}
}
