/*
 * Maps a fractional index range onto a control of fixed pixel width, and subclasses decide how the
 * index width and the visible index count relate. indexOffset is the index drawn at the left edge.
 * Scrolling, zooming and scroll-to-end all go through setIndexOffset, which clamps the offset
 * between inset-extended content bounds. Insets are pixels converted to index units through
 * getIndexWidth, so narrower indexes widen the content range in index terms. The listener is told
 * of inset changes and of indexWidthChanged calls, but offset changes notify nobody.
 */
package com.fenvetro.dxmobchart.chartviewcore.helpers;

import com.fenvetro.dxmobchart.chartviewcore.core.indexesguide.IndexesGuide;

public abstract class BaseIndexesGuideImpl implements IndexesGuide {

	public interface Listener {

		void onContentWidthChange();

		void onPixelsOffsetChange();

	}

	public float minIdX;
	public float maxIdX;

	/**
	 * Каким по счету индексом отрисовывать левый край графика
	 * В случае прокрутки он будет увеличиваться
	 */
	public float indexOffset = minIdX;

	/**
	 * количество пикселей, которые не требуется заполнять данными (слева и справа соответственно)
	 */
	public float leftInset;
	public float rightInset;

	/**
	 * When true, plain setIndexOffset calls skip clamping; see clampIndexOffset.
	 */
	protected boolean allowOverscroll;

	protected float controlWidth;

	public Listener listener;

	public void setLeftInset(float leftInset) {
		if (this.leftInset != leftInset) {
			this.leftInset = leftInset;
			notifyContentWidthChange();
		}
	}

	public void setRightInset(float rightInset) {
		if (this.rightInset != rightInset) {
			this.rightInset = rightInset;
			notifyContentWidthChange();
		}
	}

	public void setIndexOffset(float newIdXOffset) {
		setIndexOffset(newIdXOffset, false);
	}

	public void setIndexOffset(float newIdXOffset, boolean withOverscroll) {
		indexOffset = newIdXOffset;
		clampIndexOffset(withOverscroll);
	}

	public abstract void applyZoomScale(float zoomScale);

	public final void clampIndexOffset(boolean withOverscroll) {
		// With overscroll allowed, only calls that pass withOverscroll true clamp; otherwise the
		// offset is left wherever it was set.
		if (allowOverscroll && !withOverscroll) {
			return;
		}
		if (indexOffset < getMinContentIdX()) {
			indexOffset = getMinContentIdX();
		}

		float maxIndexOffset = getMaxIndexOffset();
		// When the content is narrower than the visible range, the max offset drops below the
		// minimum, so the offset is pinned to the minimum: content 0..5 with 10 visible indexes
		// gives max -5, and the offset becomes 0.
		if (maxIndexOffset < getMinContentIdX()) {
			maxIndexOffset = getMinContentIdX();
		}
		if (indexOffset > maxIndexOffset) {
			indexOffset = maxIndexOffset;
		}
	}

	/**
	 * The offset that puts the right edge of the visible range on the last content index, right
	 * inset included.
	 */
	public final float getMaxIndexOffset() {
		return getMaxContentIdX() - getIndexAmount();
	}

	/**
	 * Keeps the index under the pivot pixel fixed: with width 10 and pivot 100 px that index is
	 * offset+10; zoom 2 makes the width 20 and the pivot offset+5, so the offset grows by 5.
	 */
	public void changeZoomScale(float zoomScale, float pivotOffset) {
		float pivotXIndex = pivotOffset / getIndexWidth();
		applyZoomScale(zoomScale);
		float newXIndex = pivotOffset / getIndexWidth();
		setIndexOffset(getIndexOffset() + pivotXIndex - newXIndex, true);
	}

	public final void notifyContentWidthChange() {
		if (listener != null) {
			listener.onContentWidthChange();
		}
	}

	public final void notifyPixelsOffsetChange() {
		if (listener != null) {
			listener.onPixelsOffsetChange();
		}
	}

	public float getContentWidth() {
		return (getMaxContentIdX() - getMinContentIdX()) * getIndexWidth();
	}

	public float getControlWidth() {
		return controlWidth;
	}

	public float getIndexOffset() {
		return indexOffset;
	}

	@Override
	public float getLeftIdX() {
		return indexOffset;
	}

	public float getLeftInset() {
		return leftInset;
	}

	public float getMaxContentIdX() {
		// Right inset in index units: maxIdX 100, inset 40 px, width 20 px gives 102.
		return maxIdX + rightInset / getIndexWidth();
	}

	public float getMaxIdX() {
		return maxIdX;
	}

	public float getMinContentIdX() {
		// Left inset in index units: minIdX 0, inset 50 px, width 10 px gives -5.
		return minIdX - leftInset / getIndexWidth();
	}

	public float getMinIdX() {
		return minIdX;
	}

	public float getPixelsOffset() {
		// Pixels scrolled from the inset-extended start; setPixelsOffset is its inverse.
		return (indexOffset - getMinContentIdX()) * getIndexWidth();
	}

	@Override
	public float getRightIdX() {
		return indexOffset + getIndexAmount();
	}

	public float getRightInset() {
		return rightInset;
	}

	public float getScrollToEndOffset() {
		return getMaxIndexOffset();
	}

	/**
	 * Both are notified because the pixel offset and the content width are products of the index
	 * width.
	 */
	public void indexWidthChanged() {
		notifyPixelsOffsetChange();
		notifyContentWidthChange();
	}

	public boolean isAllowOverscroll() {
		return allowOverscroll;
	}

	public void scroll(float dx) {
		// dx is in pixels and is converted to indexes; a positive dx moves the window right.
		setIndexOffset(getIndexOffset() + dx / getIndexWidth());
	}

	public void scrollToEnd(boolean force) {
		float desiredIdxOffset = getScrollToEndOffset();
		if (!force) {
			// Without force the window only moves right: an offset already past the end is kept,
			// though setIndexOffset may still clamp it.
			desiredIdxOffset = Math.max(indexOffset, desiredIdxOffset);
		}
		setIndexOffset(desiredIdxOffset);
	}

	public void scrollToRightIdX(float rightIdX) {
		// Places the window so that rightIdX becomes its right edge.
		setIndexOffset(rightIdX - getIndexAmount());
	}

	public void setAllowOverscroll(boolean allowOverscroll) {
		this.allowOverscroll = allowOverscroll;
		// Reclamps at once; when overscroll has just been allowed this returns without change.
		clampIndexOffset(false);
	}

	@Override
	public void setControlWidth(float controlWidth) {
		this.controlWidth = controlWidth;
	}

	public void setIdXValues(float minIdX, float maxIdX) {
		// Sets the raw data range without reclamping the offset or notifying the listener.
		this.minIdX = minIdX;
		this.maxIdX = maxIdX;
	}

	public void setInsetsChangeListener(Listener listener) {
		this.listener = listener;
	}

	public void setPixelsOffset(float pixelsOffset) {
		setIndexOffset(getMinContentIdX() + pixelsOffset / getIndexWidth());
	}

}
