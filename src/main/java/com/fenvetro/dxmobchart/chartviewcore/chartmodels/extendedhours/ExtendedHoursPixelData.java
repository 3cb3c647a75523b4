/*
 * Exposes the list of extended-hours bands to draw; it is the list ExtendedHoursPool fills, so its
 * contents change with each computation.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.extendedhours;

import com.fenvetro.dxmobchart.chartviewcore.core.PixelData;

import java.util.List;

public class ExtendedHoursPixelData extends PixelData {
	public final List<ExtendedHourCoordinates> extendedHours;

	public ExtendedHoursPixelData(List<ExtendedHourCoordinates> extendedHours) {
		this.extendedHours = extendedHours;
	}

	public List<ExtendedHourCoordinates> getExtendedHours() {
		return extendedHours;
	}
}
