/*
 * Implements the library's drawing API on an Android Canvas over a Bitmap, shifting every
 * coordinate by translationX/Y before it reaches the canvas. pushRegion saves the canvas,
 * intersects the new rectangle with the current clip and makes the region's corner the new origin.
 * popContext restores both from a stack of Context records, so the two calls must nest in pairs.
 * Colour and font are held as fields and applied to a stroke or fill Paint at each draw call.
 */
package com.fenvetro.mobui.android;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;

import com.fenvetro.mobui.AbstractGraphics;
import com.fenvetro.mobui.Color;
import com.fenvetro.mobui.Font;
import com.fenvetro.mobui.FrameBuffer;
import com.fenvetro.mobui.ImageData;
import com.fenvetro.mobui.RGBA;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.mobui.UIRoot;

import java.util.Vector;

public class AndroidGraphics extends AbstractGraphics {

	private Bitmap screen;
	private Canvas canvas;

	protected int translationX;
	protected int translationY;

	private Color color;
	private Font font;		

	private final Paint drawingPaint = new Paint();
	private final Paint fillingPaint = new Paint();
	/**
	 * These path and rectangle objects are reset and reused on every call instead of being
	 * allocated per draw.
	 */
	private Path trianglePath = new Path();
	private RectF ellipseRect = new RectF();
	private Rect srcRegionRect = new Rect();
	private Rect dstRegionRect = new Rect();
	

	public AndroidGraphics(Bitmap screen) {
		setScreen(screen);
		// A stroke width of 0 draws hairlines one pixel wide.
		drawingPaint.setStyle(Paint.Style.STROKE);
		drawingPaint.setStrokeWidth(0);
		fillingPaint.setStyle(Paint.Style.FILL);
		fillingPaint.setStrokeWidth(0);
		// Starts with a zero origin and empty clip bounds, and checkClip widens right and bottom
		// to the canvas size while no region is pushed.
		currentContext = new Context(0, 0, 0, 0, 0, 0);
	}

	// clip context
	private Vector stack = new Vector();

	protected Context currentContext;

	/**
	 * Only the base context is adjusted, so getClip and the first pushRegion see the whole canvas,
	 * while nested contexts keep their computed bounds.
	 */
	private void checkClip() {
		if (stack.size() == 0) {
			currentContext.right = canvas.getWidth();
			currentContext.bottom = canvas.getHeight();
		}
	}
	
	public Bitmap getScreen() {
		return screen;
	}

	public void setScreen(Bitmap screen) {
		this.screen = screen;
		this.canvas = new Canvas(screen);
	}

	/**
	 * Shifts both the context origin and the live translation. popContext resets translation from
	 * the popped context's origin, so a translate made inside a pushed region ends when that
	 * region is popped.
	 */
	public void translate(int x, int y) {
		currentContext.originX += x;
		currentContext.originY += y;
		translationX += x;
		translationY += y;
	}

	private void drawLine(int x1, int y1, int x2, int y2, int color) {
		drawingPaint.setColor(color);
		// line is drawn with a quarter-pixel offset
		canvas.drawLine(translationX + x1 + 0.25f, translationY + y1 + 0.25f, translationX + x2 + 0.25f, translationY + y2 + 0.25f, drawingPaint);
		// endpoints are drawn explicitly
		canvas.drawPoint(translationX + x1, translationY + y1, drawingPaint);
		canvas.drawPoint(translationX + x2, translationY + y2, drawingPaint);	
	}

	public void drawLine(int x1, int y1, int x2, int y2) {
		drawLine(x1, y1, x2, y2, Color.toRGBA(color));
	}

	public void drawRectWH(int x, int y, int w, int h) {
		drawingPaint.setColor(Color.toRGBA(color));
		// Stroked edges end at x+w-1 and y+h-1 so the outline covers exactly w by h pixels.
		// fillRectWH uses x+w because a canvas fill stops short of its right and bottom bounds.
		canvas.drawRect(translationX + x, translationY + y, translationX + x + w - 1, translationY + y + h - 1, drawingPaint);
	}

	public void fillRectWH(int x, int y, int w, int h) {
		fillingPaint.setColor(Color.toRGBA(color));
		canvas.drawRect(translationX + x, translationY + y, translationX + x + w, translationY + y + h, fillingPaint);
	}

	public void fillTriangle(int x1, int y1, int x2, int y2, int x3, int y3) {
		trianglePath.reset();
		trianglePath.moveTo(translationX + x1, translationY + y1);
		trianglePath.lineTo(translationX + x2, translationY + y2);
		trianglePath.lineTo(translationX + x3, translationY + y3);
		fillingPaint.setColor(Color.toRGBA(color));
		canvas.drawPath(trianglePath, fillingPaint);
	}
	
	public void drawString(int x, int y, String string) {
		// Nothing is drawn unless the font is an AndroidFont, since only that type supplies a
		// Paint.
		if (font instanceof AndroidFont) {
			Paint paint = ((AndroidFont) font).getPaint();
			paint.setColor(Color.toRGBA(color));
			// Canvas places text by its baseline, so adding the text size treats y as roughly the
			// top of the text.
			canvas.drawText(string, translationX + x, translationY + y + paint.getTextSize(), paint);
		}
	}

	public int getStringWidth(String string) {
		return font.stringWidth(string);
	}
	
	public int getStringHeight(String string) {
		// The string is ignored, and every string gets the font's line height.
		return font.getHeight();
	}

	/**
	 * Draws a circle with the specified center and radius.
	 */
	public void drawCircle(int x, int y, int r) {
		drawingPaint.setColor(Color.toRGBA(color));
		canvas.drawCircle(translationX + x, translationY + y, r, drawingPaint);
	}
	
	/**
	 * Fills an ellipse with the specified bound rectangle.
	 */
	public void fillEllipse(int x, int y, int width, int height) {
		// As with drawRectWH, the bounds end at width-1 and height-1.
		ellipseRect.set(translationX + x, translationY + y, translationX + x + width - 1, translationY + y + height - 1);
		fillingPaint.setColor(Color.toRGBA(color));
		canvas.drawOval(ellipseRect, fillingPaint);
	}
	

	public void drawImage(int x, int y, int width, int height, Object imageObj) {
		// width and height are unused, so the bitmap is drawn at its own size.
		canvas.drawBitmap((Bitmap) imageObj, translationX + x, translationY + y, null);
	}

	public void drawRegion(int x_dest, int y_dest, int x_src, int y_src, int width, int height, Object imageObj) {
		// The source rectangle is in image coordinates and the destination is shifted by the
		// translation. Both have the same size, so nothing is scaled.
		srcRegionRect.set(x_src, y_src, x_src + width, y_src + height);
		dstRegionRect.set(translationX + x_dest, translationY + y_dest, translationX + x_dest + width, translationY + y_dest + height);
		canvas.drawBitmap((Bitmap) imageObj, srcRegionRect, dstRegionRect, null);
	}

	public void setColor(int RGB) {
		color = Color.fromRGB(RGB);
	}

	public int getColor() {
		return Color.toRGB(color);
	}

	public void setRGBAColor(RGBA rgbaColor) {
		color = Color.fromRGBA(rgbaColor);
	}

	public Color getRGBAColor() {
		return Color.fromRGBA(color);				 
	}
	
	public void setFont(Font f) {
		font = f;
	}
	
	public Font getFont() {
		return font;
	}
	
	public Rectangle getClip() {
		checkClip();
		// Clip bounds are stored in canvas coordinates, and subtracting the origin returns them in
		// the caller's translated space.
		return new Rectangle(currentContext.left - currentContext.originX, currentContext.top - currentContext.originY, currentContext.right - currentContext.left, currentContext.bottom
				- currentContext.top);
	}
	
	/**
	 * Example on a 320 by 240 canvas at translation 0: pushRegion(10, 10, 100, 50) gives bounds
	 * 10..110 by 10..60 with origin (10, 10), so getClip returns (0, 0, 100, 50). A nested
	 * pushRegion(90, 40, 50, 50) then starts at (100, 50) and is cut to 100..110 by 50..60.
	 */
	public void pushRegion(int x, int y, int width, int height) {
		canvas.save();
		checkClip();
		x = translationX + x;
		y = translationY + y;
		Context c = new Context(x, y, x, y, x + width, y + height);
		// clip given region to previous clip region
		if (c.top < currentContext.top)
			c.top = currentContext.top;
		if (c.left < currentContext.left)
			c.left = currentContext.left;
		if (c.bottom > currentContext.bottom)
			c.bottom = currentContext.bottom;
		if (c.right > currentContext.right)
			c.right = currentContext.right;						
		stack.add(currentContext);
		// REPLACE is enough because the rectangle was already intersected with the previous clip
		// above.
		canvas.clipRect(c.left, c.top, c.right, c.bottom, Region.Op.REPLACE);
		// The region's corner becomes the new origin, replacing any earlier translation.
		translationX = x;
		translationY = y;
		currentContext = c;		
	}
	
	public void popContext() {
		// Must follow a matching pushRegion, because get throws on an empty stack. canvas.restore
		// undoes the save made in pushRegion, bringing back the previous canvas clip.
		currentContext = (Context) stack.get(stack.size() - 1);
		stack.remove(stack.size() - 1);
		translationX = currentContext.originX;
		translationY = currentContext.originY;
		canvas.restore();
	}
	
	public FrameBuffer createFrameBuffer(int w, int h) {
		// Delegates to the root so the frame buffer type matches the running platform.
		return UIRoot.getDefaultRoot().createFrameBuffer(w, h);		
	}

	public ImageData createTransparentImage(int w, int h, RGBA rgbaColor) {
		int[] colors = new int[w * h];
		for (int i = 0; i < colors.length; i++)
			colors[i] = Color.toRGBA(rgbaColor);
		Bitmap b = Bitmap.createBitmap(colors, w, h, Bitmap.Config.ARGB_8888);
		return new ImageData(w, h, b);
	}
		
	protected static class Context {

		/**
		 * x and y become the origin, and left, top, right and bottom are the clip bounds, all in
		 * canvas coordinates.
		 */
		private Context(int x, int y, int left, int top, int right, int bottom) {
			this.bottom = bottom;
			this.left = left;
			this.originX = x;
			this.originY = y;
			this.right = right;
			this.top = top;
		}

		public int bottom;
		public int left;
		public int originX;
		public int originY;
		public int right;
		public int top;

	}

	@Override
	public void drawHlines(int x1, int y, int x2, int y2, int[] rgbaColors) {
		// Uses one colour per row, from rgbaColors[0] at row y through row y2 inclusive, so the
		// array needs y2-y+1 entries; for y=5 and y2=7 three colours are read. Coordinates are
		// translated inside drawLine.
		int off = 0;
		for (int i = y; i <= y2; i++) {
			drawLine(x1, i, x2, i, rgbaColors[off]);
			off++;
		}
	}

}
