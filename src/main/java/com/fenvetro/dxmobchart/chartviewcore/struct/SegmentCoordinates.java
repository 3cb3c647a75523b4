package com.fenvetro.dxmobchart.chartviewcore.struct;

/**
 * A segment between two pixel points. The segment owns both point objects: the setters taking a
 * point copy its coordinates, so later changes to the argument do not move the segment, and
 * changes made through getStartPoint/getEndPoint do.
 */
public class SegmentCoordinates {
    public final PointCoordinates startPoint = new PointCoordinates();
    public final PointCoordinates endPoint = new PointCoordinates();

    public SegmentCoordinates() {
    }

    public PointCoordinates getStartPoint() {
        return startPoint;
    }

    public PointCoordinates getEndPoint() {
        return endPoint;
    }

    public void setStartPoint(float x, float y) {
        startPoint.setCoordinates(x, y);
    }

    public void setEndPoint(float x, float y) {
        endPoint.setCoordinates(x, y);
    }

    public void setStartPoint(PointCoordinates point) {
        startPoint.setCoordinates(point.getX(), point.getY());
    }

    public void setEndPoint(PointCoordinates point) {
        endPoint.setCoordinates(point.getX(), point.getY());
    }

    /**
     * A new point halfway between the start and end points.
     */
    public PointCoordinates getCenter() {
        return new PointCoordinates((startPoint.getX() + endPoint.getX()) / 2,
                (startPoint.getY() + endPoint.getY()) / 2);
    }

    /**
     * A new point holding end minus start, i.e. the direction and length of the segment.
     */
    public PointCoordinates getVector() {
        return new PointCoordinates(endPoint.getX() - startPoint.getX(), endPoint.getY() - startPoint.getY());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SegmentCoordinates)) {
            return false;
        }
        SegmentCoordinates that = (SegmentCoordinates) o;
        return startPoint.equals(that.startPoint) && endPoint.equals(that.endPoint);
    }

    @Override
    public int hashCode() {
        return 31 * startPoint.hashCode() + endPoint.hashCode();
    }

    @Override
    public String toString() {
        return "SegmentCoordinates(" + startPoint + " - " + endPoint + ")";
    }
}
