/*
 * A tab-style button that owns a ChartProfile for the given persistent ID and paints a summary of
 * it. The upper line shows the range and aggregation period. When the profile has studies, the
 * first study's name is drawn below it in a second color. The background is the scaled "Tab"
 * image, chosen by hover and selected state.
 */
package com.fenvetro.tdmobile.components;

import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.mobui.component.extended.XButton;
import com.fenvetro.tdmobile.model.ChartProfile;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.UIConstants;
import com.fenvetro.tdmobile.ui.utils.FontHelper;

public class ChartButton extends XButton {
	private static final String DEFAULT_CHART_ACTION = "Select";

	private boolean selected;
	private ChartProfile profile;

	public ChartButton(String persistentID) {
		super("");
		getActionMenuItem().setItemName(DEFAULT_CHART_ACTION);
		this.setInsets(UIConstants.getButtonInsets());
		profile = new ChartProfile(persistentID);
		font = FontHelper.FONT_SMALL_PLAIN;
		this.setFgColor(0x00FFFFFF);
		this.setPreferredHeight(HeightMetric.METRIC17.getHeight());
	}

	protected void paintForeground(Graphics g) {
		Rectangle rc = new Rectangle(width, height).cut(insets);
		g.setFont(font);
		g.setColor(0x00FFFFFF);
		String textTop = profile.getDisplayRange() + ":" + profile.getDisplayAggregationPeriod();
		// The two lines use separate vertical slices of the inset area, subRectV(10, 50) and
		// subRectV(50, 30), so the text never overlaps.
		GraphicsUtil.drawTextWithTruncation(g, textTop, rc.subRectV(10, 50), 4);
		if (profile.getStudyCount() != 0) {
			g.setColor(0x00FFCC00);
			UIConstants.drawTextWithSizeReducing(g, profile.getStudy(0).getName(), rc.subRectV(50, 30), 4);
		}
	}

	protected void paintBackground(Graphics g) {
		GraphicsUtil.drawHScaledImage(g, "Tab", this.isOver(), selected, 0, 0, width, height);
	}

	public boolean isSelected() {
		return selected;
	}

	/**
	 * Repaints at once so the background switches between the selected and unselected tab image.
	 */
	public void setSelected(boolean selected) {
		this.selected = selected;
		invalidateAndRepaint();
		
	}

	public ChartProfile getProfile() {
		return profile;
	}

}
