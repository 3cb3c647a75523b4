/*
 * Draws a horizontally scrollable price chart from a `ChartDataSource`. `paint` shows a loading
 * panel until `onUpdateReceived` has run and the size is known. It then turns the pixel scroll
 * offset `currentPosition` into a visible index range and draws the grid, volume, the price series
 * chosen by `chartType`, and the time axis. Pointer drags move `currentPosition` within the full
 * chart width. `reset` returns the view to the loading state, and the next paint after an update
 * scrolls to the newest data.
 */
package com.fenvetro.tdmobile.components;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.platform.event.PointerEvent;
import com.fenvetro.tdmobile.model.chart.ChartCore;
import com.fenvetro.tdmobile.model.chart.ChartDataSource;
import com.fenvetro.tdmobile.model.chart.DefaultChartMetrics;
import com.fenvetro.tdmobile.model.chart.DrawChartContext;
import com.fenvetro.tdmobile.model.chart.TimeAxis;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.charting.ChartGraphicsAdapter;
import com.fenvetro.tdmobile.ui.utils.FontHelper;

public class RichChartComponent extends Component {
  /**
   * Sentinel shared by `currentPosition`, `touchedPosition` and `touchedPixel` meaning "not set".
   */
  public static final int INVALID_VALUE = -1;
  private int maxTimeLabelWidth;
  private int maxValueLabelWidth;
  private TimeAxis timeAxis;
  /**
   * Pixel offset of the plot's left edge into the full chart, whose width is `size * candleWidth`.
   */
  private int currentPosition = INVALID_VALUE;
  private boolean updateReceived = false;
  private int chartType = 1;
  private int candleWidth = DefaultChartMetrics.getInstance().getCandleWidth();
  private int touchedPosition = INVALID_VALUE;
  private int touchedPixel = INVALID_VALUE;
  private ChartDataSource source;
  private DrawChartContext context;

  public RichChartComponent(ChartDataSource source) {
    hSpacing = 0;
    vSpacing = 0;
    this.source = source;
    context = new DrawChartContext(source);
    reset();
  }

  /**
   * After this, `paint` shows the loading panel until the next update, and then recomputes the
   * initial scroll position.
   */
  public void reset() {
    currentPosition = INVALID_VALUE;
    updateReceived = false;
  }

  public int getPreferredWidth() {
    return 1;
  }

  public int getPreferredHeight() {
    return HeightMetric.METRIC20.getHeight() * 3;
  }

  public synchronized void paint(Graphics g) {
    // Label widths are measured from sample strings in the current font on each paint;
    // `getPlotWidth` depends on them, so it only subtracts the label column once a paint has run.
    maxTimeLabelWidth = g.getStringWidth("09/09") * 2;
    maxValueLabelWidth = g.getStringWidth("12345678.");
    if (currentPosition == INVALID_VALUE && width > 0 && getPlotWidth() > 0 && height > 0 &&
      !isEmpty() && updateReceived) {
      // This first position puts the newest data at the right edge. For example, 100 points at
      // candle width 5 give 500 px; with a plot width of 300 the position is 200, and it is 0 when
      // everything fits.
      currentPosition = Math.max(getTotalWidth() - getPlotWidth(), 0);
    }
    if (currentPosition == INVALID_VALUE) {
      g.setColor(0x770000);
      g.fillRectWH(0, 0, width, height);
      g.setColor(0xFFFFFF);
      GraphicsUtil.drawCenteredText(g, FontHelper.FONT_NORMAL_PLAIN, "Loading...", new Rectangle(width, height));
    } else {
      g.setColor(0x999999);
      g.fillRectWH(0, 0, width, height);
      if (!isEmpty()) {
        if (width > 0 && height > 0) {
          // One extra point is taken on each side so that partly visible candles are drawn. For
          // example, position 200, candle width 5 and plot width 300 give first 39 and last
          // min(size, 101).
          int firstIndex = Math.max(0, currentPosition / candleWidth - 1);
          int lastIndex = Math.min(source.size(), (currentPosition + getPlotWidth()) / candleWidth + 1);
          context.setIndexRange(firstIndex, lastIndex);

          // The time axis takes 1.5 text heights at the bottom, and the price plot gets the rest
          // of the height.
          int timeAxisHeight = g.getStringHeight("0") * 3 / 2;
          int plotHeight = getHeight() - timeAxisHeight;

          // The x offset of `-currentPosition` shifts chart coordinates so that the scrolled part
          // lands inside the plot.
          ChartGraphicsAdapter graphics = new ChartGraphicsAdapter(g, -currentPosition, 0,
            getPlotWidth(), plotHeight);
          ChartCore.drawHorizontalGrid(graphics, context.getPriceRange(), -2368549, -10066330,
            getPlotWidth(), plotHeight, 0);
          // Volume is drawn with its y origin moved to the lower half, above the time axis; y is
          // reset to 0 before the price series.
          graphics.setY(getHeight() / 2 - timeAxisHeight);
          ChartCore.drawVolume(context, graphics, DefaultChartMetrics.getInstance().getColorVolumeTop(),
            candleWidth, getHeight() / 2);
          graphics.setY(0);

          // A `chartType` outside 0 to 3 draws no price series, but the grid, volume and axis are
          // still drawn.
          switch (chartType) {
            case 0: // bar chart
              ChartCore.drawBarPriceData(context, graphics, -9652479, -1883121,
                candleWidth, plotHeight);
              break;
            case 1: // candles
              ChartCore.drawCandlePriceData(context, graphics, -9652479, -1883121,
                candleWidth, plotHeight);
              break;
            case 2: // linear
              ChartCore.drawLinearPriceData(context, graphics, -9652479, -1883121,
                candleWidth, plotHeight, 1);
              break;
            case 3: // area
              ChartCore.drawAreaPriceData(context, graphics, 0x0FF0, candleWidth, plotHeight);
              break;
          }

          if (timeAxis != null) {
            graphics.setY(plotHeight);
            TimeAxis.drawAxis(timeAxis.buildVisibleLabels(firstIndex, lastIndex,
              source.getAggregationPeriod().getValue(), candleWidth,
              maxTimeLabelWidth), graphics, -10066330);
            graphics.setY(0);
          }
        }
      } else {
        g.setColor(0x0000AA);
        GraphicsUtil.drawCenteredText(g, FontHelper.FONT_NORMAL_PLAIN, "No data to display.", new Rectangle(width, height));
      }
    }
  }

  private boolean isEmpty() {
    return source.size() == 0;
  }


  public void setSize(int width, int height) {
    super.setSize(width, height);
    System.out.println("setSize " + width + "," + height);
    invalidateAndRepaint();
  }

  protected boolean processPointerEvent(PointerEvent event) {
    // When all data fits in the plot, pointer events are not consumed and no scrolling happens.
    if (getTotalWidth() <= getPlotWidth()) {
      return false;
    } else {
      if (event.getType() == 4) { //handle 'press'
        touchedPixel = event.getX();
        touchedPosition = currentPosition;
      } else if (event.getType() == 3) { //handle 'drag'
        // Dragging right lowers the offset to reveal older data, clamped to 0 .. total - plot. For
        // example, press at x 100 with position 200, then drag to x 150, gives 150.
        int pos = touchedPosition - (event.getX() - touchedPixel);
        if (pos < 0) {
          pos = 0;
        } else if (getPlotWidth() + pos > getTotalWidth()) {
          pos = getTotalWidth() - getPlotWidth();
        }
        if (pos != currentPosition) {
          currentPosition = pos;
          invalidateAndRepaint();
        }
      } else if (event.getType() == 5) { //handle 'release'
        // The drag has already repainted; one more repaint is issued when the position differs
        // from the one at press time.
        if (touchedPosition != currentPosition) {
          invalidateAndRepaint();
        }
        touchedPosition = INVALID_VALUE;
      }
      return true;
    }
  }

  public void setChartType(int type) {
    chartType = type;
    invalidateAndRepaint();
  }

  public int getTotalWidth() {
    return source.size() * candleWidth;
  }

  private int getPlotWidth() {
    // The plot width excludes the value label column, whose width is measured in `paint`.
    return width - maxValueLabelWidth;
  }

  public void onUpdateReceived() {
    // The timestamp copy and the axis build run later on the UI root's queue. The two fields are
    // then set together, so the next paint leaves the loading state with an axis in place.
    UIRoot.getDefaultRoot().invokeLater(new Runnable() {
      public void run() {
        final int size = source.size();
        int[] timestamps = new int[size];
        for (int i = 0; i < size; i++)
          timestamps[i] = source.getTimestamp(i);
        TimeAxis timeAxis = TimeAxis.buildAxis(timestamps,
          source.getAggregationPeriod().getValue(), candleWidth, maxTimeLabelWidth);
        synchronized (this) {
          RichChartComponent.this.timeAxis = timeAxis;
          RichChartComponent.this.updateReceived = true;
        }
        invalidateAndRepaint();
      }
    });
  }

}
