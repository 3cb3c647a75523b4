/*
 * Draws a price chart for an LOChartDataSource into an off-screen frame buffer and copies that
 * buffer to the screen on paint. The buffer is created lazily on the first unlocked paint and
 * dropped on a size change or freeResources. The chart is therefore fully redrawn only then, or
 * when update() or setChartType() redraw into an existing buffer. setChartDataSource must come
 * before paint or update, because drawChart uses the DrawChartContext it creates and update reads
 * the data source.
 */
package com.fenvetro.tdmobile.components;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.FrameBuffer;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.tdmobile.model.LOChartDataSource;
import com.fenvetro.tdmobile.model.chart.ChartCore;
import com.fenvetro.tdmobile.model.chart.ChartMetrics;
import com.fenvetro.tdmobile.model.chart.ChartStudyData;
import com.fenvetro.tdmobile.model.chart.DefaultChartMetrics;
import com.fenvetro.tdmobile.model.chart.DrawChartContext;
import com.fenvetro.tdmobile.model.chart.TimeAxis;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.UIConstants;
import com.fenvetro.tdmobile.ui.charting.ChartGraphicsAdapter;
import com.fenvetro.tdmobile.ui.utils.FontHelper;

public class ChartComponent extends Component{
	private int chartType;
	private FrameBuffer buffer;
	private LOChartDataSource chartDataSource;
	private TimeAxis timeAxis;
	private boolean locked;
	private DrawChartContext context;
	private int maxValueLabelWidth;
	private int maxTimeLabelWidth;
	/**
	 * Pixels per data point. It sets how many points fit in the plot and where each point sits
	 * horizontally.
	 */
	private int candleWidth = DefaultChartMetrics.getInstance().getCandleWidth();

	public ChartComponent() {
		super();
		this.hSpacing = 0;
		this.vSpacing = 0;
	}

	public int getPreferredWidth() {
		return 1;
	}

	/**
	 * Only valid once paint has created the buffer.
	 */
	public void selectFont(int fontStyle) {
		buffer.getFrameGraphics().setFont(FontHelper.fontByStyle(fontStyle));
	}

	public int getPreferredHeight() {
		return HeightMetric.METRIC20.getHeight() * 2;
	}

	public void paint(Graphics g) {
		// Locked mode paints directly to g and neither creates nor uses the buffer.
		if(isLocked()) {
			g.setColor(DefaultChartMetrics.getInstance().getColorBackground());
			g.fillRectWH(0, 0, width, height);
			
			g.setColor(DefaultChartMetrics.getInstance().getColorNoChart());
			GraphicsUtil.drawCenteredText(g, UIConstants.defaultFont(), "Loading...", 
					new Rectangle(width, height));
			return;
		}
		// The chart is redrawn only when the buffer is recreated, which happens after a size
		// change or freeResources; update() and setChartType() redraw an existing buffer.
		if(buffer == null) {
			buffer = UIRoot.getDefaultRoot().createFrameBuffer(this.getWidth(), this.getHeight());
			buffer.getFrameGraphics().setFont(FontHelper.FONT_SMALL_PLAIN);
			drawChart(buffer.getFrameGraphics());
		}
		buffer.paint(g, 0, 0, 0, 0, this.getWidth(), this.getHeight());
	}

	private void drawChart(Graphics g) {
		g.setColor(0x000000);
		g.fillRectWH(0, 0, width, height);
		// With no data source, or an empty one, the component shows a black area with a message
		// and never touches the context, which is still null when no source was set.
		if(chartDataSource == null || chartDataSource.size() <= 0 ) {
			g.setColor(DefaultChartMetrics.getInstance().getColorNoChart());
			GraphicsUtil.drawCenteredText(g, FontHelper.FONT_NORMAL_PLAIN, "No data to display.",
					new Rectangle(width, height) );
			return;
		}
		
		if( width <=0 || height <= 0) {
			return;
		} 

		ChartMetrics metrics = DefaultChartMetrics.getInstance();
				
		g.setFont(FontHelper.FONT_SMALL_PLAIN);
		// Both label widths must be measured before getPlotWidth, which subtracts
		// maxValueLabelWidth from the component width. maxTimeLabelWidth is also read later by
		// update().
		maxTimeLabelWidth = g.getStringWidth("09/09") * 2;
		maxValueLabelWidth = g.getStringWidth("12345678.");
		int lastIndex = chartDataSource.size();
		int plotWidth = getPlotWidth();
		// Only the newest points that fit are shown. For example, 200 points, plotWidth 300 and
		// candleWidth 5 give firstIndex = 200 - 60 - 1 = 139 and currentPosition = 695.
		int firstIndex = Math.max(0, lastIndex - plotWidth / candleWidth - 1);
		int currentPosition = firstIndex * candleWidth;
		context.setIndexRange(firstIndex, lastIndex);
		
		// Height split: with height 180 and a 12-pixel string height, the time axis takes 18 and
		// the full plot 162. With bottom studies, the main plot gets 108, leaving 54 for the
		// bottom study.
		int timeAxisHeight = g.getStringHeight("0") * 3 / 2;
		int fullPlotHeight = this.getHeight() - timeAxisHeight;
		int mainPlotHeight = fullPlotHeight;
		int bottomStudyCount = chartDataSource.getBottomStudyCount();
		if (bottomStudyCount > 0)
			mainPlotHeight = mainPlotHeight * 2 / 3;

		ChartGraphicsAdapter graphics= new ChartGraphicsAdapter(g,0,0, width, mainPlotHeight);
		
		
		ChartCore.drawHorizontalGrid(graphics, context.getPriceRange(),
				metrics.getColorAxis(), metrics.getColorAxisFont(), plotWidth, mainPlotHeight, 0);
		
		graphics.setX(currentPosition);
		// Volume is drawn with y shifted by half the main plot height and a height of
		// mainPlotHeight / 2. y is then reset to 0 for the price series.
		graphics.setY(-mainPlotHeight / 2);
		ChartCore.drawVolumeWithGradient(context, graphics, metrics.getColorVolumeTop(), metrics.getColorVolumeBottom(),
				candleWidth, mainPlotHeight / 2);
		graphics.setY(0);
		
		
		// Values 0 to 3 select the bar, candlestick, line and area series. Any other value draws
		// no price series, but the studies, bottom study and axes are still drawn.
		switch (chartType) {

			case 0: // chartType:barchart
				ChartCore.drawBarPriceData(context, graphics, metrics.getColorGreen(), metrics.getColorRed(), candleWidth,
						mainPlotHeight);
				break;
			case 1: //chartType:candlestick
				ChartCore.drawCandlePriceData(context, graphics, metrics.getColorGreen(), metrics.getColorRed(),
						candleWidth, mainPlotHeight);
				break;
			case 2:
				ChartCore.drawLinearPriceData(context, graphics, metrics.getColorGreen(), metrics.getColorRed(),
						candleWidth, mainPlotHeight, 1);
				break;
			case 3:  // type: area
				ChartCore.drawAreaPriceData(context, graphics, metrics.getColorAreaFill(), candleWidth, mainPlotHeight);
				break;
		}
		
		ChartCore.drawPriceStudies(context, graphics, metrics.getColorGreen(), metrics.getColorRed(), candleWidth,
				mainPlotHeight);
		
		ChartCore.drawVolumeStudies(context, graphics, metrics.getColorGreen(), metrics.getColorRed(), candleWidth,
				mainPlotHeight);

		// Only the first bottom study is drawn, in the band below the main plot. Its grid starts
		// at x 0, while its series uses the same currentPosition as the main plot.
		if (bottomStudyCount > 0) {
			graphics.setY(-mainPlotHeight);
			graphics.setX(0);

			ChartStudyData study = chartDataSource.getBottomStudyWithIndex(0);
			
			ChartCore.drawHorizontalGrid(graphics, context.getBottomStudyRange(0),
					metrics.getColorAxis(), metrics.getColorAxisFont(), 
					plotWidth, fullPlotHeight - mainPlotHeight, 0);
			graphics.setX(currentPosition);
			
			ChartCore.drawStudy(context, graphics, study, context.getBottomStudyRange(0),
					metrics.getColorGreen(), metrics.getColorRed(), 
					candleWidth, fullPlotHeight - mainPlotHeight);
			
			

		}
		// The time axis is skipped until update() has built one.
		if (timeAxis != null) {
			graphics.setY(-fullPlotHeight);
			TimeAxis.drawAxis(timeAxis.buildVisibleLabels(firstIndex, lastIndex, 
					chartDataSource.getAggregationPeriod().getValue(), candleWidth, maxTimeLabelWidth), 
					graphics, metrics.getColorAxisFont());
			graphics.setY(0);
		}

		// Axis lines are drawn last, over everything else: the main/bottom divider, the bottom
		// edge of the plot area and its right edge.
		g.setColor(metrics.getColorAxis());
		g.drawLine(0, mainPlotHeight, plotWidth + 5, mainPlotHeight);
		g.drawLine(0, fullPlotHeight, plotWidth + 5, fullPlotHeight);
		g.drawLine(plotWidth, 0, plotWidth, fullPlotHeight + 5);
	}
	
	public void setChartDataSource(LOChartDataSource chartDataSource) {
		 this.chartDataSource = chartDataSource;
		 context = new DrawChartContext(chartDataSource);
	}
	
	/**
	 * Deferred through invokeLater, this rebuilds the time axis from every timestamp and then
	 * redraws into the buffer if one exists. Without a buffer, the next paint draws with the new
	 * axis. maxTimeLabelWidth is 0 until drawChart has run once.
	 */
	public void update() { //build axis
		UIRoot.getDefaultRoot().invokeLater(new Runnable() {
			public void run() {
				int size = chartDataSource.size();
				int[] timestamps = new int[size];
				for (int i = 0; i < size; i ++)
					timestamps[i] = chartDataSource.getTimestamp(i);
				final TimeAxis timeAxis = TimeAxis.buildAxis(
						timestamps, chartDataSource.getAggregationPeriod().getValue(), candleWidth, 
						maxTimeLabelWidth);
				ChartComponent.this.timeAxis = timeAxis;
				if (ChartComponent.this.buffer != null) {
					drawChart(ChartComponent.this.buffer.getFrameGraphics());
					invalidateAndRepaint();
				}
			}
		});		
	}

	/**
	 * The buffer is dropped only when the size actually changes, so the next paint rebuilds it at
	 * the new size and redraws.
	 */
	public void setSize(int width, int height) {
		if(getWidth() != width || getHeight() != height) {
			super.setSize(width, height);
		
			if(buffer != null) buffer.dispose();
			buffer = null;
		}
	}
	
	public boolean isLocked() {
		return locked;
	}
	
	public void setLocked(boolean locked) {
		this.locked = locked;
		invalidateAndRepaint();
	}

	public void setChartType(int chartType) {
		this.chartType = chartType;
		if (buffer != null) {
			drawChart(buffer.getFrameGraphics());
		}
		invalidateAndRepaint();
	}
	
	protected void freeResources() {
		if(buffer != null) {
			buffer.dispose();
			buffer = null;
		}
	}
	
	private int getPlotWidth() {
		return width - maxValueLabelWidth;
	}
}
