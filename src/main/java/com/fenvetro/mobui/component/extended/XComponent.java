/*
 * Base for components painted as a horizontally scaled background image with a foreground drawn
 * over it. paint draws the background first, then paintForeground, which subclasses override. The
 * background image variant depends on focus (used as the hover state) and the pressed flag, and
 * half of the value returned by the draw call is kept in offset.
 */
package com.fenvetro.mobui.component.extended;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;

public abstract class XComponent extends Component {
	protected int offset;
	protected int preferredHeight;

	protected boolean pressed = false;
	protected String bgImageName;

	protected XComponent(String bgImageName) {
		hSpacing=0;
		vSpacing=0;
		this.bgImageName = bgImageName;
	}

	public void setPressed(boolean pressed) {
		// Repaints only on an actual change.
		if (this.pressed != pressed) {
			this.pressed = pressed;
			invalidateAndRepaint();
		}
	}

	public void setBgImageName(String bgImageName) {
		this.bgImageName = bgImageName;
	}

	public String getBgImageName() {
		return bgImageName;
	}

	public int getPreferredHeightDefault(){
		// Font height plus vertical padding on both sides; without a font, only the padding.
		return font != null ? font.getHeight() + paddingHeight * 2 : paddingHeight * 2;
	}

	public int getPreferredHeight() {
		// An explicit height is used only when positive; zero falls back to the default.
		return preferredHeight > 0 ? preferredHeight : getPreferredHeightDefault();
	}

	public void setPreferredHeight(int preferredHeight) {
		this.preferredHeight = preferredHeight;
	}

	public void paint(Graphics g) {
		paintBackground(g);
		paintForeground(g);
	}

	protected void paintForeground(Graphics g) {
	}

	protected void paintBackground(Graphics g) {
		offset = GraphicsUtil.drawHScaledImage(g, bgImageName, isOver(), isPressed(), 0, 0, width, height);
		offset /= 2;
	}
	
	protected boolean isOver(){
		return isFocusOwner();
	}
	protected boolean isPressed() {
		return pressed;
	}
}
