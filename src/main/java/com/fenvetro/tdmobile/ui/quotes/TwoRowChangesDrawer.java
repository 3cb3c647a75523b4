/*
 * Draws a table column in which each cell stacks two fields of the same row. upperField is drawn
 * in the normal font on top and lowerField in the small font below, each with its own format and
 * with a color from ColorUtils.getFieldColor. init attaches an optional sub-header. When it is
 * set, drawHeader draws the header and sub-header as two lines centered vertically, and
 * getLayoutTitle joins them with "+". When it is null, both fall back to the base class.
 */
package com.fenvetro.tdmobile.ui.quotes;

import com.fenvetro.mobtr.api.DecimalFieldEnum;
import com.fenvetro.mobui.Font;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.tdmobile.components.changable.SimpleColumnDrawer;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.UIConstants;
import com.fenvetro.tdmobile.ui.utils.FontHelper;

public class TwoRowChangesDrawer extends SimpleColumnDrawer  {

	protected String subHeader;
	protected int subHeaderColor = 0x9C9C9C;

	private final FieldDataSource src;
	protected DecimalFieldEnum upperField;
	protected int upperFormat;
	protected DecimalFieldEnum lowerField;
	protected int lowerFormat;

	public TwoRowChangesDrawer(FieldDataSource src, DecimalFieldEnum upperField, int upperFormat, DecimalFieldEnum lowerField, int lowerFormat) {
		this.src = src;
		this.upperField = upperField;
		this.upperFormat = upperFormat;
		this.lowerField = lowerField;
		this.lowerFormat = lowerFormat;
	}

	public TwoRowChangesDrawer init(int headerAlign, String headerText, String subHeader) {
		this.subHeader = subHeader;
		super.init(headerAlign, headerText);
		return this;
	}

	public void drawCell(Graphics g, Rectangle rc, int row) {
		int vGap = HeightMetric.METRIC01.getHeight();
		// Trims gap-based margins off the cell before splitting it into an upper half and a lower
		// half.
		Rectangle rectangle = new Rectangle(rc).cut(0, 2 * vGap, 0, vGap);

		Rectangle rect = rectangle.subRectV(0, 50);
		// The upper half is moved up by one gap.
		rect.y -= vGap;
		g.setFont(font);
		g.setColor(getColor(row, upperField));
		UIConstants.drawTextWithSizeReducingB(g, UIConstants.formatDecimalNumber(src.getValue(upperField, row), upperFormat), rect, getAlign());

		rect = rectangle.subRectV(50, 50);
		g.setFont(smallFont);
		g.setColor(getColor(row, lowerField));
		UIConstants.drawTextWithSizeReducingB(g, UIConstants.formatDecimalNumber(src.getValue(lowerField, row), lowerFormat), rect, getAlign());
	}

	protected int getColor(int index, DecimalFieldEnum field) {
		return ColorUtils.getFieldColor(src, field, index);
	}

	public void drawHeader(Graphics g, Rectangle rc, boolean pressed, boolean over) {
		String textD = getSubHeader();
		if (textD == null) {
			super.drawHeader(g, rc, pressed, over);
		} else {
			Rectangle rect = new Rectangle(rc);
			// The button background is drawn only for a reactive column on a touch device.
			if (isReactive() && UIRoot.getDefaultRoot().getDeviceConfiguration().isTouch())
				GraphicsUtil.drawHScaledImage(g, "ColumnLayoutButton", over, pressed, rect.x, rc.y, rect.w, rc.h);

			int vGap = HeightMetric.METRIC01.getHeight();
			rect = rect.cutTopBottom(vGap).cutLeftRight(HeightMetric.METRIC_B.getHeight());

			String textU = getHeaderText();
			// Each text gets a font reduced until it fits the width. The heights of those fonts
			// drive the layout below.
			Font up = FontHelper.projectTextWithSizeReducing(headerFont, textU, rect.w).getFont();
			Font down = FontHelper.projectTextWithSizeReducing(smallFont, textD, rect.w).getFont();
			// Total height is the upper line without its leading, plus the lower line, plus one
			// gap.
			int h = up.getHeightToBaseline() - up.getLeading() + down.getHeightToBaseline() + vGap;
			int y0 = rect.y;
			int h0 = rect.h;
			// Example: h0 = 40 and h = 30 moves y0 down by 5 to center the pair. If the pair does
			// not fit, h is cut to h0.
			if (h <= h0)
				y0 += (h0 - h) / 2;
			else
				h = h0;
			rect.y = y0;
			rect.h = h;

			g.setFont(up);
			g.setColor(headerColor);
			GraphicsUtil.drawTextWithTruncation(g, textU, rect, getHeaderAlign()|0x10|0x40);

			g.setFont(down);
			g.setColor(subHeaderColor);
			GraphicsUtil.drawTextWithTruncation(g, textD, rect, getHeaderAlign()|0x20|0x40);
		}
	}

	public String getSubHeader() {
		return subHeader;
	}

	public String getLayoutTitle() {
		// Example: header "Last" with sub-header "Net" gives "Last+Net".
		return subHeader == null ? super.getLayoutTitle() : getHeaderText() + "+" + getSubHeader();
	}
}
