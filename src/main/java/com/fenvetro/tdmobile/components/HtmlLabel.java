/*
 * Multi-line label that understands <b> and <a> markers in its text, drawing bold words in
 * boldFont and link words underlined in linkColor. invalidateLines splits the text through an
 * HtmlWordFactory, whose createWord turns tags into empty words and tracks bold and link state.
 * Each paint clears linkArea, and every drawn link word adds its rectangle there, so
 * pointerInPressArea tests pointers against the last paint. Every link in the text opens the same
 * linkUrl through onReleaseAction, reached by navigation action 5 or, on non-touch devices, a menu
 * item.
 */
package com.fenvetro.tdmobile.components;

import com.fenvetro.mobui.Font;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.event.Command;
import com.fenvetro.mobui.navigation.menu.MenuItem;
import com.fenvetro.mobui.platform.event.NavigationEvent;
import com.fenvetro.mobui.platform.event.PointerEvent;
import com.fenvetro.tdmobile.ui.navigation.AppMenuPriorityGroups;

import java.util.Vector;

public class HtmlLabel extends MultiLabel {
    private final boolean touch = UIRoot.getDefaultRoot().getDeviceConfiguration().isTouch();
    /**
     * Hit rectangles of link words from the most recent paint; empty before the first paint.
     */
    protected Vector        linkArea      = new Vector();
    protected Font          boldFont;
    protected int           linkColor;
    protected String        linkUrl;

    /**
     * While set, links are drawn highlighted. On non-touch devices links are
     * also highlighted when the label owns the focus.
     */
    private boolean         pressed;

    public HtmlLabel() {
    }

    /**
     * Only this constructor makes the label pressable and focusable; the no-argument one leaves
     * linkUrl null.
     */
    public HtmlLabel(String linkUrl) {
        isPressable = true;
        setFocusable(true);
        this.linkUrl = linkUrl;
        if (!touch)
            getCustomItemsHolder().addItem(new LinkMenuItem());
    }
    public void setBoldFont(Font boldFont) {
        this.boldFont = boldFont;
    }

    public void setLinkColor(int linkColor) {
        this.linkColor = linkColor;
    }

    protected void invalidateLines() {
        // Wraps to the width inside the left and right insets; a new factory on each call starts
        // with bold and link off.
        lines = splitTextToLines(width
                                                - insets.left
                                                - insets.right, text,
                                                new HtmlWordFactory(font,
                                                                                        boldFont),
                                         indent,
                                         getLineHeight(font));
    }

    @Override
    public void paint(Graphics g) {
        // Cleared before drawing so rectangles from an earlier layout do not linger.
        linkArea.removeAllElements();
        super.paint(g);
    }

    protected boolean pointerInPressArea(PointerEvent pointerEvent) {
        if (visible) {
            int px = pointerEvent.getX();
            int py = pointerEvent.getY();
            for (int i = 0, l = linkArea.size(); i < l; i++) {
                Rectangle rect = (Rectangle) linkArea.elementAt(i);
                // Bounds are half-open: a pointer at rect.x + rect.w is outside.
                if (px >= rect.x && py >= rect.y
                        && px < rect.x + rect.w && py < rect.y + rect.h)
                    return true;
            }
            return false;
        }
        return false;
    }

    public void setPressed(boolean pressed) {
        // Repaints only when the state actually changes.
        if (pressed != this.pressed) {
            this.pressed = pressed;
            invalidateAndRepaint();
        }
    }

    /**
     * Opens the link url, if any, when the label is enabled.
     */
    protected Boolean onReleaseAction() {
        Boolean b;
        if (linkUrl != null && isEnabled()) {
            UIRoot.getDefaultRoot().openURL( linkUrl );
            // TRUE tells the caller that the release was handled.
            b = Boolean.TRUE;
        } else {
            b = Boolean.FALSE;
        }
        return b;
    }

    protected void acquireSpot() {
    }

    protected boolean processNavigationEventInternal(NavigationEvent navigationEvent) {
        boolean z;
        int action = navigationEvent.getAction();
        // Only action 5 runs the release action; other actions return false.
        if (5 == action) {
            Boolean result = onReleaseAction();
            z = result != null && result.booleanValue();
        } else
            z = false;
        return z;
    }

    protected class HtmlWordFactory extends SimpleWordFactory {
        protected int    lastLinkX;
        protected int    lastLinkY;
        protected Font boldFont;
        protected boolean        bold;
        protected boolean        link;
        protected boolean        linkStart;

        public HtmlWordFactory( Font font, Font boldFont ) {
            super( font );
            this.boldFont = boldFont;
        }

        public void reset() {
            super.reset();
            bold = false;
            link = false;
            linkStart = false;
            // -1 marks that no link word has been drawn yet.
            lastLinkX = -1;
            lastLinkY = -1;
        }

        public Word createWord( String content ) {
            if ( content.startsWith( "<" ) ) {
                // Tags match case-insensitively but exactly, so "<a href>" or "<i>" becomes an
                // ordinary word.
                String tag = content.toLowerCase();
                if ( "<b>".equals( tag ) ) {
                    bold = true;
                    return EMPTY_WORD;
                } if ( "</b>".equals( tag ) ) {
                    bold = false;
                    return EMPTY_WORD;
                } if ( "<a>".equals( tag ) ) {
                    link = true;
                    linkStart = true;
                    return EMPTY_WORD;
                } if ( "</a>".equals( tag ) ) {
                    link = false;
                    return EMPTY_WORD;
                }
            }
            // Link state wins over bold, so a word inside both tags becomes a link measured with
            // the regular font.
            return link ? new LinkWord( content, font.stringWidth( content ), linkColor )
                             : bold ? new BoldWord( content, boldFont.stringWidth( content ), boldFont )
                                           : super.createWord( content );
        }

        protected class LinkWord extends Word {
            protected int    color;
            protected boolean first;

            protected LinkWord( String content, int width, int color ) {
                super( content, width );
                this.color = color;
                // Only the first word created after <a> is marked first, because linkStart is
                // cleared here.
                this.first = linkStart;
                linkStart = false;
            }

            public void regularDraw( Graphics g, int x, int ty ) {
                int oldColor = g.getColor();
                Font font = g.getFont();
                // The underline row sits one pixel below the baseline.
                int y = ty + font.getHeightToBaseline() + 1;
                int x0 = x, x1 = x + width;
                // A link word on the same baseline as the previous word of the same link extends
                // its underline and hit area back to that word's end, covering the space between them.
                if ( first || y != lastLinkY )
                    lastLinkY = y;
                else
                    if ( lastLinkX < x0 )
                        x0 = lastLinkX;
                // Remembers this word's end for the next link word: if this one ends at 50 and the
                // next starts at 56 on the same baseline, that word's underline and hit area start
                // at 50.
                lastLinkX = x1;
                // The highlight is drawn under the text while pressed, or on non-touch devices
                // while focused.
                if ( pressed || (!touch && isFocusOwner()) ) {
                    g.setColor( 0x545454 );
                    g.fillRect( x0, ty, x1, ty + font.getHeight() );
                }
                // The rectangle spans x0 to x1, so it includes the gap joined back to the previous
                // link word.
                linkArea.addElement( new Rectangle( x0, ty, x1 - x0, font.getHeight() ) );
                g.setColor( color );
                // The text still starts at x; only the underline and the hit area are extended.
                g.drawString( x, ty, content );
                g.drawLine( x0, y, x1 - 1, y );
                g.setColor( oldColor );
            }
        }
    }

    protected static class BoldWord extends Word {
        protected Font boldFont;

        protected BoldWord(String content, int width, Font boldFont) {
            super(content, width);
            this.boldFont = boldFont;
        }

        public void regularDraw(Graphics g, int x, int ty)  {
            Font oldFont = g.getFont();
            // The font is swapped only for this draw and then restored, so following words keep
            // the regular font.
            g.setFont(boldFont);
            g.drawString( x, ty, content);
            g.setFont(oldFont);
        }
    }

    private class LinkMenuItem extends MenuItem {
        public LinkMenuItem() {
            super(1, AppMenuPriorityGroups.PAGE_HELP_BUTTONS_MENU_GROUP_I, "Browse hyperlink" );
            setCommand( new Command() {
                public void execute() {
                    // The result is ignored; nothing opens when linkUrl is null or the label is
                    // disabled.
                    onReleaseAction(); // See doc for onReleaseAction
                }
            } );
        }
    }
}
