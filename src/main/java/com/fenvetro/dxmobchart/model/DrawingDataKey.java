/*
 * Keys a drawing under a parent data key, with a child id made of the drawing id, a slash and the
 * name: drawing 7 named "trend" gives "7/trend".
 */
package com.fenvetro.dxmobchart.model;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;

public class DrawingDataKey extends ChildDataKey {
	public final String name;
	public final int drawingId;

	public DrawingDataKey(int drawingId, String name, DataKey parent) {
		super(drawingId + "/" + name, parent);
		this.name = name;
		this.drawingId = drawingId;
	}

	public int getDrawingId() {
		return drawingId;
	}

	public String getName() {
		return name;
	}
}
