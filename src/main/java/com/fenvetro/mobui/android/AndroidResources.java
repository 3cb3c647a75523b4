package com.fenvetro.mobui.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.fenvetro.mobui.Color;
import com.fenvetro.mobui.ImageData;
import com.fenvetro.mobui.ResourcesHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Android resources of the toolkit. Named resources are looked up first among the stored ones
 * (files under the app's private directory), then in the assets. Images are Android bitmaps, and
 * key/value data lives in private shared preferences.
 */
public class AndroidResources extends ResourcesHelper {

	/**
	 * Directory (under the app files) and preferences name used for stored data.
	 */
	public static final String STORAGE_NAME = "mobui_resources";

	public final Context context;

	public AndroidResources(Context context) {
		this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
	}

	/**
	 * Returns null when the resource is neither stored nor in the assets.
	 */
	public InputStream getResource(String name) {
		InputStream stored = openFile(new File(getStorageDir(), toFileName(name)));
		if (stored != null) {
			return stored;
		}
		// J2ME style names start with a slash; asset paths are relative.
		String assetName = name.startsWith("/") ? name.substring(1) : name;
		try {
			return context.getAssets().open(assetName);
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * Opens a resource stored in a bundle by {@link #storeResource(String, String, byte[], int, int)};
	 * null when it is not there.
	 */
	public InputStream getResource(String bundleId, String resourceId) {
		return openFile(new File(getBundleDir(bundleId), toFileName(resourceId)));
	}

	public ImageData createImage(byte[] data, int offset, int length) {
		Bitmap bitmap = BitmapFactory.decodeByteArray(data, offset, length);
		return bitmap == null ? null : new ImageData(bitmap.getWidth(), bitmap.getHeight(), bitmap);
	}

	/**
	 * The pixels are ARGB ints, one per pixel, row after row.
	 */
	public ImageData createImageForRGB(int[] rawRGBData, int width, int height) {
		Bitmap bitmap = Bitmap.createBitmap(rawRGBData, width, height, Bitmap.Config.ARGB_8888);
		return new ImageData(width, height, bitmap);
	}

	/**
	 * Reads and closes the stream; null when it does not hold a decodable image.
	 */
	public ImageData createImageFromBinaryStream(InputStream is) {
		try {
			Bitmap bitmap = BitmapFactory.decodeStream(is);
			return bitmap == null ? null : new ImageData(bitmap.getWidth(), bitmap.getHeight(), bitmap);
		} finally {
			closeQuietly(is);
		}
	}

	/**
	 * Android pixels are packed as 0xAARRGGBB.
	 */
	public Color getColorFormImageRGBA(int rgba) {
		return Color.fromRGBA(rgba);
	}

	/**
	 * Copies a tile of the source image into rawRGBData from offset on, with a row stride equal to
	 * the tile width.
	 */
	public void getImageRGB(int[] rawRGBData, ImageData source, int offset, int x, int y, int width, int height) {
		((Bitmap) source.getImageObj()).getPixels(rawRGBData, offset, width, x, y, width, height);
	}

	public String getValue(String key) {
		return getPreferences().getString(key, null);
	}

	/**
	 * A null value removes the key.
	 */
	public void storeValue(String key, String value) {
		SharedPreferences.Editor editor = getPreferences().edit();
		if (value == null) {
			editor.remove(key);
		} else {
			editor.putString(key, value);
		}
		editor.apply();
	}

	public void storeResource(String id, byte[] data) {
		writeFile(new File(getStorageDir(), toFileName(id)), data, 0, data.length);
	}

	public void discardResource(String id) {
		new File(getStorageDir(), toFileName(id)).delete();
	}

	/**
	 * Deletes the bundle with every resource stored in it.
	 */
	public void deleteBundle(String id) {
		File dir = getBundleDir(id);
		File[] files = dir.listFiles();
		if (files != null) {
			for (File file : files) {
				file.delete();
			}
		}
		dir.delete();
	}

	public void storeResource(String bundleId, String resourceId, byte[] data, int offset, int length) {
		File dir = getBundleDir(bundleId);
		dir.mkdirs();
		writeFile(new File(dir, toFileName(resourceId)), data, offset, length);
	}

	public final SharedPreferences getPreferences() {
		return context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE);
	}

	public final File getStorageDir() {
		File dir = new File(context.getFilesDir(), STORAGE_NAME);
		dir.mkdirs();
		return dir;
	}

	public final File getBundleDir(String bundleId) {
		return new File(getStorageDir(), "bundle_" + toFileName(bundleId));
	}

	/**
	 * Keeps ids inside the storage directory: every character other than letters, digits, '.',
	 * '-' and '_' becomes '_', and a leading dot is replaced too.
	 */
	public static String toFileName(String id) {
		StringBuilder sb = new StringBuilder(id.length());
		for (int i = 0; i < id.length(); i++) {
			char c = id.charAt(i);
			boolean plain = (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
					|| c == '-' || c == '_' || (c == '.' && i > 0);
			sb.append(plain ? c : '_');
		}
		return sb.toString();
	}

	private static InputStream openFile(File file) {
		if (!file.isFile()) {
			return null;
		}
		try {
			return new FileInputStream(file);
		} catch (FileNotFoundException e) {
			return null;
		}
	}

	private static void writeFile(File file, byte[] data, int offset, int length) {
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(file);
			out.write(data, offset, length);
		} catch (IOException e) {
			// A failed write leaves no partial resource behind.
			file.delete();
		} finally {
			closeQuietly(out);
		}
	}

	private static void closeQuietly(java.io.Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException ignored) {
			}
		}
	}
}
