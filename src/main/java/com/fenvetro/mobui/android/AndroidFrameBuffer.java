/*
 * Holds an off-screen ARGB bitmap with an AndroidGraphics that draws into it, exposed through the
 * inherited imageData. It can also derive a stencil image in which one colour becomes transparent.
 */
package com.fenvetro.mobui.android;

import android.graphics.Bitmap;

import com.fenvetro.mobui.Color;
import com.fenvetro.mobui.FrameBuffer;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.ImageData;
import com.fenvetro.mobui.RGB;

public class AndroidFrameBuffer extends FrameBuffer {

	public AndroidGraphics graphics;
	private Bitmap bitmap;

	public AndroidFrameBuffer(int w, int h) {
		bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		// imageData wraps the same bitmap, so disposing it recycles the bitmap that graphics draws
		// to.
		imageData = new ImageData(w, h, bitmap) {
			public void dispose() {
				super.dispose();
				((Bitmap) imageObj).recycle();
			}
		};
		graphics = new AndroidGraphics(bitmap);
	}

	public void dispose() {
		bitmap.recycle();
		bitmap = null;
		graphics = null;
	}

	public Graphics getFrameGraphics() {
		return graphics;
	}

	/**
	 * Copies every pixel, then sets pixels whose RGB equals stencilColor to 0 (fully transparent).
	 * All other pixels keep their RGB and get the given alpha in place of their own.
	 */
	public ImageData getStencilImage(RGB stencilColor, byte alpha) {
		int width = imageData.getWidth();
		int height = imageData.getHeight();
		int[] pixels = new int[width * height];
		bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
		int size = width * height;
		
		// Masking to the low 24 bits makes the comparison ignore alpha.
		int c = Color.toRGB(stencilColor) & 0x00000000FFFFFF;
		// The & 0xFF undoes sign extension, so alpha -128 gives 128 and alphaOr becomes
		// 0x80000000.
		int alphaOr = (alpha & 0x000000FF) << 24;
		
		for (int i = 0; i < size; i++) {
			int pixel = pixels[i] & 0x00000000FFFFFF;
			if (pixel == c) {
				pixels[i] = 0;
			} else {
				pixels[i] = pixel | alphaOr;
			}
		}
		// The stencil gets its own bitmap, so the frame buffer keeps the one graphics draws to
		// and dispose() still recycles that bitmap.
		Bitmap stencil = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
		return new ImageData(width, height, stencil);
	}


}
