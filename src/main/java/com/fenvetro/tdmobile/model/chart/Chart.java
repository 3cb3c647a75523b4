/*
 * Lays out and paints a price chart on a ChartGraphics surface. The surface has a price pane with
 * a volume band in its lower half, an optional lower study pane, a value axis column on the right
 * and a time axis strip at the bottom. A ChartDataSource supplies the bars, volume, last price and
 * one study, whose plots go over the price pane, into the volume band or into the lower pane. Each
 * draw() runs between startDraw and endDraw: it refreshes the layout, scrolls to the newest bar
 * and rescales the axes from the visible bars. It then paints volume, grid, price bars, study
 * plots and the high, low and last labels, in that order. The TimeAxis maps bar indexes to x and
 * holds the visible range that every painting step loops over.
 */
package com.fenvetro.tdmobile.model.chart;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.tosmobile.api.ChartAggregationPeriodEnum;
import com.fenvetro.tosmobile.api.ChartRangeEnum;
import com.fenvetro.tosmobile.api.StudyCloudTO;
import com.fenvetro.tosmobile.api.StudyParameterTO;
import com.fenvetro.tosmobile.api.StudyPlotTO;

import java.util.Hashtable;
import java.util.Vector;

public class Chart {
    /**
     * Appended to a label that drawLabels shortens; its width is also reserved during shortening
     * and in the minimum space test.
     */
    private static final String DOTS = "...";
    /**
     * Left x of every grid and frame line, and the left margin given to the time axis; the right
     * margin is the width of the value axis column instead.
     */
    private static final int LEFT_OFFSET = 10;

    /**
     * Chart styles chosen with setChartType and dispatched in drawPriceData; setChartType stores
     * any int, and a value outside these four throws IllegalStateException only when price data is
     * drawn.
     */
    public final static int TYPE_BAR = 0;
    public final static int TYPE_CANDLE = 1;
    public final static int TYPE_LINE = 2;
    public final static int TYPE_AREA = 3;

    /**
     * Short captions for ranges, keyed by enum constant in a raw Hashtable and read by
     * briefRangeString; a range without an entry falls back to its enum name.
     */
    private static final Hashtable BRIEF_RANGE_NAMES = new Hashtable();
    private static final Hashtable BRIEF_AGGR_NAMES;

    static {

        BRIEF_RANGE_NAMES.put(ChartRangeEnum.TODAY, "Today");
        BRIEF_RANGE_NAMES.put(ChartRangeEnum.DAY1, "1 d");
        BRIEF_RANGE_NAMES.put(ChartRangeEnum.DAY2, "2 d");
        BRIEF_RANGE_NAMES.put(ChartRangeEnum.DAY3, "3 d");
        BRIEF_RANGE_NAMES.put(ChartRangeEnum.DAY4, "4 d");
        BRIEF_RANGE_NAMES.put(ChartRangeEnum.DAY5, "5 d");
        BRIEF_RANGE_NAMES.put(ChartRangeEnum.DAY10, "10 d");
        BRIEF_RANGE_NAMES.put(ChartRangeEnum.DAY15, "15 d");
        BRIEF_RANGE_NAMES.put(ChartRangeEnum.DAY20, "20 d");
        // Here "1 m" means one month, while BRIEF_AGGR_NAMES uses the same text for one minute;
        // only the table it is read from tells them apart.
        BRIEF_RANGE_NAMES.put(ChartRangeEnum.MONTH1, "1 m");
        BRIEF_RANGE_NAMES.put(ChartRangeEnum.MONTH3, "3 m");
        BRIEF_RANGE_NAMES.put(ChartRangeEnum.MONTH6, "6 m");
        BRIEF_RANGE_NAMES.put(ChartRangeEnum.MONTH9, "9 m");
        BRIEF_RANGE_NAMES.put(ChartRangeEnum.YTD, "YTD");
        BRIEF_RANGE_NAMES.put(ChartRangeEnum.YEAR1, "1 y");
        BRIEF_RANGE_NAMES.put(ChartRangeEnum.YEAR2, "2 y");
        BRIEF_RANGE_NAMES.put(ChartRangeEnum.YEAR3, "3 y");
        BRIEF_RANGE_NAMES.put(ChartRangeEnum.YEAR4, "4 y");
        BRIEF_RANGE_NAMES.put(ChartRangeEnum.YEAR5, "5 y");
        BRIEF_RANGE_NAMES.put(ChartRangeEnum.YEAR10, "10 y");
        BRIEF_RANGE_NAMES.put(ChartRangeEnum.YEAR15, "15 y");
        BRIEF_RANGE_NAMES.put(ChartRangeEnum.YEAR20, "20 y");

        // Short captions for aggregation periods, read by briefAggregationPeriodString with the
        // same fallback to the enum name.
        BRIEF_AGGR_NAMES = new Hashtable();

        BRIEF_AGGR_NAMES.put(ChartAggregationPeriodEnum.MIN1, "1 m");
        BRIEF_AGGR_NAMES.put(ChartAggregationPeriodEnum.MIN2, "2 m");
        BRIEF_AGGR_NAMES.put(ChartAggregationPeriodEnum.MIN3, "3 m");
        BRIEF_AGGR_NAMES.put(ChartAggregationPeriodEnum.MIN4, "4 m");
        BRIEF_AGGR_NAMES.put(ChartAggregationPeriodEnum.MIN5, "5 m");
        BRIEF_AGGR_NAMES.put(ChartAggregationPeriodEnum.MIN10, "10 m");
        BRIEF_AGGR_NAMES.put(ChartAggregationPeriodEnum.MIN15, "15 m");
        BRIEF_AGGR_NAMES.put(ChartAggregationPeriodEnum.MIN20, "20 m");
        BRIEF_AGGR_NAMES.put(ChartAggregationPeriodEnum.MIN30, "30 m");
        BRIEF_AGGR_NAMES.put(ChartAggregationPeriodEnum.HOUR1, "1 h");
        BRIEF_AGGR_NAMES.put(ChartAggregationPeriodEnum.HOUR2, "2 h");
        BRIEF_AGGR_NAMES.put(ChartAggregationPeriodEnum.DAY, "D");
        BRIEF_AGGR_NAMES.put(ChartAggregationPeriodEnum.WEEK, "W");
        BRIEF_AGGR_NAMES.put(ChartAggregationPeriodEnum.MONTH, "M");
    }

    private final ChartGraphics graphics;
    /**
     * Starts as the shared empty source, so layout and drawing read a real object even before
     * setDataSource is called.
     */
    private ChartDataSource source = EmptySource.INSTANCE;

    /**
     * Layout in pixels, all recomputed by updateSize: width is the whole surface, axis_start_x is
     * where the right value column begins, and chart_width is the plotting width left of it.
     * Height excludes the time axis strip and is split into the upper (price) pane and the lower
     * (study) pane.
     */
    private int width;
    private int axis_start_x;
    private int chart_width;
    private int height;
    private int upper_chart_height;
    private int lower_chart_height;

    /**
     * Whether an overlaying study is drawn on the volume scale; only initDrawData sets it, and
     * only when the study overlays and has plots, so otherwise it keeps its last value.
     */
    private boolean study_volume;
    private int chartType = TYPE_BAR;

    /**
     * Colours, sizes and ratios all come from this shared instance.
     */
    private final ChartMetrics metrics = DefaultChartMetrics.getInstance();

    /**
     * Holds the visible index range and scroll position; every loop over bars runs from its first
     * to its last visible index inclusive.
     */
    private final TimeAxis time_axis;
    private final ValueAxis price_axis;
    /**
     * Scales the lower study pane; its range is set only when the study does not overlay the price
     * pane.
     */
    private final ValueAxis study_axis;
    /**
     * Scales volume into a band half the price pane high; callers add upper_chart_height / 2 to
     * its y values, so the band sits in the lower half of the price pane.
     */
    private final VolumeAxis volume_axis;

    public Chart(ChartGraphics graphics) {
        this.graphics = graphics;

        // create axes
        this.time_axis = new TimeAxis();
        time_axis.setChartMetrics(metrics);
        time_axis.updateAxisHeight(getAxisHeight());
        this.price_axis = new ValueAxis();
        this.study_axis = new ValueAxis();
        this.volume_axis = new VolumeAxis();

        // Runs only once every axis exists, because it sets their heights and margins; at this
        // point the source is still the empty one, so the first lower pane size follows that
        // source's study.
        updateSize();
        // Label height is the height of a sample price string plus a vertical margin; both value
        // axes get the same value.
        price_axis.setLabelHeight(graphics.getStringHeight("0.00") + metrics.getLabelVerticalMargin());
        study_axis.setLabelHeight(graphics.getStringHeight("0.00") + metrics.getLabelVerticalMargin());
    }

    /**
     * Height of the time axis strip at the bottom: a sample time string's height plus 2 pixels. It
     * feeds the layout, the background fill and the time axis itself.
     */
    private int getAxisHeight() {
        return graphics.getStringHeight("99:99") + 2;
    }

    /**
     * Rebuilds layout from the current surface size and study kind. Example: a 240 by 320 surface
     * where "0000.00" measures 40 and the strip is 14 gives axis_start_x 200, chart_width 190 and
     * height 306. With a non-overlaying study and a lower ratio of 0.3, the lower pane is (int)
     * 91.8 = 91, the price pane is 215 and the volume axis gets 107.
     */
    public void updateSize() {
        width = graphics.getWidth();
        // Reserves room on the right for price labels as wide as "0000.00"; on a very narrow
        // surface this clamps at 0 and chart_width becomes -10.
        axis_start_x = Math.max(width - graphics.getStringWidth("0000.00"), 0);
        chart_width = axis_start_x - 10;
        height = graphics.getHeight() - getAxisHeight();

        // A lower pane exists only for a study that does not overlay the price pane; otherwise the
        // price pane takes the whole height.
        if (source != null && !source.getStudy().isOverlaying())
            lower_chart_height = (int) (height * metrics.getLowerChartRatio());
        else
            lower_chart_height = 0;

        upper_chart_height = height - lower_chart_height;

        price_axis.updateHeight(upper_chart_height);
        study_axis.updateHeight(lower_chart_height);
        volume_axis.updateHeight(upper_chart_height / 2);

        time_axis.setGraphics(graphics);
        time_axis.setLeftMargin(LEFT_OFFSET);
        // The right margin equals the width of the axis column, so the time axis ends where the
        // value labels begin.
        time_axis.setRightMargin(width - axis_start_x);
    }

    /**
     * Hands the same source to the time axis so both read the same bars; layout is not refreshed
     * here but on the next draw or getter.
     */
    public void setDataSource(ChartDataSource source) {
        this.source = source;
        time_axis.setDataSource(source);
    }


    /**
     * All painting happens between startDraw and endDraw on the surface.
     */
    public void draw() {
        graphics.startDraw();
        drawImpl();
        graphics.endDraw();
    }

    /**
     * Scrolls to the maximum position before anything else, so each draw shows the newest bars and
     * overrides any scroll position set earlier through setScrollPosition.
     */
    private void drawImpl() {
        graphics.setColor(metrics.getColorBackground());
        // Clears the whole surface including the time axis strip, since height excludes that
        // strip.
        graphics.fillRect(0, 0, width, height + getAxisHeight());

        // always scroll to the latest data
        setScrollPosition(getMaxScrollPosition());

        if (source.size() != 0) {
            // Must come before any painting step: it refreshes layout and sets the ranges every
            // axis uses to turn values into y.
            initDrawData();

            // When the price axis cannot scale its range, only the background is left.
            if (price_axis.scaledProperly()) {
                drawVolume();
                drawGridAndAxes();
                drawPriceData();

                // Non-overlaying studies go in the lower pane; overlaying ones share either the
                // volume band or the price scale, as decided by study_volume in initDrawData.
                if (!source.getStudy().isOverlaying())
                    drawLowerPlots();
                else {
                    if (study_volume)
                        drawVolumePlots();
                    else
                        drawOverlayedPlots();
                }
                // Painted last, so the high, low and last price boxes sit on top of bars and
                // plots.
                drawHiLoLabels();
            }
        } else {
            String textToDisplay;
            // With no bars, a non-empty error text from the source takes priority over the
            // metrics' no-chart message.
            textToDisplay = source.getError();
            if (textToDisplay.length() != 0) {
                textToDisplay = "Error: " + textToDisplay;
            } else {
                textToDisplay = metrics.getStringNoChart();
            }
            int sw = graphics.getStringWidth(textToDisplay);
            int sh = graphics.getStringHeight(textToDisplay);
            graphics.setColor(metrics.getColorNoChart());
            // Centres the message on the surface size read straight from the graphics, not on the
            // cached layout fields.
            graphics.drawString((graphics.getWidth() - sw) / 2, (graphics.getHeight() - sh) / 2, textToDisplay);
        }

    }

    /**
     * Finds the extreme values over every bar of the source, not only the visible ones, and labels
     * each extreme only if its bar is visible. The last price label is added only when the newest
     * bar is in view.
     */
    private void drawHiLoLabels() {
        int high_index = 0;
        int low_index = 0;
        // With high seeded at 0, a series with no value above 0 leaves high at 0 and high_index at
        // bar 0.
        double high = 0;
        double low = 1e30;
        // Line and area charts label the extreme closes; bar and candle charts label the extreme
        // highs and lows.
        boolean closePrice;
        if (chartType == TYPE_LINE || chartType == TYPE_AREA)
            closePrice = true;
        else
            closePrice = false;

        int startIndex = time_axis.getFirstVisibleIndex();

        // The strict comparison keeps the earliest bar among equal highs; the low scan below does
        // the same with <.
        for (int i = 0; i < source.size(); i++) {
            double c;
            if (closePrice) {
                c = source.getClose(i);
            } else {
                c = source.getHigh(i);
            }
            if (c > high) {
                high = c;
                high_index = i;
            }
        }
        for (int i = 0; i < source.size(); i++) {
            double close;
            if (closePrice) {
                close = source.getClose(i);
            } else {
                close = source.getLow(i);
            }
            if (close < low) {
                low = close;
                low_index = i;
            }

        }

        // Right limit for labels: the plot width plus the axis column width plus 10, which is
        // axis_start_x plus the "0000.00" width, so it reaches the surface edge whenever
        // axis_start_x was not clamped.
        int effective_width = chart_width + graphics.getStringWidth("0000.00") + 10;
        // The x of the bar five before the last visible one, or of bar 0, caps how far right the
        // high and low labels may reach.
        int most_right_position = time_axis.getXbyIndex(
                time_axis.getLastVisibleIndex() - 5 > 0 ? time_axis.getLastVisibleIndex() - 5 : 0);

        // The label centre is clamped in three steps, each overriding the one before: right edge
        // not past most_right_position, left edge past 0, right edge inside effective_width.
        // Example: text 40 wide, bar at x 195, most_right_position 170. Since 215 > 170 the centre
        // becomes 149, the left edge 129 passes, and the step below gives a left x of 130.
        if (startIndex <= high_index && high_index <= time_axis.getLastVisibleIndex()) {
            int x_label_high = time_axis.getXbyIndex(high_index);
            String high_price = "Hi: " + Decimal.toString(Decimal.compose(high));
            if (x_label_high + graphics.getStringWidth(high_price) / 2 > most_right_position) {
                x_label_high = most_right_position - graphics.getStringWidth(high_price) / 2 - 1;
            }
            if (x_label_high - graphics.getStringWidth(high_price) / 2 <= 0) {
                x_label_high = graphics.getStringWidth(high_price) / 2 + 1;
            }
            if (x_label_high + graphics.getStringWidth(high_price) / 2 >= effective_width) {
                x_label_high = effective_width - graphics.getStringWidth(high_price) / 2 - 1;
            }

            // Turns the clamped centre into the left x where the text starts.
            x_label_high = x_label_high - (graphics.getStringWidth(high_price) / 2) + 1;

            int y_label_high = price_axis.getYbyPrice(high) - graphics.getStringWidth(high_price);
            // Keeps the label between the top of the chart and the time axis strip, with a gap of
            // about 2 pixels.
            if (y_label_high - graphics.getStringHeight(high_price) <= 0) {
                y_label_high = 2;
            }
            if (y_label_high + graphics.getStringHeight(high_price) >= height - 2) {
                y_label_high = height - 2 - graphics.getStringHeight(high_price);
            }

            //draw frame of label
            graphics.setColor(metrics.getColorAxis());
            // The last two arguments are far corner coordinates, computed as start plus text size.
            // The outer box therefore reaches 2 pixels past the text and the inner fill 1 pixel,
            // leaving a 1-pixel frame in the axis colour.
            graphics.fillRoundedRect(x_label_high - 2, y_label_high - 2,
                    graphics.getStringWidth(high_price) + x_label_high + 2,
                    graphics.getStringHeight(high_price) + y_label_high + 2, 4);
            //draw content of label
            graphics.setColor(metrics.getColorLabelsBackground());
            graphics.fillRoundedRect(x_label_high - 1, y_label_high - 1,
                    graphics.getStringWidth(high_price) + x_label_high + 1,
                    graphics.getStringHeight(high_price) + y_label_high + 1, 4);
            graphics.setColor(metrics.getColorAxisFont());
            graphics.drawString(x_label_high,
                    y_label_high,
                    high_price);
        }

        // Same horizontal placement and box drawing as the high label; the text top starts at the
        // low's own y before clamping.
        if (startIndex <= low_index && low_index <= time_axis.getLastVisibleIndex()) {
            int x_label_low = time_axis.getXbyIndex(low_index);
            String low_price = "Lo: " + Decimal.toString(Decimal.compose(low));
            if (x_label_low + graphics.getStringWidth(low_price) / 2 > most_right_position) {
                x_label_low = most_right_position - graphics.getStringWidth(low_price) / 2 - 1;
            }
            if (x_label_low - graphics.getStringWidth(low_price) / 2 <= 0) {
                x_label_low = graphics.getStringWidth(low_price) / 2 + 1;
            }
            if (x_label_low + graphics.getStringWidth(low_price) / 2 >= effective_width) {
                x_label_low = effective_width - graphics.getStringWidth(low_price) / 2 - 1;
            }

            x_label_low = x_label_low - (graphics.getStringWidth(low_price) / 2) + 1;

            int y_label_low = price_axis.getYbyPrice(low);
            if (y_label_low - graphics.getStringHeight(low_price) <= 0) {
                y_label_low = 2;
            }
            if (y_label_low + graphics.getStringHeight(low_price) >= height - 2) {
                y_label_low = height - 2 - graphics.getStringHeight(low_price);
            }

            //draw frame of label
            graphics.setColor(metrics.getColorAxis());
            graphics.fillRoundedRect(x_label_low - 2, y_label_low - 2,
                    graphics.getStringWidth(low_price) + x_label_low + 2,
                    graphics.getStringHeight(low_price) + y_label_low + 2, 4);
            //draw content of label
            graphics.setColor(metrics.getColorLabelsBackground());
            graphics.fillRoundedRect(x_label_low - 1, y_label_low - 1,
                    graphics.getStringWidth(low_price) + x_label_low + 1,
                    graphics.getStringHeight(low_price) + y_label_low + 1, 4);
            graphics.setColor(metrics.getColorAxisFont());
            graphics.drawString(x_label_low,
                    y_label_low,
                    low_price);
        }

        // Shown only when the newest bar is in view; the box is right-aligned 3 pixels inside
        // effective_width, at the height of source.getLast().
        if (time_axis.getLastVisibleIndex() == source.size() - 1) {
            double last = source.getLast();
            String last_price = Decimal.toString(Decimal.compose(last));
            int x_label = effective_width - graphics.getStringWidth(last_price) - 3;
            int y_label = price_axis.getYbyPrice(last);
            // Clamps the label centre to stay between the top and the time axis strip, then shifts
            // y to the text's top.
            if (y_label - graphics.getStringHeight(last_price) / 2 <= 0) {
                y_label = graphics.getStringHeight(last_price) / 2 + 2;
            }
            if (y_label + graphics.getStringHeight(last_price) / 2 >= height) {
                y_label = height - graphics.getStringHeight(last_price) / 2 - 2;
            }
            y_label = y_label - graphics.getStringHeight(last_price) / 2;


            //draw frame of label
            graphics.setColor(metrics.getColorAxis());
            graphics.fillRoundedRect(x_label - 2, y_label - 2,
                    graphics.getStringWidth(last_price) + x_label + 2,
                    graphics.getStringHeight(last_price) + y_label + 2, 4);
            //draw content of label
            graphics.setColor(metrics.getColorLabelsBackground());
            graphics.fillRoundedRect(x_label - 1, y_label - 1,
                    graphics.getStringWidth(last_price) + x_label + 1,
                    graphics.getStringHeight(last_price) + y_label + 1, 4);
            // Colour follows the sign of getLastDirection: positive is green, negative red, and
            // zero uses the axis font colour.
            if (source.getLastDirection() > 0) {
                graphics.setColor(metrics.getColorGreen());
            } else {
                if (source.getLastDirection() < 0)
                    graphics.setColor(metrics.getColorRed());
                else
                    graphics.setColor(metrics.getColorAxisFont());
            }
            graphics.drawString(x_label,
                    y_label,
                    last_price);
        }
    }

    /**
     * Draws bars indexFrom through indexTo inclusive on any ChartGraphics, using the current axis
     * scales, so the ranges must already be set by initDrawData. For area charts, every triangle
     * goes into one layer opened on the background colour and merged after the loop.
     */
    public void drawPriceData(int indexFrom, int indexTo, final ChartGraphics g) {
        if (chartType == TYPE_AREA) {
            g.openLayer(metrics.getColorBackground(), (byte) -128);
        }
        // Markers for "no previous point"; line and area skip drawing until a real previous close
        // exists, so the first bar of a range draws no segment.
        int prevClose = Integer.MAX_VALUE;
        int prevX = Integer.MAX_VALUE;
        double prevCloseValue;
        // Seeds the colour of the first bar with the close just before the range, if there is one.
        // At index 0 an infinity forces the first comparison instead. Closes 10 then 9 give
        // +infinity, so bar 0 is red like the fall that follows; closes 9 then 10 give -infinity
        // and green; a lone bar is red.
        if (indexFrom > 0) {
            prevCloseValue = source.getClose(indexFrom - 1);
        } else if (source.size() == 1) {
            prevCloseValue = Double.POSITIVE_INFINITY;
        } else {
            if (source.getClose(0) > source.getClose(1))
                prevCloseValue = Double.POSITIVE_INFINITY;
            else
                prevCloseValue = Double.NEGATIVE_INFINITY;
        }

        for (int i = indexFrom; i <= indexTo; i++) {
            int x = time_axis.getXbyIndex(i);
            double o = source.getOpen(i);
            double h = source.getHigh(i);
            double l = source.getLow(i);
            double c = source.getClose(i);
            int yo = price_axis.getYbyPrice(o);
            int yh = price_axis.getYbyPrice(h);
            int yl = price_axis.getYbyPrice(l);
            int yc = price_axis.getYbyPrice(c);
            // Candles are coloured by open against close of the same bar; bars and lines by this
            // close against the previous close.
            boolean tickDir = o <= c ? true : false;
            final boolean barDir = prevCloseValue <= c ? true : false;
            switch (chartType) {
                case TYPE_BAR:
                    drawBarAggregate(g, barDir, x, yo, yh, yl, yc);
                    break;
                case TYPE_CANDLE:
                    drawCandleAggregate(g, tickDir, x, yo, yh, yl, yc);
                    break;
                case TYPE_LINE:
                    drawLineAggregate(g, barDir, x, yc, prevX, prevClose);
                    break;
                case TYPE_AREA:
                    drawAreaAggregate(g, x, yc, prevX, prevClose);
                    break;
                default:
                    throw new IllegalStateException("Unknown chart type: " + chartType);
            }
            prevClose = yc;
            prevX = x;
            prevCloseValue = c;
        }
        if (chartType == TYPE_AREA) {
            g.mergeLayer();
        }
    }

    private void drawPriceData() {
        drawPriceData(time_axis.getFirstVisibleIndex(),
                time_axis.getLastVisibleIndex(),
                graphics);
    }

    /**
     * Rising candles (open <= close) are outlined in green and falling ones filled in red. Since
     * screen y grows downward, one wick runs from the body's lower edge (larger y) to the low and
     * the other from its upper edge to the high.
     */
    private void drawCandleAggregate(final ChartGraphics g, final boolean tickDir, final int x, final int yo, final int yh, final int yl, final int yc) {
        if (tickDir) {
            g.setColor(metrics.getColorGreen());
            g.drawRect(x - metrics.getSpikeOffset(), yo,
                    metrics.getSpikeOffset() + x, yc);
        } else {
            g.setColor(metrics.getColorRed());
            g.fillRect(x - metrics.getSpikeOffset(), yo,
                    metrics.getSpikeOffset() + x, yc);
        }
        g.drawLine(x, Math.max(yo, yc), x, yl);
        g.drawLine(x, Math.min(yo, yc), x, yh);
    }

    /**
     * A high-low line with the open tick to the left and the close tick to the right, each
     * getSpikeOffset long.
     */
    private void drawBarAggregate(final ChartGraphics g, final boolean tickDir, final int x, final int yo, final int yh, final int yl, final int yc) {
        if (tickDir) {
            g.setColor(metrics.getColorGreen());
        } else {
            g.setColor(metrics.getColorRed());
        }
        g.drawLine(x, yh, x, yl);
        g.drawLine(x - metrics.getSpikeOffset(), yo, x, yo);
        g.drawLine(x, yc, metrics.getSpikeOffset() + x, yc);
    }

    /**
     * Only sets the colour and joins to the previous close; the first point of a range draws
     * nothing.
     */
    private void drawLineAggregate(final ChartGraphics g, final boolean tickDir, final int x, final int yc, final int prevX, final int prevClose) {
        if (tickDir) {
            g.setColor(metrics.getColorGreen());
        } else {
            g.setColor(metrics.getColorRed());
        }
        if (prevClose != Integer.MAX_VALUE) {
            g.drawLine(x, yc, prevX, prevClose);
        }
    }

    private void drawAreaAggregate(final ChartGraphics g, final int x, final int yc, final int prevX, final int prevClose) {
        g.setColor(metrics.getColorAreaFill());
        if (prevClose != Integer.MAX_VALUE) {
            // fill the area between the previous and current close down to the bottom of the price pane
            g.fillTriangle(x, yc, prevX, prevClose, prevX, upper_chart_height);
            g.fillTriangle(x, yc, prevX, upper_chart_height, x, upper_chart_height);
        }

    }

    /**
     * Sets every axis range from the visible bars only, so the scale follows the scroll position
     * and the visible count. NaN plot values drop out because every comparison with NaN is false.
     */
    private void initDrawData() {
        // Refreshes layout first, so the time axis has current margins before its visible range is
        // read.
        updateSize();
        ChartStudyData study = source.getStudy();
        if (study.isOverlaying() && study.getPlotCount() > 0) {
            study_volume = isStudyVolume(study);
        }

        // The price range covers visible highs and lows, plus overlaying plot values when they
        // share the price scale.
        double max_y = Double.NEGATIVE_INFINITY;
        double min_y = Double.POSITIVE_INFINITY;
        for (int i = time_axis.getFirstVisibleIndex(); i <= time_axis.getLastVisibleIndex(); i++) {
            if (source.getHigh(i) > max_y)
                max_y = source.getHigh(i);
            if (source.getLow(i) < min_y)
                min_y = source.getLow(i);
            if (study.isOverlaying() && !study_volume) {
                for (int p = 0; p < study.getPlotCount(); p++) {
                    double v = study.getPlotValue(p, i);
                    if (v > max_y)
                        max_y = v;
                    if (v < min_y)
                        min_y = v;
                }
            }
        }

        price_axis.setRange(min_y, max_y);

        double max_v = Double.NEGATIVE_INFINITY;
        // Since min_v starts at 0 and can only fall, the volume range always reaches down to zero
        // or below; volume-scale plot values can widen it in both directions.
        double min_v = 0;
        for (int i = time_axis.getFirstVisibleIndex(); i <= time_axis.getLastVisibleIndex(); i++) {
            if (source.getVolume(i) > max_v)
                max_v = source.getVolume(i);
            if (study.isOverlaying() && study_volume) {
                for (int p = 0; p < study.getPlotCount(); p++) {
                    double v = study.getPlotValue(p, i);
                    if (v > max_v)
                        max_v = v;
                    if (v < min_v)
                        min_v = v;
                }
            }
        }

        volume_axis.setRange(min_v, max_v);

        // The lower pane range comes from study plots alone and is left as it was for overlaying
        // studies.
        if (!study.isOverlaying()) {
            double max_sy = Double.NEGATIVE_INFINITY;
            double min_sy = Double.POSITIVE_INFINITY;

            for (int i = time_axis.getFirstVisibleIndex(); i <= time_axis.getLastVisibleIndex(); i++) {
                for (int p = 0; p < study.getPlotCount(); p++) {
                    double v = study.getPlotValue(p, i);
                    if (v > max_sy)
                        max_sy = v;
                    if (v < min_sy)
                        min_sy = v;
                }
            }
            study_axis.setRange(min_sy, max_sy);
        }
    }


    /**
     * Clouds first with plots over them, all on the price scale with no y offset.
     */
    private void drawOverlayedPlots() {
        ChartStudyData study = source.getStudy();
        for (int i = 0; i < study.getCloudCount(); i++) {
            drawCloudForAxis(study, price_axis, 0, study.getCloud(i));
        }
        drawPlotsForAxis(study, price_axis, 0);
    }

    /**
     * Same as drawOverlayedPlots but on the volume axis, offset by half the price pane to match
     * the band that drawVolume fills.
     */
    private void drawVolumePlots() {
        ChartStudyData study = source.getStudy();
        for (int i = 0; i < study.getCloudCount(); i++) {
            drawCloudForAxis(study, volume_axis, upper_chart_height / 2, study.getCloud(i));
        }
        drawPlotsForAxis(study, volume_axis, upper_chart_height / 2);
    }

    /**
     * The lower pane starts right below the price pane, hence the upper_chart_height offset.
     */
    private void drawLowerPlots() {
        ChartStudyData study = source.getStudy();
        for (int i = 0; i < study.getCloudCount(); i++) {
            drawCloudForAxis(study, study_axis, upper_chart_height, study.getCloud(i));
        }
        drawPlotsForAxis(study, study_axis, upper_chart_height);
    }

    /**
     * Draws each plot as segments between neighbouring visible bars, adding startY to every axis
     * y. A segment is skipped when either end is NaN, which leaves gaps. The earlier end is placed
     * at x minus getCandleWidth, not at the previous bar's x.
     */
    private void drawPlotsForAxis(ChartStudyData study, ValueAxis axis, int startY) {
        for (int plot = 0; plot < study.getPlotCount(); plot++) {
            StudyPlotTO studyPlot = study.getPlot(plot);
            int style = studyPlot.getType();
            // The y of value 0 in this pane, the base line for histogram bars.
            int zero = startY + axis.getYbyPrice(0);
            double last = study.getPlotValue(plot, time_axis.getFirstVisibleIndex());

            graphics.setColor(studyPlot.getColor());
            // Starts one past the first visible bar; that bar's value only seeds last.
            for (int i = time_axis.getFirstVisibleIndex() + 1; i <= time_axis.getLastVisibleIndex(); i++) {
                int x = time_axis.getXbyIndex(i);
                double v = study.getPlotValue(plot, i);
                if (!Double.isNaN(last) && !Double.isNaN(v)) {
                    int lv = axis.getYbyPrice(last);
                    int yv = axis.getYbyPrice(v);
                    switch (style) {
                        case 3: // histogram
                            // Histogram bars are green above zero and red at or below it, followed
                            // by a short base tick in the plot colour; the previous value only
                            // feeds the NaN test.
                            if (v > 0)
                                graphics.setColor(metrics.getColorGreen());
                            else
                                graphics.setColor(metrics.getColorRed());

                            graphics.drawLine(x, zero, x, startY + yv);
                            graphics.setColor(studyPlot.getColor());
                            graphics.drawLine(x - metrics.getCandleWidth(), zero, x, zero);
                            break;
                        default:
                            graphics.drawLine(x - metrics.getCandleWidth(), startY + lv, x, startY + yv);
                            break;
                    }
                }
                last = v;
            }
        }
    }


    /**
     * Fills the band between the cloud's upper and lower plots inside a layer opened on the
     * background colour and merged after the loop. Each step between two bars is a quadrilateral
     * split into two triangles, and any step with a NaN end is skipped.
     */
    private void drawCloudForAxis(ChartStudyData study, ValueAxis axis, int startY, StudyCloudTO cloud) {
        graphics.openLayer(metrics.getColorBackground(), (byte) 64);

        int plotUp = cloud.getUpperPlot();
        int plotDown = cloud.getLowerPlot();

        double lastUp = study.getPlotValue(plotUp, time_axis.getFirstVisibleIndex());
        double lastDown = study.getPlotValue(plotDown, time_axis.getFirstVisibleIndex());

        for (int i = time_axis.getFirstVisibleIndex() + 1; i <= time_axis.getLastVisibleIndex(); i++) {
            int x = time_axis.getXbyIndex(i);
            double vUp = study.getPlotValue(plotUp, i);
            double vDown = study.getPlotValue(plotDown, i);

            if (!Double.isNaN(lastUp) && !Double.isNaN(lastDown) &&
                    !Double.isNaN(vUp) && !Double.isNaN(vDown)) {
                int lastYUp = axis.getYbyPrice(lastUp);
                int lastYDown = axis.getYbyPrice(lastDown);
                int yUp = axis.getYbyPrice(vUp);
                int yDown = axis.getYbyPrice(vDown);
                int prevX = x - metrics.getCandleWidth();

                // Screen y grows downward, so yUp < yDown means the upper plot is currently above
                // the lower plot. In that case the positive colour is used.
                if (yUp < yDown) {
                    graphics.setColor(cloud.getPositiveColor());
                } else {
                    graphics.setColor(cloud.getNegativeColor());
                }

                graphics.fillTriangle(prevX, startY + lastYDown, prevX, startY + lastYUp, x, startY + yUp);
                graphics.fillTriangle(prevX, startY + lastYDown, x, startY + yUp, x, startY + yDown);
            }

            lastUp = vUp;
            lastDown = vDown;
        }
        graphics.mergeLayer();
    }


    /**
     * Draws a gradient bar for each visible bar, from volume 0 up to its volume, with y offset by
     * half the price pane; nothing is drawn when the volume axis cannot scale.
     */
    private void drawVolume() {
        if (volume_axis.scaledProperly()) {
            int zero = upper_chart_height / 2 + volume_axis.getYbyPrice(0);
            graphics.setGradient(metrics.getColorVolumeTop(), metrics.getColorVolumeBottom());
            for (int i = time_axis.getFirstVisibleIndex(); i <= time_axis.getLastVisibleIndex(); i++) {
                int x = time_axis.getXbyIndex(i);
                double v = source.getVolume(i);
                int yv = upper_chart_height / 2 + volume_axis.getYbyPrice(v);
                graphics.fillGradientRect(x - metrics.getSpikeOffset(),
                        yv,
                        metrics.getSpikeOffset() + x, zero);
            }
        }
    }

    /**
     * Draws grid and labels first, then the time axis, then the frame. The frame has a vertical
     * line at the axis column and horizontal lines below the price pane (only when a lower pane
     * exists) and at the bottom of the chart area. Each horizontal line runs 5 pixels past the
     * axis line.
     */
    private void drawGridAndAxes() {
        ChartStudyData study = source.getStudy();
        drawValueGridAndAxis(price_axis, 0);
        if (!study.isOverlaying())
            drawValueGridAndAxis(study_axis, upper_chart_height);
        time_axis.draw();

        graphics.setColor(metrics.getColorFrame());
        if (!study.isOverlaying()) {
            graphics.drawLine(axis_start_x, 0, axis_start_x, height + 5);
            graphics.drawLine(LEFT_OFFSET, upper_chart_height, axis_start_x + 5, upper_chart_height);
            graphics.drawLine(LEFT_OFFSET, height, axis_start_x + 5, height);
        } else {
            graphics.drawLine(axis_start_x, 0, axis_start_x, height + 5);
            graphics.drawLine(LEFT_OFFSET, height, axis_start_x + 5, height);
        }
    }


    /**
     * Steps label values upward from the lowest label while they stay below the value at y 0, the
     * top of the pane. Each step draws a grid line across the plot and the text right of
     * axis_start_x, centred on the line. The loop ends only when getLabelStep is positive.
     */
    private void drawValueGridAndAxis(ValueAxis axis, int y0) {
        if (axis.scaledProperly()) {
            double label = axis.getLowestLabel();
            double max_price = axis.getPriceByY(0);
            while (label < max_price) {
                int y = axis.getYbyPrice(label);
                graphics.setColor(metrics.getColorAxis());
                // Text is built before label advances, so it names the value of the line being
                // drawn.
                final String text = Decimal.toString(Decimal.compose(label));
                label += axis.getLabelStep();
                graphics.drawLine(LEFT_OFFSET, y0 + y, axis_start_x, y0 + y);
                graphics.setColor(metrics.getColorAxisFont());
                graphics.drawString(axis_start_x + 1, y0 + y - axis.getLabelHeight() / 2, text);
            }
        }
    }

    /**
     * Appends the symbol, short range and short aggregation captions in the axis font colour, then
     * a line break marker; it returns the same vector so calls can be chained.
     */
    private Vector drawDescription(Vector labels) {
        labels.addElement(new Label(source.getInstrument().getSymbol(), metrics.getColorAxisFont()));
        labels.addElement(new Label(briefRangeString(source.getRange()), metrics.getColorAxisFont()));
        labels.addElement(new Label(briefAggregationPeriodString(source.getAggregationPeriod()), metrics.getColorAxisFont()));
        labels.addElement(Label.NEWLINE);
        return labels;
    }

    /**
     * Appends open, high, low, close and volume of the newest bar and a line break, or nothing
     * when the source is empty. Only the close is coloured by direction, and here only exactly -1
     * or 1 pick red or green, unlike the sign test in drawHiLoLabels.
     */
    private Vector drawLastPrices(Vector labels) {
        int index = source.size() - 1;

        if (index >= 0) {
            int closeColor;
            switch (source.getLastDirection()) {
                case -1:
                    closeColor = metrics.getColorRed();
                    break;
                case 1:
                    closeColor = metrics.getColorGreen();
                    break;
                default:
                    closeColor = metrics.getColorAxisFont();
            }
            labels.addElement(new Label("O: " + Decimal.toString(Decimal.compose(source.getOpen(index))), metrics.getColorAxisFont()));
            labels.addElement(new Label("H: " + Decimal.toString(Decimal.compose(source.getHigh(index))), metrics.getColorAxisFont()));
            labels.addElement(new Label("L: " + Decimal.toString(Decimal.compose(source.getLow(index))), metrics.getColorAxisFont()));
            labels.addElement(new Label("C: " + Decimal.toString(Decimal.compose(source.getClose(index))), closeColor));
            labels.addElement(new Label("V: " + Decimal.toString(Decimal.compose(source.getVolume(index))), metrics.getColorAxisFont()));
            labels.addElement(Label.NEWLINE);
        }
        return labels;
    }


    /**
     * Appends the study name in its first plot's colour, or the axis font colour when there are no
     * plots. It then adds each plot's value at the newest bar, or each plot's name when there are
     * no bars, then a line break. An empty study adds nothing.
     */
    private Vector drawStudyLabels(Vector labels) {
        final ChartStudyData study = source.getStudy();

        if (!study.isEmpty()) {
            int mainColor;
            if (study.getPlotCount() == 0)
                mainColor = metrics.getColorAxisFont();
            else
                mainColor = study.getPlot(0).getColor();
            labels.addElement(new Label(study.getName(), mainColor));

            if (source.size() > 0) {
                int index = source.size() - 1;
                if (index >= 0) {
                    for (int p = 0; p < study.getPlotCount(); p++) {
                        final StudyPlotTO plot = study.getPlot(p);
                        labels.addElement(new Label(
                                Decimal.toString(Decimal.compose(study.getPlotValue(p, index), 0, 4)),
                                plot.getColor()));
                    }
                }
            } else {
                for (int p = 0; p < study.getPlotCount(); p++) {
                    final StudyPlotTO plot = study.getPlot(p);
                    labels.addElement(new Label(plot.getName(), plot.getColor()));
                }
            }

            labels.addElement(Label.NEWLINE);
        }
        return labels;
    }

    /**
     * Lays labels out left to right from startX, separated by a two-space gap. It wraps to a new
     * line one font height lower at a NEWLINE marker or when a label would pass maxX. With actual
     * false it paints background boxes and with actual true the coloured text, so two calls with
     * the same vector give boxes then text.
     */
    private void drawLabels(final Vector labels, final int startX, final int startY, final boolean actual) {

        final int dotLen = graphics.getStringWidth(DOTS);
        final int fontheight = graphics.getStringHeight(DOTS);
        final int insetWidth = graphics.getStringWidth("  ");
        // The label area is a fraction of the plot width taken from metrics. For example, 190
        // pixels at 0.5 gives maxX 95; with "..." 12 wide and the gap 8, nothing is drawn unless
        // maxX exceeds 40.
        final int maxX = (int) (chart_width * metrics.getAllowedLavelAreaPercent());
        // do not draw anything if there is no any reasonable space to draw it
        if (maxX <= (dotLen + insetWidth) * 2)
            return;

        int y = startY;
        int x = startX;
        int inset = 0;
        boolean newline = false;

        for (int i = 0; i < labels.size(); i++) {
            final Label label = (Label) labels.elementAt(i);
            if (label.isNewLine()) {
                newline = true;
            } else {
                int dw = graphics.getStringWidth(label.text);
                // A label too wide to fit from startX loses characters until its text plus the
                // dots fits, then gets the dots. This changes label.text inside the vector, so a
                // later call sees the shortened text.
                if (startX + dw > maxX) {
                    while (startX + dw > maxX && label.text.length() > 0) {
                        label.text = label.text.substring(0, label.text.length() - 1);
                        dw = graphics.getStringWidth(label.text) + dotLen;
                    }
                    label.text = label.text + DOTS;
                }
                // The wrap test includes the gap. A newline flag set by a marker takes effect only
                // before the next visible label, so a trailing marker adds no line.
                if (x + dw + inset > maxX) {
                    newline = true;
                }
                if (newline) {
                    x = startX;
                    inset = 0;
                    y += fontheight;
                    newline = false;
                }

                if (actual) {
                    graphics.setColor(label.color);
                    graphics.drawString(x + inset, y, label.text);
                } else {
                    graphics.setColor(metrics.getColorLabelsBackground());
                    // The box's far corner is x + inset + dw, in the same corner form as the
                    // rounded label boxes.
                    graphics.fillRect(x - 1, y - 1, x + inset + dw, y + fontheight);
                }

                x += (inset + dw);
                inset = insetWidth;
            }
        }
    }

    private boolean isStudyVolume(ChartStudyData study) {
		/* Treat these studies as volume (and draw them in the volume pane):
		 * 1. studies with volume scale
		 * 2. open interest with auto scale
		 * 3. studies with auto scale which have a parameter valued "volume"
		 */
        if (2 == study.getStudyScale()) {
            // 1. is volume
            return true;
        }
        // Scale 0 is the only other scale with volume cases; any other scale value returns false.
        if (study.getStudyScale() == 0) {
            // 2. is open interest
            if (study.getName().equalsIgnoreCase("OpenInterest")) {
                return true;
            }
            // 3. contains volume parameters
            for (int p = 0; p < study.getParameterCount(); p++) {
                StudyParameterTO param = study.getParameter(p);
                if (param.getType() == 3
                        && "volume".equalsIgnoreCase(param.getValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Refreshes layout before returning, unlike getPriceAreaWidth, which returns the width from
     * the most recent updateSize.
     */
    int getChartWidth() {
        updateSize();
        return chart_width;
    }

    public int getPriceAreaWidth() {
        return chart_width;
    }

    public void setChartType(int type) {
        this.chartType = type;
    }

    public int getChartType() {
        return chartType;
    }


    /**
     * This getter, the two below it and setScrollPosition each refresh layout first, so the time
     * axis answers for the current surface size.
     */
    public int getMaxScrollPosition() {
        updateSize();
        return time_axis.getMaxScrollPosition();
    }

    public int getFirstVisibleIndex() {
        updateSize();
        return time_axis.getFirstVisibleIndex();
    }

    public int getNumberOfVisibleAggregates() {
        updateSize();
        return time_axis.getNumberOfVisibleAggregates();
    }

    /**
     * The next draw scrolls back to the maximum position, so this position lasts only until then.
     */
    public void setScrollPosition(int index) {
        updateSize();
        time_axis.setScrollPosition(index);
    }

    /**
     * Falls back to the enum's name() when the table has no caption; briefAggregationPeriodString
     * below does the same for periods.
     */
    public static String briefRangeString(ChartRangeEnum range) {
        String s = (String) BRIEF_RANGE_NAMES.get(range);
        return s == null ? range.name() : s;
    }

    public static String briefAggregationPeriodString(ChartAggregationPeriodEnum aggr) {
        String s = (String) BRIEF_AGGR_NAMES.get(aggr);
        return s == null ? aggr.name() : s;
    }

}
