/*
 * Adapts a mobui Graphics canvas to the BufferedChartGraphics interface, so chart drawing code can
 * paint straight onto an existing canvas with a fixed width and height. Font calls and most
 * drawing calls pass through to the canvas. fillRect skips fills in the background color,
 * fillRoundedRect falls back to a plain rectangle, and fillGradientRect picks its colors from the
 * rectangle's vertical position. Layer, dispose and buffer-painting calls throw
 * IllegalStateException, and startDraw, endDraw and setGradient do nothing.
 */
package com.fenvetro.tdmobile.components;

import com.fenvetro.mobui.Font;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.tdmobile.model.chart.BufferedChartGraphics;
import com.fenvetro.tdmobile.ui.utils.FontHelper;

public class BufferChartGraphicsAdapter implements BufferedChartGraphics {

	private final Graphics canvas;

	private final int width;
	
	private final int height;
	
	private final int bgColor;
	
	public BufferChartGraphicsAdapter(Graphics canvas, int width, int height, int bgColor){
		this.canvas = canvas;
		this.width = width;
		this.height = height;
		this.bgColor = bgColor;		
	}
	
	public void setFont(Font f) {
		canvas.setFont(f);
	}
	
	public void selectFont(int fontStyle) {
		canvas.setFont(FontHelper.fontByStyle(fontStyle));
	}
	
	public void dispose() {
		throw new IllegalStateException("not appliable");
	}

	public void paint(Object g, int arg1, int arg2, int arg3, int arg4,
			int arg5, int arg6) {
		
		throw new IllegalStateException("not appliable");
	}

	public boolean isDisposed() {
		throw new IllegalStateException("not appliable");
	}
	
	public void startDraw() {
	}

	public void endDraw() {
	}

	public int getWidth() {
		return width;
	}
	
	public int getHeight(){
		return height;
	}
	
	public void drawLine(int x1, int y1, int x2, int y2) {
		canvas.drawLine(x1, y1, x2, y2);
	}

	public void drawRect(int x, int y, int w, int h) {
		canvas.drawRect(x, y, w, h);
	}

	public void fillRect(int x, int y, int w, int h) {
		// A fill in the background color is skipped. The top byte is masked off first, so with
		// bgColor 0x000000 a current color of 0xFF000000 also draws nothing.
		if ((canvas.getColor() & 0xFFFFFF) != bgColor){
			canvas.fillRect(x, y, w, h);
		}
	}

	public void drawRoundedRect(int x, int y, int w, int h, int radius) {
		throw new IllegalArgumentException("drawRoundedRect not implemented");
	}

	/**
	 * Interpolates each channel linearly by offset/height between the two colors. For example, a
	 * channel going from 200 to 0 with offset 25 of height 100 gives 200 + (-200 * 25) / 100 =
	 * 150, and integer division truncates toward zero.
	 */
	private static int getIntermediateColor(int colorStart, int colorEnd, int offset, int height){
		int rStart = (colorStart >> 16);
		int gStart = (colorStart >> 8) & 255;
		int bStart = (colorStart) & 255;
		int rEnd = colorEnd >> 16;
		int gEnd = (colorEnd >> 8) & 255;
		int bEnd = (colorEnd) & 255;
		int r = rStart + (rEnd - rStart) * offset / height;
		int g = gStart + (gEnd - gStart) * offset / height;
		int b = bStart + (bEnd - bStart) * offset / height;
		return (r << 16) + (g << 8) + b;
	}
	
	/**
	 * Each edge's color comes from its y position within the whole adapter height, so rectangles
	 * at different heights form one continuous gradient. A zero-width or zero-height rectangle
	 * draws nothing.
	 */
	public void fillGradientRect(int x1, int y1, int x2, int y2) {
		if (x2 != x1 && y2 != y1){
			// inverse if needed
			if (x2 < x1){
				// The corners are normalized so that x1 <= x2 and y1 <= y2 before the colors are
				// taken from y1 and y2.
				int tmp = x2;
				x2 = x1;
				x1 = tmp;
			}
			if (y2 < y1){
				int tmp = y2;
				y2 = y1;
				y1 = tmp;
			}
			int colorStart = 0x467498;
			int colorEnd = 0x012744;
			GraphicsUtil.drawVertivalGradient(canvas, x1, y1, x2, y2,
					getIntermediateColor(colorStart, colorEnd, y1,getHeight()), 
					getIntermediateColor(colorStart, colorEnd, y2,getHeight()));
		}
	}
	
	public void fillRoundedRect(int x, int y, int w, int h, int radius) {
		fillRect(x, y, w, h);

	}

	public void fillTriangle(int x1, int y1, int x2, int y2, int x3, int y3) {
		canvas.fillTriangle(x1, y1, x2, y2, x3, y3);
	}

	public void drawString(int x, int y, String text) {
		canvas.drawString(x, y, text);
	}

	public int getStringWidth(String s) {
		return canvas.getStringWidth(s);
	}
	
	public int getStringHeight(String s) {
		return canvas.getStringHeight(s);
	}

	public void drawCircle(int x, int y, int radius) {
		canvas.drawCircle(x, y, radius);

	}

	public void setColor(int color) {
		canvas.setColor(color);
	}
	
	public void setGradient(int startColor, int endColor){}
	
	public void openLayer(int alpha, byte blendMode) throws IllegalStateException {
		throw new IllegalStateException("not appliable");
	}
	
	public void mergeLayer() throws IllegalStateException {
		throw new IllegalStateException("not appliable");
	}
}
