/*
 * Multi-line label with a column of icons at its left side. The text wraps in the width left after
 * the widest icon plus a gap, and the preferred height is the taller of the text and the stacked
 * icons. setIconNames loads the images and re-splits the lines. paint draws the text offset by the
 * icon column, then stacks the icons from the top with the same gap between them.
 */
package com.fenvetro.tdmobile.components;

import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.ImageData;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.tdmobile.ui.HeightMetric;

import java.util.Vector;

/**
 * A multi-line label with a column of icons drawn at its left side.
 */
public class IconMultiLabel extends MultiLabel {

    private IconInfo[] icons = new IconInfo[0];
    private int inset = HeightMetric.METRIC01.getHeight();

    public void setIconNames(Vector iconNames, int iconHeight) {
        // Replaces any previous icons; an empty Vector removes the icon column.
        icons = new IconInfo[iconNames.size()];
        for (int i = 0; i < icons.length; i++) {
            icons[i] = new IconInfo();
            icons[i].imageName = (String) iconNames.elementAt(i);
            icons[i].image = GraphicsUtil.getStateImage(icons[i].imageName, false, false, iconHeight);
            if (icons[i].image == null) {
                // Fails at once when an icon cannot be loaded rather than keeping a null image.
                throw new NullPointerException();
            }
        }
        invalidateLines();
    }

    private int getImagesWidth() {
        int w = 0;
        for (int i = 0; i < icons.length; i++) {
            int imgW = icons[i].image.getWidth();
            if (imgW > w) {
                w = imgW;
            }
        }

        if (w > 0) {
            // The gap is added only when there is an icon column; no icons gives 0.
            w += inset;
        }

        return w;
    }

    private int getImagesHeight() {
        int h = 0;
        for (int i = 0; i < icons.length; i++) {
            if (i > 0) {
                // The gap goes only between icons: two 20-high icons with inset 2 give 42.
                h += inset;
            }
            h += icons[i].image.getHeight();

        }
        return h;
    }

    protected void invalidateLines() {
        int totalWidth = width;
        int imagesWidth = getImagesWidth();

        // A width of 0, before layout, is left as is rather than going negative.
        if (totalWidth != 0 && imagesWidth != 0) {
            totalWidth -= imagesWidth;
        }
        
        setLines(splitTextToLines(totalWidth, getText(), font,
             indent, getLineHeight(font)));
    }

    public int getPreferredHeight() {
        int linesHeight = super.getPreferredHeight();
        int imagesHeight = getImagesHeight();

        return Math.max(linesHeight,imagesHeight);
    }

    public void paint(Graphics g) {
        int imagesWidth = getImagesWidth();

        g.setColor(getFgColor());
        g.setFont(font);
        paintLines(g, new Rectangle(imagesWidth, 0, width - imagesWidth, height), getLines(),
             getAlignment(), indent);

        int y = 0;
        for (int i = 0; i < icons.length; i++) {
            ImageData img = icons[i].image;
            g.drawImage(0,y,img.getWidth(),img.getHeight(),img.getImageObj());
            y += img.getHeight() + inset;
        }
    }

    
    /** Holds information about icon */
    private static class IconInfo {
        public ImageData image;
        public String imageName;
    }
}
