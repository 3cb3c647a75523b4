/*
 * Draws one message as a focusable label on a vertical gradient. The type image sits at the left,
 * the wrapped text is indented past it, and the time appears below in the small font. The view
 * stays hidden until setSrc supplies a MessageTO, which sets the image, indent, formatted time and
 * text.
 */
package com.fenvetro.tdmobile.ui.messages;

import com.fenvetro.mobui.Font;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.ImageData;
import com.fenvetro.mobui.Insets;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.mobui.Size;
import com.fenvetro.tdmobile.components.MultiLabel;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.UIConstants;
import com.fenvetro.tdmobile.ui.utils.FontHelper;
import com.fenvetro.tosmobile.api.MessageTO;

public class MessageView extends MultiLabel {

	private ImageData img;
	private String time = "";
	private Font smallFont;

	public MessageView() {
		setFocusable(true);
		font = FontHelper.FONT_NORMAL_PLAIN;
		smallFont = FontHelper.FONT_SMALL_PLAIN;
		setFgColor(0xffffff);
		int vGap = HeightMetric.METRIC_B.getHeight();
		int hGap = HeightMetric.METRIC_A.getHeight();
		insets = new Insets(vGap, hGap, vGap, hGap);
		setText("");
		setVisible(false);
	}

	public void paint(Graphics g) {
		// The content area is the component minus its insets, with one small-font line cut from
		// the bottom for the time.
		Rectangle rc = new Rectangle(width, height).cut(insets).cutBottom(smallFont.getHeight());
		GraphicsUtil.drawVertivalGradient(g, 0, 0, width - 1, height - 1, 0x1d1f33, 0x07070a);
		//draw image
		if (img != null) {
			GraphicsUtil.drawAlignedImage(g, rc, 17, img);
		}
		//draw text
		g.setColor(getFgColor());
		g.setFont(font);
		paintLines(g, rc, lines, alignment, indent);
		// Moves the rectangle into the reserved strip below the text and trims the indent width
		// from its left, so the time lines up with the text.
		rc.y += rc.h;
		rc.h = smallFont.getHeight();
		rc.cutLeft(indent.getW());
		//draw time
		g.setFont(smallFont);
		g.setColor(0xffcc00);

		GraphicsUtil.drawTextWithTruncation(g, time, rc, 33);

		if (isFocusOwner()) {
			//draw selection
			g.setColor(0x8acaff);
			g.drawRectWH(0, 0, width, height);
		}
	}

	public int getPreferredHeight() {
		int textHeight = super.getPreferredHeight();
		int imageHeight = img != null ? img.getHeight() : 0;
		int gap = HeightMetric.METRIC01.getHeight();
		// Height is at least the image plus a gap and the insets, so short text never clips the
		// image; the time line is added on top.
		textHeight = Math.max(textHeight, imageHeight + gap + insets.top + insets.bottom);
		return smallFont.getHeight() + textHeight;
	}

	public void setSrc(MessageTO src) {
		img = MessagesPage.getMessageTOImage(src);
		int gap = HeightMetric.METRIC_B.getHeight();
		indent = new Size(img.getWidth() + gap, 0x3fffffff);
		time = UIConstants.formatTime(src.getTime());
		setText(src.getText());
		setVisible(true);
	}
}
