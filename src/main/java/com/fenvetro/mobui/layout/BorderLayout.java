package com.fenvetro.mobui.layout;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Insets;
import com.fenvetro.mobui.Layout;

/**
 * A <code>BorderLayout</code> places components in up to five areas:
 * <code>NORTH</code>, <code>SOUTH</code>, <code>EAST</code>, <code>WEST</code>,
 * and <code>CENTER</code>. All extra space is placed in the
 * <code>CENTER</code> area. Tool bars can be placed in the north or south area
 * of a container and help buttons can be placed in the east area.<p>
 */
public class BorderLayout extends Layout {

    /**
     * Constraint for placing a component on the north side of a container
     */
    public static final String NORTH = "NORTH";
    /**
     * Constraint for placing a component on the south side of a container
     */
    public static final String SOUTH = "SOUTH";
    /**
     * Constraint for placing a component on the east side of a container
     */
    public static final String EAST = "EAST";
    /**
     * Constraint for placing a component on the west side of a container
     */
    public static final String WEST = "WEST";
    /**
     * Constraint for placing a component in the middle of a container
     */
    public static final String CENTER = "CENTER";

    /**
     * Component to be shown on north side of container
     */
    protected Component north;
    /**
     * Component to be shown on south side of container
     */
    protected Component south;
    /**
     * Component to be shown on west side of container
     */
    protected Component west;
    /**
     * Component to be shown on east side of container
     */
    protected Component east;
    /**
     * Component to be shown in center of container
     */
    protected Component center;

    /**
     * Assigns component to one of the placement places on the container.
     * @param component displayed component
     * @param constraints constraints indicate placement place
     */
    @Override
    public void setConstraints(Component component, Object constraints) {
        // A null constraint maps to CENTER and any case is accepted, so "north" and "NORTH" place
        // a component in the same area.
        String place = narrowConstraints(constraints);
        // Each area holds one component; assigning a second one to the same area replaces the
        // first without removing it from the container.
        if (NORTH.equals(place))
            north = component;
        else if (SOUTH.equals(place))
            south = component;
        else if (WEST.equals(place))
            west = component;
        else if (EAST.equals(place))
            east = component;
        else if (CENTER.equals(place))
            center = component;
        else
            throw new IllegalArgumentException("Unknown BorderLayout constraint: " + place);
    }

    /**
     * Removes constraints link for component
     * @param component displayed component
     */
    @Override
    public void removeConstraints(Component component) {
        // Checks are independent rather than else-if, so a component registered in several areas
        // is cleared from all of them.
        if (component == north)
            north = null;
        if (component == south)
            south = null;
        if (component == west)
            west = null;
        if (component == east)
            east = null;
        if (component == center)
            center = null;
    }

    /**
     * If place is null return center.
     * @param constraints string that represents place
     * @return place string
     */
    protected String narrowConstraints(Object  constraints) {
        // A non-String constraint fails here with ClassCastException before the unknown-constraint
        // check is reached.
        String place = (String) constraints;
        if (place == null)
            place = CENTER;
        return place.toUpperCase();
    }

    /**
     * Performs layout for container
     */
    @Override
    public void doLayout() {
        // Initial rectangle for center part
        Insets insets = container.getInsets();
        // The full inner area is reported as the extent covered, whichever areas are filled.
        lastXCoord = container.getWidth() - insets.right;
        lastYCoord = container.getHeight() - insets.bottom;
        int centerMinX = insets.left;
        int centerMaxX = container.getWidth() - insets.right;
        int centerMinY = insets.top;
        int centerMaxY = container.getHeight() - insets.bottom;
        // North part
        // position must to be equal to insets.top
        // Width - use remaining space
        // Height - use preferred height
        if (north != null && north.isVisible()) {
            // North and south span the full inner width and take the whole of their preferred
            // height, even if that overlaps.
            int h = north.getPrefHeightWithSpacing();
            north.setPosition(insets.left, insets.top);
            north.setSize(container.getWidth() - insets.left - insets.right, h);
            centerMinY += h;
        }
        // South part (see north part notes)
        if (south != null && south.isVisible()) {
            int h = south.getPrefHeightWithSpacing();
            // South is anchored to the bottom inset, so with both bands taller than the container
            // it can overlap north.
            south.setPosition(insets.left, centerMaxY - h);
            south.setSize(container.getWidth() - insets.left - insets.right, h);
            centerMaxY -= h;
        }
        // Concat the rest of center part
        if (centerMinY > centerMaxY)
            centerMaxY = centerMinY;
        // Clamped above, so the middle band height is never negative; for a 100-high container
        // with 60 north and 60 south it becomes 0.
        int centerHeight = centerMaxY - centerMinY;
        // West part
        // position must to be equal to insets.left
        // Width - use preferred width
        // Height - remaining space
        if (west != null && west.isVisible()) {
            // West and east get only the middle band height, so the corners belong to north and
            // south.
            int w = west.getPrefWidthWithSpacing();
            west.setPosition(insets.left, centerMinY);
            west.setSize(w, centerHeight);
            centerMinX += w;
        }
        // East part (see west part notes)
        if (east != null && east.isVisible()) {
            int w = east.getPrefWidthWithSpacing();
            east.setPosition(centerMaxX - w, centerMinY);
            east.setSize(w, centerHeight);
            centerMaxX -= w;
        }
        // Concat the rest of center part
        if (centerMinX > centerMaxX)
            centerMaxX = centerMinX;
        // Center part
        // Center part size is simply rect part that left.
        if (center != null && center.isVisible()) {
            // With insets 0, a 200x100 container, 20 north, 10 south, 30 west and 40 east, center
            // is placed at (30,20) with size 130x70.
            center.setPosition(centerMinX, centerMinY);
            center.setSize(centerMaxX - centerMinX, centerHeight);
        }
    }

    /**
     * Calculate preferred width of container:
     * 1. Get maximum of North width, South width and the sum of West, Center and East widths
     * 2. Add insets.left and insets.right
     * @return preferred width of container
     */
    @Override
    public int getPreferredContainerWidth() {
        // Invisible components count as zero here, as they are skipped in doLayout.
        return Math.max(Math.max(getPrefWidthOrZero(north), getPrefWidthOrZero(south)),
                getPrefWidthOrZero(west) + getPrefWidthOrZero(center) + getPrefWidthOrZero(east))
                + container.getInsets().left + container.getInsets().right;
    }

    /**
     * Get preferred width of the component if it's presented. Else return zero.
     * @param component that may be null
     * @return preferred width
     */
    protected int getPrefWidthOrZero(Component component) {
        return component != null && component.isVisible() ? component.getPrefWidthWithSpacing() : 0;
    }

    /**
     * Calculate preferred height of container:
     * 1. Sum the heights of South and North
     * 2. Get maximum of the West, East and Center heights
     * 3. Sum it and add the insets.top and insets.bottom
     * @return preferred height of container
     */
    @Override
    public int getPreferredContainerHeight() {
        // height of Center part can depend on width. Need to make width at first:
        if (center instanceof WidthDependent) {
            // Center width must be set before its preferred height is read, since for
            // WidthDependent components height depends on width; this uses the current container
            // width, not the preferred one.
            Insets insets = container.getInsets();
            int centerMinX = insets.left;
            int centerMaxX = container.getWidth() - insets.right;
            if (west != null && west.isVisible())
                centerMinX += west.getPrefWidthWithSpacing();
            if (east != null && east.isVisible())
                centerMaxX -= east.getPrefWidthWithSpacing();
            ((WidthDependent)center).setWidth(centerMaxX - centerMinX);
        }
        // North and south stack vertically while west, center and east sit side by side, hence sum
        // versus max.
        return  getPrefHeightOrZero(north) + getPrefHeightOrZero(south) +
                Math.max(getPrefHeightOrZero(center), Math.max(getPrefHeightOrZero(west),
                        getPrefHeightOrZero(east))) + container.getInsets().top +
                container.getInsets().bottom;
    }

    /**
     * Get preferred height of the component if it's presented. Else return zero.
     * @param component that may be null
     * @return preferred height
     */
    protected int getPrefHeightOrZero(Component component) {
        return component != null && component.isVisible() ? component.getPrefHeightWithSpacing() : 0;
    }
}
