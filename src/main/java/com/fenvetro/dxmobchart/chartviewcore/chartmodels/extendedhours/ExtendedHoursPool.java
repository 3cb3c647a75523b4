/*
 * Reuses ExtendedHourCoordinates objects through ListPool, turning a band's left and right x
 * positions with its top and bottom into two vertical segments.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.extendedhours;

import com.fenvetro.dxmobchart.chartviewcore.tools.ListPool;

public class ExtendedHoursPool extends ListPool<ExtendedHourCoordinates> {
	public ExtendedHoursPool() {
		super(poolObjectFactory);
	}

	/**
	 * Both segments run from top to bottom, the start segment at startX and the end segment at
	 * endX.
	 */
	public ExtendedHourCoordinates addExtendedHour(float startX, float top, float endX, float bottom) {
		ExtendedHourCoordinates extendedHourCoordinates = addNext();
		extendedHourCoordinates.getStart().setStartPoint(startX, top);
		extendedHourCoordinates.getStart().setEndPoint(startX, bottom);
		extendedHourCoordinates.getEnd().setStartPoint(endX, top);
		extendedHourCoordinates.getEnd().setEndPoint(endX, bottom);
		return extendedHourCoordinates;
	}

	/**
	 * Shared by every pool to create a new coordinates object whenever ListPool needs one.
	 */
	public static final ListPool.PoolObjectFactory poolObjectFactory = new ListPool.PoolObjectFactory() {
		@Override
		public ExtendedHourCoordinates createObject() {
			return new ExtendedHourCoordinates();
		}
	};
}
