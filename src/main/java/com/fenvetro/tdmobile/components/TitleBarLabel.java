package com.fenvetro.tdmobile.components;

import com.fenvetro.mobui.Font;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.ImageData;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.mobui.Size;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.component.extended.XLabel;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.utils.FontHelper;

/** Title label used in TitleBar component. Has three operation modes : parity : title text and details text with the
 *  same font, in one line (non-touch) or in two lines (touch) ; subjection : title text with bold font and details text
 *  with plain one, after a dash in the same line (non-touch) or in another line (touch) ; details : title text and
 *  details text in brackets in the one line (non-touch), drawn as subjection on touch devices.
 *  Title label also has a "details" icon, that can be placed before the details text. */
public class TitleBarLabel extends XLabel {
 
    public static final int MODE_SUBJECTION = 0;
    public static final int MODE_PARITY = 1;
    public static final int MODE_DETAILS = 2;
    /**
     * Device type is read once per label, so each instance keeps one layout for its lifetime.
     */
    private final boolean isTouch = 
            UIRoot.getDefaultRoot().getDeviceConfiguration().isTouch();
        
    private String detailsText;   
    private boolean showDetailsIcon;
    private Font plainFont;    
    private ImageData detailsIcon;
    private int detailsIconWidth;
    private int mode;
    
    /** TitleBarLabel constructor */
    public TitleBarLabel(String title, String details) {
        super(title, 4);
        setFgColor(0xFFFFFF);
        if (isTouch) {
            plainFont = FontHelper.FONT_NORMAL_PLAIN;
            setFont(FontHelper.FONT_BIG_BOLD);
        } else {
            plainFont = FontHelper.FONT_NORMAL_PLAIN;
            setFont(FontHelper.FONT_NORMAL_BOLD);
        }        
        this.detailsText = details;
    }

    /** TitleBarLabel constructor with title text only */
    public TitleBarLabel(String title) {
        this(title, null);
    }
            
    public void paint(Graphics g) {
        // Without details text the label draws only the outlined title, whatever the mode.
        if (detailsText == null) {
            drawOutlinedText(g,
                    new Rectangle(width, height).cut(insets),
                    4, font, getText(), getTextColor());
        } else if (isTouch) {
            // On touch devices details mode is drawn like subjection, on two lines.
            if (mode == MODE_SUBJECTION || mode == MODE_DETAILS) {
                paintTouchSubjection(g);
            } else {
                paintTouchParity(g);
            }
        } else {
            if (mode == MODE_SUBJECTION) {
                paintNonTouchSubjection(g);
            } else if (mode == MODE_DETAILS) {
                paintNonTouchDetails(g);
            } else {
                paintNonTouchParity(g);
            }
        }
    }

    /** Draw outlined text */
    public static void drawOutlinedText(Graphics g, Rectangle rect, int align, Font font, String text, int textColor) {
        g.setFont(font);
        g.setColor(0x00);
        rect.x--;
        rect.y--;
        GraphicsUtil.drawTextWithTruncation(g, text, rect, align);
        rect.x += 2;
        GraphicsUtil.drawTextWithTruncation(g, text, rect, align);
        rect.y += 2;
        GraphicsUtil.drawTextWithTruncation(g, text, rect, align);
        rect.x -= 2;
        GraphicsUtil.drawTextWithTruncation(g, text, rect, align);
        rect.x++;
        rect.y--;
        g.setColor(textColor);
        GraphicsUtil.drawTextWithTruncation(g, text, rect, align);
    }
    
    /** Non-touch mode, parity */
    private void paintNonTouchParity(Graphics g) {
        
        String fullText = getText() + " " + detailsText;
        SizeFont sz = FontHelper.projectTextWithSizeReducing(font, fullText,
                width);
        drawOutlinedText(g, new Rectangle(width, height), 4, sz.getFont(), 
                fullText, getTextColor());
    }

    /** Non-touch mode, details */
    private void paintNonTouchDetails(Graphics g) {
        
        String averageText = getText();
        SizeFont sz = FontHelper.projectTextWithSizeReducing(font, averageText, 
                width);
        int iconSectWidth = showDetailsIcon ? detailsIconWidth + 
                HeightMetric.getSeparatorHeight() : 0;

        // Empty or null details drop the brackets and leave a separator gap instead.
        boolean emptyDetails = detailsText == null || detailsText.length() == 0;
        
//      draw detail text in braces, calculate braces text rectangle
        SizeFont sz2 = FontHelper.projectTextWithSizeReducing(font, " ("
                + detailsText + ")", width - sz.getW() - iconSectWidth);
        // Bracket text width is measured with the remaining width after title and icon, so the
        // details shrink before the title does.
        int baracketsWidth = emptyDetails ? 0 : sz2.getW();
        
        int textWidth = sz.getW() + iconSectWidth + baracketsWidth;
        
        int xSt = 0;
        // Content narrower than the label is centred; e.g. width 200 and content 120 start at x
        // 40. Wider content fills the whole width and is truncated.
        if (textWidth < width) { // align to center
            xSt = (width - textWidth) / 2;
        } else { // draw whole available width with truncation
            textWidth = width;
        }
        
        Rectangle rc = new Rectangle(xSt, 0, textWidth, height);
        
        Font firstFont = sz.getFont();
        // Baseline for the whole line comes from the title font, so a reduced details font still
        // shares the title's baseline.
        int vPos = (height + firstFont.getHeightToBaseline() 
                - firstFont.getLeading())/2; 
        rc.h = vPos;
//      even if we reduced font for the first text we need to align it with 
//      detailed text 
        drawOutlinedText(g, rc, 97, firstFont, 
                averageText, getTextColor());
        
        rc.cutLeft(sz.getW());      
        rc.h = vPos;
        
        if (!emptyDetails){
            g.setFont(sz2.getFont());
            Size dim = GraphicsUtil.drawTextWithTruncation(g, " (", rc, 97);
            rc.cutLeft(dim.getW());
        } else {
            rc.cutLeft(HeightMetric.getSeparatorHeight());            
        }
        // The icon is aligned over the full height, while text rows use the baseline height.
        rc.h = height;
        if (showDetailsIcon) {
            GraphicsUtil.drawAlignedImage(g, rc, GraphicsUtil.ALIGN_LEFT, detailsIcon);
            rc.cutLeft(detailsIconWidth + HeightMetric.getSeparatorHeight());            
        }
        rc.h = vPos;
        if (!emptyDetails) {            
            // The closing bracket is drawn flush right first, then the details fill the space left
            // between the brackets.
            Size dim = GraphicsUtil.drawTextWithTruncation(g, ")", rc,
                    98);
            rc.cutRight(dim.getW());
            GraphicsUtil.drawTextWithTruncation(g, detailsText,
                    rc, 97);
        }
    }

    /** Non-touch mode, subjection */
    private void paintNonTouchSubjection(Graphics g) {
        String averageText = getText();
        SizeFont sz = FontHelper.projectTextWithSizeReducing(font, averageText, width);
        int iconSectWidth = showDetailsIcon ? detailsIconWidth
                + HeightMetric.getSeparatorHeight() : 0;

        SizeFont sz2 = FontHelper.projectTextWithSizeReducing(plainFont,
                " - " + detailsText, width - sz.getW() - iconSectWidth);

        int textWidth = sz.getW() + iconSectWidth + sz2.getW();

        int xSt = 0;
        if (textWidth < width) { // align to center
            xSt = (width - textWidth) / 2;
        } else { // draw whole available width with truncation
            textWidth = width;
        }

        Rectangle rc = new Rectangle(xSt, 0, textWidth, height);

        Font firstFont = sz.getFont();
        int vPos = (height + firstFont.getHeightToBaseline()
                - firstFont.getLeading()) / 2;
        rc.h = vPos;
        // even if we reduced font for the first text we need to align it with
        // detailed text
        drawOutlinedText(g, rc, 97, firstFont,
                averageText, getTextColor());

        rc.cutLeft(sz.getW());
        rc.h = vPos;

        g.setFont(sz2.getFont());
        Size dim = GraphicsUtil.drawTextWithTruncation(g, " - ", rc,
                97);
        rc.cutLeft(dim.getW());

        rc.h = height;
        if (showDetailsIcon) {
            GraphicsUtil.drawAlignedImage(g, rc, GraphicsUtil.ALIGN_LEFT, detailsIcon);
            rc.cutLeft(detailsIconWidth + HeightMetric.getSeparatorHeight());
        }
        rc.h = vPos;
        GraphicsUtil.drawTextWithTruncation(g, detailsText, rc,
                97);
    }
    
    /** Touch mode, parity */
    private void paintTouchParity(Graphics g) {
        String text1 = getText();
        SizeFont sz = FontHelper.projectTextWithSizeReducing(font, text1, width);
        
        SizeFont sz2 = FontHelper.projectTextWithSizeReducing(font, detailsText, width);

        // Both lines use the smaller of the two reduced fonts so they match in size.
        if (sz.font.getHeight() > sz2.getFont().getHeight()) {
            sz = sz2;
        }
        
        int textWidth = width;
        // define rectangle for draw text, make centering in vertical align
        int vGap = HeightMetric.getSeparatorHeight();
        // Two lines of that font plus a separator gap; if the label is shorter, the block takes
        // the full height and truncates.
        int textHeight = sz.getFont().getHeight() * 2 + vGap;

        int ySt;
        if (height > textHeight){
            ySt = (height - textHeight) / 2;            
        } else { // draw whole available height with truncation
            ySt = 0;
            textHeight = height;
        }

        Rectangle rc = new Rectangle(0, ySt, textWidth, textHeight);
        
        drawOutlinedText(g, rc, 20,
                sz.getFont(), text1, getTextColor());
        drawOutlinedText(g, rc, 36, sz.getFont(),
                detailsText, getTextColor());
    }
        
    /** Touch mode, subjection */
    private void paintTouchSubjection(Graphics g) {
        
        String title = getText();
        
        SizeFont sz = FontHelper.projectTextWithSizeReducing(font, title, width);
        
        
        int iconSectWidth = showDetailsIcon ? detailsIconWidth
                + HeightMetric.getSeparatorHeight() : 0;
        
        SizeFont sz2 = FontHelper.projectTextWithSizeReducing(plainFont,
                detailsText, width - iconSectWidth);
        
        // define rectangle for draw text, make centering in vertical align
        int vGap = HeightMetric.getSeparatorHeight();
        // Title and details keep their own reduced heights here, unlike parity mode.
        int textHeight = sz.getH() + vGap + sz2.getH();
        
        int ySt;
        if (height > textHeight) {
            ySt = (height - textHeight) / 2;            
        } else { // draw whole available height with truncation            
            ySt = 0;
            textHeight = height;
        }
        
        Rectangle rc = new Rectangle(0, ySt, width, textHeight);
        
        drawOutlinedText(g, rc, 20,
                sz.getFont(), title, getTextColor());
        
        g.setFont(sz2.getFont());
        
        // The details line with its icon is centred only when it fits; otherwise it uses the full
        // width.
        int textWidth = sz2.getW() + iconSectWidth;
        if (textWidth < width) {
            rc.x = (width - textWidth) / 2;
            rc.w = textWidth;
        }
        if (showDetailsIcon) {
//          draw icon at the vertical center of the details text line  
            GraphicsUtil.drawAlignedImage(g, rc.x, rc.y + rc.h - sz2.getH() /2, 
                            GraphicsUtil.ALIGN_LEFT, detailsIcon);
            rc.cutLeft(detailsIconWidth + HeightMetric.getSeparatorHeight());
        }
        
        GraphicsUtil.drawTextWithTruncation(g, detailsText, rc, 
                33);      
        
    }
    
    public void setDetailsText(String detailsText) {
        this.detailsText = detailsText;
        invalidateAndRepaint();
    }

    /**
     * Touch modes stack lines, so the wider line wins; non-touch modes add all parts in one line,
     * including the separator text of the mode.
     */
    public int getPreferredWidth() {
        int pWidth;
        if (detailsText == null) {
            pWidth = super.getPreferredWidth();
        } else {
            int titleWidth = font.stringWidth(getText());
            
            int iconSectWidth = showDetailsIcon ? detailsIconWidth
                    + HeightMetric.getSeparatorHeight() : 0;

//            First variant - two lines layout : width depend on the wide part 
            if (isTouch) {      
                if (mode ==MODE_SUBJECTION || mode == MODE_DETAILS){                    
                    iconSectWidth += plainFont.stringWidth(detailsText);
                } else {
                    iconSectWidth += font.stringWidth(detailsText);
                }
                pWidth = titleWidth > iconSectWidth ? titleWidth : iconSectWidth;
            }
//        Second variant - single line layout : width depend on the sum of all elements width 
            else {
                if (mode == MODE_SUBJECTION){
                    iconSectWidth += plainFont.stringWidth(" - " + detailsText);
                } else if (mode == MODE_DETAILS){
                    iconSectWidth += font.stringWidth(" (" + detailsText + ")");                
                } else {
//                  regular size for both texts
                    iconSectWidth += font.stringWidth(" " + detailsText);
                }
                pWidth = titleWidth + iconSectWidth;
            }
        } 
        return pWidth;
    }

    public int getPreferredHeight() {
        return isTouch ? HeightMetric.METRIC15.getHeight() : HeightMetric.METRIC10.getHeight();
    }
    
    public void setDetailsIconName(String detailsIconName){
        // Loads the icon at METRIC10 height and caches its width for layout; the icon shows only
        // after setShowDetailsIcon(true).
        detailsIcon = GraphicsUtil.getStateImage(detailsIconName, false, false,
                HeightMetric.METRIC10.getHeight());
        detailsIconWidth = detailsIcon.getWidth();
        invalidateAndRepaint();
    }

    /** Set to "true" if the details icon need to be displayed */ 
    public void setShowDetailsIcon(boolean showDetailsIcon) {
        this.showDetailsIcon = showDetailsIcon;
        invalidateAndRepaint();
    }

    /** Set the MODE_DETAILS, MODE_SUBJECTION or MODE_PARITY. Which determines label mode */
    public void setMode(int mode) {
        this.mode = mode;
        invalidateAndRepaint();
    }
    
}
