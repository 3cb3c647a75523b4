package com.fenvetro.dxmobchart.drawingviewcore.chartmodels;

import com.fenvetro.dxmobchart.chartviewcore.helpers.GeometryHelper;
import com.fenvetro.dxmobchart.chartviewcore.struct.SegmentCoordinates;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Decides which curve labels should be hidden.
 *
 * Each curve has its multiplier; visible curves are ordered by multiplier, and a label is hidden
 * when its curve is too close to the neighbouring curve in that order.
 *
 * Lines marked as hidden never get a label.
 */
public class CurveLabelFilter {
    public final float[] multipliers;
    public final boolean[] hiddenLines;
    public final float threshold;
    public final List<Integer> visibleRanks = new ArrayList<Integer>();
    public List<Integer> visibleIndexes;
    public List<SegmentCoordinates> curves;
    public int[] sortedIndexes;
    public int shift;

    /**
     * Create new object, setup multipliers, but don't setup curve coordinates
     * (use setCurves() after object creating to setup curve coordinates).
     * @param multipliers Y-multipliers
     * @param hiddenLines array containing of booleans, if the element is true - we don't show labels for this line
     * @param threshold threshold to compare pixel distance between lines, if we see that the distance is low - we don't show the label
     */
    public CurveLabelFilter(float[] multipliers, boolean[] hiddenLines, float threshold) {
        // Curves are checked later with setCurves; here only the two per-line arrays must agree,
        // one entry per line.
        if (multipliers == null || hiddenLines == null || multipliers.length != hiddenLines.length)
            throw new IllegalArgumentException("multipliers and hiddenLines arrays must have the same length.");

        this.multipliers = multipliers;
        this.hiddenLines = hiddenLines;
        this.threshold = threshold;

        // Ranks and sort order depend only on multipliers and hiddenLines, so they are built once,
        // before any curves exist.
        buildIndexes();
    }

    /**
     * Collects indexes of non-hidden lines and orders them by multiplier.
     */
    public final void buildIndexes() {
        List<Integer> indexList = new ArrayList<Integer>();
        // The view wraps indexList, so lines added below show through it; the comparator reads it
        // while sorting.
        visibleIndexes = Collections.unmodifiableList(indexList);

        List<Integer> indexes = new ArrayList<Integer>();
        int index = 0;
        for (int i = 0; i < hiddenLines.length; i++) {
            if (!hiddenLines[i]) {
                indexList.add(i);
                // The position among visible lines for now; hidden lines keep a null slot so
                // visibleRanks stays aligned with hiddenLines.
                visibleRanks.add(index);
                indexes.add(index++);
            } else
                visibleRanks.add(null);
        }

        // Must run after the loop fills indexList, because the comparator maps each position back
        // to its line through visibleIndexes.
        Collections.sort(indexes, new Comparator<Integer>() {
            @Override
            public int compare(Integer one, Integer two) {
                return Float.compare(multipliers[visibleIndexes.get(one)], multipliers[visibleIndexes.get(two)]);
            }
        });

        sortedIndexes = new int[visibleIndexes.size()];
        for (int i = 0; i < visibleIndexes.size(); i++)
            sortedIndexes[i] = visibleIndexes.get(indexes.get(i));

        // Replaces each visible line's position with its slot in the sorted order. Null entries
        // for hidden lines are left as they are.
        for (int i = 0; i < visibleRanks.size(); i++) {
            final Integer rank = visibleRanks.get(i);
            if (rank != null)
                visibleRanks.set(i, indexes.indexOf(rank));
        }
    }

    /**
     * @return indexes of the curves that are not hidden.
     */
    public List<Integer> getVisibleIndexes() {
        return visibleIndexes;
    }

    /**
     * Determines in which direction (by rank) the neighbouring curve should be checked:
     * 0 if fewer than two curves are set, otherwise 1 or -1.
     */
    public final void computeLabelShift() {
        shift = 0;

        SegmentCoordinates firstSegment = null;
        SegmentCoordinates lastSegment = null;
        int startFound = -1, startFoundCheck = -1;

        // Scans in rank order for the first line that has coordinates. If every curve is null,
        // firstSegment stays null and shift stays 0.
        for (int i = 0; i < sortedIndexes.length && startFound == -1; i++) {
            firstSegment = curves.get(sortedIndexes[i]);
            if (firstSegment != null)
                startFoundCheck = startFound = i;
        }

        if (firstSegment != null) {
            // Searches from the top rank down, stopping above startFound, so a single drawn curve
            // never pairs with itself.
            for (int i = sortedIndexes.length - 1; i > startFound; i--) {
                lastSegment = curves.get(sortedIndexes[i]);
                if (lastSegment != null) {
                    startFoundCheck = i;
                    break;
                }
            }

            // The two indexes differ only when a second drawn curve was found. The sign then
            // depends on whether the highest-ranked curve ends above the lowest-ranked one.
            if (startFoundCheck != startFound)
                shift = GeometryHelper.pointIsHigherThanLine(firstSegment, lastSegment.getEndPoint()) ? 1 : -1;
        }
    }

    /**
     * @return true if label is visible for this line.
     */
    public boolean isLabelVisible(int index) {
        if (curves == null)
            throw new IllegalStateException("Curves are not set");
        if (index < 0 || index >= curves.size())
            throw new IndexOutOfBoundsException("Illegal index.");

        final SegmentCoordinates curve = curves.get(index);
        if (curve == null)
            return false;

        final Integer currentRank = visibleRanks.get(index);
        if (currentRank == null)
            return false;

        // With fewer than two drawn curves there is no neighbour to compare against.
        if (shift == 0)
            return true;

        // The curve at either end of the rank order has no neighbour in the shift direction, so
        // its label is kept.
        if (currentRank + shift < 0 || currentRank + shift >= sortedIndexes.length)
            return true;

        final SegmentCoordinates lineToCheck = curves.get(sortedIndexes[currentRank + shift]);
        if (lineToCheck == null)
            return true;

        // Measures from this curve's start point to the neighbour's line.
        final float distance = GeometryHelper.distanceBetweenPointAndLine(
                lineToCheck.getStartPoint().getX(), lineToCheck.getStartPoint().getY(),
                lineToCheck.getEndPoint().getX(), lineToCheck.getEndPoint().getY(),
                curve.getStartPoint().getX(), curve.getStartPoint().getY()
        );

        // A distance exactly equal to threshold hides the label.
        return distance > threshold;
    }

    /**
     * Set curve coordinates.
     * @param curves curve coordinates. Use null values for inactive curves.
     */
    public void setCurves(@Nonnull List<SegmentCoordinates> curves) {
        if (curves.size() != multipliers.length)
            throw new IllegalStateException("curves and multipliers arrays must have the same length.");

        // Stored before computeLabelShift, which reads this.curves.
        this.curves = curves;
        computeLabelShift();
    }
}
