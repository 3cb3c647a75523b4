/*
 * Renders a risk profile chart by wrapping the data model in a `RiskProfileChartModel` and drawing
 * it with `BaseChart`. The component itself serves as the `BaseChartStyle` that supplies plot,
 * axis, zero-line and slice styles and label colours. Each paint creates a new buffered adapter
 * and `BaseChart`, sized to the area inside `border` and confined to it with a pushed region.
 * Resizing invalidates the component only when the size actually changes.
 */
package com.fenvetro.tdmobile.components;

import com.fenvetro.mobui.Color;
import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.Insets;
import com.fenvetro.tdmobile.model.analysis.RiskProfileChartModel;
import com.fenvetro.tdmobile.model.analysis.RiskProfileDataModel;
import com.fenvetro.tdmobile.model.basechart.BaseChart;
import com.fenvetro.tdmobile.model.basechart.BaseChartStyle;
import com.fenvetro.tdmobile.model.basechart.LineStyle;
import com.fenvetro.tdmobile.model.basechart.LineStyleImpl;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.utils.FontHelper;

public class RiskProfileChartComponent extends Component implements BaseChartStyle, Paint {
  /**
   * These colour `Integer`s are shared between the line styles and the label-colour getters, so
   * lines and labels use the same colours.
   */
  private static final Integer WHITE_INT = new Integer(0xFFFFFF);
  private static final LineStyle WHITE_THIN_LINE_STYLE = new LineStyleImpl(WHITE_INT.intValue(), 0);
  private static final LineStyle BLUE_THIN_LINE_STYLE = new LineStyleImpl(0x8ACAFF, 0);
  private static final LineStyle RED_THIN_LINE_STYLE = new LineStyleImpl(0xFF0000, 0);
  private static final Integer ROSE_RGB_INT = new Integer(0xFF7F7F);
  private static final LineStyle ROSE_THIN_LINE_STYLE = new LineStyleImpl(ROSE_RGB_INT.intValue(),
    1);
  private static final Color BLACK_COLOR = new Color(0, 0, 0);
  private static final LineStyle AXIS_TEXT_LINE = new LineStyleImpl(0x9C9C9C, 0);
  private final RiskProfileChartModel riskProfileModel;
  private final Insets border;

  public RiskProfileChartComponent(RiskProfileDataModel dataModel, Insets border) {
    hSpacing = 0;
    vSpacing = 0;
    riskProfileModel = new RiskProfileChartModel(dataModel, 2);
    // A null border becomes zero insets, so `paint` can subtract the border without a null check.
    this.border = border == null ? new Insets(0, 0, 0, 0) : border;
    setFocusable(false);
  }

  public RiskProfileChartModel getModel() {
    return riskProfileModel;
  }

  public int getPreferredWidth() {
    return 0;
  }

  public int getPreferredHeight() {
    return HeightMetric.METRIC20.getHeight() * 2;
  }

  public LineStyle plotStyle(int plotIndex) {
    // Only plot indexes 0 and 1 have a style; any other index gets null.
    return plotIndex == 0 ? BLUE_THIN_LINE_STYLE : plotIndex == 1 ? WHITE_THIN_LINE_STYLE : null;
  }

  public int backgroundColor() {
    // This returns the same colour that `paint` uses to fill the adapter's buffer.
    return BLACK_COLOR.getRGB();
  }

  public LineStyle gridStyle() {
    return null;
  }

  public LineStyle styleOfBottomAxis() {
    return AXIS_TEXT_LINE;
  }

  public LineStyle styleOfTopAxis() {
    return AXIS_TEXT_LINE;
  }

  public LineStyle styleOfLeftAxis() {
    return null;
  }

  public LineStyle styleOfRightAxis() {
    return AXIS_TEXT_LINE;
  }

  public LineStyle styleOfZeroHorizontal() {
    return RED_THIN_LINE_STYLE;
  }

  public Integer colorOfTopAndBottomAxisLabels() {
    return WHITE_INT;
  }

  public Integer colorOfLeftAnfRightAxisLabels() {
    return WHITE_INT;
  }

  public LineStyle styleOfVerticalIntervalSlices() {
    return ROSE_THIN_LINE_STYLE;
  }

  public Integer colorOfVerticalIntervalLabels() {
    return ROSE_RGB_INT;
  }

  public void paint(Graphics g) {
    paint(g, width, height);
  }

  /**
   * The width and height are passed in, so the chart can be painted at a size other than the
   * component's own. For example, 200x100 with a border of 5 on each side draws 190x90 at (5, 5).
   */
  public void paint(Graphics g, int width, int height) {
    int w = width - (border.left + border.right);
    int h = height - (border.top + border.bottom);
    // The mask keeps only the RGB bits of the background colour.
    BufferChartGraphicsAdapter adapter = new BufferChartGraphicsAdapter(g, w, h, BLACK_COLOR.getRGB() & 0xFFFFFF);
    BaseChart riskProfileChart = new BaseChart(adapter, riskProfileModel, this);
    adapter.setFont(FontHelper.FONT_NORMAL_PLAIN);
    // `pushRegion` must be matched by `popContext` after drawing, so the region does not leak into
    // later painting.
    g.pushRegion(border.left, border.top, w, h);
    riskProfileChart.draw();
    g.popContext();
  }

  public void setSize(int width, int height) {
    // Equal sizes are ignored, which avoids redundant invalidation when layout repeats the same
    // size.
    if (width != this.width || height != this.height) {
      super.setSize(width, height);
      invalidate();
    }
  }
}
