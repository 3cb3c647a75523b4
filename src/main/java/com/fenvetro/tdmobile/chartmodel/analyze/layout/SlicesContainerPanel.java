/*
 * Fixed group of price slice panels that finds where their slice circles overlap.
 * getBoundingRectForAnySliceGroup computes each slice and keeps those whose pixel data gives a
 * circle rect. It sorts them by left edge and returns the bounding box of the first run of
 * overlapping circles, or null. The child list cannot change after construction.
 */
package com.fenvetro.tdmobile.chartmodel.analyze.layout;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.Panel;
import com.fenvetro.dxmobchart.chartviewcore.struct.RectangleF;
import com.fenvetro.dxmobchart.model.layout.FramePanel;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceslice.PriceSlicePanel;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceslice.PriceSlicePixelData;

import java.util.ArrayList;
import java.util.List;

public class SlicesContainerPanel extends FramePanel {
    public SlicesContainerPanel(List<? extends PriceSlicePanel> slicePanels, DataKey dataKey) {
        // The children are exactly these slice panels, which getSlicePanel later casts back to
        // PriceSlicePanel.
        super(slicePanels, dataKey, null);
    }

    @Override
    public void addChild(int index, Panel panel) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeChild(Panel panel) {
        throw new UnsupportedOperationException();
    }

    /**
     * Grows boundingRect in place to the union of both rects, e.g. 0, 0, 10, 10 with 5, -2, 20, 8
     * becomes 0, -2, 20, 10.
     */
    public static void extendBoundingRect(RectangleF boundingRect, RectangleF otherRect) {
        boundingRect.setLeft(Math.min(boundingRect.getLeft(), otherRect.getLeft()));
        boundingRect.setTop(Math.min(boundingRect.getTop(), otherRect.getTop()));
        boundingRect.setRight(Math.max(boundingRect.getRight(), otherRect.getRight()));
        boundingRect.setBottom(Math.max(boundingRect.getBottom(), otherRect.getBottom()));
    }

    /**
     * Null when the slice has no pixel data, which the grouping method treats as a slice that is
     * not visible.
     */
    public final RectangleF getSliceCircleRect(int index) {
        PriceSlicePixelData sliceData = getSlicePanel(index).getDataModel().getPixelData();
        return sliceData != null ? sliceData.getCircleRect() : null;
    }

    public final PriceSlicePanel getSlicePanel(int index) {
        return (PriceSlicePanel)getChildren().get(index);
    }

    public RectangleF getBoundingRectForAnySliceGroup() {
        // first get all visible slice indices
        List<Integer> visibleSliceIndices = new ArrayList<>();
        for (int i = 0; i < getChildren().size(); i++) {
            PriceSlicePanel slicePanel = getSlicePanel(i);
            // Each slice is computed before its circle rect is read, so the visibility check uses
            // data from this pass.
            slicePanel.compute();
            if (getSliceCircleRect(i) != null) {
                visibleSliceIndices.add(i);
            }
        }
        // sort these indices by left coordinate of slice circles
        visibleSliceIndices.sort(this::compareSlicesByLeft);
        for (int i = 1; i < visibleSliceIndices.size(); i++) {
            RectangleF prevRect = getSliceCircleRect(visibleSliceIndices.get(i - 1));
            RectangleF currRect = getSliceCircleRect(visibleSliceIndices.get(i));
            // Only adjacent circles in sorted order are tested, and the first intersecting pair
            // starts the group.
            if (prevRect.intersects(currRect)) {
                RectangleF boundingRect = new RectangleF(currRect);
                extendBoundingRect(boundingRect, prevRect);
                // Later circles join while they touch the growing box, e.g. lefts 0, 8, 16 and 40
                // with width 10 give 0 to 18, then 0 to 26, and 40 ends the group.
                for (int j = i + 1; j < visibleSliceIndices.size(); j++) {
                    currRect = getSliceCircleRect(visibleSliceIndices.get(j));
                    if (boundingRect.intersects(currRect)) {
                        extendBoundingRect(boundingRect, currRect);
                    } else {
                        break;
                    }
                }
                return boundingRect;
            }
        }
        // Reached when fewer than two slices are visible or no adjacent pair intersects.
        return null;
    }

    /**
     * Compares slice indices by their circles' left edges; it reads the circle rects, so it suits
     * only indices whose rect is non-null, as collected above.
     */
    public final int compareSlicesByLeft(Integer left, Integer right) {
        return Float.compare(getSliceCircleRect(left).getLeft(), getSliceCircleRect(right).getLeft());
    }
}
