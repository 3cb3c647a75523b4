/*
 * Contract for collecting paints, one at a time or as an array.
 */
package com.fenvetro.dxmobchart.droid.base;

import android.graphics.Paint;

public interface PaintRegistry {
	void register(Paint p);

	void register(Paint[] paints);
}
