/*
 * Compact quote view that shows last price and net change when they are available, and always
 * shows Bid and Ask. setData converts the raw decimals into text and colours stored in fields,
 * then invalidates. paint only reads those fields and lays them out in a box of preferred height
 * centred vertically. The preferred size is a square derived from the three fonts.
 */
package com.fenvetro.tdmobile.components;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.DecimalFieldEnum;
import com.fenvetro.mobtr.api.DecimalFieldMapTO;
import com.fenvetro.mobtr.model.DecimalFieldIntMap;
import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Font;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.UIConstants;
import com.fenvetro.tdmobile.ui.quotes.ColorUtils;
import com.fenvetro.tdmobile.ui.utils.FontHelper;

public class SummaryQuotesView extends Component {
    private String textLast = "";
    private String textNet = "";
    private String textBid = "";
    private String textAsk = "";
    private int colorLast;
    private int colorNet;
    private int colorBid;
    private int colorAsk;
    /**
     * True when at least one of last, net or net percent is a decimal number; paint uses it to
     * decide whether to draw the Last and net-change slice.
     */
    private boolean fullView;
    private Font bigFont;
    private Font smallFont;

    public SummaryQuotesView() {
        setFocusable(false);
        hSpacing = 0;
        vSpacing = 0;
        font = UIConstants.defaultFont();
        bigFont = FontHelper.FONT_BIG_BOLD;
        smallFont = FontHelper.FONT_SMALL_PLAIN;
    }

    public void setData(DecimalFieldMapTO values, DecimalFieldIntMap changes) {
        int last = values.getDecimal(DecimalFieldEnum.LAST);
        int net = values.getDecimal(DecimalFieldEnum.NET);
        int netPercent = values.getDecimal(DecimalFieldEnum.NET_CHANGE_PERCENT);
        // When none of the three values is a decimal number, only fullView changes here, and
        // textLast and textNet are not rewritten.
        if (!UIConstants.isDecimalNumber(last) && !UIConstants.isDecimalNumber(net) && !UIConstants.isDecimalNumber(netPercent)) {
            fullView = false;
        } else {
            fullView = true;
            textLast = Decimal.toString(last);
            colorLast = UIConstants.getChangeColor(changes.get(DecimalFieldEnum.LAST));
            String string = "";
            int colorBy = 0;
            // Net and net percent are appended in that order, for example the net text followed by
            // the percent in brackets. The colour follows the percent when it is present and the
            // net value otherwise.
            if (UIConstants.isDecimalNumber(net)) {
                string += UIConstants.formatDecimalNumber(net, 32);
                colorBy = values.getDecimal(DecimalFieldEnum.NET);
            }
            if (UIConstants.isDecimalNumber(netPercent)) {
                string += "(" + UIConstants.formatDecimalNumber(netPercent, 34) + ")";
                colorBy = values.getDecimal(DecimalFieldEnum.NET_CHANGE_PERCENT);
            }
            textNet = string;
            // The colour comes from the chosen value compared against 0 using the net change
            // percent field's rules.
            colorNet = ColorUtils.getFieldColor(colorBy, 0, DecimalFieldEnum.NET_CHANGE_PERCENT);
        }
        // Bid and Ask are updated on every call, whatever fullView is.
        textBid = Decimal.toString(values.getDecimal(DecimalFieldEnum.BID));
        colorBid = UIConstants.getChangeColor(changes.get(DecimalFieldEnum.BID));
        textAsk = Decimal.toString(values.getDecimal(DecimalFieldEnum.ASK));
        colorAsk = UIConstants.getChangeColor(changes.get(DecimalFieldEnum.ASK));
        invalidate();
    }

    public void paint(Graphics g) {
        // Nothing is drawn until at least one text has been set.
        if (textLast.length() == 0 && textNet.length() == 0 && textBid.length() == 0 && textAsk.length() == 0)
            return;
        int ph = getPreferredHeight();
        // Centres a box of preferred height: with height 60 and a preferred height of 40, the box
        // starts at y = 10.
        Rectangle max = new Rectangle(0, (height - ph) / 2, getWidth(), ph);
        int SPACING = HeightMetric.METRIC_B.getHeight();
        // The default font's descent is cut from the bottom, so the text baselines fit inside the
        // box.
        int skipspacing = font.getHeight() - font.getHeightToBaseline();
        Rectangle rcInside = new Rectangle(max).cutBottom(skipspacing);

        Rectangle rUp;
        // In full view, rcInside is split with subRectH into a slice for Last and net change and a
        // slice, inset by SPACING on the left, for Bid and Ask. Otherwise Bid and Ask get all of
        // rcInside.
        if (fullView) {
            Rectangle rTopRow = rcInside.subRectH(0, 50);
            Rectangle rLast = new Rectangle(rTopRow);
            g.setColor(colorLast);
            g.setFont(bigFont);
            UIConstants.drawTextWithSizeReducingB(g, textLast, rLast, 20);
            g.setColor(colorNet);
            g.setFont(smallFont);
            UIConstants.drawTextWithSizeReducingB(g, textNet, rLast, 36);
            rUp = rcInside.subRectH(50, 50).cutLeft(SPACING);
        } else {
            rUp = rcInside;
        }

        // The Bid and Ask areas are further slices of rUp, each trimmed by SPACING on the side
        // facing the other.
        Rectangle rLeft = new Rectangle(rUp).cutRight(SPACING).subRectH(0, 50);
        Rectangle rRight = new Rectangle(rUp).cutLeft(SPACING).subRectH(50, 50);

        g.setColor(0xFFFFFF);
        g.setFont(smallFont);
        UIConstants.drawTextWithSizeReducingB(g, "Bid:", rLeft, 20);
        UIConstants.drawTextWithSizeReducingB(g, "Ask:", rRight, 20);
        g.setFont(font);
        g.setColor(colorBid);
        UIConstants.drawTextWithSizeReducingB(g, textBid, rLeft, 36);
        g.setColor(colorAsk);
        UIConstants.drawTextWithSizeReducingB(g, textAsk, rRight, 36);
        g.setColor(0x8ACAFF);
    }


    /**
     * Width equals height, so the view is square.
     */
    public int getPreferredWidth() {
        return getPreferredHeight();
    }

    public int getPreferredHeight() {
        // Adds the big font's height to baseline minus leading, the small font's height to
        // baseline and the default font's descent.
        return (bigFont.getHeightToBaseline() - bigFont.getLeading()) + smallFont.getHeightToBaseline() + (font.getHeight() - font.getHeightToBaseline());
    }

}
