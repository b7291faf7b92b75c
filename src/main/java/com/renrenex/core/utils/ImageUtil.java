/*
 * Turns bitmaps and views into JPEG bytes, snapshots or gallery images.
 */
package com.renrenex.core.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap encoding, view snapshots and saving to the gallery.
 */
public class ImageUtil {
	private static final int MAX_THUMB_BYTES = 32 * 1024;

	public static byte[] bitmapToByte(Bitmap bitmap) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		int quality = 100;
		// Lowers JPEG quality by 10 from 100 until the result fits 32 KB or quality would reach 0,
		// so the last try is quality 10 and may still exceed the limit.
		do {
			out.reset();
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
			quality -= 10;
		} while (out.size() > MAX_THUMB_BYTES && quality > 0);
		return out.toByteArray();
	}

	public static Bitmap loadBitmapFromView(View view) {
		// The view must already be laid out; a width or height of 0 makes createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
		return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
				"IMG_" + System.currentTimeMillis(), null) != null;
	}
}
