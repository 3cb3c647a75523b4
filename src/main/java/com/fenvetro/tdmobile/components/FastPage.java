/*
 * Page that paints each visible child through its own offscreen FrameBuffer, kept in a map keyed
 * by component, and copies that buffer to the screen at the child's scrolled position. A child is
 * redrawn into its buffer only when it is invalid or its size changed; otherwise the stored pixels
 * are reused. While locked, painting falls back to Page. remove and freeContainerResources dispose
 * the buffers they drop.
 */
package com.fenvetro.tdmobile.components;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Container;
import com.fenvetro.mobui.FrameBuffer;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.UIRoot;

import java.util.Enumeration;
import java.util.Hashtable;

public class FastPage extends Page {
    private Hashtable cache = new Hashtable();
    /**
     * When true, invalidateLayout only invalidates the layout object and skips the inherited
     * invalidateLayout.
     */
    private boolean preserveCache;

    protected void freeContainerResources() {
        for (Enumeration e = cache.elements(); e.hasMoreElements();) {
            CacheItem ci = (CacheItem) e.nextElement();
            ci.free();
        }
        cache.clear();
        super.freeContainerResources();
    }


    public void paint(Graphics g) {
        if (isLocked()){
            super.paint(g);
        } else {
            checkPositionY();
            doLayout();
            if (forceClearBackground) {
                forceClearBackground = false;
                // On a forced clear, the current spot is applied again if a spot check is pending.
                if (needSpotCheck && currentSpot != null)
                    setSpot(currentSpot);
            }
            needSpotCheck = false;

            int offY = getTopOffsetForIG();
            g.pushRegion(0, offY, width, height - offY);
            for (int i = 0; i < components.size(); i++) {
                Component ig = getComponent(i);
                // Screen top is the child's offset from the scroll position, shifted by the
                // scroller height while upward scrolling is possible.
                ig.setScreenTop(positionY - ig.getY() + (isScrollUpPossible() ? getScrollerHeight() : 0));
            }
            for (int i = 0; i < components.size(); i++) {
                Component ig = getComponent(i);
                // Only children that overlap the visible range (direction 0) are painted, and the
                // bands to their left and right are filled with the page background.
                if (ig.isVisible() && getVisualScrollDirection(ig) == 0) {
                    int igx = ig.getX();
                    int igw = ig.getWidth();
                    int igy = ig.getY();
                    int igh = ig.getHeight();
                    if (igx > 0) {
                        g.setColor(getBgcolor());
                        g.fillRectWH(0, igy - positionY, igx, igh);
                    }
                    int dx = igx + igw;
                    if (dx < width) {
                        g.setColor(getBgcolor());
                        g.fillRectWH(dx, igy - positionY, width - dx, igh);
                    }
                    g.pushRegion(igx, igy - positionY, igw, igh);
                    // A child gets its cache entry on its first visible paint.
                    CacheItem ci = (CacheItem) cache.get(ig);
                    if (ci == null) {
                        ci = new CacheItem(ig);
                        cache.put(ig, ci);
                    }
                    ci.paint(g);
                    g.popContext();
                }
            }
            paintIndependentGraphics(g);
            g.popContext();
            drawScrollArrows(g);
        }
    }

    public void remove(Component c, boolean layoutValidate) {
        // The cache entry is removed and freed before detaching, so its FrameBuffer does not stay
        // in the map.
        CacheItem ci = (CacheItem) cache.remove(c);
        if (ci != null) {
            ci.free();
        }
        super.detachComponent(c, layoutValidate);
    }

    protected void checkBufferPosition() {
    }

    /**
     * Returns 3 for a child starting below the viewport, 1 for one ending above it, and 0
     * otherwise. With positionY 100 and height 200, a child at y 350 gives 3, and one at y 20 with
     * height 50 ends at 70 and gives 1.
     */
    protected int getVisualScrollDirection(Component ig) {
        return ig.getY() > positionY + height ? 3 : (ig.getY() + ig.getHeight() < positionY ? 1 : 0);
    }

    public void invalidateLayout() {
        if (!preserveCache) {
            super.invalidateLayout();
        } else {
            layout.invalidate();
        }
    }

    public void setPreserveCache(boolean preserveCache) {
        this.preserveCache = preserveCache;
    }

    private class CacheItem {
        int bufW;
        int bufH;
        FrameBuffer buffer;
        Component src;

        private CacheItem(Component src) {
            this.src = src;
        }

        void paint(Graphics g) {
            int w = src.getWidth();
            int h = src.getHeight();
            // A size change discards the buffer. clean then fills the new one with the page
            // background and invalidates the child and, for a container, its children, so the next
            // step repaints all of it into the buffer.
            if (w != bufW || h != bufH) {
                free();
            }
            if (buffer == null) {
                buffer = UIRoot.getDefaultRoot().createFrameBuffer(w, h);
                bufW = w;
                bufH = h;
                clean();
            }
            // A valid child is not repainted; its buffered pixels are copied as they are.
            if (!src.isValid() && src.isVisible()) {
                src.paint(buffer.getFrameGraphics());
                src.setValid(true);
            }
            buffer.paint(g, 0, 0, 0, 0, w, h);
        }

        private void clean() {
            if (buffer != null) {
                Graphics fG = buffer.getFrameGraphics();
                fG.setColor(FastPage.this.getBgcolor());
                fG.fillRectWH(0, 0, bufW, bufH);
            }
            src.invalidate();
            if (src instanceof Container)
                ((Container) src).invalidateComponents();
        }

        void free() {
            if (buffer != null) {
                buffer.dispose();
                buffer = null;
            }
        }
    }
}
