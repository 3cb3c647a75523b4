/*
 * UI event that asks for a chart snapshot to be shared, carrying the chosen ShareImageSize. Only
 * the shared INSTANCE exists, so the size is state seen by every sender; callers set it before
 * sending and reset it to DEFAULT afterward.
 */
package com.fenvetro.tdmobile.android.ui.chart;

import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;

/**
 * Requests sharing of a chart image snapshot.
 */
public class ShareChartRequestEvent implements UiEvent {
	public static final ShareChartRequestEvent INSTANCE = new ShareChartRequestEvent();

	public ShareImageSize imageSize = ShareImageSize.DEFAULT;

	private ShareChartRequestEvent() {
	}

	public void setShareImageSize(ShareImageSize imageSize) {
		this.imageSize = imageSize;
	}

	public ShareImageSize getShareImageSize() {
		return imageSize;
	}

	/**
	 * Without this reset, the next request through the shared instance would inherit the last
	 * picked size.
	 */
	public void resetPickedImageSize() {
		setShareImageSize(ShareImageSize.DEFAULT);
	}

	@Override
	public UiEventType getType() {
		return UiEventType.SHARE_CHART_REQUEST;
	}
}
