/*
 * Ties the pitchfork data source to its pixel computer and touch detector, and supplies the extra
 * movement point the computer uses as the far end of the handle. The computer is built here from
 * the settings, text measurer factory and value formatter, then handed to the base model with the
 * data and key.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.pitchfork;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.tools.ValueFormatter;
import com.fenvetro.dxmobchart.chartviewcore.tools.ValueIndexListPool;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingTouchDetector;
import com.fenvetro.dxmobchart.drawingviewcore.core.model.DrawingTerPointedModel;
import com.fenvetro.dxmobchart.drawingviewcore.util.DrawingUtils;

import java.util.List;

import javax.annotation.Nullable;

public class DrawingPitchforkModel
	extends DrawingTerPointedModel<DrawingPitchforkDataSource, DrawingPitchforkSettings, DrawingPitchforkPixelData> {
	@Nullable
	@Override
	public DrawingTouchDetector<DrawingPitchforkPixelData> createChartTouchDetector() {
		return new DrawingPitchforkTouchDetector();
	}

	public DrawingPitchforkModel(DrawingPitchforkDataSource data,
		DrawingPitchforkSettings settings, DataKey dataKey, TextMeasurerFactory measurerFactory,
		ValueFormatter valueFormatter) {
		super(new DrawingPitchforkPixelComputer(settings, measurerFactory, valueFormatter), data, dataKey);
	}

	@Override
	public void addAllMovementPoints(ValueIndexListPool pool) {
		List<ValueIndexCoordinates> controlPoints = getControlPoints();
		// Only with three control points is the center of the second and third added; the pixel
		// computer reads the first movement point as the handle's end whenever three points exist.
		if (getControlPoints().size() > 2) {
			DrawingUtils.addCenterOfTwoPoints(pool, controlPoints.get(1), controlPoints.get(2));
		}
	}
}
