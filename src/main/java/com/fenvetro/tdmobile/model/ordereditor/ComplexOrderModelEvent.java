/*
 * Holds one of seven integer event codes for a complex order model. When fired, it calls the
 * matching callback on a ComplexOrderModelListener, so a model can notify each listener with one
 * event object.
 */
package com.fenvetro.tdmobile.model.ordereditor;

import com.fenvetro.tdmobile.model.ModelEvent;

public class ComplexOrderModelEvent implements ModelEvent<ComplexOrderModelListener> {
	public static final int MODEL_CHANGED = 0;
	public static final int ORDER_ACCOUNT_CHANGED = 1;
	public static final int STATE_CHANGED = 2;
	public static final int MODEL_UPTODATE = 3;
	public static final int MODEL_NOT_UPTODATE = 4;
	public static final int GROUP_MARKER_CHANGED = 5;
	public static final int MODEL_INACTIVE = 6;

	/**
	 * Set once by the constructor without a range check, so a bad code fails only when fire runs,
	 * not when the event is built.
	 */
	public final int eventType;

	@Override
	public void fire(final ComplexOrderModelListener listener) {
		switch (eventType) {
			case MODEL_CHANGED:
				listener.onComplexOrderModelChanged();
				break;
			case STATE_CHANGED:
				listener.onComplexOrderModelStateChanged();
				break;
			case ORDER_ACCOUNT_CHANGED:
				listener.onComplexOrderAccountChanged();
				break;
			case MODEL_UPTODATE:
				listener.onComplexOrderModelUpToDate();
				break;
			case MODEL_NOT_UPTODATE:
				listener.onComplexOrderModelNotUpToDate();
				break;
			case GROUP_MARKER_CHANGED:
				listener.onComplexOrderModelGroupMarkerChanged();
				break;
			case MODEL_INACTIVE:
				listener.onComplexOrderModelInactive();
				break;
			default:
				// Codes outside 0 to 6 end here. For example, new ComplexOrderModelEvent(7) builds
				// fine but throws on its first fire.
				throw new IllegalArgumentException();
		}
	}

	public ComplexOrderModelEvent(final int eventType) {
		this.eventType = eventType;
	}
}
