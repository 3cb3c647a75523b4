/*
 * Shows the cost of a trade and, when both values are present, a smaller commission line below it.
 * Both values are Decimal-encoded ints set together through setValues. Each line draws its dollar
 * amount first, then draws the label in the space left after cutting the amount's width plus a
 * METRIC01 gap from the right.
 */
package com.fenvetro.tdmobile.components;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobui.Font;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.mobui.Size;
import com.fenvetro.mobui.component.extended.XFormComponent;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.UIConstants;
import com.fenvetro.tdmobile.ui.utils.FontHelper;

public class CostView extends XFormComponent {
	private static final String COST_OF_TRADE = "Cost of Trade";

	private static final String PLUS_COMMISSION = " + commission";

	private int decimalComission;
	private int decimalCost;
	
	private Font smallFont;
	
	public CostView() {
		super("null");
		setFocusable(false);
		this.font = FontHelper.FONT_NORMAL_BOLD;
		this.smallFont = FontHelper.FONT_SMALL_PLAIN;
		this.setPreferredHeight(HeightMetric.METRIC15.getHeight());
	}

	public int getPreferredWidth() {
		// Sample strings with wide amounts size the component so that either line fits.
		int w1 = font.stringWidth(COST_OF_TRADE + " ($80000.00)");
		int w2 = smallFont.stringWidth(PLUS_COMMISSION + " ($800.00)");

		return Math.max(w1, w2);
	}
	
	public void setSmallFont(Font f) {
		smallFont = f;
	}
	
	public void paint(Graphics g) {
		boolean hasComission;
		boolean hasCost;
		hasCost = !Decimal.isNaN(decimalCost);
		hasComission = !Decimal.isNaN(decimalComission);
	
		g.setFont(font);
		// If either value is NaN, only the cost line is drawn, using the full height.
		if (hasComission && hasCost) {
			int upper = font.getHeight();
			int lower = smallFont.getHeight();
			
			Rectangle top = new Rectangle(width, upper);
			// Centers both lines as one block. For example, height 40 with font heights 16 and 12
			// puts the top line at y 6 and the bottom line at y 22.
			top.y = (height - upper - lower) / 2;
			Rectangle bottom = new Rectangle(width, lower);
			bottom.y = top.y + upper;

			drawCostOfTrade(g, top);

			g.setColor(0xFFFFFF);
			g.setFont(smallFont);
		
			Size size = UIConstants.drawTextWithSizeReducingB(g, UIConstants.formatDecimalDollar(decimalComission), 
					bottom, 2);
			bottom.cutRight(size.getW() + HeightMetric.METRIC01.getHeight());
			g.setColor(0x9C9C9C);
			UIConstants.drawTextWithSizeReducingB(g, PLUS_COMMISSION, bottom, 1);
		} else {
			drawCostOfTrade(g, new Rectangle(width, height));
		}
	}
	
	private void drawCostOfTrade(Graphics g, Rectangle rect){
		g.setColor(0xFFCC00);
		Size size = UIConstants.drawTextWithSizeReducingB(g, UIConstants.formatDecimalDollar(decimalCost), 
				rect, 2);
		rect.cutRight(size.getW() + HeightMetric.METRIC01.getHeight());
		g.setColor(0x9C9C9C);
		UIConstants.drawTextWithSizeReducingB(g, COST_OF_TRADE, rect, 1);
	}

	/**
	 * Repaints at once. Passing a NaN commission shows the cost alone.
	 */
	public void setValues(int decimalCost, int decimalComission) {
		this.decimalCost = decimalCost;
		this.decimalComission = decimalComission;
		this.invalidateAndRepaint();
	}
}
