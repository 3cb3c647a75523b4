/*
 * Container that draws a scaled background image under its children from an offscreen FrameBuffer,
 * plus a second buffer built from the image name with "Over" added while the panel is overable.
 * clearContainerArea builds the buffers lazily and rebuilds them when one is missing or the panel
 * size changes; setImageName, setImageNameAndSize and freeContainerResources drop them. paint
 * switches between the two images whenever an overable panel gains or loses focus, by invalidating
 * every child and clearing the whole area.
 */
package com.fenvetro.tdmobile.components;

import com.fenvetro.mobui.Color;
import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Container;
import com.fenvetro.mobui.FrameBuffer;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.Insets;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.UIController;

/**
 * Container painted over a scaled substrate image, with an "Over" image variant
 * used while it owns the focus and is overable.
 */
public class DetailsPanel extends Container {
    /**
     * Panel size the buffers were built for; the start value of -1 forces the first build.
     */
    private int bufferedWidth = -1;
    private int bufferedHeight = -1;

    private FrameBuffer substrateBuffer = null;
    private FrameBuffer substrateBufferOver = null;

    private String imageName;
    private int size;
    private boolean overable;
    private boolean wasOver;

    protected final int padding;

    /**
     * Insets on every side are spacing plus padding, while the image is inset by padding alone, so
     * children sit spacing pixels inside the image. With spacing 4 and padding 2, the insets are 6
     * and the image starts at 2.
     */
    public DetailsPanel(String imgName, int imgSize, int spacing, int padding) {
        this.imageName = imgName;
        this.size = imgSize;
        this.padding = padding;
        spacing += padding;
        insets = new Insets(spacing, spacing, spacing, spacing);
        setFocusable(false);
    }


    public DetailsPanel(int spacing, int padding) {
        this("UnderlyingDetails", UIController.DEFAULT_DETAILS_PANEL_IMAGE_HEIGHT, spacing, padding);
    }

    public DetailsPanel() {
        this(HeightMetric.METRIC_B.getHeight(), 0);
    }

    public void setImageName(String imageName) {
        if (!imageName.equals(this.imageName)) {    //invalidate buffers
            this.imageName = imageName;
            freeContainerResources();
            invalidateAndRepaint();
        }
    }

    /**
     * Stores the size only; buffers already built keep the old scaling until they are freed.
     */
    public void setSize(int size) {
        this.size = size;
    }

    /**
     * Turning overable off disposes the Over buffer; turning it on lets regenerateBuffers build
     * that buffer on the next clear.
     */
    public void setOverable(boolean overable) {
        this.overable = overable;
        if (!overable && substrateBufferOver != null) { //invalidate buffers
            substrateBufferOver.dispose();
            substrateBufferOver = null;
        }
    }

    /**
     * Unlike setImageName, this frees the buffers even when nothing changed, and it does not
     * repaint.
     */
    public void setImageNameAndSize(String img, int size) {
        this.imageName = img;
        this.size = size;
        freeContainerResources();
    }

    public void paint(Graphics g) {
        // When the over state flips, every child is invalidated and the whole area cleared, so the
        // other substrate image shows under all of them.
        boolean overStateChanged = wasOver != isChildOver();
        boolean fullClean = false;
        if (overStateChanged) {
            invalidateComponents();
            wasOver = isChildOver();
        }
        doLayout();
        if (forceClearBackground || overStateChanged) {
            clearContainerArea(g, 0, 0, 0, 0, width, height);
            forceClearBackground = false;
            fullClean = true;
        }
        if (!fullClean) {
            // paint background for invalidated components.
            for (int i = 0; i < components.size(); i++) {
                Component ig = getComponent(i);
                if (ig.isVisible()) {
                    if (!ig.isValid() && !(ig instanceof Container)) {
                        ig.clearComponentArea(g);
                    }
                }
            }
        }
        // paint invalidated components
        for (int i = 0; i < components.size(); i++) {
            Component ig = getComponent(i);
            if (ig.isVisible()) {
                if (!ig.isValid()) {
                    // Each invalid child paints inside its own region and is marked valid, so
                    // later paints skip it until it is invalidated again.
                    g.pushRegion(ig.getX(), ig.getY(), ig.getWidth(), ig.getHeight());
                    ig.paint(g);
                    ig.setValid(true);
                    g.popContext();
                }
            }
        }
    }

    public boolean isChildOver() {
        return overable && isFocusOwner();
    }

    public void clearContainerArea(Graphics g, int x, int y, int offsetx, int offsety, int width, int height) {
        super.clearContainerArea(g, x, y, offsetx, offsety, width, height);
        // The panel's own width and height size the buffer, while the parameters choose which part
        // of it is copied.
        FrameBuffer buff = getSubstrateBuffer(this.width, this.height, isChildOver());
        buff.paint(g, x, y, offsetx, offsety, width, height);
    }

    private FrameBuffer getSubstrateBuffer(int width, int height, boolean over) {
        regenerateBuffers(width, height);
        return over ? substrateBufferOver : substrateBuffer;
    }


    /**
     * Each new buffer is created before the old one is disposed. The Over buffer is built only
     * when overable, and isChildOver also requires overable, so an over request finds a buffer.
     */
    private void regenerateBuffers(int width, int height) {
        if (substrateBuffer == null || (overable && substrateBufferOver == null) ||
                width != bufferedWidth || height != bufferedHeight) {
            FrameBuffer tempFrame = createBuffer(width, height, false);
            if (substrateBuffer != null)
                substrateBuffer.dispose();
            substrateBuffer = tempFrame;
            if (overable) {
                tempFrame = createBuffer(width, height, true);
                if (substrateBufferOver != null)
                    substrateBufferOver.dispose();
                substrateBufferOver = tempFrame;
            }
            bufferedHeight = height;
            bufferedWidth = width;
        }
    }

    /**
     * The buffer is first filled with the parent's background at this panel's x and y, or with the
     * root background when there is no parent, so any area the image leaves uncovered matches what
     * lies behind. The image's fill color becomes this panel's bgcolor; regenerateBuffers builds
     * the Over buffer last, so an overable panel takes the Over image's color.
     */
    private FrameBuffer createBuffer(int width, int height, boolean over) {
        FrameBuffer tempFrame = UIRoot.getDefaultRoot().createFrameBuffer(width, height);
        Graphics frameG = tempFrame.getFrameGraphics();
        if (parent != null) {
            parent.clearContainerArea(frameG, 0, 0, x, y, width, height);
        } else {
            frameG.setColor(UIRoot.getDefaultRoot().getRootContainer().getBgcolor());
            frameG.fillRectWH(0, 0, width, height);
        }
        String s = over ? "Over" : "";
        Color fillColor = GraphicsUtil.drawHvScaledImage(frameG, imageName + s, false, false, padding, padding, width - padding * 2, height - padding * 2, size);
        setBgcolor(Color.toRGB(fillColor));
        return tempFrame;
    }



    /**
     * Rounds size * 2 / 66 up: size 40 gives (80 + 65) / 66 = 2.
     */
    public int getHorisontalOffset() {
        return (size * 2 + 65) / 66;
    }


    protected void freeContainerResources() {
        if (substrateBuffer != null) {
            substrateBuffer.dispose();
            substrateBuffer = null;
        }
        if (substrateBufferOver != null) {
            substrateBufferOver.dispose();
            substrateBufferOver = null;
        }
    }
}
