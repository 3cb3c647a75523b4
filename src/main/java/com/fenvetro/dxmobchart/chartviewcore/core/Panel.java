package com.fenvetro.dxmobchart.chartviewcore.core;

import com.fenvetro.dxmobchart.chartviewcore.core.treewalker.PanelVisitor;

import javax.annotation.Nonnull;

/**
 * Represents a visual panel.
 */
public abstract class Panel implements Identifiable {
    /**
     * Sentinel that measure() writes before onMeasure(); a panel whose real minimum size equals -1
     * would be reported as unmeasured.
     */
    protected static final int INVALID_DIMENSION = -1;
    /**
     * Panel horizontal coordinates.
     */
    public int leftX;
    public int rightX;
    /**
     * Panel vertical coordinates
     */
    public int topY;
    public int bottomY;
    public int minimumWidth;
    public int minimumHeight;

    /**
     * Accept {@link PanelVisitor}.
     * @param visitor visitor.
     */
    public void accept(@Nonnull PanelVisitor visitor) {
        // no-op by default
    }
    
    /**
     * Returns bottomY position of panel
     * @return bottom y position of the panel
     */
    public int getBottomY() {
        return bottomY;
    }
    
    /**
     * Returns leftX position of panel
     * @return left x position of the panel
     */
    public int getLeftX() {
        return leftX;
    }
    
    /**
     * Returns height inside panel paddings
     * @return height inside panel paddings
     */
    public int getMinimumHeight() {
        return minimumHeight;
    }
    
    /**
     * Returns width inside panel paddings
     * @return width inside panel paddings
     */
    public int getMinimumWidth() {
        return minimumWidth;
    }
    
    /**
     * Returns rightX coord of panel
     * @return rightX coord of panel
     */
    public int getRightX() {
        return rightX;
    }
    
    public int getTopY() {
        return topY;
    }
    
    /**
     * Checks to see if a point with the given coordinates lies within this panel
     * @param x specifies the x coordinate
     * @param y specifies the y coordinate
     * @return {@code true} if such point is inside the panel, {@code false} otherwise
     */
    public boolean isInsideLayout(final float x, final float y) {
        // Bounds are inclusive on all four sides, so a point exactly on rightX or bottomY counts
        // as inside.
        return leftX <= x && x <= rightX && topY <= y && y <= bottomY;
    }

    /**
     * Arranges this component's panels at the given coordinates
     * @param leftX left x position
     * @param topY top y position
     * @param rightX right x position
     * @param bottomY bottom y position
     */
    public void layout(final int leftX, final int topY, final int rightX, final int bottomY) {
        // Only stores the bounds; subclasses that arrange children override this and must still
        // set these fields.
        this.leftX = leftX;
        this.topY = topY;
        this.rightX = rightX;
        this.bottomY = bottomY;
    }
    
    /**
     * Counts the dimensions of the panel and its content. All panel must measure itself here except overriding this method
     * @param width available width of a panel
     * @param height available height of a panel
     */
    public final void measure(final int width, final int height) {
        // Resetting to the sentinel first means a value left over from an earlier pass cannot
        // satisfy the check below.
        setMinimumDimension(INVALID_DIMENSION, INVALID_DIMENSION);
        onMeasure(width, height);
        // Fails when an onMeasure() override returns without calling setMinimumDimension() for
        // both axes.
        if (minimumWidth == INVALID_DIMENSION || minimumHeight == INVALID_DIMENSION)
            throw new IllegalStateException("Minimum dimension was not set!");
    }

    /**
     * Measures the panel and its content to determine the width and the height of this panel.
     * Panels should override this method to measure itself
     * @param width available width of a panel
     * @param height available height of a panel
     */
    public void onMeasure(final int width, final int height) {
        // Default minimum size is zero; overrides that skip super must set their own dimensions or
        // measure() throws.
        setMinimumDimension(0, 0);
    }

    /**
     * Sets the minimum width and minimum height to specified values
     * @param minimumWidth minimum width
     * @param minimumHeight minimum height
     */
    public final void setMinimumDimension(int minimumWidth, int minimumHeight) {
        this.minimumWidth = minimumWidth;
        this.minimumHeight = minimumHeight;
    }
}
