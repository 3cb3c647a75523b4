/*
 * Draws a line chart of a Driver's TREFIS and USER series through AndroidChartGraphics, and lets
 * the user drag projected USER points up or down to edit them. setDriver must run before the first
 * draw, because loadDriver fills seriesByType and sizes the two translation arrays that
 * getPointValue reads. Each onDraw recomputes the first shown index, the point spacing and the
 * value range, then maps values to pixels through valueRange. A touch-down on a projected point
 * starts a drag; moves become value offsets that the MovingStrategy spreads into translations, and
 * moves past the top or bottom edge start scaleRunnable instead, which keeps shifting the offset
 * every 100 ms. On release the translations are folded into storedTranslations, and the listener
 * receives every USER point's resulting value.
 */
package com.fenvetro.tdmobile.quotes.trefis.ui.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.CycleInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.AndroidChartGraphics;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.chart.RangeLabelsContext;
import com.fenvetro.tdmobile.model.chart.ValueRange;
import com.fenvetro.tdmobile.quotes.trefis.ui.chart.moving.MovingStrategy;
import com.fenvetro.tdmobile.quotes.trefis.utils.TrefisFormatter;
import com.galterio.ameritrade.ChartPoint;
import com.galterio.ameritrade.ChartSeries;
import com.galterio.ameritrade.ChartSeriesType;
import com.galterio.ameritrade.Driver;
import com.galterio.ameritrade.Identifier;
import com.fenratia.thinkorswim.analytics.clickstream.AnalyticsEvent;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * We expecct there'll be never negative series value
 */
@SuppressWarnings("CyclicClassDependency")
public class DriverChartView extends View {

    /**
     * MANUAL means the value follows the finger through applyDrag; INCREASE and DECREASE keep
     * scaleRunnable reposting itself and moving dragOffset up or down while the finger rests past
     * the top or bottom chart edge.
     */
    public enum ScalingMode {
        MANUAL, INCREASE, DECREASE;
    }

    /**
     * Receives updates when user edits values
     */
    public interface DriverChartListener {
        /**
         * Receives one entry per USER point, keyed by its identifier, with stored translations
         * added for projected points; called after each committed drag.
         */
        void onChartModified(@NonNull final Map<Identifier, Double> modifiedValueByPointId);
    }

    /**
     * Number of sine cycles the hint shake makes in each run of hintAnimator.
     */
    private static final float CYCLE_COUNT = 3.0f;
    /**
     * End of the animated int range; with the cycle interpolator the shake offset swings to about
     * this many pixels on each side.
     */
    private static final int FRAME_COUNT = 3;

    /**
     * Representative label text, measured once in the constructor to get sampleTextHeight.
     */
    private static final String PRICE_SAMPLE = "0.00";

    /**
     * Current min and max that the chart maps onto its vertical pixel range; set only through
     * updateValueRange during each draw.
     */
    @NonNull
    public final ValueRange valueRange = new ValueRange();

    /**
     * Null until setDriver; computeValueRange and drawSeriesLines dereference it, so the view
     * needs a driver before its first draw.
     */
    public @Nullable Driver driver;
    /** Values which had been selected by {@link MovingStrategy} and accepted by user. */
    public double[] storedTranslations;
    /** Values which had been selected by {@link MovingStrategy} but not yet accepted. */
    public double[] translations;

    /**
     * When set, each projected marker also gets a filled bar from its center down to the chart
     * bottom.
     */
    public boolean barsVisible;
    /**
     * Shows the shaking hold-to-drag box over the middle point; cleared when a drag starts.
     */
    public boolean userHintVisible;
    /** User can't change these values. */
    @NonNull
    public final Map<ChartSeriesType, List<ChartPoint>> seriesByType;
    /**
     * Computes how one drag spreads across the translations array; without it, drags change
     * nothing, because applyTranslations skips the call.
     */
    @Nullable public MovingStrategy movingStrategy;
    /**
     * Optional; when null, committed drags are still reported to clickstream analytics.
     */
    @Nullable public DriverChartListener listener;

    /**
     * Shared drawing helper whose text size, color and dash are stateful, so each draw step sets
     * them before use.
     */
    @NonNull
    public final AndroidChartGraphics chartGraphics;

    /**
     * Base spacing unit (4dp) used to derive insets, box padding and the selected-info width
     * thresholds.
     */
    public final int labelGap;
    /**
     * Width (40dp) of the strip on the right reserved for price labels, subtracted from the chart
     * width.
     */
    public final int labelAreaWidth;
    /**
     * Horizontal inset from getLeftInset, applied at both ends of the point area in
     * computePointSpacing.
     */
    public final int chartLeftPadding;
    /**
     * Vertical inset from getTopInset, applied at the top and bottom of the value area in every
     * price and pixel conversion.
     */
    public final int chartVerticalPadding;
    @Nullable
    public final Drawable iconDrawable;
    public final int iconWidth;
    @Nullable
    public final Drawable selectedIconDrawable;
    public final int selectedIconWidth;
    public final int dataTextSize;
    public final int captionTextSize;
    public final int subheadTextSize;
    public final int labelTextColor;
    public final int selectedLabelTextColor;
    public final int gridLinesColor;
    public final int markerBorderColor;
    public final int markerColor;
    public final int selectedMarkerColor;
    public final int trefisChartColor;
    public final int userChartColor;
    public final int hintColor;
    public final int hintTextColor;
    public final int barColor;
    /**
     * Height of PRICE_SAMPLE at dataTextSize; it sizes the bottom year-label strip and offsets
     * price labels by half a line.
     */
    public final int sampleTextHeight;
    /**
     * Cached width of the selected-value box, which keeps the box from resizing on every small
     * change in text width; zero means not yet measured.
     */
    public int selectedInfoWidth;
    /**
     * Touch radius (20dp) used when no icon drawable is set.
     */
    public final int defaultTouchDistance;
    public final int cornerRadius;

    // point chart drawing info
    public int pointSpacing;
    /**
     * Leftover pixels after dividing the width into equal intervals; adding them to getChartLeft
     * puts the last point exactly chartLeftPadding short of the label strip.
     */
    public int pointSpacingRemainder;
    /**
     * first point index on chart.
     * First and second values belongs to trefis or nearest year actual values range.
     * Others can be user values or trefis projections.
     * This two first points are out of range for user manipulations. User can change only projections.
     */
    public int firstIndex;

    // drag
    /** Index of the point being dragged, -1 if none. */
    public int selectedIndex = -1;
    /** Y pixel coordinate for touch event when user taps on screen.*/
    public int touchDownY;
    /** Y pixel coordinate for previous touch event when user drags point. */
    public int previousTouchY;
    /**
     * Value-space change from the latest move event, measured from the selected point's current
     * value; scaleRunnable also adds it into dragOffset on each tick.
     */
    public double dragDelta;
    /** Offset accumulated while the value range is scaled at the chart edges. */
    public double dragOffset;

    // range kept constant while dragging
    public double fixedMin = Double.NaN;
    /**
     * NaN means unset; the first updateValueRange after a reset captures the range, and later
     * draws can only widen it, never shrink it.
     */
    public double fixedMax = Double.NaN;

    /**
     * Edge-scroll loop: while scalingMode is INCREASE or DECREASE it moves dragOffset by a tenth
     * of the magnitude step plus the last dragDelta, reapplies translations and reposts itself
     * every 100 ms. The redraw recomputes the value range, and because fixedMin and fixedMax only
     * widen it, the axis grows as the point passes the old limits. Example: range max 350 gives
     * step 100, so each INCREASE tick adds 10 + dragDelta.
     */
    @NonNull
    public final Runnable scaleRunnable = new Runnable() {
        @Override
        public void run() {
            final List<ChartPoint> items = getSeriesOf(ChartSeriesType.USER);

            boolean needAction = false;
            // Total value of the dragged point, used as the stop condition: INCREASE continues
            // while it stays below Double.MAX_VALUE, DECREASE while it stays above zero.
            final double priceToCompare = getPointValue(items, selectedIndex, true);
            if (scalingMode.equals(ScalingMode.INCREASE)) {
                // add dragDelta to dragOffset to smoothing
                dragOffset += getDelthaStep() / 10 + dragDelta;
                needAction = priceToCompare < Double.MAX_VALUE;
            }
            if (scalingMode.equals(ScalingMode.DECREASE)){
                // Subtracting (step/10 - dragDelta) lowers the offset by step/10 while still
                // adding dragDelta, mirroring the INCREASE branch.
                dragOffset -= getDelthaStep() / 10 - dragDelta;
                needAction = priceToCompare > 0.0d;
            }
            // dragOffset already includes dragDelta here, so unlike in applyDrag it is passed
            // alone.
            applyTranslations(items, dragOffset);

            // In MANUAL mode neither branch runs, needAction stays false, and the loop ends after
            // this tick.
            if (needAction) {
                postDelayed(scaleRunnable, 100);
            }
            invalidate();
        }
    };

    /** Largest power of ten not greater than the range maximum (at least 1). */
    private double getDelthaStep() {
        // Example: max 350 gives power 2 (350/10 and 350/100 are at least 1, 350/1000 is not), so
        // the result is 100; any max below 10, including 0, returns 1.
        double result = valueRange.getMaxValue();
        int power = 0;
        while (result / Math.pow(10, power + 1) >= 1) {
            power++;
        }
        return Math.pow(10, power);
    }

    /**
     * Changed only through setScalingMode and resetScalingMode, which also schedule or cancel
     * scaleRunnable.
     */
    @NonNull
    public ScalingMode scalingMode = ScalingMode.MANUAL;

    /**
     * Horizontal shift of the hint box, written by hintUpdateListener on each animation frame.
     */
    public int hintOffsetX;
    /** Notices user about ability to hold and move points. */
    @NonNull public final ValueAnimator hintAnimator = new ValueAnimator();
    @NonNull
    public final ValueAnimator.AnimatorUpdateListener hintUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(final ValueAnimator animation) {
            // The animator was given int values, so the animated value is an Integer.
            hintOffsetX = (int) animation.getAnimatedValue();
            invalidate();
        }
    };


    public DriverChartView(Context context) {
        this(context, null);
    }

    public DriverChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads icons and colors from the DriverChartView styleable, with colors defaulting to 0, then
     * derives fixed pixel sizes from dp values and dimension resources.
     */
    public DriverChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DriverChartView, defStyleAttr, 0);

        //noinspection ConstantConditions
        iconDrawable = a.getDrawable(R.styleable.DriverChartView_iconSrc);
        //noinspection ConstantConditions
        selectedIconDrawable = a.getDrawable(R.styleable.DriverChartView_selectedIconSrc);
        labelTextColor = a.getColor(R.styleable.DriverChartView_labelTextColor, 0);
        selectedLabelTextColor = a.getColor(R.styleable.DriverChartView_selectedLabelTextColor, 0);
        gridLinesColor = a.getColor(R.styleable.DriverChartView_gridLinesColor, 0);
        markerBorderColor = a.getColor(R.styleable.DriverChartView_markerBorderColor, 0);
        markerColor = a.getColor(R.styleable.DriverChartView_markerColor, 0);
        selectedMarkerColor = a.getColor(R.styleable.DriverChartView_selectedMarkerColor, 0);
        trefisChartColor = a.getColor(R.styleable.DriverChartView_trefisChartColor, 0);
        userChartColor = a.getColor(R.styleable.DriverChartView_userChartColor, 0);
        hintColor = a.getColor(R.styleable.DriverChartView_hintColor, 0);
        hintTextColor = a.getColor(R.styleable.DriverChartView_hintTextColor, 0);
        barColor = a.getColor(R.styleable.DriverChartView_barColor, 0);

        // A TypedArray must be recycled after use, so every attribute is read before this line.
        a.recycle();

        seriesByType = new EnumMap<>(ChartSeriesType.class);

        //noinspection ThisEscapedInObjectConstruction
        chartGraphics = new AndroidChartGraphics(context);
        // 1dp stroke used for series lines, grid lines and marker borders.
        chartGraphics.setLineWidth(UiUtils.dpToPx(getResources(), 1));
        labelAreaWidth = UiUtils.dpToPx(getResources(), 40);
        iconWidth = UiUtils.dpToPx(getResources(), 10);
        selectedIconWidth = UiUtils.dpToPx(getResources(), 20);

        labelGap = UiUtils.dpToPx(getResources(), 4);
        // These depend on iconDrawable and labelGap, so labelGap is assigned first.
        chartLeftPadding = getLeftInset();
        chartVerticalPadding = getTopInset();
        dataTextSize = getResources().getDimensionPixelOffset(R.dimen.data_text_size);
        captionTextSize = getResources().getDimensionPixelOffset(R.dimen.caption_text_size);
        subheadTextSize = getResources().getDimensionPixelOffset(R.dimen.subhead_text_size1);

        chartGraphics.setTextSize(dataTextSize);
        // The text size is set first because the measured height depends on it.
        sampleTextHeight = chartGraphics.getStringHeight(PRICE_SAMPLE);

        defaultTouchDistance = UiUtils.dpToPx(getResources(), 20);

        cornerRadius = UiUtils.dpToPx(getResources(), 3);
    }

    public Driver getDriver() {
        return driver;
    }

    /**
     * Replaces the series and, through loadDriver, drops all translations and the fixed range
     * before redrawing.
     */
    public void setDriver(@NonNull final Driver driver) {
        this.driver = driver;
        loadDriver(driver);
        invalidate();
    }

    public void setDriverChartListener(final DriverChartListener listener) {
        this.listener = listener;
    }

    public void setMovingStrategy(final MovingStrategy movingStrategy) {
        this.movingStrategy = movingStrategy;
    }

    /**
     * Cancelling first means that showing the hint restarts the shake from its start; hiding it
     * stops the shake at once, and the next draw skips the hint.
     */
    public void setUserHintVisible(final boolean display) {
        userHintVisible = display;
        hintAnimator.cancel();
        if (display && !hintAnimator.isRunning()) {
            configureHintAnimator();
            hintAnimator.start();
        }
        invalidate();
    }

    public void setBarsVisible(final boolean visible) {
        barsVisible = visible;
        invalidate();
    }

    /**
     * Finds firstIndex, the lowest index from which exactly two TREFIS points are not projected,
     * then splits the width into equal intervals. Scanning from the end, the count reaches 2 at
     * the second-to-last actual point and stays 2 across any projected points before it, so
     * firstIndex keeps moving down until a third actual point appears. Example: A A A A P P P
     * gives firstIndex 2. With fewer than two actual points, firstIndex stays 0.
     */
    public final void computePointSpacing() {
        final List<ChartPoint> trefisItems = getSeriesOf(ChartSeriesType.TREFIS);
        int projectionCount = 0;
        firstIndex = 0;
        for (int i = trefisItems.size() - 1; i >= 0; i--) {
            final ChartPoint item = trefisItems.get(i);
            if (!item.isProjected()) {
                projectionCount++;
            }
            // we need two actual values to display chart
            if (projectionCount == 2) {
                firstIndex = i;
            }
        }

        // chartLeftPadding is kept on both sides
        final int actualChartWidth = getChartWidth() - chartLeftPadding * 2;
        // Example: 301 px spread over 7 points from firstIndex gives 6 intervals, a spacing of 50
        // and a remainder of 1.
        pointSpacing = actualChartWidth / (trefisItems.size() - firstIndex - 1);
        // remainder shifts the chart start
        pointSpacingRemainder = actualChartWidth % (trefisItems.size() - firstIndex - 1);
    }

    /**
     * Scans TREFIS raw values and USER totals (with translations) from firstIndex, then passes the
     * extremes to updateValueRange, which clamps them at zero and merges them with the fixed
     * range.
     */
    public final void computeValueRange() {
        double minValue = Double.MAX_VALUE;
        double maxValue = Double.MIN_VALUE;
        //noinspection ConstantConditions
        for (final ChartSeries series : getDriver().getChartSeries()) {
            if (isDisplayedSeries(series.getType())) {
                for (int i = firstIndex, size = series.getChartData().size(); i < size; i++) {
                    final double value = getPointValue(
                            series.getChartData(),
                            i,
                            isUserSeries(series.getType())
                    );
                    minValue = Math.min(value, minValue);
                    maxValue = Math.max(value, maxValue);
                }
            }
        }

        updateValueRange(minValue, maxValue);
    }

    /**
     * Builds the selected-box text from the point's year and its total value, formatted by
     * TrefisFormatter in the driver's unit.
     */
    private String getSelectedPointInfo() {
        final ChartPoint selectedPoint = getSeriesOf(ChartSeriesType.USER).get(selectedIndex);
        final double selectedPointValue = getPointValue(
                getSeriesOf(ChartSeriesType.USER),
                selectedIndex,
                true
        );
        return selectedPoint.getYear() + " - " +
                TrefisFormatter.formatValue(selectedPointValue, driver.getUnit(), 2, 2);
    }

    /**
     * Called on moves outside the edge zones. Stops edge scaling, converts the pixel distance
     * since touch-down into a value offset measured at the point's current position, and applies
     * it plus any offset built up by edge scaling. Example: with the finger 30 px above touch-down
     * and the point at y 200, the target is y 170, and dragDelta becomes the value at 170 minus
     * the point's value.
     */
    public final void applyDrag(final int touchYTo) {
        resetScalingMode();
        final List<ChartPoint> userItems = getSeriesOf(ChartSeriesType.USER);
        final double selectedId = getPointValue(userItems, selectedIndex, true);

        final int dragDelta = touchDownY - touchYTo;
        final int selectedPointY = priceToPixel(selectedId);
        final int yTranslated = selectedPointY - dragDelta;
        final double idTranslated = pixelToPrice(yTranslated);
        this.dragDelta = idTranslated - selectedId;
        applyTranslations(userItems, this.dragDelta + dragOffset);
        invalidate();
    }

    /**
     * Asks the strategy to rewrite translations for a move of the selected point by value, then
     * clamps them so that no projected total goes negative.
     */
    public final void applyTranslations(final List<ChartPoint> userItems, double value) {
        if (movingStrategy != null) {
            movingStrategy.recalculateTranslations(translations, selectedIndex, value);
            clampTranslations(userItems);
        }
    }

    /**
     * Maps each series type to its point list and sizes both translation arrays to the longest
     * series, so any index valid in a series is valid in them; a later series of the same type
     * replaces an earlier one in the map.
     */
    public final void loadDriver(@NonNull final Driver driver) {
        resetFixedRange();
        seriesByType.clear();
        int possibleSize = 0;
        for (final ChartSeries chartSeries : driver.getChartSeries()) {
            seriesByType.put(chartSeries.getType(), chartSeries.getChartData());
            possibleSize = Math.max(chartSeries.getChartData().size(), possibleSize);
        }
        storedTranslations = new double[possibleSize];
        translations = new double[possibleSize];
    }

    /**
     * Inverse of the linear mapping: the top of the value area gives the range max and the bottom
     * gives the min. Example: padding 20 and chart height 220 leave 180 px, so y 110 (localY 90)
     * maps to the midpoint of the range.
     */
    public final double pixelToPrice(final int y) {
        final int localY = y - chartVerticalPadding;
        final int result = getChartHeight() - chartVerticalPadding * 2;
        final double minValue = valueRange.getMinValue();
        return minValue + (valueRange.getMaxValue() - minValue) * (1 - localY / ((double) result));
    }

    /**
     * Adds the top padding to the position valueRange computes within the padded height, the same
     * frame that pixelToPrice uses.
     */
    public final int priceToPixel(final double price) {
        final int chartHeight = getChartHeight() - chartVerticalPadding * 2;
        return chartVerticalPadding + valueRange.getYbyPrice(price, chartHeight);
    }

    /**
     * Example: spacing 50, firstIndex 2 and index 4 give a point 100 px right of getChartLeft.
     */
    public final int getPointX(final int index) {
        return pointSpacing * (index - firstIndex) + getChartLeft();
    }

    public final boolean isUserSeries(final ChartSeriesType type) {
        return type.equals(ChartSeriesType.USER);
    }

    public final boolean isDisplayedSeries(final ChartSeriesType type) {
        return type.equals(ChartSeriesType.TREFIS) || type.equals(ChartSeriesType.USER);
    }

    /**
     * Returns null for a type the driver did not supply; the callers here use TREFIS and USER
     * without checking.
     */
    public final List<ChartPoint> getSeriesOf(final ChartSeriesType type) {
        return seriesByType.get(type);
    }

    /** Limits translations so that projected values don't become negative. */
    public final void clampTranslations(final List<ChartPoint> userItems) {
        // Starts at firstIndex, so points before it are never clamped; only projected points carry
        // translations in getPointValue.
        for (int i = firstIndex; i < userItems.size(); i++) {
            final ChartPoint item = userItems.get(i);
            if (item.isProjected()) {
                final double realValue = item.getValue() + storedTranslations[i];
                if (realValue + translations[i] < 0) {
                    // Sets the total to exactly zero. Example: value 5, stored -2 and translation
                    // -4 give -1, so the translation becomes -3.
                    translations[i] = -(item.getValue() + storedTranslations[i]);
                }
            }
        }
    }

    /** Drops stored modifications and the fixed value range. */
    public void resetModifications() {
        // Clearing the fixed range lets the next draw fit the range to the unmodified values
        // again.
        resetFixedRange();
        resetStoredTranslations();
        invalidate();
    }

    /**
     * Called on driver load and on modification reset, not after each drag, so the scale stays as
     * widened by earlier drags.
     */
    public final void resetFixedRange() {
        fixedMin = Double.NaN;
        fixedMax = Double.NaN;
    }

    @SuppressWarnings("AccessingNonPublicFieldOfAnotherObject")
    public void resetStoredTranslations() {
        if (storedTranslations != null) {
            for (int i = 0; i < storedTranslations.length; i++) {
                storedTranslations[i] = 0.0d;
            }
            invalidate();
        }
    }

    /** Adds current translations to the stored ones and notifies the listener. */
    @SuppressWarnings("AccessingNonPublicFieldOfAnotherObject")
    public final void commitDrag(final List<ChartPoint> userItems) {
        // Both arrays come from loadDriver with the same length.
        if (translations != null) {
            for (int i = 0; i < storedTranslations.length; i++) {
                storedTranslations[i] += translations[i];
            }

            // Clearing after folding keeps getPointValue from counting the same move twice.
            clearTranslations();
            notifyChartModified(userItems);
        }
    }

    /**
     * Reports a clickstream event for every commit. If a listener is set, it then sends the total
     * value of every USER point, including points before firstIndex and non-projected points,
     * which carry their raw value.
     */
    public final void notifyChartModified(final List<ChartPoint> userItems) {
        DI.getAppComponent().getClickstreamReporter()
                .track(AnalyticsEvent.TREFIS_CHART_CHNAGE);
        if (listener != null) {
            final Map<Identifier, Double> points = new HashMap<>(userItems.size());
            for (int i = 0, userSize = userItems.size(); i < userSize; i++) {
                final ChartPoint chartPoint = userItems.get(i);
                final double valueToSet = getPointValue(userItems, i, true);
                points.put(chartPoint.getPointIdentifier(), valueToSet);
            }
            listener.onChartModified(points);
        }
    }

    /** Point value; for projected points with total set, stored and current translations are added. */
    @SuppressWarnings("AccessingNonPublicFieldOfAnotherObject")
    public final double getPointValue(final List<ChartPoint> userItems,
                                 final int index,
                                 final boolean total) {
        final ChartPoint point = userItems.get(index);
        double result = point.getValue();
        // Non-projected points, and calls with total false, return the raw value;
        // storedTranslations must already exist, so loadDriver has to run first.
        if (total && point.isProjected()) {
            result += storedTranslations[index];
            if (translations != null) {
                result += translations[index];
            }
        }
        return result;
    }

    /**
     * Zeroes the array in place and expects translations to exist.
     */
    public final void clearTranslations() {
        for (int i = 0; i < translations.length; i++) {
            translations[i] = 0.0d;
        }
    }

    /**
     * Decides whether the finger is in an edge zone, either above the top padding or below the
     * bottom padding of the chart height. There, moving further outward starts INCREASE or
     * DECREASE scaling and any other move stops it; returning true makes the caller skip
     * applyDrag. A move with no vertical change counts as not increasing, so it stops scaling at
     * the top but keeps DECREASE at the bottom.
     */
    public final boolean handleEdgeScroll(int touchYCurrent) {

        // if true, it grows further
        final boolean increasing = previousTouchY > touchYCurrent;

        // if increasing and close to top check   // decreasing and close to bottom
        if (touchYCurrent < chartVerticalPadding) {
            if (increasing) {
                setScalingMode(ScalingMode.INCREASE);
            } else {
                resetScalingMode();
            }
            return true;
        } else if (touchYCurrent > getChartHeight() - chartVerticalPadding) {
            if (!increasing) {
                setScalingMode(ScalingMode.DECREASE);
            } else {
                resetScalingMode();
            }
            return true;
        }
        return false;
    }

    /**
     * Only a real change restarts the loop; removing pending callbacks first keeps a single
     * scaleRunnable queued, and its first tick comes 100 ms later.
     */
    public final void setScalingMode(final ScalingMode newMode) {
        if (!scalingMode.equals(newMode)) {
            scalingMode = newMode;
            removeCallbacks(scaleRunnable);
            postDelayed(scaleRunnable, 100);
        }
    }

    /**
     * Removing the callback stops the loop, since scaleRunnable only continues by reposting
     * itself.
     */
    public final void resetScalingMode() {
        if (!scalingMode.equals(ScalingMode.MANUAL)) {
            scalingMode = ScalingMode.MANUAL;
            removeCallbacks(scaleRunnable);
        }
    }

    /**
     * Removing the listener before adding it keeps exactly one registration across repeated calls.
     */
    public final void configureHintAnimator() {
        // Any earlier registration is dropped first, so repeated setUserHintVisible(true) keeps a
        // single listener.
        hintAnimator.removeUpdateListener(hintUpdateListener);
        hintAnimator.addUpdateListener(hintUpdateListener);
        // Each run lasts 300 ms and repeats once, so the shake plays twice.
        hintAnimator.setDuration(300);
        hintAnimator.setRepeatCount(1);
        hintAnimator.setInterpolator(new CycleInterpolator(CYCLE_COUNT));
        // The cycle interpolator yields fractions between -1 and 1, so with int values 0 to
        // FRAME_COUNT the offset swings between about -3 and 3 pixels.
        hintAnimator.setIntValues(0, FRAME_COUNT);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // Masks off the pointer-index bits so that multi-touch variants compare as their base
        // action.
        final int action = event.getAction() & MotionEvent.ACTION_MASK;

        final int touchX = (int) event.getX();
        final int touchY = (int) event.getY();

        final List<ChartPoint> userItems = getSeriesOf(ChartSeriesType.USER);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                /* Touch not so close to selected point - deselect */
                selectedIndex = findTouchedPoint(userItems, touchX, touchY);
                if (selectedIndex != -1) {
                    userHintVisible = false;
                    hintAnimator.cancel();
                    // Keeps scrolling parents from taking the gesture while a point is dragged;
                    // this is re-enabled on up or cancel.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    // Zeroes the in-progress translations; earlier commits stay in
                    // storedTranslations.
                    prepareForDrag();
                    touchDownY = touchY;
                    previousTouchY = touchY;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (selectedIndex != -1) {
                    if (!handleEdgeScroll(touchY)) {
                        applyDrag(touchY);
                    }
                    // Updated after the edge check, so handleEdgeScroll compares against the
                    // previous move.
                    previousTouchY = touchY;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Offsets are zeroed before commitDrag, which reads only translations, so the next
                // drag starts from the committed values.
                dragDelta = dragOffset = 0d;
                resetScalingMode();
                getParent().requestDisallowInterceptTouchEvent(false);
                commitDrag(userItems);
                selectedIndex = -1;
                touchDownY = 0;
                invalidate();
                break;
            default:
                break;
        }
        // Returning false for a down that misses every point tells Android not to send the rest of
        // that gesture, so the move and up branches run for drags that started on a point.
        return selectedIndex != -1;
    }

    /**
     * Example: an icon 24 px high with labelGap 4 gives 32 px of padding at both top and bottom;
     * without an icon, 20dp.
     */
    public final int getTopInset() {
        if (iconDrawable != null) {
            return iconDrawable.getIntrinsicHeight() + 2 * labelGap;
        }

        return UiUtils.dpToPx(getResources(), 20);
    }

    /**
     * Half the icon width plus one gap, so a marker centered on the first or last point has room
     * inside the padding; without an icon, 10dp.
     */
    public final int getLeftInset() {
        if (iconDrawable != null) {
            return iconDrawable.getIntrinsicWidth() / 2 + labelGap;
        }
        return UiUtils.dpToPx(getResources(), 10);
    }

    @Nullable public final Drawable getIconDrawable(final boolean selected) {
        return selected ? selectedIconDrawable : iconDrawable;
    }

    /**
     * A set drawable's measured size takes precedence over the fixed dp widths; the result sets
     * the marker radius and the hint placement.
     */
    public final int getIconWidth(final boolean selected) {
        int defaultResult = selected ? selectedIconWidth : iconWidth;
        Drawable icon = getIconDrawable(selected);
        return icon != null
                ? getIconSize(icon)
                : defaultResult;
    }

    /**
     * The larger intrinsic side plus labelGap; example: a 16x12 icon with gap 4 gives 20.
     */
    public final int getIconSize(final Drawable drawable) {
        return Math.max(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()) + labelGap;
    }

    /**
     * Order matters: firstIndex and spacing are computed before the range scan, which starts at
     * firstIndex, and the range is computed before any value-to-pixel conversion. Layers are drawn
     * back to front: grid and price labels, year labels, series lines, markers, then the selected
     * box and the hint on top.
     */
    @Override
    public void onDraw(final Canvas canvas) {
        computePointSpacing();
        computeValueRange();

        // Clears any dash left by the last series of the previous frame, so grid lines start
        // solid.
        resetLineDash();
        chartGraphics.prepare(canvas, getActualWidth(), getActualHeight());
        chartGraphics.startDraw();

        drawPriceLabels();

        drawTrefisLabels();
        drawSeriesLines();
        drawUserMarkers();
        drawSelectedInfo();

        if (userHintVisible) {
            drawHint();
        }

        chartGraphics.endDraw();
    }

    private int getActualWidth() {
        return getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int getActualHeight() {
        return getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int getChartLeft() {
        return getPaddingLeft() + pointSpacingRemainder + chartLeftPadding;
    }

    private int getChartWidth() {
        return getActualWidth() - labelAreaWidth;
    }

    /**
     * A bottom strip of one text line plus a gap is kept for the year labels.
     */
    private int getChartHeight() {
        return getActualHeight() - sampleTextHeight - labelGap;
    }

    private void setupGraphicsForText(final boolean isSelectedPoint) {
        chartGraphics.setTextSize(isSelectedPoint ? captionTextSize : dataTextSize);
        chartGraphics.setColor(isSelectedPoint ? selectedLabelTextColor : labelTextColor);
    }

    public final void resetLineDash() {
        chartGraphics.setLineDash(0);
    }

    public final void setGridColor() {
        chartGraphics.setColor(gridLinesColor);
    }

    /**
     * Draws a horizontal grid line and a price label in the right strip for each label step,
     * starting at the lowest label from valueRange and stepping up until the computed y drops
     * below zero.
     */
    public final void drawPriceLabels() {
        int right = getChartWidth();
        int chartHeight = getChartHeight() - chartVerticalPadding * 2;
        RangeLabelsContext labelsContext = valueRange.calculateLabels(chartHeight, sampleTextHeight);
        double labelToDraw = labelsContext.getLowestLabel();
        int y = valueRange.getYbyPrice(labelToDraw, chartHeight) + chartVerticalPadding;
        while (y >= 0) {

            // skip labels that would be cut off at the top
            if (y - sampleTextHeight / 2 > 0) {
                setGridColor();
                chartGraphics.drawLine(getChartLeft(), y, right, y);

                setupGraphicsForText(false);
                // Places labels just inside the right label strip, one gap from the chart area.
                final int x = getActualWidth() - labelAreaWidth + labelGap;
                String label = formatPrice(labelToDraw);
                chartGraphics.drawString(x, y - sampleTextHeight / 2, labelAreaWidth - getPaddingRight() - labelGap, 0, label);
            }

            labelToDraw += labelsContext.getLabelStep();
            y = valueRange.getYbyPrice(labelToDraw, chartHeight) + chartVerticalPadding;
        }
    }

    /**
     * Connects consecutive points from firstIndex with line segments; TREFIS uses raw values and a
     * dashed line, USER uses totals with translations and a solid line.
     */
    public final void drawSeriesLines() {
        for (final ChartSeries series : getDriver().getChartSeries()) {
            if (isDisplayedSeries(series.getType())) {
                setupGraphicsForChartSeries(series.getType());
                // -1 marks that there is no previous point yet, so the first point only sets the
                // start of the next segment.
                int xFrom = -1;
                int yFrom = -1;
                for (int i = firstIndex, size = series.getChartData().size(); i < size; i++) {
                    final double value = getPointValue(series.getChartData(), i, isUserSeries(series.getType()));
                    final int x = getPointX(i);
                    final int y = priceToPixel(value);

                    if (xFrom != -1 && yFrom != -1) {
                        chartGraphics.drawLine(xFrom, yFrom, x, y);
                    }
                    yFrom = y;
                    xFrom = x;
                }
            }
        }
    }

    /**
     * For each year from firstIndex, draws a full-height grid line only at projected points and
     * centers the year label under its x. selectedIndex comes from the USER series, so the
     * highlighting relies on both series sharing indexes.
     */
    public final void drawTrefisLabels() {
        final int chartHeight = getChartHeight();
        final List<ChartPoint> trefisItems = getSeriesOf(ChartSeriesType.TREFIS);
        for (int i = firstIndex; i < trefisItems.size(); i++) {
            final ChartPoint item = trefisItems.get(i);
            final int x = getPointX(i);
            setGridColor();
            if (item.isProjected()) {
                chartGraphics.drawLine(x, 0, x, chartHeight);
            }

            setupGraphicsForText(i == selectedIndex);
            String text = formatYearLabel(item.getYear());
            int textWidth = chartGraphics.getStringWidth(text);
            int textHeight = chartGraphics.getStringHeight(text);
            int space = getActualHeight() - chartHeight;
            // Centers the text vertically in the strip between chartHeight and the bottom edge.
            int y = getActualHeight() - (space + textHeight) / 2;
            chartGraphics.drawString(x - textWidth / 2, y, text);
        }
    }

    /**
     * Only projected points get markers, matching the points that findTouchedPoint can select.
     */
    public final void drawUserMarkers() {
        if (isDisplayedSeries(ChartSeriesType.USER)) {
            final List<ChartPoint> userItems = getSeriesOf(ChartSeriesType.USER);
            for (int i = firstIndex, size = userItems.size(); i < size; i++) {
                final ChartPoint point = userItems.get(i);
                final double value = getPointValue(userItems, i, true);
                final int x = getPointX(i);
                final int y = priceToPixel(value);

                if (point.isProjected()) {
                    drawMarker(x, y, i == selectedIndex);
                }
            }
        }
    }

    public final void drawMarker(final int x, final int y, final boolean selected) {
        final int markerWidth = getIconWidth(selected);
        final Drawable drawable = getIconDrawable(selected);
        // The bar runs from the marker center to the top of the year-label strip, beneath the
        // circle drawn next.
        if (barsVisible) {
            chartGraphics.setColor(barColor);
            chartGraphics.fillRect(x - markerWidth / 2, y, x + markerWidth / 2, getChartHeight());
        }

        chartGraphics.setColor(selected ? selectedMarkerColor : markerColor);
        chartGraphics.fillCircle(x, y, markerWidth / 2);

        chartGraphics.setColor(markerBorderColor);
        chartGraphics.drawCircle(x, y, markerWidth / 2);

        if (drawable != null) {
            chartGraphics.drawDrawable(drawable, x, y);
        }
    }

    /**
     * Shows the dragged point's year and value in a rounded box pinned to the top right.
     */
    public final void drawSelectedInfo() {
        if (selectedIndex != -1) {
            String info = getSelectedPointInfo();

            chartGraphics.setTextSize(subheadTextSize);
            final int titleWidth = chartGraphics.getStringWidth(info);
            final int titleHeight = chartGraphics.getStringHeight(info);
            final int x = getActualWidth() - labelGap * 4;
            final int y = labelGap * 4;

            final int diff = Math.abs(selectedInfoWidth - titleWidth);

            // The width is remeasured when unset, or when the text width differs from it by more
            // than six gaps or by less than two; in between, the cached width is kept. Example
            // with labelGap 4: a difference of 8 to 24 px keeps the old width.
            if (selectedInfoWidth == 0 || diff > labelGap * 6 || diff < labelGap * 2) {
                selectedInfoWidth = labelGap * 4 + titleWidth;
            }

            chartGraphics.setColor(hintColor);
            chartGraphics.fillRoundedRect(
                    x - selectedInfoWidth,
                    y - labelGap,
                    x,
                    y + titleHeight,
                    cornerRadius);
            // The text is centered horizontally inside the box.
            chartGraphics.setColor(hintTextColor);
            chartGraphics.drawString(
                    x - selectedInfoWidth / 2 - titleWidth / 2,
                    y,
                    info);
        }
    }

    public final void drawHint() {
        String text = getContext().getString(R.string.chart_hint_hold_to_drag);
        if (isDisplayedSeries(ChartSeriesType.USER) && isUserSeries(ChartSeriesType.USER)) {
            final List<ChartPoint> userItems = getSeriesOf(ChartSeriesType.USER);
            // Example: 7 points and firstIndex 2 give 5 / 2 = 2, so the hint goes over index 4.
            final int pointNumber = (userItems.size() - firstIndex) / 2;
            final int pointIndex = firstIndex + pointNumber;
            final int pointCenterX = getPointX(pointIndex);
            final double value = getPointValue(userItems, pointIndex, true);
            final int y = priceToPixel(value);

            chartGraphics.setTextSize(subheadTextSize);
            final int textWidth = chartGraphics.getStringWidth(text);
            final int textHeight = chartGraphics.getStringHeight(text);
            final int iconWidth = getIconWidth(pointIndex == selectedIndex);
            final int textX = pointCenterX - textWidth / 2 + hintOffsetX;
            // Sits above the marker by half its width, a gap and the text height; if that would
            // start above labelGap, the box moves below the marker instead.
            final int textY = y - iconWidth / 2 - labelGap - textHeight;

            drawLabelBox(textX, textY < labelGap ? y + iconWidth / 2 + 2 * labelGap : textY, textWidth, textHeight, text);
        }
    }

    /**
     * Draws a rounded background padded by two gaps on the left and right and one gap above the
     * text position.
     */
    public final void drawLabelBox(final int x, final int y, final int textWidth, final int textHeight, final String label) {
        chartGraphics.setColor(hintColor);
        chartGraphics.fillRoundedRect(
                x - labelGap * 2,
                y - labelGap,
                x + textWidth + labelGap * 2,
                y + textHeight,
                cornerRadius);

        chartGraphics.setColor(hintTextColor);
        chartGraphics.drawString(x, y, label);
    }

    /** @return Index of the first projected {@link ChartPoint} within touch distance. If no point found, the value is -1 */
    @SuppressWarnings("AccessingNonPublicFieldOfAnotherObject")
    public final int findTouchedPoint(final List<ChartPoint> userItems, final int x, final int y) {
        // Returns the first projected point from firstIndex whose center lies within the touch
        // radius, which is not necessarily the nearest one.
        int closestPointIndex = -1;
        for (int i = firstIndex, size = userItems.size(); i < size; i++) {
            final ChartPoint point = userItems.get(i);
            if (point.isProjected()) {
                final double value = getPointValue(userItems, i, true);
                final double dx = getPointX(i) - x;
                final double dy = priceToPixel(value) - y;

                if (Math.sqrt(dx * dx + dy * dy) <= getMinTouchDistance()) {
                    closestPointIndex = i;
                    break;
                }
            }
        }
        return closestPointIndex;
    }

    /** Prepare data for correct point processing while being dragged. */
    public final void prepareForDrag () {
        // all previous changes will be kept
        clearTranslations();
    }

    private double getMinTouchDistance () {
        // Example: a 20 px icon with labelGap 4 gives 24 × 1.2 = 28.8 px.
        return iconDrawable != null ? getIconSize(iconDrawable) * 1.2 : defaultTouchDistance;
    }

    /**
     * TREFIS lines are dashed and USER lines solid; any other type resets the dash.
     */
    private void setupGraphicsForChartSeries(final ChartSeriesType type) {
        switch (type) {
            case TREFIS:
                chartGraphics.setLineDash(10);
                chartGraphics.setColor(trefisChartColor);
                break;
            case USER:
                chartGraphics.setLineDash(0);
                chartGraphics.setColor(userChartColor);
                break;
            default:
                resetLineDash();
                break;
        }
    }

    /**
     * Clamps both ends at zero, widens an empty range, then merges the result with the fixed
     * range. Example: 0 to 0 becomes 0 to 10, and 40 to 40 becomes 20 to 60.
     */
    public final void updateValueRange(final double min, final double max) {
        double minValue = Math.max(0d, min);
        double maxValue = Math.max(0d, max);

        // handle zero range (from 0 to 0 == 0 to 10) or (from x to x == x - x/2 to x + x/2)
        if (maxValue - minValue < 0.0001) {
            if (maxValue == 0) {
                maxValue = 10;
            } else {
                minValue = minValue - minValue / 2;
                maxValue = maxValue + maxValue / 2;
            }
        }

        // keeps range constant to prevent from animation while dragging
        if (Double.isNaN(fixedMin)) {
            fixedMin = minValue;
        }
        if (Double.isNaN(fixedMax)) {
            fixedMax = maxValue;
        }

        // Example: with a fixed range of 20 to 60, a later 10 to 50 gives 10 to 60, because the
        // range can only widen relative to the first one captured after a reset.
        minValue = Math.min(minValue, fixedMin);
        maxValue = Math.max(maxValue, fixedMax);
        valueRange.setRange(minValue, maxValue);
    }

    /**
     * Formats with the driver's unit, so it also needs a driver to be set.
     */
    public final String formatPrice(final double value) {
        return TrefisFormatter.formatValue(value, getDriver().getUnit());
    }

    public final String formatYearLabel(final String text) {
        return TrefisFormatter.formatYear(getContext(), text);
    }

}
