/*
 * Callback that draws something at a given position on a graphics context.
 */
package com.fenvetro.tdmobile.components;

import com.fenvetro.mobui.Graphics;

public interface Paint {
	void paint(Graphics g, int x, int y);
}
