package com.fenvetro.dxmobchart.chartviewcore.helpers.defaultimpl;

import com.fenvetro.dxmobchart.chartviewcore.helpers.AbsoluteIndexesGuideImpl;

/**
 * Indexes guide of the main chart: a fixed pixel width per index, kept between the minimum and
 * maximum widths of the settings, with free space after the last index for the expansion area.
 * A listener hears about every change of the visible index range (scroll, zoom, data, width).
 */
public class DefaultIndexGuide extends AbsoluteIndexesGuideImpl {

	public interface OnIndexesRangeChangeListener {
		void onIndexesRangeChange();
	}

	public DefaultIndexesGuideSettings settings;

	public OnIndexesRangeChangeListener indexesRangeListener;

	public DefaultIndexGuide(DefaultIndexesGuideSettings settings) {
		setSettings(settings);
	}

	/**
	 * Takes the index width of the new settings (clamped to their limits) and re-clamps the
	 * offset, since the expansion space may have changed.
	 */
	public void setSettings(DefaultIndexesGuideSettings settings) {
		this.settings = settings;
		setIndexWidth(settings.getIndexWidth());
		clampIndexOffset(false);
		notifyIndexesRangeChange();
	}

	public DefaultIndexesGuideSettings getSettings() {
		return settings;
	}

	public void setIndexesRangeListener(OnIndexesRangeChangeListener listener) {
		this.indexesRangeListener = listener;
	}

	public final void notifyIndexesRangeChange() {
		if (indexesRangeListener != null) {
			indexesRangeListener.onIndexesRangeChange();
		}
	}

	/**
	 * Clamps the width to [minIndexWidth, maxIndexWidth]; a limit of 0 or less is ignored. Zooming
	 * goes through here too, so it stops at the limits.
	 */
	@Override
	public void setIndexWidth(float newIndexWidth) {
		if (settings != null) {
			if (settings.getMaxIndexWidth() > 0 && newIndexWidth > settings.getMaxIndexWidth()) {
				newIndexWidth = settings.getMaxIndexWidth();
			}
			if (settings.getMinIndexWidth() > 0 && newIndexWidth < settings.getMinIndexWidth()) {
				newIndexWidth = settings.getMinIndexWidth();
			}
		}
		if (newIndexWidth != indexWidth) {
			super.setIndexWidth(newIndexWidth);
			indexWidthChanged();
			notifyIndexesRangeChange();
		}
	}

	/**
	 * The content ends after the expansion space plus the larger of the right inset and the
	 * minimum additional space, both converted from pixels to indexes.
	 */
	@Override
	public float getMaxContentIdX() {
		float expansion = settings != null ? settings.getRightExpansionSpaceIdX() : 0f;
		float additionalSpace = settings != null ? settings.getMinRightAdditionalSpace() : 0f;
		return maxIdX + expansion + Math.max(rightInset, additionalSpace) / getIndexWidth();
	}

	@Override
	public void setIndexOffset(float newIdXOffset, boolean withOverscroll) {
		float oldOffset = indexOffset;
		super.setIndexOffset(newIdXOffset, withOverscroll);
		if (oldOffset != indexOffset) {
			notifyIndexesRangeChange();
		}
	}

	@Override
	public void setIdXValues(float minIdX, float maxIdX) {
		boolean changed = this.minIdX != minIdX || this.maxIdX != maxIdX;
		super.setIdXValues(minIdX, maxIdX);
		if (changed) {
			notifyContentWidthChange();
			notifyIndexesRangeChange();
		}
	}

	@Override
	public void setControlWidth(float controlWidth) {
		float oldControlWidth = getControlWidth();
		super.setControlWidth(controlWidth);
		if (oldControlWidth != controlWidth) {
			notifyIndexesRangeChange();
		}
	}
}
