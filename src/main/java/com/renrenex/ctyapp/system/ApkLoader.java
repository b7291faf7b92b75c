/*
 * Downloads an APK over HttpURLConnection into a new file at the external storage root and reports
 * rising percentages, success or failure through ProgressListener on the calling thread. loadApk
 * blocks until the stream ends, fails or is cancelled, so it belongs on a background thread.
 * cancelLoad sets a flag that the copy loop checks after each write, and it deletes the partial
 * file at filePath.
 */
package com.renrenex.ctyapp.system;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 下载升级安装包
 */
public class ApkLoader {

	String fileName = "tianyu";
	String SDCard  = Environment.getExternalStorageDirectory() + "";
	/**
	 * Stays empty until loadApk builds the name, so getFilePath and cancelLoad only see a real
	 * path once a download has started.
	 */
	String filePath = "";

	public interface ProgressListener {
		void update(int percent, long length);
		void success();
		void failure();
	}

	public  String getFilePath() {
		return filePath;
	}

	public void loadApk(String strUrl, ProgressListener listener) {
		Log.d("loadApk", strUrl);
		URL url = null;
		try {
			url = new URL(strUrl);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			// Appending the millisecond clock gives each download its own name: "tianyu", then the
			// time, then ".apk".
			filePath = SDCard + File.separator + fileName +""+ System.currentTimeMillis()+".apk";
			File file = new File(filePath);

			InputStream inputStream = conn.getInputStream();
			int length = conn.getContentLength();
			String dir = SDCard + File.separator;
			if (file.exists()) {
				file.delete();
				file.createNewFile();
			} else {
				File dirF = new File(dir);
				dirF.mkdir();
				file.createNewFile();
			}

			OutputStream outputStream = new FileOutputStream(file);

			byte[] buffer = new byte[1024];
			int readLength = 0;

			int count = 0;
			int pctNow = 0;
			int pctLast = 0;

			while (true) {

				//读取大文件
				readLength = inputStream.read(buffer);
				// getContentLength gives -1 when the server sends no length, and then no progress
				// is reported, only success or failure.
				if (length > 0) {
					count += readLength;   //readLength是每次循环读取到buffer中的数据量，相加为已经下载的数据总量
					// For example, 512000 of 1024000 bytes gives 0.5 × 100 = 50.
					pctNow = (int)(count*1.0f/length * 100);//计算当前下载百分比
					// Reporting only when the percentage rises limits the calls to about one per
					// percent, however many buffers are read.
					if (pctNow > pctLast) {
						listener.update(pctNow, length);
					}
					pctLast = pctNow;
				}
				if (readLength <= 0) {
					break;
				}

				outputStream.write(buffer, 0, readLength);
				// The flag is checked after the write, so a cancel stops the copy within one more
				// 1024-byte read and also skips success.
				if(interceptFlag){
					break;
				}
			}

			if(!interceptFlag){
				listener.success();
			}

			outputStream.close();
			inputStream.close();

		} catch (MalformedURLException e) {
			e.printStackTrace();
			listener.failure();
		} catch (IOException e) {
			e.printStackTrace();
			listener.failure();
		}
	}

	private boolean interceptFlag = false;


	/**
	 * 取消下载，将已经下载了的文件删除
	 */
	public void cancelLoad () {
		// The flag is never cleared, so only the first cancel deletes the file and this loader
		// stays cancelled afterwards.
		if (!interceptFlag) {
			interceptFlag = true;
			File f = new File(filePath);
			if (f.exists()) {
				f.delete();
			}
		}
	}
}
