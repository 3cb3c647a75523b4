/*
 * Table that can be locked: while locked it refuses row selection, navigation and row clicks, and
 * paints a lock overlay with an animated progress image over everything below the header.
 * setLocked starts or stops the shared LockScreenHelper animation for this table. paint picks the
 * progress frame from that helper's current animation step, and the frames are loaded once, on
 * first use.
 */
package com.fenvetro.tdmobile.components;

import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.ImageData;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.mobui.component.complex.multitable.MultiTable;
import com.fenvetro.mobui.component.complex.multitable.RowController;
import com.fenvetro.mobui.platform.event.NavigationEvent;
import com.fenvetro.mobui.platform.event.PointerEvent;
import com.fenvetro.tdmobile.net.ImagePreloader;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.utils.LockScreenHelper;

public class LockableMultitable extends MultiTable {
    public static final int PROGRESS_HEIGHT = HeightMetric.METRIC07.getHeight();

    private boolean locked;
    private ImageData[] progressImages;

    public LockableMultitable(RowController rowController) {
        super(rowController);
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        if (locked) {
            // Clears the selection on locking; setSelectedRowInternal forces UNDEFINED_ROW anyway
            // while locked.
            setSelectedRowInternal(UNDEFINED_ROW, getRowCount());
            // Starts the helper's animation for this table; unlocking stops it.
            LockScreenHelper.getInstance().startAnimation(this);
        } else {
            LockScreenHelper.getInstance().stopAnimation(this);
        }
    }

    public void paint(Graphics g) {
        if (locked) {
            // Rows are invalidated on every locked paint so they redraw under the overlay.
            invalidateAllRows();
        }
        super.paint(g);
        if (locked) {
            Rectangle r = new Rectangle(width, height);
            // The overlay leaves the header uncovered.
            r.cutTop(rowController.getHeaderHeight());
            g.pushRegion(r.x, r.y, r.w, r.h);
            // Drawing after pushRegion is relative to the pushed region, so the overlay starts at
            // y 0.
            r.y = 0;
            LockScreenHelper.getInstance().lockScreen(g, r.w, r.h);
            ImageData progressImage = getProgressImage();
            GraphicsUtil.drawAlignedImage(g, r, 0, progressImage);
            g.popContext();
        }
    }

    // While locked, no row can be selected.
    protected void setSelectedRowInternal(int row, int rowCount) {
        if (locked) {
            super.setSelectedRowInternal(UNDEFINED_ROW, rowCount);
        } else {
            super.setSelectedRowInternal(row, rowCount);
        }
    }

    protected boolean processNavigationEventInternal(NavigationEvent navigationEvent) {
        if (locked) {
            // Returning false leaves the event unconsumed.
            return false;
        }
        return super.processNavigationEventInternal(navigationEvent);
    }

    protected boolean processRowClickInternal(PointerEvent pointerEvent) {
        if (locked) {
            return false;
        }
        return super.processRowClickInternal(pointerEvent);
    }

    private ImageData getProgressImage() {
        return getProgressImage(LockScreenHelper.getInstance().getAnimationStep());
    }

    private ImageData getProgressImage(int number) {
        if (progressImages == null) {
            // Loaded lazily at PROGRESS_HEIGHT and kept; the animation step must be a valid index
            // into this array.
            progressImages = ImagePreloader.getProgressImages(PROGRESS_HEIGHT);
        }
        return progressImages[number];
    }
}
