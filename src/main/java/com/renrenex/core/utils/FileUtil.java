/*
 * Builds app-private paths from BaseApplication and copies or deletes folder trees recursively.
 */
package com.renrenex.core.utils;

import com.renrenex.core.base.BaseApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * App file locations and folder copy/delete.
 */
public class FileUtil {

	/**
	 * Each user id gets its own database file, db_<userId>.db, in the app's database folder.
	 */
	public static String getDBFilePath(String userId) {
		return BaseApplication.getApplication().getDatabasePath("db_" + userId + ".db").getAbsolutePath();
	}

	public static String getLogPath() {
		return new File(BaseApplication.getApplication().getFilesDir(), "log").getAbsolutePath();
	}

	/**
	 * Depth-first delete: children always go, the folder itself only when deleteSelf is true; a
	 * missing path or plain file lists no children, and failed deletes are ignored.
	 */
	public static void deleteFileDir(String path, boolean deleteSelf) {
		File file = new File(path);
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				deleteFileDir(child.getAbsolutePath(), true);
			}
		}
		if (deleteSelf) {
			file.delete();
		}
	}

	public static void copyFolder(File source, File target) throws IOException {
		if (source.isDirectory()) {
			target.mkdirs();
			File[] children = source.listFiles();
			if (children != null) {
				for (File child : children) {
					copyFolder(child, new File(target, child.getName()));
				}
			}
			return;
		}
		// Files are copied in 8 KB chunks over any existing target; both streams close even when a
		// read or write throws.
		InputStream in = new FileInputStream(source);
		try {
			OutputStream out = new FileOutputStream(target);
			try {
				byte[] buffer = new byte[8192];
				int count;
				while ((count = in.read(buffer)) != -1) {
					out.write(buffer, 0, count);
				}
			} finally {
				out.close();
			}
		} finally {
			in.close();
		}
	}
}
