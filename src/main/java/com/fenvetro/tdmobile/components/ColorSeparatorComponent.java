/*
 * A non-focusable block with no spacing that reports the fixed preferred size given at
 * construction and fills its whole actual bounds with one color.
 */
package com.fenvetro.tdmobile.components;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Graphics;

public class ColorSeparatorComponent extends Component{
	private int w;
	private int h;
	private int color;
	
	public ColorSeparatorComponent(int w, int h, int color) {
		super();
		this.w = w;
		this.h = h;
		this.color = color;
		this.hSpacing = 0;
		this.vSpacing = 0;
		this.setFocusable(false);
	}

	public int getPreferredWidth() {
		return w;
	}
	
	public int getPreferredHeight() {
		return h;
	}

	public void paint(Graphics g) {
		g.setColor(color);
		g.fillRectWH(0, 0, width, height);
	}
}
