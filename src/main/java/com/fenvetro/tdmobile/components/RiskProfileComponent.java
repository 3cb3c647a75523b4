/*
 * Builds an expandable "Analyze" panel that pairs a risk profile chart with max profit, max loss
 * and up to five breakeven rows, each showing a "This Order" value and a "+1@Exp" value. The
 * constructor stacks the breakevens, profits and chart in the expanded area, with separator strips
 * between them, and puts two column buttons in the header. The label arrays filled while building
 * are shared with update(). update() reads the chart component's model and writes formatted
 * numbers into those labels, so it relies on the constructor having run first.
 */
package com.fenvetro.tdmobile.components;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobui.Color;
import com.fenvetro.mobui.Container;
import com.fenvetro.mobui.Font;
import com.fenvetro.mobui.Insets;
import com.fenvetro.mobui.component.extended.XButton;
import com.fenvetro.mobui.component.extended.XLabel;
import com.fenvetro.mobui.layout.RowGridLayout;
import com.fenvetro.mobui.layout.TableLayout;
import com.fenvetro.mobui.layout.VerticalFlowLayout;
import com.fenvetro.tdmobile.model.analysis.RiskProfileChartModel;
import com.fenvetro.tdmobile.model.analysis.RiskProfileDataModel;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.utils.FontHelper;

public class RiskProfileComponent extends TitledExpandingPanel {

    RiskProfileChartComponent profileChartComponent;
    private final static int blue = 0x8ACAFF;
    private final static int yellow = 0xFFCC00;
    private final static int red = 0xFF0000;
    private final static int green = 0x00CE00;
    private final static int grey = 0x9c9c9c;
    private final static int white = 0xFFFFFF;
    private final static String VALUE_NOT_DEFINED = "N/A";
    private final static int backcolor = new Color(17, 17, 17).getRGB();
    /**
     * Shared by the expand button width passed to the superclass and the first entry of
     * COLUMN_RATIOS, so each row's caption column matches that width; the three ratios add up to
     * 99.
     */
    private static final int EXPAND_BUTTON_WIDTH_PERCENT = 35;
    private static final int EXPAND_BUTTON_WIDTH_PERCENT_100 = 100 - EXPAND_BUTTON_WIDTH_PERCENT;
    private static final int[] COLUMN_RATIOS = new int[] {EXPAND_BUTTON_WIDTH_PERCENT, 32, 32};
    /**
     * Sets a fixed number of rows: update() shows at most this many breakevens per plot and drops
     * any extra values. breakevens gets one two-label row per panel, and those rows are created in
     * createBreakevens().
     */
    Container[] breakevenPanels = new Container[5]; //max 5 break evens.
    XLabel[][] breakevens = new XLabel[breakevenPanels.length][];

    /**
     * Index 0 holds the This Order value and index 1 the +1@Exp value, matching the order of the
     * header column buttons.
     */
    XLabel[] maxProfit = new XLabel[2];
    XLabel[] maxLoss = new XLabel[2];

    public RiskProfileComponent(RiskProfileDataModel riskModel) {

        // The title and subtitle colour arrays pair up with their strings by index, so "P/L Open"
        // is drawn in yellow and "+1@Exp" in blue.
        super(new String[] {"Analyze"}, new int[] {0xFFFFFF}, new String[]{"P/L Open", "for", "This Order", "+1@Exp"}, new int[] {yellow, grey, white, blue}, EXPAND_BUTTON_WIDTH_PERCENT);
        Container expanded = getExpandPanel();
        expanded.setLayout(new VerticalFlowLayout());
        expanded.setBgcolor(backcolor);
        int bGap = HeightMetric.METRIC_B.getHeight();
        int vGap = HeightMetric.getSeparatorHeight();

        // These builders fill the label arrays that update() dereferences, so they must run before
        // any call to update().
        expanded.add(createBreakevens());
        expanded.add(new ColorSeparatorComponent(0, vGap, 0x545454));
        expanded.add(createProfits());
        expanded.add(new ColorSeparatorComponent(0, vGap, 0x545454));
        profileChartComponent = new RiskProfileChartComponent(riskModel, new Insets(bGap));
        expanded.add(profileChartComponent);
        expanded.add(new ColorSeparatorComponent(0, vGap, 0x545454));
        // The chart is also given to the panel as its button image, sized to the chart's preferred
        // height.
        setButtonImage(profileChartComponent);
        setButtonImageHeight(profileChartComponent.getPreferredHeight());
        Container titled = getHeaderPanel();
        titled.setLayout(new RowGridLayout(bGap));
        titled.add(createColumnButton("This Order", white));
        titled.add(createColumnButton("+1@Exp", blue));

    }


    /**
     * Every label gets the fixed METRIC07 height so that all table rows line up; align is passed
     * straight through to XLabel.
     */
    private XLabel createLabel(String text, Font font, int fgcolor, int align) {
        XLabel label = new XLabel(text, font, align);
        label.setFgColor(fgcolor);
        label.setPreferredHeight(HeightMetric.METRIC07.getHeight());

        return label;
    }

    private XButton createColumnButton(String text, int fgColor) {
        XButton btn = new XButton(text);
        btn.setPreferredHeight(HeightMetric.METRIC15.getHeight());
        btn.setBgImageName("ColumnLayoutButton");
        btn.setFgColor(fgColor);
        btn.setFocusable(false);
        return btn;
    }

    /**
     * Builds two three-column rows, each a caption plus This Order and +1@Exp values. They are
     * stacked in a one-column table with METRIC_B top and bottom insets and METRIC_A side insets.
     * The value labels start empty and only get text in update().
     */
    private Container createProfits() {
        Container p1 = new Container();
        p1.setLayout(new TableLayout(COLUMN_RATIOS));
        p1.add(createLabel("Max Profit:", FontHelper.FONT_NORMAL_PLAIN, green, 1));
        p1.add(maxProfit[0] = createLabel("", FontHelper.FONT_NORMAL_BOLD, green, 2));
        p1.add(maxProfit[1] = createLabel("", FontHelper.FONT_NORMAL_BOLD, blue, 2));

        Container p2 = new Container();
        p2.setLayout(new TableLayout(COLUMN_RATIOS));
        p2.add(createLabel("Max Loss:", FontHelper.FONT_NORMAL_PLAIN, red, 1));
        p2.add(maxLoss[0] = createLabel("", FontHelper.FONT_NORMAL_BOLD, red, 2));
        p2.add(maxLoss[1] = createLabel("", FontHelper.FONT_NORMAL_BOLD, blue, 2));

        Container p = new Container();
        p.setLayout(new TableLayout(1));
        int aGap = HeightMetric.METRIC_A.getHeight();
        int bGap = HeightMetric.METRIC_B.getHeight();
        p.setInsets(new Insets(bGap, aGap, bGap, aGap));
        p.add(p1);
        p.add(p2);
        return p;
    }

    private Container createBreakevens() {
        Container p = new Container();
        int aGap = HeightMetric.METRIC_A.getHeight();
        int bGap = HeightMetric.METRIC_B.getHeight();
        p.setInsets(new Insets(bGap, aGap, bGap, aGap));
        p.setLayout(new TableLayout(1));
        for (int i = 0; i < breakevens.length; i++) {
            Container c = new Container();
            breakevens[i] = new XLabel[2];
            breakevenPanels[i] = c;
            c.setLayout(new TableLayout(COLUMN_RATIOS));
            // Rows after the first draw the caption in backcolor, the expanded panel's background,
            // so it stays invisible but still fills the first column.
            c.add(createLabel("Breakevens:", FontHelper.FONT_NORMAL_PLAIN, i == 0 ? grey : backcolor, 1));
            c.add(breakevens[i][0] = createLabel("", FontHelper.FONT_NORMAL_BOLD, white, 2));
            c.add(breakevens[i][1] = createLabel("", FontHelper.FONT_NORMAL_BOLD, blue, 2));
            p.add(c);
        }
        //show breakeven label only in first breakeven panel.
        return p;
    }

    /**
     * NaN becomes "N/A". Any other value goes through Decimal.compose and then Decimal.toString,
     * so the model can report an undefined profit, loss or breakeven as NaN.
     */
    public static String toString(double d) {
        return Double.isNaN(d) ? VALUE_NOT_DEFINED : Decimal.toString(Decimal.compose(d));
    }

    public void update() {
        RiskProfileChartModel d = profileChartComponent.getModel();
        // Plot 1 (This Order) feeds column 0 and plot 0 (+1@Exp) feeds column 1.
        int plot1Exp = 0;
        int plotThis = 1;
        maxProfit[0].setText(toString(d.maxProfit(plotThis)));
        maxLoss[0].setText(toString(d.maxLoss(plotThis)));
        maxProfit[1].setText(toString(d.maxProfit(plot1Exp)));
        maxLoss[1].setText(toString(d.maxLoss(plot1Exp)));

        double[] breakEvensThis = d.breakEvens(plotThis);
        double[] breakEvens1Exp = d.breakEvens(plot1Exp);

        for (int i = 0; i < breakevenPanels.length; i++) {
            // A row stays visible if either plot has a breakeven at that index; a shorter array
            // leaves its label empty.
            breakevenPanels[i].setVisible(false);
            // Both labels are blanked on every pass, so values left over from an earlier update
            // disappear. For example, if both plots drop from three breakevens to one, rows 1 and
            // 2 end up hidden and empty.
            breakevens[i][0].setText("");
            breakevens[i][1].setText("");
            if (breakEvensThis.length > i) {
                breakevenPanels[i].setVisible(true);
                breakevens[i][0].setText(toString(breakEvensThis[i]));
            }
            if (breakEvens1Exp.length > i) {
                breakevenPanels[i].setVisible(true);
                breakevens[i][1].setText(toString(breakEvens1Exp[i]));
            }
        }
        // All row visibility and text changes are applied first, then the panel is invalidated and
        // repainted once.
        invalidateAndRepaint();
    }


}
