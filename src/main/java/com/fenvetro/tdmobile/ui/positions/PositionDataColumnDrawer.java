/*
 * Draws one numeric cell for each row of a position list. A drawer is bound to one decimal field
 * of a PositionPageDataSource. drawCell reads that field for the row and picks the top half, the
 * bottom half, or the whole cell minus a gap, from the vertical bits of the alignment flag. It
 * then hands the value to the static drawValue, which picks the colour and text format from the
 * format code.
 */
package com.fenvetro.tdmobile.ui.positions;

import com.fenvetro.mobtr.api.DecimalFieldEnum;
import com.fenvetro.mobtr.api.DecimalFieldMapTO;
import com.fenvetro.mobui.Font;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.tdmobile.components.changable.SimpleColumnDrawer;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.UIConstants;

public class PositionDataColumnDrawer extends SimpleColumnDrawer {
	private final DecimalFieldEnum dataColumn;
	private final int format;
	private final PositionPageDataSource src;
	private final int valignment;
	private final int alignment;

	PositionDataColumnDrawer(PositionPageDataSource src, DecimalFieldEnum dataColumn) {
		// Defaults to alignment 2 and format 1. 2 has no vertical bits, so the cell uses the
		// whole-cell layout, and format 1 gives dollar text.
		this(src, dataColumn, 2, 1);
	}

	PositionDataColumnDrawer(PositionPageDataSource src, DecimalFieldEnum dataColumn, int alignment) {
		this(src, dataColumn, alignment, 1);
	}

	PositionDataColumnDrawer(PositionPageDataSource src, DecimalFieldEnum dataColumn, int alignment, int format) {
		this.dataColumn = dataColumn;
		this.format = format;
		this.src = src;
		// bits 0x30 select the vertical half, bits 0x03 the horizontal alignment
		valignment = alignment & 0x30;
		this.alignment = alignment & 3;
	}

	@Override
	public void drawCell(Graphics g, Rectangle rc, int row) {
		int hGap = HeightMetric.METRIC01.getHeight();
		DecimalFieldMapTO v = src.getPositionValues(row);
		Rectangle rect;
		// If both vertical bits are set (0x30), the 0x10 branch wins. For example, alignment 0x12
		// gives valignment 0x10 and horizontal alignment 2.
		if ((valignment & 0x10) != 0) {
			rect = new Rectangle(rc).cut(0, hGap * 2, 0, hGap).subRectV(0, 50);
			rect.y -= hGap;
		} else if ((valignment & 0x20) != 0) {
			rect = new Rectangle(rc).cut(0, hGap * 2, 0, hGap).subRectV(50, 50);
		} else {
			rect = new Rectangle(rc).cut(0, hGap);
		}
		drawValue(g, font, rect, v.getDecimal(dataColumn), getColor(), format, alignment);
	}

	/**
	 * Format 1 shows a dollar string coloured by getDollarColor. Format 2 shows a whole number
	 * coloured by getDecimalChangeColor. Any other code shows a whole number in baseColor. Every
	 * branch draws through drawTextWithSizeReducingB.
	 */
	public static void drawValue(Graphics g, Font font, Rectangle rect, int value, int baseColor, int format, int alignment) {
		g.setFont(font);
		if(format == 1) {
			g.setColor(UIConstants.getDollarColor(value));
			UIConstants.drawTextWithSizeReducingB(g, UIConstants.formatDecimalDollar(value), rect, alignment);
		} else if(format == 2) {
			g.setColor(UIConstants.getDecimalChangeColor(value));
			UIConstants.drawTextWithSizeReducingB(g, UIConstants.formatDecimalNumber(value, 0), rect, alignment);
		} else {
			g.setColor(baseColor);
			UIConstants.drawTextWithSizeReducingB(g, UIConstants.formatDecimalNumber(value, 0), rect, alignment);
		}
	}

	public DecimalFieldEnum getDataColumn() {
		return dataColumn;
	}
}
