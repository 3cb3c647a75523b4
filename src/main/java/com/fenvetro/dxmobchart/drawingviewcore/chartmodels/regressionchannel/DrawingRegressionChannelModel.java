/*
 * Regression channel model that turns a start and end candle index into a line from
 * RegressionCalculator's start and end values, plus a scaled deviation the pixel computer
 * requests. Base values come from the context's chart functions, averaged, or else from the chosen
 * candle price, and the calculator reads them through the callback built in the constructor. The
 * pixel computer gets deviation through the DeviationSource callback, which reruns updateDeviation
 * on each call. Control-point edits set one end at a time, while a move shifts both ends and
 * refits.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.regressionchannel;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartCandleSource;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartFunction;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexPoint;
import com.fenvetro.dxmobchart.chartviewcore.tools.ValueIndexListPool;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.DrawingSegmentAndCurvesTouchDetector;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingContext;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingModel;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingTouchDetector;
import com.fenvetro.dxmobchart.drawingviewcore.core.SegmentAndCurvesDrawingPixelData;
import com.fenvetro.dxmobchart.drawingviewcore.util.DrawingUtils;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Regression channel drawing model.
 */
public class DrawingRegressionChannelModel extends DrawingModel<DrawingRegressionChannelDataSource, DrawingRegressionChannelSettings, SegmentAndCurvesDrawingPixelData> {

	/**
	 * Minimum allowed count of control point for this model.
	 */
	public static final int MIN_CONTROL_POINTS_COUNT = 2;

	public final RegressionCalculator calculator;
	/**
	 * Multiplier chosen by updateDeviation; -1 marks SEGMENT_HILO, where the separate high and low
	 * multipliers apply instead.
	 */
	public double deviation;
	public double highPointDeviation;
	public double lowPointDeviation;
	/**
	 * Price type seen by the last needsRecalculation call; because it starts null, the first
	 * non-null price type counts as a change.
	 */
	public DrawingRegressionPriceType lastPriceType;

	@Nullable
	@Override
	public DrawingTouchDetector<SegmentAndCurvesDrawingPixelData> createChartTouchDetector() {
		return new DrawingSegmentAndCurvesTouchDetector<>();
	}

	@Override
	public void addAllControlPoints(ValueIndexListPool poolsWrapper) {
		DrawingRegressionChannelSource source = getDataSource().getSource();
		if (source.getStartIndex() == null) {
			return;
		}
		int startIndex = source.getStartIndex();
		if (source.getEndIndex() == null) {
			double startValue = baseValue(startIndex);
			if (!Double.isNaN(startValue)) {
				poolsWrapper.addValueIndexCoordinates(startIndex, startValue);
			}
		} else {
			int endIndex = source.getEndIndex();
			if (needsRecalculation(startIndex, endIndex)) {
				calculator.calculateParameters(startIndex, endIndex);
			}
			boolean singleValue = startIndex == endIndex;
			double startValue = singleValue ? baseValue(startIndex) : calculator.getStartValue();
			double endValue = singleValue ? startValue : calculator.getEndValue();
			if (!Double.isNaN(startValue) && !Double.isNaN(endValue)) {
				poolsWrapper.addValueIndexCoordinates(startIndex, startValue);
				poolsWrapper.addValueIndexCoordinates(endIndex, endValue);
			}
		}
	}

	@Override
	public void addAllMovementPoints(ValueIndexListPool poolsWrapper) {
				DrawingUtils.addCenterOfFirstTwoPoints(poolsWrapper, getControlPoints());
	}

	@Override
	public boolean isInitialized() {
		return getDataSource().hasAllData();
	}

	@Override
	public int updateSourceWithControlPoint(ValueIndexPoint point, int controlPointIndex) {
		int index = Math.round(point.getIndex());
		if (!hasBaseValue(index)) {
			return -1;
		}
		DrawingRegressionChannelSource source = getDataSource().getSource();
		switch (controlPointIndex) {
		case 0:
			source.setStartIndex(index);
			calculator.setNewStartIndex(index);
			break;
		case 1:
			source.setEndIndex(index);
			calculator.setNewEndIndex(index);
			break;
		default:
			break;
		}
		return controlPointIndex;
	}

	@Override
	public int updateSourceWithMovementPoint(ValueIndexPoint point, int controlPointIndex) {
		DrawingRegressionChannelSource source = getDataSource().getSource();
		ValueIndexCoordinates coordinates = getMovementPoints().get(controlPointIndex);
		int indexOffset = Math.round(point.getIndex() - coordinates.getIndex());
		if (indexOffset == 0) {
			return controlPointIndex;
		}
		int startIndex = source.getStartIndex() + indexOffset;
		if (!hasBaseValue(startIndex)) {
			return controlPointIndex;
		}
		int endIndex = source.getEndIndex() + indexOffset;
		if (!hasBaseValue(endIndex)) {
			return controlPointIndex;
		}
		calculator.calculateParameters(startIndex, endIndex);
		source.setStartIndex(startIndex);
		source.setEndIndex(endIndex);
		return controlPointIndex;
	}

	/**
	 * Get calculated deviation (set from DrawingRegressionMode) 
	 * @return calculated deviation  
	 */
	public double getDeviation() {
		return deviation;
	}

	@Override
	public int getMinControlPointsCount() {
		return MIN_CONTROL_POINTS_COUNT;
	}

	/**
	 * With a functions list, the result is the mean of the non-NaN values of the functions
	 * covering the index, e.g. 10 and 14 give 12, or NaN if none qualify; an empty list also gives
	 * NaN and candles are not consulted. Without a list, a missing candle source or an
	 * out-of-range index gives NaN, and MAX_MIN_2 takes the midpoint of high and low.
	 */
	public final double baseValue(int index) {
		DrawingContext context = getDataSource().getContext();
		List<ChartFunction> functions = context.getFunctions();
		if (functions != null) {
			double sum = 0;
			int count = 0;
			for (ChartFunction function : functions) {
				if (index < function.getMinIdX() || index > function.getMaxIdX()) {
					continue;
				}
				double value = function.calculateAt(index);
				if (!Double.isNaN(value)) {
					sum += value;
					++count;
				}
			}
			return count == 0 ? Double.NaN : sum / count;
		}
		ChartCandleSource candleSource = context.getCandleSource();
		if (candleSource == null || index < 0 || index >= candleSource.getSize()) {
			return Double.NaN;
		}
		switch (getDataSource().getSource().getPriceType()) {
		case OPEN:
			return candleSource.getOpen(index);
		case CLOSE:
			return candleSource.getClose(index);
		case MAX:
			return candleSource.getMax(index);
		case MIN:
			return candleSource.getMin(index);
		case MAX_MIN_2:
			return (candleSource.getMax(index) + candleSource.getMin(index)) / 2;
		default:
			return Double.NaN;
		}
	}

	public final boolean hasBaseValue(int index) {
		return !Double.isNaN(baseValue(index));
	}

	public final boolean hasCandleSource() {
		return getDataSource().getContext().getCandleSource() != null;
	}

	/**
	 * A changed price type is recorded here as a side effect and forces a refit; otherwise a refit
	 * is needed only when the pair differs from the calculator's stored indices.
	 */
	public final boolean needsRecalculation(int startIndex, int endIndex) {
		if (lastPriceType != getDataSource().getSource().getPriceType()) {
			lastPriceType = getDataSource().getSource().getPriceType();
			return true;
		}
		return startIndex != calculator.getStartIndex() || endIndex != calculator.getEndIndex();
	}

	/**
	 * Recomputes the multiplier first; in SEGMENT_HILO a positive raw value takes the high
	 * multiplier and a zero or negative one the low multiplier, e.g. raw -2 with low multiplier
	 * 1.5 gives -3.
	 */
	public final double scaledDeviation(double rawPriceDeviation) {
		updateDeviation();
		return (deviation == -1 ? (rawPriceDeviation > 0 ? highPointDeviation : lowPointDeviation) : deviation) * rawPriceDeviation;
	}

	/**
	 * Branch order matters: without a candle source, RAFF_CHANNELS_HILO and SEGMENT_HILO take the
	 * plain maximum deviation, since the high and low callbacks would only return NaN, and only
	 * with candles do they reach their own branches. Any other mode, null included, gives 0.
	 */
	public final void updateDeviation() {
		DrawingRegressionMode mode = getDataSource().getSource().getRegressionMode();
		if (mode == DrawingRegressionMode.STANDART_DEVIATION) {
			calculator.calculateStandartDeviationsIfNeeded();
			deviation = calculator.getStDeviation();
		} else if (mode == DrawingRegressionMode.STANDART_ERROR) {
			calculator.calculateStandartDeviationsIfNeeded();
			deviation = calculator.getStErrDeviation();
		} else if (mode == DrawingRegressionMode.EQUIDISTRIBUTED_DEVIATION) {
			calculator.calculateMaxAndEqDeviationsIfNeeded();
			deviation = calculator.getStEqDeviation();
		} else if (mode == DrawingRegressionMode.RAFF_CHANNELS || !hasCandleSource()
				&& (mode == DrawingRegressionMode.RAFF_CHANNELS_HILO || mode == DrawingRegressionMode.SEGMENT_HILO)) {
			calculator.calculateMaxAndEqDeviationsIfNeeded();
			deviation = calculator.getMaxDeviation();
		} else if (mode == DrawingRegressionMode.RAFF_CHANNELS_HILO) {
			calculator.calculateMaxAndEqDeviationsIfNeeded();
			deviation = calculator.getMaxHighLowDeviation();
		} else if (mode == DrawingRegressionMode.SEGMENT_HILO) {
			deviation = -1;
			calculator.calculateHighLowDeviationsIfNeeded();
			highPointDeviation = calculator.getMaxHighPointDeviation();
			lowPointDeviation = calculator.getMaxLowPointDeviation();
		} else {
			deviation = 0;
		}
	}

	/**
	 * Creates regression channel drawing model.
	 *
	 * @param regressionChannelDataSource source of drawing model data
	 * @param settings settings of drawing model
	 * @param drawingId identifier for drawing instance
	 * @param textMeasurerFactory text measurer factory
	 */
    public DrawingRegressionChannelModel(DrawingRegressionChannelDataSource regressionChannelDataSource, DrawingRegressionChannelSettings settings,  DataKey drawingId, TextMeasurerFactory textMeasurerFactory) {
		super(new DrawingRegressionChannelPixelComputer(settings, textMeasurerFactory), regressionChannelDataSource, drawingId);
		((DrawingRegressionChannelPixelComputer)getComputer()).setDeviationSource(new DrawingRegressionChannelPixelComputer.DeviationSource() {
			@Override
			public double computeDeviation(double rawPriceDeviation) {
				return scaledDeviation(rawPriceDeviation);
			}
		});
		this.calculator = new RegressionCalculator(new RegressionCalculatorDataSource() {

			@Override
			public double getBaseValue(int idX) {
				return baseValue(idX);
			}

			@Override
			public double getHigh(int idX) {
				// High and low come straight from the candles, ignoring chart functions and the
				// price type, and are NaN outside the candle range.
				ChartCandleSource candleSource = getDataSource().getContext().getCandleSource();
				return candleSource == null || idX < 0 || idX >= candleSource.getSize() ? Double.NaN : candleSource.getMax(idX);
			}

			@Override
			public double getLow(int idX) {
				ChartCandleSource candleSource = getDataSource().getContext().getCandleSource();
				return candleSource == null || idX < 0 || idX >= candleSource.getSize() ? Double.NaN : candleSource.getMin(idX);
			}

		});
	}

}
