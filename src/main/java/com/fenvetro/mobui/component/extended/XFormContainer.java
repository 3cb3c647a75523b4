/*
 * A table-layout container whose background is drawn row by row from ControlsBkg images: Top for
 * the first row, Bottom for the last, Central between them and Alone when there is a single row.
 * fillBackground stacks all of these images from insets.top down. clearContainerArea repaints only
 * the background of the row that contains the source y coordinate, clipped to the destination
 * rectangle.
 */
package com.fenvetro.mobui.component.extended;

import com.fenvetro.mobui.Container;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.Insets;
import com.fenvetro.mobui.layout.TableLayout;

public class XFormContainer extends Container {
	private int colNum;
	private TableLayout tl;

	public XFormContainer(int colNum, int[] colRatios) {
		super();
		this.colNum = colNum;
		tl = new TableLayout(colNum);
		// Ratios are applied only when there is exactly one per column; otherwise the
		// TableLayout's own column widths are used.
		if (colRatios != null && colRatios.length == colNum) {
			tl.setColumnRatios(colRatios);
		}
		setLayout(tl);
		insets = new Insets(4, 10, 4, 10);
	}

	public void paint(Graphics g) {
		super.paint(g);
	}


	public void clearContainerArea(Graphics g, int destX, int destY, int srcX, int srcY, int rectWidth, int rectHeight) {

		super.clearContainerArea(g, destX, destY, srcX, srcY, rectWidth, rectHeight);
		int[] cellWidths = tl.getCellWidths();
		int[] rowHeights = tl.getRowHeights();
		int rowCount = tl.getRowCount();
		int row[] = new int[1];
		int x = 0;
		for (x = cellWidths[row[0]]; srcX >= x && row[0] < colNum - 1; row[0]++, x += cellWidths[row[0]]) {
		}

		row[0] = 0;
		// Walks cumulative row heights from insets.top to find the row holding srcY, leaving offY
		// at that row's top; e.g. top 4, heights 20 and 30, srcY 30: y = 24, 30 >= 24 so row 1
		// with offY 24, then y = 54 ends the walk.
		int offY = insets.top;
		int y = offY + rowHeights[row[0]];
		for (; srcY >= y && row[0] < rowCount - 1; row[0]++, y += rowHeights[row[0]]) {
			offY = y;
		}

		String vAlign = XConstants.IMAGE_SUFFIX_CENTRAL;
		if (rowCount == 1) vAlign = XConstants.IMAGE_SUFFIX_ALONE;
		else if (row[0] == 0) vAlign = XConstants.IMAGE_SUFFFIX_TOP;
		else if (row[0] == rowCount - 1) vAlign = XConstants.IMAGE_SUFFIX_BOTTOM;
		String imageName = XConstants.IMAGE_CONTROLS_BKG + vAlign;

		int w = width;
		int h = rowHeights[row[0]];
		// Clipped to the destination rectangle and translated so the row image, drawn at 0,0,
		// appears at its source-coordinate top offY relative to srcY.
		g.pushRegion(destX, destY, rectWidth, rectHeight);
		g.translate(-srcX, -srcY + offY);

		GraphicsUtil.drawHScaledImage(g, imageName, false, false, 0, 0, w, h);
		g.popContext();
	}

	protected void fillBackground(Graphics g) {
		int[] rowHeights = tl.getRowHeights();
		int rowCount = tl.getRowCount();
		// With no rows nothing is drawn.
		if (rowCount == 0) return;

		int y = insets.top;
		int h = rowHeights[0];

		if (rowCount == 1) {
			GraphicsUtil.drawHScaledImage(g, XConstants.IMAGE_CONTROLS_BKG + XConstants.IMAGE_SUFFIX_ALONE, false, false, 0, y, width, h);
		} else {
			// Each image spans the full container width and one row's height, starting below the
			// top inset.
			GraphicsUtil.drawHScaledImage(g, XConstants.IMAGE_CONTROLS_BKG + XConstants.IMAGE_SUFFFIX_TOP, false, false, 0, y, width, h);
			y += h;
			for (int i = 1; i < rowHeights.length - 1; i++) {
				h = rowHeights[i];
				GraphicsUtil.drawHScaledImage(g, XConstants.IMAGE_CONTROLS_BKG + XConstants.IMAGE_SUFFIX_CENTRAL, false, false, 0, y, width, h);
				y += h;
			}
			GraphicsUtil.drawHScaledImage(g, XConstants.IMAGE_CONTROLS_BKG + XConstants.IMAGE_SUFFIX_BOTTOM, false, false, 0, y, width, rowHeights[rowHeights.length - 1]);
		}
	}
}
