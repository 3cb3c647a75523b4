/*
 * Draws the visible part of a price chart on a ChartGraphics surface: price series as bars,
 * candles, lines or filled areas, volume bars, study plots, horizontal grid lines with value
 * labels, extended-hours bands, and a crosshair with price and time labels and an OHLC info
 * bubble. Each routine reads the visible index window [firstIndex, lastIndex) and the data source
 * from the shared DrawChartContext, and converts values to pixel rows with a ValueRange. Item i is
 * placed at x = candleHalfGap + candleWidth * i, so setCandleWidth must run before drawing; until
 * then both fields are zero and every item lands on x = 0. drawStudy and drawStudyPlot route each
 * study plot to the matching draw*Plot method by its plot type and value type. Data-source
 * timestamps are multiplied by 1000 wherever they are compared with crosshair times, which are
 * used as milliseconds by Calendar.setTimeInMillis.
 */
package com.fenvetro.tdmobile.model.chart;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.IntListTO;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.model.ChartLO;
import com.fenvetro.tdmobile.model.localization.LocalizedString;
import com.fenvetro.tdmobile.model.util.FormatHelper;
import com.fenvetro.tosmobile.api.LongPairTO;
import com.fenvetro.tosmobile.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.tosmobile.api.enums.FractionalTypeEnum;

import java.util.Calendar;

import static com.fenvetro.tdmobile.model.localization.LocalizedString.getString;
import static com.fenvetro.tdmobile.model.localization.LocalizedString.localizedString;
import static com.fenvetro.tdmobile.model.util.FormatHelper.formatLongDecimalNumber;
import static com.fenvetro.tdmobile.model.util.FormatHelper.formatLongDecimalPrice;

/**
 * Holds the per-chart layout state (candle width, half gap, cached label sizes, a reusable
 * Calendar) that all drawing methods share, so one instance should serve one chart surface at a
 * time.
 */
public class ChartCore {
    /**
     * Row captions of the OHLC bubble, each built from a localization key and a fallback text;
     * drawOhlcBubble prints them and updateLabelMaxWidth measures them to size the caption column.
     */
    public static final LocalizedString openLabel = localizedString("chart_prefix_open", "Open:");
    public static final LocalizedString highLabel = localizedString("chart_prefix_high", "High:");
    public static final LocalizedString lowLabel = localizedString("chart_prefix_low", "Low:");
    public static final LocalizedString closeLabel = localizedString("chart_prefix_close", "Close:");
    public static final LocalizedString rangeLabel = localizedString("chart_prefix_range", "Range:");
    public static final LocalizedString volumeLabel = localizedString("chart_prefix_volume", "Volume:");

    /**
     * Drawing target, metrics source and per-frame context; every draw method reads its index
     * window, data source and value ranges from drawContext at call time, so changes to the
     * context apply to the next call.
     */
    public final ChartGraphics graphics;
    public final ChartMetrics chartMetrics;
    public final DrawChartContext drawContext;
    /**
     * Height of one text line, used as the row unit for grid labels, crosshair labels and the six
     * rows of the OHLC bubble.
     */
    public final int labelHeight;
    /**
     * Fallback calendar for crosshair time labels; getLabelText overwrites its time on every
     * crosshair draw that passes no calendar of its own.
     */
    public final Calendar calendar;
    /**
     * Pixel width of one data slot; written only through setCandleWidth here so that candleHalfGap
     * stays in step with it.
     */
    public int candleWidth;
    /**
     * -1 means the bubble caption widths have not been measured yet; updateLabelMaxWidth fills it
     * on first use and keeps the value afterwards.
     */
    public int labelMaxWidth = -1;
    /**
     * Half of the slot width minus a two-pixel gap, never negative; it is the x offset of an item
     * inside its slot and the half width of candle bodies and histogram bars.
     */
    public int candleHalfGap;

    public ChartCore(ChartGraphics graphics, ChartMetrics chartMetrics, DrawChartContext drawContext) {
        this.graphics = graphics;
        this.chartMetrics = chartMetrics;
        this.drawContext = drawContext;

        // Measured once from a sample price string; every label box and row height below is based
        // on this value.
        labelHeight = graphics.getStringHeight("0.00");
        calendar = Calendar.getInstance();
    }

    /**
     * Compares constants by name() rather than by reference, so an entry of ChartLO.DAILY_PERIODS
     * counts as a match whenever its name equals the name of cape. With an empty array it returns
     * false without touching cape; otherwise a null cape throws a NullPointerException on the
     * first comparison.
     */
    public static boolean isDailyPeriod(ChartAggregationPeriodEnum cape) {
        for (int i = 0; i < ChartLO.DAILY_PERIODS.length; i++) {
            if (ChartLO.DAILY_PERIODS[i].name().equals(cape.name())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Draws with DefaultChartPaintMetrics as the per-index color source.
     */
    public void drawBarPriceData(ChartData chartData, int positiveColor, int negativeColor, int panelHeight) {
        drawBarPriceData(chartData, new DefaultChartPaintMetrics(), positiveColor, negativeColor, panelHeight);
    }

    /**
     * Draws OHLC bars: a vertical high-low line, a left tick at the open and a right tick at the
     * close. A bar takes positiveColor when its close is at or above the previous bar's close and
     * negativeColor otherwise, and paintMetrics may replace that color for a given index.
     */
    public void drawBarPriceData(ChartData chartData, ChartPaintMetrics paintMetrics, int positiveColor,
                                 int negativeColor, int panelHeight) {
        int lastIndex;
        double prevClose;
        int firstIndex = drawContext.firstIndex();
        int curX;

        lastIndex = drawContext.lastIndex();
        ChartDataSource dataSource = drawContext.dataSource();
        int tickHalfLeft = candleHalfGap;

        ValueRange priceRange;

        // Leading bars without all values for the current scale type are skipped, so prevClose is
        // seeded from the first complete bar.
        while (firstIndex < lastIndex && !chartData.hasAllValues(firstIndex, drawContext.getScaleType()))
            firstIndex++;

        // Every bar in the window lacks values, so nothing is drawn.
        if (firstIndex == lastIndex)
            return;

        // Index 0 has no previous close, so an infinite one is chosen to fix the first bar's
        // color: with close0 = 10 and close1 = 12 it is -infinity and the first bar is positive;
        // with close0 = 12 and close1 = 10, or with a single data point, it is +infinity and the
        // first bar is negative.
        if (firstIndex == 0)
            prevClose = dataSource.size() > 1 && !(chartData.getClose(0, drawContext.getScaleType()) > 
                                                   chartData.getClose(1, drawContext.getScaleType())) ?
                        Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY;
        else {
            // Uses the previous close given by chartData; when that is NaN, the bar's own open
            // takes its place, so the bar is colored by comparing close with open.
            prevClose = chartData.getPrevClose(firstIndex, drawContext.getScaleType());
            if (Double.isNaN(prevClose))
                prevClose = chartData.getOpen(firstIndex, drawContext.getScaleType());
        }
        priceRange = drawContext.getPriceRange();
        graphics.setLineWidth(1);
        // With candleWidth 10 the half gap is 4, so bar 3 sits at x = 4 + 30 = 34.
        curX = tickHalfLeft + candleWidth * firstIndex;

        while (firstIndex < lastIndex) {
            double openPrice;
            double highPrice;
            double lowPrice;
            double closePrice;

            closePrice = chartData.getClose(firstIndex, drawContext.getScaleType());
            if (!Double.isNaN(closePrice)
                    && !Double.isNaN(openPrice = chartData.getOpen(firstIndex, drawContext.getScaleType()))
                    && !Double.isNaN(highPrice = chartData.getHigh(firstIndex, drawContext.getScaleType()))
                    && !Double.isNaN(lowPrice = chartData.getLow(firstIndex, drawContext.getScaleType()))) {
                int close = priceRange.getYbyPrice(closePrice, panelHeight);
                int open = priceRange.getYbyPrice(openPrice, panelHeight);
                int high = priceRange.getYbyPrice(highPrice, panelHeight);
                int low = priceRange.getYbyPrice(lowPrice, panelHeight);
                // Uses <=, so an unchanged close counts as positive.
                graphics.setColor(paintMetrics.getPaintColor(firstIndex,
                        prevClose <= closePrice ? positiveColor : negativeColor));
                graphics.drawLine(curX, high, curX, low);

                // The open tick reaches tickHalfLeft pixels to the left and the close tick one
                // pixel further to the right than tickHalfLeft; the latter is the only asymmetry
                // between the two ticks.
                graphics.drawLine(curX - tickHalfLeft, open, curX, open);
                graphics.drawLine(curX, close, curX + tickHalfLeft + 1, close);
            } else {
                // a bar with missing values keeps the previous close for the next bar's color
                closePrice = prevClose;
            }

            firstIndex++;
            curX += candleWidth;

            // Carried to the next bar; when this bar was incomplete the else branch has already
            // put the old prevClose back, so a gap does not change the coloring of the next bar.
            prevClose = closePrice;
        }
    }

    /**
     * Draws with DefaultChartPaintMetrics as the per-index color source.
     */
    public void drawCandlePriceData(ChartData chartData, int positiveColor, int negativeColor, int panelHeight) {
        drawCandlePriceData(chartData, new DefaultChartPaintMetrics(), positiveColor, negativeColor, panelHeight);
    }

    /**
     * Draws candlesticks: a filled body between open and close plus a high-low wick. Unlike the
     * bar variant, color depends only on the candle itself (open <= close is positive), and
     * incomplete candles are skipped one by one inside the loop.
     */
    public void drawCandlePriceData(ChartData chartData, ChartPaintMetrics chartPaintMetrics, int positiveColor,
                                    int negativeColor, int panelHeight) {
        int lastIndex;
        int firstIndex = drawContext.firstIndex();

        lastIndex = drawContext.lastIndex();

        if (firstIndex == lastIndex)
            return;

        double openPrice;
        double highPrice;
        double lowPrice;
        double closePrice;
        graphics.setLineWidth(1);
        int tickHalfLeft = candleHalfGap;
        ValueRange priceRange = drawContext.getPriceRange();
        // Same slot placement as the bar chart: x = candleHalfGap + candleWidth * index.
        int curX = candleWidth * firstIndex + tickHalfLeft;

        while (firstIndex < lastIndex) {
            closePrice = chartData.getClose(firstIndex, drawContext.getScaleType());
            if (!Double.isNaN(closePrice)
                    && !Double.isNaN(openPrice = chartData.getOpen(firstIndex, drawContext.getScaleType()))
                    && !Double.isNaN(highPrice = chartData.getHigh(firstIndex, drawContext.getScaleType()))
                    && !Double.isNaN(lowPrice = chartData.getLow(firstIndex, drawContext.getScaleType()))) {
                int close = priceRange.getYbyPrice(closePrice, panelHeight);
                int open = priceRange.getYbyPrice(openPrice, panelHeight);
                int high = priceRange.getYbyPrice(highPrice, panelHeight);
                int low = priceRange.getYbyPrice(lowPrice, panelHeight);
                graphics.setColor(chartPaintMetrics.getPaintColor(firstIndex,
                        openPrice <= closePrice ? positiveColor : negativeColor));

                // With a half gap of 0, which setCandleWidth yields for any candleWidth of 3 or
                // less, no body is drawn and the candle is just its wick.
                if (tickHalfLeft > 0) {
                    // When open and close map to the same row the body is drawn as a horizontal
                    // line; fillRect takes two opposite corners here, as in every call in this
                    // class.
                    if (close == open)
                        graphics.drawLine(curX - tickHalfLeft, close, curX + tickHalfLeft, open);
                    else
                        graphics.fillRect(curX - tickHalfLeft, close, curX + tickHalfLeft, open);
                }
                graphics.drawLine(curX, high, curX, low);
            }
            firstIndex++;
            curX += candleWidth;
        }
    }

    /**
     * Uses a fill transparency of 0.5 for the OHLC bubble.
     */
    public void drawCrosshair(CrosshairData crosshairData, CrosshairChartMetrics crosshairMetrics, int priceLineColor,
                              int timeLabelColor, int priceLabelColor, int priceLabelFillColor, int ohlcInfoFillColor,
                              int ohlcInfoColor, boolean includeLabelAt) {
        drawCrosshair(crosshairData, crosshairMetrics, priceLineColor, timeLabelColor, priceLabelColor, 
                      priceLabelFillColor, ohlcInfoFillColor, 0.5d, ohlcInfoColor, includeLabelAt);
    }

    /**
     * Passes a null calendar, which makes the main overload use the shared calendar field.
     */
    public void drawCrosshair(CrosshairData crosshairData, CrosshairChartMetrics crosshairMetrics, int priceLineColor,
                              int timeLabelColor, int priceLabelColor, int priceLabelFillColor, int ohlcInfoFillColor,
                              double ohlcInfoFillTransparency, int ohlcInfoColor, boolean includeLabelAt) {
        drawCrosshair(crosshairData, crosshairMetrics, priceLineColor, timeLabelColor, priceLabelColor,
                priceLabelFillColor, ohlcInfoFillColor, ohlcInfoFillTransparency, ohlcInfoColor, includeLabelAt, null);
    }

    /**
     * Draws the crosshair: a horizontal line at the crosshair price, a vertical line at the bar
     * matching the crosshair time, a price label at the chart's right edge, a time label on the
     * time axis, and, on the main chart, an OHLC bubble for the matched bar. The chart and bottom
     * study panels share this code; only the value range differs.
     */
    public void drawCrosshair(CrosshairData crosshairData, CrosshairChartMetrics crosshairMetrics, int priceLineColor,
                              int timeLabelColor, int priceLabelColor, int priceLabelFillColor, int ohlcInfoFillColor,
                              double ohlcInfoFillTransparency, int ohlcInfoColor, boolean includeLabelAt,
                              Calendar calendar) {
        int firstIndex = drawContext.firstIndex();
        int lastIndex = drawContext.lastIndex();

        // An empty window draws no part of the crosshair, not even the price line.
        if (firstIndex >= lastIndex)
            return;

        // Half a label height; it keeps the vertically centered price label fully inside the
        // crosshair area.
        int handleTouchRadius = labelHeight / 2;
        int chartHeight = crosshairMetrics.getChartHeight();
        int width = crosshairMetrics.getChartWidth();
        int offsetX = crosshairMetrics.getChartXOffset();
        int offsetY = crosshairMetrics.getChartYOffset();
        ValueRange priceRange;
        int y;
        int pointX = -1;
        int pointIndex = -1;
        boolean priceLineDrawn = false;

        graphics.setLineWidth(1);
        // The main chart uses the absolute price range, while a bottom study uses its own range
        // selected by crosshairData's study index.
        priceRange = crosshairData.onChart() ? drawContext.getAbsolutePriceRange() :
                     drawContext.getBottomStudyRange(crosshairData.getBottomStudyIndex());

        boolean noPrice = Double.isNaN(crosshairData.getPrice());
        if (!noPrice) {
            // The value row is shifted by offsetY into crosshair coordinates; the line is drawn
            // only inside the crosshair top and bottom offsets, and priceLineDrawn records that
            // for the bubble check at the end.
            y = priceRange.getYbyPrice(crosshairData.getPrice(), chartHeight) + offsetY;
            if ((y >= crosshairMetrics.getCrosshairTopOffset()) && (y <= crosshairMetrics.getCrosshairBottomOffset())) {
                graphics.setColor(priceLineColor);
                graphics.drawLine(offsetX, y, offsetX + width, y);
                priceLineDrawn = true;
            }
        } else {
            // Placeholder only; every later use of y is guarded by noPrice.
            y = 0;
        }

        ChartDataSource dataSource = drawContext.dataSource();
        // A time earlier than the first visible bar leaves pointIndex at -1 and pointX at -1, so
        // no vertical line is drawn and the time label is pinned to the left with a left-pointing
        // arrow.
        if (dataSource.getTimestamp(firstIndex) * 1000L <= crosshairData.getTime()) {
            pointIndex = lastIndex - 1;
            // The time lies within the visible span; the loop below finds the last bar whose
            // timestamp is not after it.
            if (dataSource.getTimestamp(pointIndex) * 1000L >= crosshairData.getTime()) {
                // pointX uses (candleWidth - 1) / 2 as the in-slot offset; for even widths this
                // equals candleHalfGap, for odd widths it is one pixel larger (width 11 gives 5
                // against 4).
                pointX = candleWidth * firstIndex + (candleWidth - 1) / 2;
                // Stepping back one slot when possible makes the pre-increment below start the
                // scan at the original firstIndex, so pointX always equals the x of pointIndex; at
                // index 0 the scan starts at 1 and pointX already belongs to bar 0.
                if (firstIndex > 0) {
                    firstIndex--;
                    pointX -= candleWidth;
                }
                // Stops at the first bar later than the crosshair time and selects the bar before
                // it; if none is later, pointIndex stays lastIndex - 1 and pointX has advanced to
                // that bar.
                for (++firstIndex; firstIndex < lastIndex; firstIndex++) {
                    if (dataSource.getTimestamp(firstIndex) * 1000L > crosshairData.getTime()) {
                        pointIndex = firstIndex - 1;
                        break;
                    }
                    pointX += candleWidth;
                }
            } else if (lastIndex == dataSource.size()) {
                pointX = candleWidth * pointIndex + (candleWidth - 1) / 2;
            } else if (crosshairData.getTime() >= dataSource.getTimestamp(lastIndex) * 1000L) {
                pointX = crosshairMetrics.getChartXOffset() + width + 1;
                pointIndex = -1;
            } else {
                // The time falls between the last visible bar and the next, off-screen one, so it
                // snaps to the last visible bar.
                pointX = candleWidth * pointIndex + (candleWidth - 1) / 2;
            }
        }
        // Drawn over the full crosshair height, independent of the chart's offsets.
        if (pointIndex >= 0) {
            graphics.setColor(priceLineColor);
            graphics.drawLine(pointX, 0, pointX, crosshairMetrics.getCrosshairHeight());
        }

        // Four pixels at scale 1, eight at scale 2; it pads both crosshair labels horizontally.
        int labelPaddingH = (int) (4 * graphics.getScale());
        if (!noPrice) {
            int priceLabelY = y;
            // the label is clamped to the crosshair area; an arrow then points towards the real price
            int priceArrow = 0;
            if (priceLabelY < crosshairMetrics.getCrosshairTopOffset() + handleTouchRadius) {
                priceLabelY = crosshairMetrics.getCrosshairTopOffset() + handleTouchRadius;
                priceArrow = 2;
            }
            if (priceLabelY > crosshairMetrics.getCrosshairBottomOffset() - handleTouchRadius) {
                priceLabelY = crosshairMetrics.getCrosshairBottomOffset() - handleTouchRadius;
                priceArrow = 4;
            }
            // The X10 fractional type gets a different Decimal.compose call from every other type
            // before formatting with the range's fractional type.
            String priceLabelString = priceRange.fractionalType == FractionalTypeEnum.X10 ?
                                      FormatHelper.formatLongDecimalPrice(Decimal.compose(crosshairData.getPrice(), 0, 2),
                                                                          priceRange.fractionalType) :
                                      FormatHelper.formatLongDecimalPrice(Decimal.compose(crosshairData.getPrice()),
                                                                          priceRange.fractionalType);
            if (includeLabelAt) {
                priceLabelString = "@" + priceLabelString;
            }

            int labelW = graphics.getStringWidth(priceLabelString);
            // Right-aligned so the text ends labelPaddingH inside the chart's right edge;
            // subtracting handleTouchRadius centers the box on priceLabelY, and 4 is the length of
            // the hint arrow.
            drawPriceLabel(offsetX + width - labelW - labelPaddingH, priceLabelY - handleTouchRadius, labelW, labelHeight,
                           priceLabelString, priceLabelFillColor, priceLabelColor, priceArrow, 4, labelPaddingH);
        }

        // getLabelText sets the chosen calendar to the crosshair time, so the shared calendar is
        // modified when the caller passes null.
        String labelString = getLabelText(crosshairData, crosshairMetrics, calendar == null ? this.calendar : calendar);

        int labelW = graphics.getStringWidth(labelString);
        int labelHalfWidth = labelW / 2;
        int x = pointX;
        int labelOffs = labelPaddingH;
        int hintArrowH = 0;

        // The time label is centered on pointX and kept inside the chart: the clamped center is at
        // least half a label plus padding from each edge. Only when the bar itself lies beyond the
        // clamped box does the label get a hint arrow, 1 pointing left.
        if (x < crosshairMetrics.getChartXOffset() + labelHalfWidth + labelPaddingH) {
            x = crosshairMetrics.getChartXOffset() + labelHalfWidth + labelPaddingH;
            if (pointX < x - labelHalfWidth - labelPaddingH) {
                labelOffs = Math.min(labelPaddingH,
                                     labelPaddingH + (x - labelHalfWidth - pointX));
                hintArrowH = 1;
            }
        } else if (x > crosshairMetrics.getChartXOffset() + width - labelHalfWidth - labelPaddingH) {
            // Right-side clamp; arrow 3 points right toward a bar past the label.
            x = crosshairMetrics.getChartXOffset() + width - labelHalfWidth - labelPaddingH;
            if (pointX > x + labelHalfWidth + labelPaddingH) {
                labelOffs = Math.min(labelPaddingH,
                                     labelPaddingH + (pointX - x - labelHalfWidth));
                hintArrowH = 3;
            }
        }

        // Drawn on the time axis with the price line color as its fill; labelOffs is passed as the
        // hint arrow's length.
        drawPriceLabel(x - labelHalfWidth, crosshairMetrics.getTimeAxisOffset() - (labelHeight - this.labelHeight) / 2, labelW,
                labelHeight, labelString, priceLineColor,
                timeLabelColor, hintArrowH, labelOffs, labelPaddingH);

        // The bubble needs a visible price line on the main chart, a resolved bar and a price;
        // study panels never show it.
        if (priceLineDrawn && crosshairData.onChart() && pointIndex >= 0 && !noPrice) {
            drawOhlcBubble(pointX, y, crosshairMetrics.getChartHeight(),
                           crosshairMetrics.getChartWidth(), pointIndex, ohlcInfoFillColor, ohlcInfoFillTransparency,
                           ohlcInfoColor);
        }
    }

    /**
     * Draws with DefaultChartPaintMetrics as the per-index color source.
     */
    public void drawLinearPriceData(ChartData chartData, int positiveColor, int negativeColor, int panelHeight,
                                    int stride) {
        drawLinearPriceData(chartData, new DefaultChartPaintMetrics(), positiveColor, negativeColor, panelHeight, 
                            stride);
    }

    /**
     * Draws closes as a polyline, moving stride bars at a time. Each segment is colored by its end
     * point: positive when the close is at or above the previous point's close. NaN closes break
     * the line, and it resumes at the next valid close.
     */
    public void drawLinearPriceData(ChartData chartData, ChartPaintMetrics chartPaintMetrics, int positiveColor,
                                    int negativeColor, int panelHeight, int stride) {
        double close;
        int x;
        int firstIndex = drawContext.firstIndex();
        int lastIndex = drawContext.lastIndex();

        if (firstIndex == lastIndex)
            return;

        int y = 0;
        // At index 0 the line starts at close 0 and the first segment ends at index 1; otherwise
        // it starts from the bar just left of the window so the line enters from the left edge.
        if (firstIndex == 0) {
            close = chartData.getClose(0, drawContext.getScaleType());
            firstIndex++;
        } else
            close = chartData.getClose(firstIndex - 1, drawContext.getScaleType());

        ValueRange priceRange = drawContext.getPriceRange();
        // x of the starting point, one slot before firstIndex; x below is the slot of firstIndex
        // itself.
        int prevX = candleHalfGap + candleWidth * (firstIndex - 1);
        // A NaN start leaves y at 0, and the check before drawLine keeps that placeholder from
        // being used.
        if (!Double.isNaN(close)) {
            y = priceRange.getYbyPrice(close, panelHeight);
        }
        x = prevX + candleWidth;
        graphics.setLineWidth(1);

        while (firstIndex < lastIndex) {
            double close2 = chartData.getClose(firstIndex, drawContext.getScaleType());

            if (Double.isNaN(close2)) {
                // skip the gap; the line continues from the next valid close
                firstIndex += stride;
                x += candleWidth * stride;
                // Scans ahead by stride for the next valid close and makes it the new start point
                // without drawing; if none is found before lastIndex the method ends.
                while (firstIndex < lastIndex) {
                    double nextClose = chartData.getClose(firstIndex, drawContext.getScaleType());
                    if (!Double.isNaN(nextClose)) {
                        y = priceRange.getYbyPrice(nextClose, panelHeight);
                        prevX = x;
                        close = nextClose;
                        break;
                    }
                    firstIndex += stride;
                    x += candleWidth * stride;
                }
                // The outer loop reads the same index again and draws a zero-length segment there
                // before moving on.
                continue;
            }

            int y2 = priceRange.getYbyPrice(close2, panelHeight);
            if (close <= close2) {
                graphics.setColor(chartPaintMetrics.getPaintColor(firstIndex, positiveColor));
            } else {
                graphics.setColor(chartPaintMetrics.getPaintColor(firstIndex, negativeColor));
            }
            // Only the starting close can still be NaN here, since later values of close come from
            // valid close2 or nextClose values.
            if (!Double.isNaN(close))
                graphics.drawLine(x, y2, prevX, y);

            // With stride 2 and candleWidth 10, each step moves two bars and 20 pixels.
            firstIndex += stride;
            prevX = x;
            close = close2;
            y = y2;
            x += candleWidth * stride;
        }
    }

    /**
     * Passes Integer.MAX_VALUE as the right boundary, so only the left clamp in drawBubbleLabel
     * applies.
     */
    public void drawLowLabel(int x, double lowPrice, FractionalTypeEnum fractionalType, int panelWidth, int panelHeight,
                             int bubbleColor) {
        drawLowLabelWithRightBoundary(x, lowPrice, fractionalType, panelWidth, panelHeight, bubbleColor, Integer.MAX_VALUE);
    }

    /**
     * Prefixes the formatted low with the localized "Lo: " text and places the bubble centered on
     * x.
     */
    public void drawLowLabelWithRightBoundary(int x, double lowPrice, FractionalTypeEnum fractionalType, int panelWidth,
                                              int panelHeight, int bubbleColor, int rightBoundary) {
        drawBubbleLabel(getString("chart_prefix_lo", "Lo: ") + formatLongDecimalPrice(Decimal.compose(lowPrice), 
                        fractionalType), x, panelWidth, panelHeight, bubbleColor, rightBoundary);
    }

    /**
     * Each price study is drawn against the value range that drawContext keeps for its index, with
     * the context's scale type.
     */
    public void drawPriceStudies(int lineWidth, int pathColor) {
        ChartDataSource dataSource = drawContext.dataSource();

        for (int i = 0; i < dataSource.getPriceStudyCount(); i++) {
            ChartStudyData study = dataSource.getPriceStudyWithIndex(i);
            ValueRange priceRange = drawContext.getStudyPriceRange(i);
            drawStudy(study, priceRange, lineWidth, pathColor, drawContext.getScaleType());
        }
    }

    /**
     * Draws a horizontal line at each label value from the lowest label upward. The loop ends only
     * once y turns negative, so it relies on larger values mapping to smaller rows and on a
     * positive label step.
     */
    public void drawHorizontalGrid(ValueRange range, int color, int panelWidth, int panelHeight, double width) {

        // Ranges that are not properly scaled or panels with no height draw no grid.
        if (!range.scaledProperly() || panelHeight <= 0)
            return;

        // Label spacing is computed for the panel height and text height, so the grid lines and
        // drawHorizontalGridLabels line up when both get the same range and height.
        RangeLabelsContext helper = range.calculateLabels(panelHeight, labelHeight);
        double labelValue = helper.getLowestLabel();

        int labelY = range.getYbyPrice(labelValue, panelHeight);
        int panelRight = panelWidth - 1;

        graphics.setLineWidth(width);
        while (labelY >= 0) {
            graphics.setColor(color);
            graphics.drawLine(0, labelY, panelRight, labelY);

            labelValue += helper.getLabelStep();
            labelY = range.getYbyPrice(labelValue, panelHeight);
        }
    }

    /**
     * Draws a value label for each grid line, right-aligned on a filled box just above the line.
     * It walks the same label values as drawHorizontalGrid and follows the same loop rule.
     */
    public void drawHorizontalGridLabels(ValueRange range, int bgFillColor, int textColor, int panelWidth,
                                         int panelHeight, int symbolicFractionalType) {

        if (!range.scaledProperly() || panelHeight <= 0) {
            return; 
        }
        RangeLabelsContext helper = range.calculateLabels(panelHeight, labelHeight);

        double labelValue = helper.getLowestLabel();
        int labelY = range.getYbyPrice(labelValue, panelHeight);
        int panelRight = panelWidth - 1;

        // Shifts multiply by the scale: at scale 2 the box reaches 8 pixels left of the text's
        // right edge, while the text itself ends 4 pixels before panelRight.
        int labelPaddingH = chartMetrics.getScale() << 2;
        int labelTextInsetH = chartMetrics.getScale() << 1;

        while (labelY >= 0) {
            String labelString;
            // 0 - instrument price format, 1 - two decimals, anything else - whole numbers
            switch (symbolicFractionalType) {
                case 0:
                    labelString = formatLongDecimalPrice(Decimal.compose(labelValue), range.fractionalType);
                    break;
                case 1:
                    labelString = formatLongDecimalNumber(Decimal.compose(labelValue), 2);
                    break;
                default:
                    labelString = formatLongDecimalNumber(Decimal.compose(labelValue), 0);
                    break;
            }
            int labelW = graphics.getStringWidth(labelString);

            graphics.setColor(bgFillColor);
            // The box spans the label height, ending one pixel above the grid line at labelY.
            graphics.fillRect(panelRight - labelW - labelPaddingH, labelY - labelHeight - 1, panelRight,
                    labelY - 1);

            graphics.setColor(textColor);
            // drawString's y is the top of the text, so the text fills the box just drawn.
            graphics.drawString(panelRight - labelW - labelTextInsetH, labelY - labelHeight - 1, labelString);

            labelValue += helper.getLabelStep();
            labelY = range.getYbyPrice(labelValue, panelHeight);
        }
    }

    /**
     * Passes Integer.MAX_VALUE as the right boundary, so only the left clamp in drawBubbleLabel
     * applies.
     */
    public void drawHighLabel(int x, double highPrice, FractionalTypeEnum fractionalType, int panelWidth, int panelHeight,
                              int bubbleColor) {
        drawHighLabelWithRightBoundary(x, highPrice, fractionalType, panelWidth, panelHeight, bubbleColor, Integer.MAX_VALUE);
    }

    /**
     * Prefixes the formatted high with the localized "Hi: " text and places the bubble centered on
     * x.
     */
    public void drawHighLabelWithRightBoundary(int x, double highPrice, FractionalTypeEnum fractionalType, int panelWidth,
                                    int panelHeight, int bubbleColor, int rightBoundary) {
        drawBubbleLabel(getString("chart_prefix_hi", "Hi: ") + formatLongDecimalPrice(Decimal.compose(highPrice), 
                        fractionalType), x, panelWidth, panelHeight, bubbleColor, rightBoundary);
    }

    /**
     * Draws one volume bar per visible bar from its value row down to panelHeight; NaN volumes are
     * skipped.
     */
    public void drawVolume(int panelWidth, int panelHeight) {
        int firstIndex = drawContext.firstIndex();
        int lastIndex = drawContext.lastIndex();
        if (firstIndex == lastIndex) {
            return;
        }
        ValueRange volumeRange = drawContext.getVolumeRange();
        if (!volumeRange.scaledProperly()) {
            return;
        }
        ChartDataSource dataSource = drawContext.dataSource();
        // Two thirds of the half gap, rounded down: a half gap of 4 gives 2, and a half gap of 1
        // gives 0, which falls back to a one-pixel line.
        int barHalfWidth = 2 * candleHalfGap / 3;
        graphics.setLineWidth(1);
        // The panelWidth argument is what setColor receives here, so it acts as the bar color.
        graphics.setColor(panelWidth);
        int x = candleWidth * firstIndex + candleHalfGap;
        while (firstIndex < lastIndex) {
            double volume = dataSource.getChartData().getVolume(firstIndex);
            if (!Double.isNaN(volume)) {
                int y = volumeRange.getYbyPrice(volume, panelHeight);
                if (barHalfWidth == 0) {
                    graphics.drawLine(x, y, x, panelHeight);
                } else {
                    graphics.fillRect(x - barHalfWidth, y, x + barHalfWidth, panelHeight);
                }
            }
            firstIndex++;
            x += candleWidth;
        }
    }

    /**
     * Same bar geometry as drawVolume, filled with a vertical gradient from topColor to
     * bottomColor instead of a single color.
     */
    public void drawVolumeWithGradient(int topColor, int bottomColor, int panelHeight) {
        int firstIndex = drawContext.firstIndex();
        int lastIndex = drawContext.lastIndex();
        if (firstIndex == lastIndex) {
            return;
        }
        ValueRange volumeRange = drawContext.getVolumeRange();
        if (!volumeRange.scaledProperly()) {
            return;
        }
        ChartDataSource dataSource = drawContext.dataSource();
        int barHalfWidth = 2 * candleHalfGap / 3;
        graphics.setLineWidth(1);
        graphics.setGradient(topColor, bottomColor);
        int x = candleWidth * firstIndex + candleHalfGap;
        while (firstIndex < lastIndex) {
            double volume = dataSource.getChartData().getVolume(firstIndex);
            if (!Double.isNaN(volume)) {
                int y = volumeRange.getYbyPrice(volume, panelHeight);
                if (barHalfWidth == 0) {
                    graphics.drawLine(x, y, x, panelHeight);
                } else {
                    graphics.fillGradientRect(x - barHalfWidth, y, x + barHalfWidth, panelHeight);
                }
            }
            firstIndex++;
            x += candleWidth;
        }
    }

    /**
     * Volume studies share the volume range and always use scale type 0.
     */
    public void drawVolumeStudies(int panelWidth, int panelHeight) {
        ChartDataSource dataSource = drawContext.dataSource();
        VolumeRange volumeRange = drawContext.getVolumeRange();
        for (int i = 0; i < dataSource.getVolumeStudyCount(); i++) {
            ChartStudyData study = dataSource.getVolumeStudyWithIndex(i);
            drawStudy(study, volumeRange, panelWidth, panelHeight, 0);
        }
    }

    /**
     * An empty window draws nothing; otherwise each plot of the study is drawn in order, and
     * drawStudyPlot skips hidden ones.
     */
    public void drawStudy(ChartStudyData study, ValueRange valueRange, int panelWidth, int panelHeight, int scaleType) {

        int firstIndex = drawContext.firstIndex();
        int lastIndex = drawContext.lastIndex();

        if (firstIndex == lastIndex)
            return;

        for (int i = 0; i < study.getPlotCount(); i++) {
            drawStudyPlot(study, valueRange, panelWidth, panelHeight, i, scaleType);
        }
    }

    /**
     * Draws a bubble label at the top of the panel (y 0), centered on centerX when there is room.
     */
    public final void drawBubbleLabel(String labelText, int centerX, int panelWidth, int panelHeight, int bubbleColor, 
                                                                                               int rightBoundary) {

        BubbleLabel bubbleLabel = new BubbleLabel(graphics, labelText, bubbleColor);

        // Clamped to at least x = 2, then the right edge is kept at or before rightBoundary, which
        // wins when both limits conflict. With width 40 and centerX 10 the result is 2; with
        // centerX 90 and rightBoundary 100 it is min(70, 60) = 60.
        int x = Math.min(Math.max(2, centerX - (bubbleLabel.getWidth() / 2)), rightBoundary - bubbleLabel.getWidth());

        bubbleLabel.draw(graphics, x, 0, panelWidth, panelHeight);
    }

    /**
     * Fills the area under the close line with one quadrangle per valid close, from the previous
     * valid point to the current one and down to panelHeight. The panelWidth argument is the value
     * passed to setColor.
     */
    public void drawAreaPriceData(ChartData chartData, int panelWidth, int panelHeight) {

        double close;
        int lastIndex;
        int firstIndex = drawContext.firstIndex();

        lastIndex = drawContext.lastIndex();

        if (firstIndex == lastIndex)
            return;

        if (firstIndex == 0) {
            close = chartData.getClose(0, drawContext.getScaleType());
            firstIndex++;
        } else
            close = chartData.getClose(firstIndex - 1, drawContext.getScaleType());

        ValueRange priceRange = drawContext.getPriceRange();
        int x = candleHalfGap + candleWidth * (firstIndex - 1);
        // -1 marks that no previous row is known yet.
        int y = -1;

        if (!Double.isNaN(close)) {
            y = priceRange.getYbyPrice(close, panelHeight);
        }

        // The panelWidth argument acts as the fill color.
        graphics.setColor(panelWidth);

        int x2 = x + candleWidth;
        while (firstIndex < lastIndex) {
            close = chartData.getClose(firstIndex, drawContext.getScaleType());

            // A NaN close leaves x at the last valid point while x2 moves on, so the next
            // quadrangle bridges the gap.
            if (!Double.isNaN(close)) {
                int y2 = priceRange.getYbyPrice(close, panelHeight);
                if (y == -1)
                    y = y2;

                // When there was no valid previous row, y equals y2 and the first piece has a flat
                // top.
                graphics.fillQuadrangle(x, panelHeight, x, y, x2, y2, x2, panelHeight);

                y = y2;
                x = x2;
            }

            firstIndex++;
            x2 += candleWidth;
        }
    }

    /**
     * Builds one closed polygon for the area under the close line and fills it with a single
     * fillPath call. It starts at the baseline, follows the closes, drops to the baseline at gaps
     * and ends at the baseline; extraYOffset moves that baseline below panelHeight.
     */
    public void drawAreaPriceDataPath(int paintColor, int panelHeight, int extraYOffset) {

        double close;
        int lastIndex;
        int firstIndex = drawContext.firstIndex();

        lastIndex = drawContext.lastIndex();

        if (firstIndex == lastIndex)
            return;

        ChartDataSource dataSource = drawContext.dataSource();

        if (firstIndex == 0) {
            close = dataSource.getChartData().getClose(0, drawContext.getScaleType());
            firstIndex++;
        } else
            close = dataSource.getChartData().getClose(firstIndex - 1, drawContext.getScaleType());

        ValueRange priceRange = drawContext.getPriceRange();
        int x = candleHalfGap + candleWidth * (firstIndex - 1);
        // A NaN starting close puts the first top point on the panel bottom.
        int y = Double.isNaN(close) ? panelHeight : priceRange.getYbyPrice(close, panelHeight);

        // The count covers the two starting points, one point per index and the closing point; a
        // NaN index adds two points instead of one, so gaps make the list longer than this count.
        ChartPathInfo chartPathInfo = drawContext.initializePathInfo(panelHeight, lastIndex - firstIndex + 3);

        IntListTO xValues = chartPathInfo.getXList();
        IntListTO yValues = chartPathInfo.getYList();

        graphics.setColor(paintColor);
        // The polygon begins with a vertical edge from the baseline up to the starting close.
        xValues.addInt(x);
        yValues.addInt(panelHeight + extraYOffset);
        xValues.addInt(x);
        yValues.addInt(y);
        int x2 = candleHalfGap + candleWidth * firstIndex;

        while (firstIndex < lastIndex) {
             close = dataSource.getChartData().getClose(firstIndex, drawContext.getScaleType());
             // Drops to the baseline at the last x and runs along it to one slot past the current
             // one, so a gap leaves no fill.
             if (Double.isNaN(close)) {
                 xValues.addInt(x);
                 yValues.addInt(panelHeight + extraYOffset);
                 xValues.addInt(x2 + candleWidth);
                 yValues.addInt(panelHeight + extraYOffset);
             }
             else {
                 y = Double.isNaN(close) ? panelHeight : priceRange.getYbyPrice(close, panelHeight);

                 xValues.addInt(x2);
                 yValues.addInt(y);
             }

             firstIndex++;
             x = x2;
             x2 += candleWidth;
        }

        // Closes the polygon at the baseline under the last x.
        xValues.addInt(x);
        yValues.addInt(panelHeight + extraYOffset);
        graphics.fillPath(chartPathInfo);
    }

    /**
     * Marks runs of visible bars whose timestamps fall inside any extended-hours interval, taken
     * as [first, second] in milliseconds. Bars and intervals must both be in ascending time order,
     * since the interval pointer only moves forward in one pass with the bars.
     */
    public void drawExtendedHours(int pathFillColor, int pathColor, int top, int height, boolean showLines) {

        int firstIndex = drawContext.firstIndex();
        int lastIndex = drawContext.lastIndex();

        ChartDataSource dataSource = drawContext.dataSource();

        if (firstIndex == lastIndex)
            return;

        if (dataSource.extendedHoursCount() == 0)
            return;

        int x;
        int endX;

        // Interval cursor; it only moves forward.
        int index = 0;
        LongPairTO extendedHours = dataSource.getExtendedHour(index);

        graphics.setLineWidth(1);
        // Lines are dashed for the duration of this method and restored to solid at the end.
        graphics.setLineDash(1);

        // Unlike the other draw methods, x is the left edge of the slot, with no half gap.
        x = candleWidth * firstIndex;
        // Left x of the open run, or -1 when no run is open.
        endX = -1;

        while (firstIndex < lastIndex) {
            long timestamp = (long)dataSource.getTimestamp(firstIndex) * 1000L;

            // Skips intervals that end before this bar; once they are used up, index equals the
            // count and no later bar can start a run.
            while (timestamp > extendedHours.getSecond()) {
                index++;
                if (index >= dataSource.extendedHoursCount())
                    break;
                extendedHours = dataSource.getExtendedHour(index);
            }

            // A bar inside the current interval opens a run if none is open.
            if (index < dataSource.extendedHoursCount() && timestamp >= extendedHours.getFirst() && endX == -1) {
                endX = x;
            }

            // A run closes at the first bar outside an interval, or at the last visible bar. If
            // another interval starts before the next bar, the cursor just moves on and the run
            // continues.
            if ((index >= dataSource.extendedHoursCount() || timestamp < extendedHours.getFirst()) || firstIndex == lastIndex - 1) {
                if (endX != -1) {
                    int rightX;
                    // The last visible bar includes its own slot; otherwise the run ends at the
                    // left edge of the first bar outside it.
                    if (firstIndex == lastIndex - 1)
                        rightX = x + candleWidth;
                    else
                        rightX = x;

                    // With showLines the run gets a half-transparent fill plus both edge lines;
                    // without it only a line at the run's left edge is drawn.
                    if (showLines) {
                        graphics.setColor(pathFillColor, 0.5);
                        graphics.fillRect(endX, top, rightX, top + height);
                        graphics.setColor(pathColor, 1);
                        graphics.drawLine(endX, top, endX, top + height);
                        graphics.drawLine(rightX, top, rightX, top + height);
                    }
                    else {
                        graphics.setColor(pathColor, 1);
                        graphics.drawLine(endX, top, endX, top + height);
                    }
                    endX = -1;
                }
            }

            firstIndex++;
            x += candleWidth;
        }

        graphics.setLineDash(0);
    }

    /**
     * Returns the index of the first bar whose timestamp in milliseconds is at or after
     * currentTime, or -1 when the window is empty or the time lies outside its span. With visible
     * timestamps 100, 160 and 220 seconds and currentTime 130000, it returns the bar at 160.
     */
    public int indexOfTimestamp(long currentTime) {

        int firstIndex = drawContext.firstIndex();
        int lastIndex = drawContext.lastIndex();

        if (firstIndex == lastIndex)
            return -1;

        int index = -1;

        ChartDataSource dataSource = drawContext.dataSource();

        // The range check also guarantees that the scan below finds a bar, since the last visible
        // one is not earlier than currentTime.
        if (dataSource.getTimestamp(firstIndex) * 1000L > currentTime || dataSource.getTimestamp(lastIndex - 1) * 1000L < currentTime) {
            return -1;
        }

        // The scan starts one bar before the window; a bar there is chosen only if its timestamp
        // equals currentTime.
        if (firstIndex > 0) {
            firstIndex--;
        }

        while (firstIndex < lastIndex) {
            long interval = (long)dataSource.getTimestamp(firstIndex) * 1000L;
            if (interval >= currentTime) {
                index = firstIndex;
                break;
            }
            firstIndex++;
        }
        return index;
    }

    /**
     * Converts an x offset, counted from the left edge of the first visible slot, into that slot's
     * timestamp in milliseconds. Offsets past the end return the last visible bar and negative
     * offsets return the first. It returns -1 for an empty window or a zero candle width.
     */
    public long timestampOfX(int x) {

        int firstIndex = drawContext.firstIndex();
        int lastIndex = drawContext.lastIndex();

        if (firstIndex == lastIndex || candleWidth == 0)
            return -1L;

        int len = 0;
        int index = firstIndex;
        // Moves one slot at a time: with candleWidth 10 and firstIndex 5, x = 23 passes slots 5
        // and 6 and stops at index 7, since 20 + 10 > 23.
        while(index < lastIndex - 1){
            if (len + candleWidth > x && index >= firstIndex)
                break;
            len = len + candleWidth;
            index++;
        }

        return drawContext.dataSource().getTimestamp(index) * 1000L;
    }

    /**
     * Setting the width here is the only way the half gap is updated.
     */
    public void setCandleWidth(int candleWidth) {
        this.candleWidth = candleWidth;
        // Keeps two pixels between neighbors: width 10 or 11 gives 4, width 3 gives 0, and width 1
        // gives -1, which is then clamped to 0.
        candleHalfGap = (candleWidth - 2) >> 1;
        if (candleHalfGap < 0)
            candleHalfGap = 0;
    }

    /**
     * Draws a filled circle at each non-NaN plot value; the chart's first close is passed to
     * getPlotValue for every point.
     */
    public final void drawCirclePlot(ChartStudyData study, ValueRange valueRange, int panelWidth, int plotIndex, int firstIndex, int lastIndex, int scaleType) {

        ChartDataSource dataSource = drawContext.dataSource();

        StudyPlotData plotData = study.getPlotData(plotIndex);
        // The radius unit is the plot width (at least 2) or a quarter of the slot, whichever is
        // larger, capped at 6 and then multiplied by the scale. For candleWidth 40, plot width 1
        // and scale 2 this gives min(10, 6) * 2 = 12.
        int circleWidth = Math.max(2, plotData.getWidth());
        int candleQuarterWidth = Math.max(candleWidth/4, circleWidth);
        int cappedWidth = Math.min(candleQuarterWidth,6);
        int radius = chartMetrics.getScale() * cappedWidth;

        double lastValue = dataSource.getChartData().getFirstClose();
        int x = candleHalfGap + candleWidth * firstIndex;

        while (firstIndex < lastIndex) {
            double value = study.getPlotValue(plotIndex, firstIndex, scaleType, lastValue);

            if (Double.isNaN(value)) {
                firstIndex++;
                x += candleWidth;
                continue;
            }

            int y = valueRange.getYbyPrice(value, panelWidth);
            graphics.fillCircle(x, y, radius);
            firstIndex++;
            x += candleWidth;
        }
    }

    /**
     * Draws a filled square at each non-NaN plot value, sized like drawCirclePlot, with halfSize
     * as half the side length.
     */
    public final void drawSquarePlot(ChartStudyData study, ValueRange valueRange, int panelWidth, int plotIndex, int firstIndex, int lastIndex, int scaleType) {

        ChartDataSource dataSource = drawContext.dataSource();

        StudyPlotData plotData = study.getPlotData(plotIndex);
        int squareW = Math.max(2, plotData.getWidth());
        int candleQuarterWidth = Math.max(candleWidth/4, squareW);
        int cappedWidth = Math.min(candleQuarterWidth, 6);
        int halfSize = chartMetrics.getScale() * cappedWidth;

        double lastValue = dataSource.getChartData().getFirstClose();
        int x = candleHalfGap + candleWidth * firstIndex;

        while (firstIndex < lastIndex) {
            double value = study.getPlotValue(plotIndex, firstIndex, scaleType, lastValue);

            if (Double.isNaN(value)) {
                firstIndex++;
                x += candleWidth;
                continue;
            }

            int y = valueRange.getYbyPrice(value, panelWidth);

            graphics.fillRect(x - halfSize, y - halfSize, x + halfSize, y + halfSize);

            firstIndex++;
            x += candleWidth;
        }
    }

    /**
     * Draws a filled upward triangle at each non-NaN plot value, sized like drawCirclePlot.
     */
    public final void drawTrianglePlot(ChartStudyData study, ValueRange valueRange, int panelWidth, int plotIndex, int firstIndex, int lastIndex, int scaleType) {

        ChartDataSource dataSource = drawContext.dataSource();

        StudyPlotData plotData = study.getPlotData(plotIndex);
        int triangleW = Math.max(2, plotData.getWidth());
        int candleQuarterWidth = Math.max(candleWidth/4, triangleW);
        int cappedWidth = Math.min(candleQuarterWidth, 6);
        int size = chartMetrics.getScale() * cappedWidth;

        double lastValue = dataSource.getChartData().getFirstClose();
        int x = candleHalfGap + candleWidth * firstIndex;

        while (firstIndex < lastIndex) {
            double value = study.getPlotValue(plotIndex, firstIndex, scaleType, lastValue);

            if (Double.isNaN(value)) {
                firstIndex++;
                x += candleWidth;
                continue;
            }

            int y = valueRange.getYbyPrice(value, panelWidth);

            // With size 6 the half step is 3, so the base lies at y + 3 from x - 9 to x + 9 and
            // the tip is at y - 6.
            int halfStep = size/2;
            int baseY = y + halfStep;
            int leftX = x - (halfStep * 3);
            int rightX = x + (halfStep * 3);
            int tipY = y - halfStep * 2;
            graphics.fillTriangle(leftX, baseY, x, tipY, rightX, baseY);

            firstIndex++;
            x += candleWidth;
        }
    }

    /**
     * Draws an arrow with its tip at (x, y): a triangular head plus a shaft half as wide, each
     * arrowHeight long.
     */
    public final void drawArrowMarker(int x, int y, boolean arrowUp) {
        // the arrow tip is at (x, y); its body goes down for an up arrow and up for a down arrow
        int arrowDirection = arrowUp ? 1 : -1;
        int scale = chartMetrics.getScale();
        // Width is between 8 and 16 and height between 4 and 8, both scaled; candleWidth 20 at
        // scale 1 gives width 10 and height 5.
        int arrowWidth = Math.min(Math.max(8, candleWidth/2), 16) * scale;
        int arrowHeight = scale * Math.min(Math.max(4, candleWidth/4), 8);
        graphics.fillTriangle(x - arrowWidth / 2, y + arrowDirection * arrowHeight, x, y, x + arrowWidth / 2, y + arrowDirection * arrowHeight);
        // For that example an up arrow's shaft runs from x - 2 to x + 2 and from y + 5 to y + 10.
        graphics.fillRect(x - arrowWidth / 4, y + arrowDirection * arrowHeight, x + arrowWidth / 4, y + arrowHeight * 2 * arrowDirection);
    }

    /**
     * Draws an up arrow with its tip at each non-NaN plot value.
     */
    public final void drawArrowUpPlot(ChartStudyData study, ValueRange valueRange, int panelWidth, int plotIndex,
                                int startIndex, int endIndex, int scaleType) {
        double lastValue = drawContext.dataSource().getChartData().getFirstClose();
        double value;
        int x = candleHalfGap + candleWidth * startIndex;
        int y;
        while (startIndex < endIndex) {
            value = study.getPlotValue(plotIndex, startIndex, scaleType, lastValue);
            if (!Double.isNaN(value)) {
                y = valueRange.getYbyPrice(value, panelWidth);
                drawArrowMarker(x, y, true);
            }
            startIndex++;
            x += candleWidth;
        }
    }

    /**
     * Draws a down arrow with its tip at each non-NaN plot value.
     */
    public final void drawArrowDownPlot(ChartStudyData study, ValueRange valueRange, int panelWidth, int plotIndex,
                                  int startIndex, int endIndex, int scaleType) {
        double lastValue = drawContext.dataSource().getChartData().getFirstClose();
        double value;
        int x = candleHalfGap + candleWidth * startIndex;
        int y;
        while (startIndex < endIndex) {
            value = study.getPlotValue(plotIndex, startIndex, scaleType, lastValue);
            if (!Double.isNaN(value)) {
                y = valueRange.getYbyPrice(value, panelWidth);
                drawArrowMarker(x, y, false);
            }
            startIndex++;
            x += candleWidth;
        }
    }

    /**
     * Draws a short horizontal dash for each non-NaN plot value.
     */
    public final void drawDashPlot(ChartStudyData study, ValueRange valueRange, int panelWidth, int plotIndex,
                             int startIndex, int endIndex, int scaleType) {
        double lastValue = drawContext.dataSource().getChartData().getFirstClose();
        double value;
        int x = candleHalfGap + candleWidth * startIndex;
        int y;
        while (startIndex < endIndex) {
            value = study.getPlotValue(plotIndex, startIndex, scaleType, lastValue);
            if (!Double.isNaN(value)) {
                y = valueRange.getYbyPrice(value, panelWidth);
                // The dash lies left of x, from three quarters of a slot before it to a quarter
                // slot before it; with candleWidth 20 and x 104 it runs from 89 to 99.
                graphics.drawLine(x - candleWidth + candleWidth/4, y, x - candleWidth/4, y);
            }
            startIndex++;
            x += candleWidth;
        }
    }

    /**
     * Draws each non-NaN value as a horizontal segment from the previous slot's x to this one,
     * giving a stepped look; NaN values leave gaps.
     */
    public final void drawStepPlot(ChartStudyData study, ValueRange valueRange, int panelWidth, int plotIndex, int firstIndex, int lastIndex, int scaleType) {

        ChartDataSource dataSource = drawContext.dataSource();

        double lastValue = dataSource.getChartData().getFirstClose();

        int x = candleHalfGap + candleWidth * firstIndex;

        while (firstIndex < lastIndex) {
            double value = study.getPlotValue(plotIndex, firstIndex, scaleType, lastValue);

            if (Double.isNaN(value)) {
                firstIndex++;
                x += candleWidth;
                continue;
            }

            int y = valueRange.getYbyPrice(value, panelWidth);

            // The segment starts at the previous slot even when that slot had no value.
            graphics.drawLine(x - candleWidth, y, x, y);

            firstIndex++;
            x += candleWidth;
        }
    }

    /**
     * Draws circle markers first, then joins each pair of neighboring non-NaN values with a line
     * drawn over them.
     */
    public final void drawLineWithDots(ChartStudyData study, ValueRange valueRange, int panelWidth, int plotIndex, int firstIndex, int lastIndex, int scaleType) {

        drawCirclePlot(study, valueRange, panelWidth, plotIndex, firstIndex, lastIndex, scaleType);

        ChartDataSource dataSource = drawContext.dataSource();

        double lastValue = dataSource.getChartData().getFirstClose();

        // The value just left of the window lets the first segment enter from the left; at index 0
        // there is none, so the line starts at the first point.
        double prevValue = firstIndex == 0 ? Double.NaN :
                           study.getPlotValue(plotIndex, firstIndex - 1, scaleType, lastValue);
        int x = candleHalfGap + candleWidth * firstIndex;

        while (firstIndex < lastIndex) {
            double value = study.getPlotValue(plotIndex, firstIndex, scaleType, lastValue);

            if (!Double.isNaN(prevValue) && !Double.isNaN(value)) {
                int lastY = valueRange.getYbyPrice(prevValue, panelWidth);
                int y = valueRange.getYbyPrice(value, panelWidth);
                graphics.drawLine(x - candleWidth, lastY, x, y);
            }

            firstIndex++;
            x += candleWidth;
            prevValue = value;
        }
    }

    /**
     * Same as drawLineWithDots, with square markers.
     */
    public final void drawLineWithSquares(ChartStudyData study, ValueRange valueRange, int panelWidth, int plotIndex, int firstIndex, int lastIndex, int scaleType) {

        drawSquarePlot(study, valueRange, panelWidth, plotIndex, firstIndex, lastIndex, scaleType);

        ChartDataSource dataSource = drawContext.dataSource();

        double lastValue = dataSource.getChartData().getFirstClose();

        double prevValue = firstIndex == 0 ? Double.NaN :
                           study.getPlotValue(plotIndex, firstIndex - 1, scaleType, lastValue);
        int x = candleHalfGap + candleWidth * firstIndex;

        while (firstIndex < lastIndex) {
            double value = study.getPlotValue(plotIndex, firstIndex, scaleType, lastValue);

            if (!Double.isNaN(prevValue) && !Double.isNaN(value)) {
                int lastY = valueRange.getYbyPrice(prevValue, panelWidth);
                int y = valueRange.getYbyPrice(value, panelWidth);

                graphics.drawLine(x - candleWidth, lastY, x, y);
            }

            firstIndex++;
            x += candleWidth;
            prevValue = value;
        }
    }

    /**
     * Same as drawLineWithDots, with triangle markers.
     */
    public final void drawLineWithTriangles(ChartStudyData study, ValueRange valueRange, int panelWidth, int plotIndex, int firstIndex, int lastIndex, int scaleType) {

        drawTrianglePlot(study, valueRange, panelWidth, plotIndex, firstIndex, lastIndex, scaleType);

        ChartDataSource dataSource = drawContext.dataSource();

        double lastValue = dataSource.getChartData().getFirstClose();

        double prevValue = firstIndex == 0 ? Double.NaN :
                           study.getPlotValue(plotIndex, firstIndex - 1, scaleType, lastValue);
        int x = candleHalfGap + candleWidth * firstIndex;

        while (firstIndex < lastIndex) {
            double value = study.getPlotValue(plotIndex, firstIndex, scaleType, lastValue);

            if (!Double.isNaN(prevValue) && !Double.isNaN(value)) {
                int lastY = valueRange.getYbyPrice(prevValue, panelWidth);
                int y = valueRange.getYbyPrice(value, panelWidth);

                graphics.drawLine(x - candleWidth, lastY, x, y);
            }

            firstIndex++;
            x += candleWidth;
            prevValue = value;
        }
    }

    /**
     * Collects the plot's points into a ChartPathInfo and draws them with a single drawPath call.
     * A point is added for a bar only when that bar and the next are both numbers, except that the
     * last bar's point is added whenever its value is a number.
     */
    public final void drawPathPlot(ChartStudyData study, ValueRange valueRange, int panelWidth, int plotIndex, int firstIndex, int lastIndex, int scaleType) {

        ChartDataSource dataSource = drawContext.dataSource();

        // One entry per index plus one for the final point.
        ChartPathInfo chartPathInfo = drawContext.initializePathInfo(panelWidth, lastIndex - firstIndex + 1);

        IntListTO xValues = chartPathInfo.getXList();
        IntListTO yValues = chartPathInfo.getYList();

        double lastValue = dataSource.getChartData().getFirstClose();

        double value;
        // At index 0 there is no earlier value, so the first bar cannot contribute a point on the
        // first pass.
        if(firstIndex == 0){
            value = Double.NaN;
        } else {
            value = study.getPlotValue(plotIndex, firstIndex-1, scaleType,lastValue);
        }
        int x = candleHalfGap + candleWidth * firstIndex;

        while (firstIndex < lastIndex) {
            double prevValue = value;
            value = study.getPlotValue(plotIndex, firstIndex, scaleType, lastValue);

            // Adds the previous bar's point at the previous slot's x.
            if (!Double.isNaN(prevValue) && !Double.isNaN(value)) {
                int y = valueRange.getYbyPrice(prevValue, panelWidth);
                xValues.addInt(x - candleWidth);
                yValues.addInt(y);
            }
            firstIndex++;
            x += candleWidth;
        }

        // value holds the last bar's value here, and x has moved one slot past it.
        if(!Double.isNaN(value)){
            int y = valueRange.getYbyPrice(value, panelWidth);
            xValues.addInt(x - candleWidth);
            yValues.addInt(y);
        }
        graphics.drawPath(chartPathInfo);
    }

    /**
     * Draws one study plot after setting its color, width and dash from the plot data, then
     * restores width 1 and solid lines for later drawing. Hidden plots are skipped before any
     * state changes.
     */
    public final void drawStudyPlot(ChartStudyData study, ValueRange valueRange, int panelWidth, int panelHeight,
                                    int plotIndex, int scaleType) {

        StudyPlotData plotData = study.getPlotData(plotIndex);

        if (!plotData.isDisplaying())
            return;

        int plotType = plotData.getType();
        int plotValueType = plotData.getValueType();

        int firstIndex = drawContext.firstIndex();
        int lastIndex = drawContext.lastIndex();

        ChartDataSource dataSource = drawContext.dataSource();

        // a path plot also takes one point on each side so the line reaches the panel edges
        if (plotType == StudyPlotData.STUDY_PLOT_DRAW_AS_LINE) {
            if (firstIndex > 0) {
                firstIndex--;
            }
            if (lastIndex < dataSource.size()) {
                lastIndex++;
            }
        }
        // A line plot's window may extend one bar beyond each side of the visible window, but only
        // within the data source.
        graphics.setColor(plotData.getColor());
        graphics.setLineWidth(plotData.getWidth());
        // The plot's style value is doubled to give the dash setting.
        graphics.setLineDash(plotData.getStyle() * 2);

        // Numerical plots are drawn by plot type; boolean plots become markers. Types not listed
        // draw nothing, though color, width and dash are still set and then reset.
        switch (plotValueType) {
            case StudyPlotData.STUDY_PLOT_VALUE_NUMERICAL:
                switch (plotType) {
                    case StudyPlotData.STUDY_PLOT_DRAW_AS_VALUE_ABOVE:
                        drawHighTextPlot(study, valueRange, panelWidth, plotIndex, firstIndex, lastIndex, scaleType);
                        break;

                    case StudyPlotData.STUDY_PLOT_DRAW_AS_VALUE_BELOW:
                        drawLowTextPlot(study, valueRange, panelWidth, plotIndex, firstIndex, lastIndex, scaleType);
                        break;

                    case StudyPlotData.STUDY_PLOT_DRAW_AS_LINE:
                        drawPathPlot(study, valueRange, panelWidth, plotIndex, firstIndex, lastIndex, scaleType);
                        break;

                    case StudyPlotData.STUDY_PLOT_DRAW_AS_HISTOGRAM:
                        drawHistogramPlot(study, valueRange, panelWidth, panelHeight, plotIndex, firstIndex, lastIndex, scaleType);
                        break;

                    case StudyPlotData.STUDY_PLOT_DRAW_AS_SQUARED_HISTOGRAM:
                        drawBarPlot(study, valueRange, panelWidth, panelHeight, plotIndex, firstIndex, lastIndex, scaleType);
                        break;

                    case StudyPlotData.STUDY_PLOT_DRAW_AS_POINTS:
                        drawCirclePlot(study, valueRange, panelWidth, plotIndex, firstIndex, lastIndex, scaleType);
                        break;

                    case StudyPlotData.STUDY_PLOT_DRAW_AS_SQUARES:
                        drawSquarePlot(study, valueRange, panelWidth, plotIndex, firstIndex, lastIndex, scaleType);
                        break;

                    case StudyPlotData.STUDY_PLOT_DRAW_AS_TRIANGLES:
                        drawTrianglePlot(study, valueRange, panelWidth, plotIndex, firstIndex, lastIndex, scaleType);
                        break;

                    case StudyPlotData.STUDY_PLOT_DRAW_AS_LINE_POINTS:
                        drawLineWithDots(study, valueRange, panelWidth, plotIndex, firstIndex, lastIndex, scaleType);
                        break;

                    case StudyPlotData.STUDY_PLOT_DRAW_AS_LINE_SQUARES:
                        drawLineWithSquares(study, valueRange, panelWidth, plotIndex, firstIndex, lastIndex, scaleType);
                        break;

                    case StudyPlotData.STUDY_PLOT_DRAW_AS_LINE_TRIANGLES:
                        drawLineWithTriangles(study, valueRange, panelWidth, plotIndex, firstIndex, lastIndex, scaleType);
                        break;

                    case StudyPlotData.STUDY_PLOT_DRAW_AS_HORIZONTAL:
                        drawStepPlot(study, valueRange, panelWidth, plotIndex, firstIndex, lastIndex, scaleType);
                        break;

                    case StudyPlotData.STUDY_PLOT_DRAW_AS_DASHES:
                        drawDashPlot(study, valueRange, panelWidth, plotIndex, firstIndex, lastIndex, scaleType);
                        break;

                    case StudyPlotData.STUDY_PLOT_DRAW_AS_UP_ARROW:
                        drawArrowUpPlot(study, valueRange, panelWidth, plotIndex, firstIndex, lastIndex, scaleType);
                        break;

                    case StudyPlotData.STUDY_PLOT_DRAW_AS_DOWN_ARROW:
                        drawArrowDownPlot(study, valueRange, panelWidth, plotIndex, firstIndex, lastIndex, scaleType);
                        break;

                    default:
                        break;
                }
                break;

            case StudyPlotData.STUDY_PLOT_VALUE_BOOLEAN:
                drawCircleMarkerPlot(study, valueRange, panelWidth, plotIndex, firstIndex, lastIndex, scaleType);
                break;
        }
        // Restores solid 1-pixel lines so the next drawing is not affected by this plot's style.
        graphics.setLineWidth(1);
        graphics.setLineDash(0);
    }

    /**
     * Draws signal markers for a boolean plot: any value that is neither NaN nor 0 marks the bar.
     * The marker is placed at the bar's high, low or close depending on the plot type, not at the
     * plot value.
     */
    public final void drawCircleMarkerPlot(ChartStudyData study, ValueRange valueRange, int panelWidth, int plotIndex, int firstIndex, int lastIndex, int scaleType) {

        StudyPlotData plotData = study.getPlotData(plotIndex);
        ChartDataSource dataSource = drawContext.dataSource();
        int markerType = plotData.getType();
        ChartData chartData = dataSource.getChartData();
        // Radius is a quarter of the slot, held between 2 and 8, times the scale.
        int radius = chartMetrics.getScale() * Math.min(Math.max(candleWidth / 4, 2), 8);
        double lastValue = dataSource.getChartData().getFirstClose();
        double value;
        int x = candleHalfGap + candleWidth * firstIndex;
        int y;
        while (firstIndex < lastIndex) {
            value = study.getPlotValue(plotIndex, firstIndex, scaleType, lastValue);
            // Types other than the three listed draw nothing for the bar.
            switch (markerType) {
                case StudyPlotData.STUDY_PLOT_DRAW_AS_DOWN_ARROW_HIGH:
                    // down arrow pointing at the high
                    if ((!Double.isNaN(value)) && value != 0.0) {
                        y = valueRange.getYbyPrice(chartData.getHigh(firstIndex, scaleType), panelWidth);
                        drawArrowMarker(x, y, false);
                    }
                    break;

                case StudyPlotData.STUDY_PLOT_DRAW_AS_UP_ARROW_LOW:
                    // up arrow pointing at the low
                    if ((!Double.isNaN(value)) && value != 0.0) {
                        y = valueRange.getYbyPrice(chartData.getLow(firstIndex, scaleType), panelWidth);
                        drawArrowMarker(x, y, true);
                    }
                    break;

                case StudyPlotData.STUDY_PLOT_DRAW_AS_POINT_CLOSE:
                    // circle at the close
                    if ((!Double.isNaN(value)) && value != 0.0) {
                        y = valueRange.getYbyPrice(chartData.getClose(firstIndex, scaleType), panelWidth);
                        graphics.fillCircle(x, y, radius);
                    }
                    break;
            }
            firstIndex++;
            x += candleWidth;
        }
    }

    /**
     * Draws histogram bars from a base row to each value row, colored up when the value is above
     * the base value and down otherwise.
     */
    public final void drawHistogramPlot(ChartStudyData study, ValueRange valueRange, int panelWidth, int panelHeight, int plotIndex, int firstIndex, int lastIndex, int scaleType) {
        ChartDataSource dataSource = drawContext.dataSource();
        // Scale type 0 uses 0 as the zero level; any other scale type uses -1.
        double zeroValue = scaleType == 0 ? 0 : -1;
        // bars grow from the zero level, or from the range edge when zero is out of the range
        double baseValue = valueRange.maxValue;
        int baseOffset = 0;
        // If the whole range is below zero, the base is the range maximum; if it is wholly above,
        // the base is the range minimum shifted by panelHeight; otherwise it is the zero level
        // itself.
        if (!(baseValue < zeroValue)) {
            baseValue = valueRange.minValue;
            if (baseValue > zeroValue)
                baseOffset = panelHeight;
            else
                baseValue = zeroValue;
        }
        // Computed once, so all bars share the same base row.
        int zeroY = baseOffset + valueRange.getYbyPrice(baseValue, panelWidth);
        double lastValue = dataSource.getChartData().getFirstClose();

        double value;
        int x = candleWidth * firstIndex + candleHalfGap;
        int y;
        while (firstIndex < lastIndex) {
            value = study.getPlotValue(plotIndex, firstIndex, scaleType, lastValue);
            if (!Double.isNaN(value)) {
                y = valueRange.getYbyPrice(value, panelWidth);
                // Compares against baseValue, which is the zero level only when that lies inside
                // the range.
                graphics.setColor(value > baseValue ? chartMetrics.getColorUp() : chartMetrics.getColorDown());

                int halfWidth = candleHalfGap;
                if (halfWidth <= 0) {
                    graphics.drawLine(x, zeroY, x, y);
                } else {
                    graphics.fillRect(x - halfWidth, zeroY, halfWidth + x, y);
                }
            }
            firstIndex++;
            x += candleWidth;
        }
    }

    /**
     * Draws full-slot bars from the base row to each value; the base row is chosen the same way as
     * in drawHistogramPlot.
     */
    public final void drawBarPlot(ChartStudyData study, ValueRange valueRange, int panelWidth, int panelHeight, int plotIndex, int firstIndex, int lastIndex, int scaleType) {
        ChartDataSource dataSource = drawContext.dataSource();
        double zeroValue = scaleType == 0 ? 0 : -1;
        // Range below zero uses the maximum's row, range above zero uses the minimum's row plus
        // panelHeight, otherwise the zero level's row.
        int zeroY = valueRange.maxValue < zeroValue ? valueRange.getYbyPrice(valueRange.maxValue, panelWidth) :
                    valueRange.minValue > zeroValue ? panelHeight +
                                                      valueRange.getYbyPrice(valueRange.minValue, panelWidth) :
                                            valueRange.getYbyPrice(zeroValue, panelWidth);
        double lastValue = dataSource.getChartData().getFirstClose();


        double value;
        int x = candleWidth * firstIndex + candleHalfGap;
        int y;
        while (firstIndex < lastIndex) {
            value = study.getPlotValue(plotIndex, firstIndex, scaleType, lastValue);
            if (!Double.isNaN(value)) {
                // Unlike the histogram, color depends on the sign of the value itself.
                graphics.setColor(value > 0 ? chartMetrics.getColorUp() : chartMetrics.getColorDown());
                y = valueRange.getYbyPrice(value, panelWidth);
                // The bar fills the slot to the left of x, from x - candleWidth to x.
                graphics.fillRect(x - candleWidth, zeroY, x, y);
            }
            firstIndex++;
            x += candleWidth;
        }
    }

    /**
     * Writes each non-NaN plot value as text centered on its bar, just above the bar's high.
     */
    public final void drawHighTextPlot(ChartStudyData study, ValueRange valueRange, int panelWidth, int plotIndex, int firstIndex, int lastIndex, int scaleType) {
        ChartDataSource dataSource = drawContext.dataSource();
        ChartData chartData = dataSource.getChartData();
        String text;
        double lastValue = dataSource.getChartData().getFirstClose();
        double value;
        double high;
        int x = candleWidth * firstIndex + candleHalfGap;
        int y;
        while (firstIndex < lastIndex) {
            value = study.getPlotValue(plotIndex, firstIndex, scaleType, lastValue);
            if (!Double.isNaN(value)) {
                high = chartData.getHigh(firstIndex, scaleType);
                // The value is composed with fixed arguments 2 and 2 before conversion to text.
                text = Decimal.toString(Decimal.compose(value, 2, 2));

                // drawString's y is the top of the text, so raising it by one text height puts the
                // text's bottom at the high.
                y = valueRange.getYbyPrice(high, panelWidth) - graphics.getStringHeight(text);
                graphics.drawString(x - (graphics.getStringWidth(text) / 2), y, text);
            }
            firstIndex++;
            x += candleWidth;
        }
    }

    /**
     * Writes each non-NaN plot value as text centered on its bar, just below the bar's low.
     */
    public final void drawLowTextPlot(ChartStudyData study, ValueRange valueRange, int panelWidth, int plotIndex, int firstIndex, int lastIndex, int scaleType) {
        ChartDataSource dataSource = drawContext.dataSource();
        ChartData chartData = dataSource.getChartData();
        String text;
        double lastValue = dataSource.getChartData().getFirstClose();
        double value;
        double low;
        int x = candleWidth * firstIndex + candleHalfGap;
        int y;
        while (firstIndex < lastIndex) {
            value = study.getPlotValue(plotIndex, firstIndex, scaleType, lastValue);
            if (!Double.isNaN(value)) {
                low = chartData.getLow(firstIndex, scaleType);
                // The text's top is at the low, so it hangs below the bar.
                y = valueRange.getYbyPrice(low, panelWidth);
                text = Decimal.toString(Decimal.compose(value, 2, 2));

                graphics.drawString(x - (graphics.getStringWidth(text) / 2), y, text);
            }
            firstIndex++;
            x += candleWidth;
        }
    }

    /**
     * Sets the given calendar to the crosshair time in milliseconds and builds the label with the
     * crosshair's label scale; the calendar is left holding that time.
     */
    public String getLabelText(CrosshairData crosshairData, CrosshairChartMetrics crosshairMetrics, Calendar calendar) {
        calendar.setTimeInMillis(crosshairData.getTime());
        return TimeAxis.buildMinLabelText(calendar, crosshairMetrics.getLabelScale());
    }

    /**
     * Draws a rounded box of six label-value rows (open, high, low, close, range, volume) for bar
     * pointIndex. It sits beside (x, y) on the side with more room and is clamped to the chart's
     * height.
     */
    public final void drawOhlcBubble(int x, int y, int chartHeight, int chartWidth, int pointIndex, int bubbleColor,
                                     double transparency, int textColor) {
        // Measures the captions once so the value column starts at the same x in every row.
        updateLabelMaxWidth();

        int padding = 4;
        // Caption column width; the value column adds the width of a sample price string.
        int labelWidth = labelMaxWidth + padding;
        int labelWidth2 = graphics.getStringWidth("0000.0000") + labelWidth;
        // Six text rows plus padding above and below; with labelHeight 12 this is 80, and each row
        // then gets (80 - 8) / 6 = 12 pixels.
        int bubbleHeight = 6 * labelHeight + padding * 2;

        int firstIndex = drawContext.firstIndex();
        ChartDataSource dataSource = drawContext.dataSource();

        graphics.setColor(bubbleColor, transparency);
        int x2;
        // The left half of the visible area is measured from the first visible slot: a point there
        // puts the bubble to its right, otherwise to its left. From here x is the bubble's right
        // edge and x2 its left edge.
        if (x < candleWidth * firstIndex + chartWidth / 2) {
            x2 = x + padding;
            x = x2 + labelWidth2 + padding * 2;
        } else {
            x = x - padding;
            x2 = x - labelWidth2 - padding * 2;
        }

        int y2;
        // A point in the upper half puts the bubble below it, otherwise above; either way the
        // bubble is shifted back inside 0 to chartHeight.
        if (y < chartHeight / 2) {
            y2 = y + padding;
            y = y + bubbleHeight;
            if (y > chartHeight) {
                y = chartHeight;
                y2 = y - bubbleHeight;
            }
        } else {
            y = y - padding;
            y2 = y - bubbleHeight;
            if (y2 < 0) {
                y2 = 0;
                y = y2 + bubbleHeight;
            }
        }
        graphics.fillRoundedRect(x2, y2, x, y, 5);
        graphics.setColor(textColor);
        // Row pitch as a double, so rows keep even spacing before each is truncated to int.
        double baseLine = (bubbleHeight - padding * 2) / 6.0;
        int offY = y2 + padding / 2;
        int offX = x2 + padding;
        graphics.drawString(offX, offY, openLabel.toString());
        graphics.drawString(offX + labelWidth, offY,formatLongDecimalPrice(
                        LongDecimalWide.compose(dataSource.getChartData().getOpen(pointIndex, 0)), 
                                               dataSource.getInstrument().getFractionalType()));

        int rowY = (int) (offY + baseLine);
        graphics.drawString(offX, rowY, highLabel.toString());
        graphics.drawString(offX + labelWidth, rowY,
            formatLongDecimalPrice(
                        LongDecimalWide.compose(dataSource.getChartData().getHigh(pointIndex, 0)), 
                                              dataSource.getInstrument().getFractionalType()));

        rowY = (int) (2.0 * baseLine + offY);
        graphics.drawString(offX, rowY, lowLabel.toString());
        graphics.drawString(offX + labelWidth, rowY,
            formatLongDecimalPrice(
                        LongDecimalWide.compose(dataSource.getChartData().getLow(pointIndex, 0)), 
                                             dataSource.getInstrument().getFractionalType()));

        rowY = (int) (3.0 * baseLine + offY);
        graphics.drawString(offX, rowY, closeLabel.toString());
        graphics.drawString(offX + labelWidth, rowY,
            formatLongDecimalPrice(
                        LongDecimalWide.compose(dataSource.getChartData().getClose(pointIndex, 0)), 
                                               dataSource.getInstrument().getFractionalType()));

        rowY = (int) (4.0 * baseLine + offY);
        graphics.drawString(offX, rowY, rangeLabel.toString());
        // Range is high minus low, read with scale type 0 like the other rows and formatted with
        // the instrument's fractional type.
        graphics.drawString(offX + labelWidth, rowY,
                formatLongDecimalPrice(
                            LongDecimalWide.compose(
                                    dataSource.getChartData().getHigh(pointIndex, 0) -
                                            dataSource.getChartData().getLow(pointIndex, 0)),
                                                dataSource.getInstrument().getFractionalType()));

        rowY = (int) (offY + baseLine * 5.0);
        graphics.drawString(offX, rowY, volumeLabel.toString());
        // Volume is formatted as a plain number with a fixed argument of 48 rather than with the
        // price format.
        graphics.drawString(offX + labelWidth, rowY, formatLongDecimalNumber(
                LongDecimalWide.compose(dataSource.getChartData().getVolume(pointIndex)), 48));
    }

    /**
     * Measures the six bubble captions once and caches the widest in labelMaxWidth; later calls
     * return at once, even if the caption texts change.
     */
    public final void updateLabelMaxWidth() {
        int labelMaxWidth = this.labelMaxWidth;
        // Any value above -1 means the cache is already filled.
        if(labelMaxWidth > -1){
            return;
        }
        this.labelMaxWidth = Math.max(labelMaxWidth, graphics.getStringWidth(openLabel.toString()));
        this.labelMaxWidth = Math.max(this.labelMaxWidth, graphics.getStringWidth(highLabel.toString()));
        this.labelMaxWidth = Math.max(this.labelMaxWidth, graphics.getStringWidth(lowLabel.toString()));
        this.labelMaxWidth = Math.max(this.labelMaxWidth, graphics.getStringWidth(closeLabel.toString()));
        this.labelMaxWidth = Math.max(this.labelMaxWidth, graphics.getStringWidth(rangeLabel.toString()));
        this.labelMaxWidth = Math.max(this.labelMaxWidth, graphics.getStringWidth(volumeLabel.toString()));
    }

    /**
     * Draws a filled label box, widened by labelPaddingH on each side, with an optional hint arrow
     * in the fill color and the text placed at x. hintArrowWidth is how far the arrow sticks out;
     * its base is 8 pixels wide.
     */
    public final void drawPriceLabel(int x, int y, int labelW, int labelH, String labelString, int fillColor,
                                     int textColor, int hintArrowH, int hintArrowWidth, int labelPaddingH) {
        graphics.setColor(fillColor);
        int arrowX;
        int arrowY;

        // hint arrow: 1 - left, 2 - up, 3 - right, 4 - down, anything else - none
        switch (hintArrowH) {
            case 4:
                arrowX = x - labelPaddingH + 3;
                arrowY = y + labelH;
                graphics.fillTriangle(arrowX + (labelW - 8) / 2, arrowY,
                               arrowX + labelW / 2, arrowY + hintArrowWidth, arrowX + (labelW + 8) / 2, arrowY);
                break;

            case 1:
                graphics.fillTriangle(x - labelPaddingH, y + (labelH - 8) / 2, x - labelPaddingH - hintArrowWidth,
                               y + labelH / 2, x - labelPaddingH, y + (labelH + 8) / 2);
                break;

            case 3:
                graphics.fillTriangle(x + labelW + labelPaddingH, y + (labelH - 8) / 2,
                               x + labelW + labelPaddingH + hintArrowWidth,
                               y + labelH / 2,
                               x + labelW + labelPaddingH, y + (labelH + 8) / 2);
                break;

            case 2:
                graphics.fillTriangle((x + (labelW - 8) / 2) - labelPaddingH + 3, y,
                               (x + labelW / 2) - labelPaddingH + 3, y - hintArrowWidth,
                               (x + (labelW + 8) / 2) - labelPaddingH + 3, y);
                break;
        }

        // Drawn after the arrow, in the same color, so the arrow's base joins the box edge.
        graphics.fillRect(x - labelPaddingH, y, x + labelW + labelPaddingH, y + labelH);

        graphics.setColor(textColor);

        // Centers the text vertically when labelH differs from the measured text height.
        int textOffsetY = (labelH - labelHeight) / 2;
        graphics.drawString(x, y + textOffsetY, labelString);
    }
}
