/*
 * Wraps a single DrawingTO and exposes typed accessors for its curves, points, extension flags and
 * label placements. Curves and points are lists keyed by an enum type. Getters scan for the first
 * entry of a type and fall back to an EMPTY constant. Setters retype an entry through change()
 * when needed, then replace or append it. Reads go through getCurves()/getPoints() and writes
 * through changeCurves()/changePoints(). Subclasses supply getType(), which the constructors use
 * to stamp or check the wrapped object, and isVertical(), which selects how placements are
 * validated.
 */
package com.fenvetro.tosmobile.api.drawings.models.base;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tosmobile.api.drawings.DrawingCurveTO;
import com.fenvetro.tosmobile.api.drawings.DrawingCurveTypeEnum;
import com.fenvetro.tosmobile.api.drawings.DrawingMetaTO;
import com.fenvetro.tosmobile.api.drawings.DrawingPointTO;
import com.fenvetro.tosmobile.api.drawings.DrawingPointTypeEnum;
import com.fenvetro.tosmobile.api.drawings.DrawingTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTypeEnum;
import com.fenvetro.tosmobile.api.drawings.PlacementEnum;
import com.fenvetro.tosmobile.api.drawings.ShowStyleEnum;

import java.util.List;

/**
 * Offers the implementation of interfaces shared by all drawings. 
 */
public abstract class DrawingModelImpl implements IDrawingModel {

    /**
     * The wrapped transfer object that every accessor reads and writes; being final, a model stays
     * bound to one DrawingTO for its whole lifetime.
     */
    protected final DrawingTO drawingTO;

    /**
     * Creates a fresh DrawingTO stamped with the subclass's type; getType() runs here before
     * subclass constructors finish, so implementations must return their value without depending
     * on subclass fields.
     */
    public DrawingModelImpl() {
        drawingTO = new DrawingTO();
        drawingTO.setType(getType());
    }

    /**
     * The drawing kind this model handles; one constructor stamps it on a new object and the other
     * rejects any object of a different kind.
     */
    public abstract DrawingTypeEnum getType();

    /**
     * Wraps an existing DrawingTO only when its type equals getType(); passing a drawing of
     * another kind throws IllegalArgumentException, and a null argument fails on the getType()
     * call.
     */
    public DrawingModelImpl(DrawingTO drawingTO) {
        if (drawingTO.getType() != getType()) {
            throw new IllegalArgumentException("Attempt to initialize drawing model: " + getClass() + ". With wrong type: " + drawingTO.getType());
        }
        this.drawingTO = drawingTO;
    }

    public DrawingCurveTO getCurve() {
        return getCurve(DrawingCurveTypeEnum.MAIN);
    }

    public void setCurve(DrawingCurveTO curve) {
        setCurve(curve, DrawingCurveTypeEnum.MAIN);
    }

    /**
     * Linear scan returning the first curve whose type matches; when none matches it returns
     * DrawingCurveTO.EMPTY rather than null, so callers such as getColor can chain on the result.
     */
    public DrawingCurveTO getCurve(DrawingCurveTypeEnum curveType) {
        ListTO<DrawingCurveTO> curves = drawingTO.getCurves();
        int size = curves.size();

        for( int i = 0; i < size; i++) {
            DrawingCurveTO curveTO = curves.get(i);
            if (curveTO.getType() == curveType)
                return curveTO;
        }
        return DrawingCurveTO.EMPTY;
    }

    /**
     * Appends every given curve after the existing ones, keeping their order; a curve whose type
     * differs is first passed through change() and retyped, so a mixed input list ends up entirely
     * of curveType. Existing curves of that type stay in place, which is why setCurves removes
     * them first.
     */
    public void addCurves(List<DrawingCurveTO> curves, DrawingCurveTypeEnum curveType) {
        int size = curves.size();
        /*
                 * we will setType 'curveType' to curves that does not have it
                 */
        for( int i = 0; i < size; ++i) {
            DrawingCurveTO requiredCurve = curves.get(i);
            if (requiredCurve.getType() != curveType) {
                requiredCurve = requiredCurve.change();
                requiredCurve.setType(curveType);
            }
            drawingTO.changeCurves().add(requiredCurve);
        }
    }

    /*
             * WARNING notify not performed!
             */
    public void setCurve(DrawingCurveTO curveTO, DrawingCurveTypeEnum curveType) {
        // Clears the slot first so the add below leaves one curve of this type; removeCurve drops
        // only the first match, so any further curves of the type would remain.
        removeCurve(curveType);
        if (curveTO.getType() != curveType) {
            curveTO = curveTO.change();
            curveTO.setType(curveType);
        }
        // The curve is appended, so replacing a curve also moves it after all the others.
        drawingTO.changeCurves().add(curveTO);
    }

    /*
             * notify not performed
             */
    public DrawingCurveTO removeCurve(DrawingCurveTypeEnum curveType) {
        // Removes and returns the first curve of the type, or EMPTY when there is none; with
        // curves [MAIN, TRENDLINE] and TRENDLINE requested, index 1 is removed and returned.
        ListTO<DrawingCurveTO> curves = drawingTO.getCurves();
        int size = curves.size();
        for( int i = 0; i < size; i++) {
            if (curves.get(i).getType() == curveType) {
                return drawingTO.changeCurves().remove(i);
            }
        }
        return DrawingCurveTO.EMPTY;
    }

    public void removeCurves(DrawingCurveTypeEnum curveType) {
        // Walks backward so removing index i does not shift the indices still to be checked; with
        // [MAIN, FIBONACCI, FIBONACCI] and FIBONACCI it removes index 2, then index 1, leaving
        // [MAIN].
        for( int i = drawingTO.getCurves().size() - 1; i >= 0; i--) {
            if (drawingTO.getCurves().get(i).getType() == curveType) {
                drawingTO.changeCurves().remove(i);
            }
        }
    }

    /**
     * Clears old curves of drawing identified by curveType and appends all curves in new curves set to drawing
     *
     * @param curves new curves set
     * @param curveType drawing curve type (identifies set of curves to append new curves)
     */
    public void setCurves(List<DrawingCurveTO> curves, DrawingCurveTypeEnum curveType) {
        // Removing before adding makes the result exactly the new set; adding first would let
        // removeCurves delete the new curves too.
        removeCurves(curveType);
        addCurves(curves, curveType);
    }

    public DrawingCurveTO getExtensionCurve() {
        return getCurve(DrawingCurveTypeEnum.EXTENSION);
    }

    public void setExtensionCurve(DrawingCurveTO curve) {
        setCurve(curve, DrawingCurveTypeEnum.EXTENSION);
    }

    public DrawingCurveTO getTrendlineCurve() {
        return getCurve(DrawingCurveTypeEnum.TRENDLINE);
    }

    public void setTrendlineCurve(DrawingCurveTO curve) {
        setCurve(curve, DrawingCurveTypeEnum.TRENDLINE);
    }

    @Override
    public String getGuid() {
        return drawingTO.getGuid();
    }

    @Override
    public String getName() {
        return drawingTO.getName();
    }

    @Override
    public void setGuid(String guid) {
        drawingTO.setGuid(guid);
    }

    @Override
    public void setName(String name) {
        drawingTO.setName(name);
    }

    public DrawingPointTO getEnd() {
        return getPoint(DrawingPointTypeEnum.END);
    }

    public DrawingPointTO getMiddle() {
        return getPoint(DrawingPointTypeEnum.MIDDLE);
    }

    public DrawingPointTO getStart() {
        return getPoint(DrawingPointTypeEnum.START);
    }

    /* stores the changeable copy of the point if it differs from the current one */
    public DrawingPointTO changePoint(DrawingPointTypeEnum type) {
        // Takes the point of the type (EMPTY when absent) and calls change(); only when that
        // returns a different object is it stored under the type, so later getPoint calls return
        // the same object handed back here.
        DrawingPointTO pt = getPoint(type);
        DrawingPointTO ptNoChange = pt.change();

        if (pt != ptNoChange) {
            setPoint(ptNoChange, type);
        }
        return ptNoChange;
    }

    public DrawingPointTO changeStart() {
        return changePoint(DrawingPointTypeEnum.START);
    }

    public DrawingPointTO changeEnd() {
        return changePoint(DrawingPointTypeEnum.END);
    }

    public void setEnd(DrawingPointTO end) {
        setPoint(end, DrawingPointTypeEnum.END);
    }

    public void setMiddle(DrawingPointTO middle) {
        setPoint(middle, DrawingPointTypeEnum.MIDDLE);
    }

    public void setStart(DrawingPointTO start) {
        setPoint(start, DrawingPointTypeEnum.START);
    }

    public void setPoint(DrawingPointTO point, DrawingPointTypeEnum type) {
        // A point of another type is retyped through change() so it can be stored under the
        // requested slot.
        if (point.getType() != type) {
            point = point.change();
            point.setType(type);
        }
        // Replaces the first point of the same type in place, keeping its list position; when no
        // point has that type the point is appended instead.
        for( int i = 0; i < drawingTO.getPoints().size(); ++i) {
            if (drawingTO.getPoints().get(i).getType() == point.getType()) {
                drawingTO.changePoints().set(i, point);
                return;
            }
        }
        drawingTO.changePoints().add(point);
    }

    public abstract boolean isVertical();

    public DrawingPointTO getPoint(DrawingPointTypeEnum type) {
        // Returns the first point with the type, or DrawingPointTO.EMPTY when none matches, never
        // null.
        for( int i = 0; i < drawingTO.getPoints().size(); i++) {
            DrawingPointTO point = drawingTO.getPoints().get(i);
            if (point.getType() == type) {
                return point;
            }
        }
        return DrawingPointTO.EMPTY;
    }

    public boolean isTopExtended() {
        return drawingTO.isTopExtended();
    }

    public boolean isBottomExtended() {
        return drawingTO.isBottomExtended();
    }

    public void setTopExtended(boolean extended) {
        drawingTO.setTopExtended(extended);
    }

    public void setBottomExtended(boolean extended) {
        drawingTO.setBottomExtended(extended);
    }

    /**
     * Returns the wrapped instance itself, so changes made through it show up in this model's
     * getters.
     */
    @Override
    public DrawingTO getDrawingTO() {
        return drawingTO;
    }

    @Override
    public DrawingMetaTO getMetaData() {
        return drawingTO.getMetaData();
    }

    @Override
    public void setMetaData(DrawingMetaTO metaData) {
        drawingTO.setMetaData(metaData);
    }

    public boolean isLeftExtended() {
        return drawingTO.isLeftExtended();
    }

    public boolean isRightExtended() {
        return drawingTO.isRightExtended();
    }

    public void setLeftExtended(boolean leftExtended) {
        drawingTO.setLeftExtended(leftExtended);
    }

    public void setRightExtended(boolean rightExtended) {
        drawingTO.setRightExtended(rightExtended);
    }

    /**
     * Validates a placement with the vertical or horizontal check depending on isVertical();
     * HorizontalDrawingModelImpl and VerticalDrawingModelImpl fix that choice with final
     * overrides.
     */
    public void checkPlacement(final PlacementEnum placement) {
        if (isVertical()) {
            PlacementEnum.checkVertical(placement);
        } else {
            PlacementEnum.checkHorizontal(placement);
        }
    }

    /**
     * Price, time label, price label and date styles all read and write the same valueLocation
     * field, so setting any one of them changes what all four getters return.
     */
    public void setPriceStyle(PlacementEnum priceStyle) {
        checkPlacement(priceStyle);
        drawingTO.setValueLocation(priceStyle);
    }

    public PlacementEnum getPriceStyle() {
        return drawingTO.getValueLocation();
    }

    public void setTimeLabelStyle(PlacementEnum timeLabelStyle) {
        checkPlacement(timeLabelStyle);
        drawingTO.setValueLocation(timeLabelStyle);
    }

    public PlacementEnum getTimeLabelStyle() {
        return drawingTO.getValueLocation();
    }

    public void setPriceLabelStyle(PlacementEnum priceLabelStyle) {
        checkPlacement(priceLabelStyle);
        drawingTO.setValueLocation(priceLabelStyle);
    }

    public PlacementEnum getPriceLabelStyle() {
        return drawingTO.getValueLocation();
    }

    public void setDateStyle(PlacementEnum dateStyle) {
        checkPlacement(dateStyle);
        drawingTO.setValueLocation(dateStyle);
    }

    public PlacementEnum getDateStyle() {
        return drawingTO.getValueLocation();
    }

    /**
     * Sets information box displaying place, see {@link PlacementEnum} for currently available values.
     */
    public void setLabelBoxLocation(PlacementEnum location) {
        // Checked with checkLineLabelLocation whatever isVertical() returns, unlike the
        // coefficient and name label setters that also write labelLocation through checkPlacement.
        PlacementEnum.checkLineLabelLocation(location);
        drawingTO.setLabelLocation(location);
    }

    public PlacementEnum getLabelBoxLocation() {
        return drawingTO.getLabelLocation();
    }

    /**
     * Coefficient style, name label style and label box location share labelLocation, so the last
     * of these setters called decides what all three getters return.
     */
    public void setCoeffStyle(PlacementEnum coeffStyle) {
        checkPlacement(coeffStyle);
        drawingTO.setLabelLocation(coeffStyle);
    }

    public PlacementEnum getCoeffStyle() {
        return drawingTO.getLabelLocation();
    }

    public void setNameLabelStyle(PlacementEnum nameLabelStyle) {
        checkPlacement(nameLabelStyle);
        drawingTO.setLabelLocation(nameLabelStyle);
    }

    public PlacementEnum getNameLabelStyle() {
        return drawingTO.getLabelLocation();
    }

    /**
     * Stored as given, with no placement check.
     */
    public void setLabelBoxShowStyle(ShowStyleEnum labelBoxShowStyle) {
        drawingTO.setLabelShowStyle(labelBoxShowStyle);
    }

    public ShowStyleEnum getLabelBoxShowStyle() {
        return drawingTO.getLabelShowStyle();
    }

    /**
     * All Fibonaccis: visitor pattern to iterate over all curves of type DrawingCurveTypeEnum.FIBONACCI.
     */
    public void visitFibonacciCurves(DrawingCurvesVisitor visitor, Object arg) {
        // Visits FIBONACCI curves in list order, passing arg unchanged to each call.
        visitCurves(DrawingCurveTypeEnum.FIBONACCI, visitor, arg);
    }

    /**
     * All Fibonaccis: replaces the curves of type DrawingCurveTypeEnum.FIBONACCI with the given ones.
     */
    public void setFibonacciCurves(ListTO<DrawingCurveTO> newCurves) {
        setCurves(newCurves, DrawingCurveTypeEnum.FIBONACCI);
    }

    /**
     * Reads the curve list and its size once, then calls the visitor for each curve of the type in
     * list order; curves of other types are skipped, and the visitor is never called when none
     * match.
     */
    public void visitCurves(DrawingCurveTypeEnum curveType, DrawingCurvesVisitor visitor, Object arg) {
        ListTO<DrawingCurveTO> curves = drawingTO.getCurves();
        int size = curves.size();

        for( int i = 0; i < size; i++) {
            DrawingCurveTO curve = curves.get(i);
            if (curve.getType() == curveType)
                visitor.visit(curve, arg);
        }
    }
}
