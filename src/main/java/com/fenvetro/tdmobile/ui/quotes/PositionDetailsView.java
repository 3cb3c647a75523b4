/*
 * Draws a grid of label/value pairs for a position's greeks and dollar figures. setLabels must be
 * called first: it sizes the values and colors arrays to the labels and fills every value with
 * "-". setPositionValues then fills seven fixed slots, 0 to 3 for the greeks and 4 to 6 for dollar
 * amounts, along with their colors. The labels array therefore needs at least seven entries, as
 * POSITION_TITLES has. drawItem splits each cell in half, with the label on the left and the
 * colored value on the right.
 */
package com.fenvetro.tdmobile.ui.quotes;

import com.fenvetro.mobtr.api.DecimalFieldEnum;
import com.fenvetro.mobtr.api.DecimalFieldMapTO;
import com.fenvetro.mobui.Font;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.tdmobile.components.GridView;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.UIConstants;
import com.fenvetro.tdmobile.ui.utils.FontHelper;

public class PositionDetailsView extends GridView {
	/**
	 * The order matches the slot indexes written in setPositionValues.
	 */
	public static final String[]  POSITION_TITLES = new String[] {"Delta:", "Gamma:", "Theta:", "Vega:", "TradePr:", "Net Liq:", "P/L Open:" };
	
	private String[] labels;
	private String[] values;
	private int[] colors;
	private Font valFont;
	
	public PositionDetailsView(int items) {
		super(items);
		font = FontHelper.FONT_NORMAL_PLAIN;
		valFont = FontHelper.FONT_NORMAL_BOLD;
	}

	public void setLabels(String[] labels) {
		this.labels = labels;
		values = new String[labels.length];
		colors = new int[labels.length];
		for (int i = 0; i < values.length; i++)
			values[i] = "-";
	}
	
	public void setValue(int index, String s) {
		values[index] = s;
	}
	
	public void setPositionValues(DecimalFieldMapTO fields) {
		// The greeks use format 0, while the last three slots use dollar formatting.
		setValue(0, UIConstants.formatDecimalNumber(fields.getDecimal(DecimalFieldEnum.DELTA), 0));
		setValue(1, UIConstants.formatDecimalNumber(fields.getDecimal(DecimalFieldEnum.GAMMA), 0));
		setValue(2, UIConstants.formatDecimalNumber(fields.getDecimal(DecimalFieldEnum.THETA), 0));
		setValue(3, UIConstants.formatDecimalNumber(fields.getDecimal(DecimalFieldEnum.VEGA), 0));
		setValue(4, UIConstants.formatDecimalDollar(fields.getDecimal(DecimalFieldEnum.OPEN_PRICE)));
		setValue(5, UIConstants.formatDecimalDollar(fields.getDecimal(DecimalFieldEnum.NET_LIQ)));
		setValue(6, UIConstants.formatDecimalDollar(fields.getDecimal(DecimalFieldEnum.PL_OPEN)));
		initColors(fields);
	}

	private void initColors(DecimalFieldMapTO fields) {
    // the greeks are drawn in white, the dollar values get their sign color
    for (int i = 0;i < labels.length - 3; i++) {
      colors[i] = 0xFFFFFF;
    }
    colors[4] = UIConstants.getDollarColor(fields.getDecimal(DecimalFieldEnum.OPEN_PRICE));
    colors[5] = UIConstants.getDollarColor(fields.getDecimal(DecimalFieldEnum.NET_LIQ));
    colors[6] = UIConstants.getDollarColor(fields.getDecimal(DecimalFieldEnum.PL_OPEN));
  }

        protected void drawItem(Graphics g, int index, Rectangle r) {
		Rectangle left = r.subRectH(0, 50);
		Rectangle right = r.subRectH(50, 50);

		g.setFont(font);
		g.setColor(0xFFFFFF);
		GraphicsUtil.drawTextWithTruncation(g, labels[index], left, 98);
		g.setFont(valFont);
		g.setColor(colors[index]);
		UIConstants.drawTextWithSizeReducingB(g, values[index], right, 34);
	}

	/**
	 * Each item is as tall as the taller of the label and value fonts, so neither is clipped.
	 */
	protected int getPreferredItemHeight() {
		int h1 = font.getHeightToBaseline();
		int h2 = valFont.getHeightToBaseline();
		return h1 > h2 ? h1 : h2;
	}

	protected int getPreferredItemWidth() {
		// Width is sized for the "Net Liq:" label, one gap and a sample value string drawn in the
		// bold value font.
		return font.stringWidth("Net Liq:") + HeightMetric.METRIC01.getHeight() + valFont.stringWidth("00.00M x 00.00M");
	}
}
