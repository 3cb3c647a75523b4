/*
 * Draws a summary block of a header row holding two numbers, then one row per label/value pair,
 * each band topped by a thin separator strip. `setValues` replaces the data and triggers a
 * repaint, plus a parent relayout when the row count changes. `getPreferredHeight` grows with the
 * label count. `paint` builds four column rectangles from the insets and spacing, then moves them
 * down row by row.
 */
package com.fenvetro.tdmobile.components;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Font;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.Insets;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.positions.PositionDataColumnDrawer;
import com.fenvetro.tdmobile.ui.utils.FontHelper;

public class PositionsSummaryView extends Component {
  private int firstColumn = 0;
  private int secondColumn = 0;
  /**
   * `values` and `labels` are parallel arrays; `setValues` keeps their lengths equal, and `paint`
   * reads `values[i]` for each `labels[i]`.
   */
  private Integer[] values = new Integer[0];
  private String[] labels = new String[0];
  private Insets insets;
  private Font smallFont;
  private int separatorHeight;
  private int lineHeight;

  public PositionsSummaryView() {
    hSpacing = 0;
    vSpacing = 0;
    setFocusable(false);
    int gap = HeightMetric.METRIC_A.getHeight();
    insets = new Insets(0, gap, 0, gap);
    font = FontHelper.FONT_NORMAL_BOLD;
    smallFont = FontHelper.FONT_NORMAL_PLAIN;
    separatorHeight = HeightMetric.getSeparatorHeight();
    lineHeight = HeightMetric.METRIC10.getHeight();
  }

  public int getPreferredWidth() {
    return 1;
  }

  public int getPreferredHeight() {
    //separator , 1 base quantity + n labels/values lines
    int n = labels.length;
    // With separator height 2, line height 20 and 3 labels, this gives 4 + 4 * 20 = 84.
    return separatorHeight * 2 + (n + 1) * lineHeight;
  }

  public void paint(Graphics g) {
    int y = 0;
    Rectangle fullW = new Rectangle(0, 0, width, lineHeight);
    Rectangle colsW = new Rectangle(fullW).cut(insets);
    int gap = HeightMetric.METRIC_B.getHeight();
    // The `subRectH` arguments (0/75, 50/25 and 75/25) split the inset width. Labels go in
    // `col12`, the header numbers in `col2` and `col3`, and each row value only in `col3`.
    Rectangle col12 = new Rectangle(colsW).cutRight(gap * 2).subRectH(0, 75);
    col12.w += gap;
    Rectangle col2 = new Rectangle(colsW).cutLeftRight(gap).subRectH(50, 25);
    Rectangle col3 = new Rectangle(colsW).cutLeft(gap * 2).subRectH(75, 25);

    g.setColor(0xFFCC00);
    g.fillRectWH(0, y, width, separatorHeight);
    y += separatorHeight;
    GraphicsUtil.drawVertivalGradient(g, 0, y, width - 1, lineHeight + y - 1, 0x1D1F33, 0x07070A);
    // The column rectangles start at y 0; each row sets their y before anything is drawn into
    // them.
    col2.y = y;
    col3.y = y;
    y += lineHeight;
    PositionDataColumnDrawer.drawValue(g, font, col2, firstColumn, getFgColor(), 1, 2);
    PositionDataColumnDrawer.drawValue(g, font, col3, secondColumn, getFgColor(), 1, 2);

    g.setColor(0x545454);
    g.fillRectWH(0, y, width, separatorHeight);
    y += separatorHeight;
    final int l = labels.length;
    // A single gradient covers all `l` label rows at once, so with no labels it spans no height.
    GraphicsUtil.drawVertivalGradient(g, 0, y, width - 1, lineHeight * l + y - 1, 0x1D1F33, 0x07070A);

    for (int i = 0; i < l; i++) {
      col12.y = y;
      col3.y = y;
      y += lineHeight;
      g.setFont(smallFont);
      g.setColor(0x9C9C9C);
      // A colon is appended to every label before it is fitted and truncated into the label
      // column.
      GraphicsUtil.drawTextWithTruncation(g, labels[i] + ":", col12, 66);
      PositionDataColumnDrawer.drawValue(g, font, col3, values[i], getFgColor(), 1, 2);
    }
  }

  /**
   * Set values and labels
   *
   * @param labels labels and values should have the equal sizes
   * @param values labels and values should have the equal sizes
   * @throws IllegalArgumentException if sizes differ
   */
  public void setValues(int firstColumn,
                        int secondColumn,
                        Integer[] values,
                        String[] labels) {
    this.firstColumn = firstColumn;
    this.secondColumn = secondColumn;
    int oldL = this.labels.length;
    int l = labels.length;
    // The length check runs after the header numbers are stored; on a mismatch the old arrays stay
    // in place.
    if (values.length != l) {
      throw new IllegalArgumentException("labels & values size should be equal");
    }

    // Both arrays are copied into fresh arrays, so later changes to the caller's arrays do not
    // alter what is painted.
    this.values = new Integer[l];
    System.arraycopy(values, 0, this.values, 0, values.length);

    this.labels = new String[l];
    System.arraycopy(labels, 0, this.labels, 0, labels.length);

    // A different row count changes the preferred height, so the parent must re-layout; this path
    // needs `parent` to be set.
    if (oldL != l) {
      parent.invalidateLayout();
      invalidateAndRepaint();
    } else {
      invalidateAndRepaint();
    }
  }
}
