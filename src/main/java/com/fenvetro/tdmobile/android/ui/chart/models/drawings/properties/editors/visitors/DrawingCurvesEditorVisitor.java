/*
 * Collects a drawing's curves into an editable list of wrappers, each with a per-visitor id and an
 * expanded flag. Curves arrive either by visiting existing ones, wrapped collapsed, or through
 * addDefaultCurve, wrapped expanded. Only addDefaultCurve checks the maxCurves limit. getCurves
 * rebuilds a transfer list from the wrappers in list order.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.visitors;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tosmobile.api.drawings.DrawingColorTO;
import com.fenvetro.tosmobile.api.drawings.DrawingCurveTO;
import com.fenvetro.tosmobile.api.drawings.DrawingCurveTypeEnum;
import com.fenvetro.tosmobile.api.drawings.LineStyleEnum;
import com.fenvetro.tosmobile.api.drawings.models.base.DrawingCurvesVisitor;

import java.util.ArrayList;
import java.util.List;

public class DrawingCurvesEditorVisitor implements DrawingCurvesVisitor {

    public final int maxCurves;
    public final List<CurveWrapper> curves;
    /**
     * Incremented for every wrapper created and never lowered, so ids stay unique after removals;
     * with limit 3, two visits give ids 0 and 1, a default gets 2 and returns true, and a further
     * default returns false.
     */
    public int nextId;

    public DrawingCurvesEditorVisitor(int maxCurves) {
        curves = new ArrayList<>();
        this.maxCurves = maxCurves;
    }

    public boolean addDefaultCurve(DrawingCurveTypeEnum type, DrawingColorTO color) {
        if (!isMaxReached()) {
            final DrawingCurveTO curve = new DrawingCurveTO(type, color, LineStyleEnum.SOLID, 1, true,
                                                            LongDecimalWide.compose(0d),
                                                            LongDecimalWide.compose(1d),
                                                            LongDecimalWide.compose(1d));
            // The wrapper starts expanded.
            curves.add(new CurveWrapper(nextId++, curve, true));
            return true;
        } else {
            return false;
        }
    }

    public ListTO<DrawingCurveTO> getCurves() {
        final ListTO<DrawingCurveTO> drawingCurves = new ListTO<>();

        for (final CurveWrapper wrapper : curves) {
            drawingCurves.add(wrapper.getCurveTO());
        }

        return drawingCurves;
    }

    public List<CurveWrapper> getCurvesList() {
        // This returns the live list, not a copy, so a caller's changes alter what getCurves and
        // isMaxReached see.
        return curves;
    }

    // A limit of 0 means the number of curves is unlimited
    public boolean isMaxReached() {
        return maxCurves != 0 && curves.size() >= maxCurves;
    }

    public void removeCurve(CurveWrapper curve) {
        // CurveWrapper defines no equals, so the wrapper is matched by identity; an absent wrapper
        // leaves the list unchanged.
        curves.remove(curve);
    }

    @Override
    public void visit(DrawingCurveTO curve, Object target) {
        // The limit is not checked here, and the visited curve's change() result is stored
        // collapsed; target is ignored.
        curves.add(new CurveWrapper(nextId++, curve.change(), false));
    }

    public static class CurveWrapper {

        public final DrawingCurveTO curveTO;
        public final int id;
        /**
         * The only mutable part of a wrapper.
         */
        public boolean expanded;

        public CurveWrapper(int id, DrawingCurveTO curveTO, boolean expanded) {
            this.id = id;
            this.curveTO = curveTO;
            this.expanded = expanded;
        }

        public DrawingCurveTO getCurveTO() {
            return curveTO;
        }

        public int getId() {
            return id;
        }

        public boolean isExpanded() {
            return expanded;
        }

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }

    }

}
