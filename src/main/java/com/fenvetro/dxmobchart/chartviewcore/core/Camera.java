/*
 * Maps between data coordinates and screen pixels for one panel: horizontally between indices and
 * x, vertically between values and y. Four setters store the panel rectangle, the index range with
 * its pixel paddings, the value range with its paddings and grid values, and the content insets.
 * Every conversion is derived on demand from these fields through getIndexSpace and
 * getPxToValueFactor. The left control index is pinned to the panel's left edge. The top control
 * value is pinned topValuePadding pixels below the panel top, and larger values sit higher up.
 * equals and hashCode cover every stored field, so two cameras compare by state.
 */
package com.fenvetro.dxmobchart.chartviewcore.core;

public class Camera implements Viewport {

    /**
     * Panel edges in pixels. Width is taken as right minus left and height as bottom minus top.
     */
    public int panelLeft;
    public int panelTop;
    public int panelRight;
    public int panelBottom;

    /**
     * Index range shown across the panel, plus the pixel paddings subtracted from the width when
     * scaling it; see getIndexSpace.
     */
    public int leftIndexPadding;
    public int rightIndexPadding;
    public float leftControlIndex;
    public float rightControlIndex;

    /**
     * Value range and its pixel paddings, used for vertical scaling. The grid's lowest level and
     * step are only stored here and are read by YAxisLinesPixelComputer.
     */
    public int topValuePadding;
    public int bottomValuePadding;
    public double topControlValue;
    public double bottomControlValue;
    public double gridLowestValue;
    public double gridStepValue;

    /**
     * Insets of the content area inside the panel. They shift the content edges and the content
     * values but never enter either scale factor.
     */
    public int contentPaddingLeft;
    public int contentPaddingRight;
    public int contentPaddingTop;
    public int contentPaddingBottom;

    public void setPanelCoordinates(int leftX, int topY, int rightX, int bottomY) {
        this.panelLeft = leftX;
        this.panelTop = topY;
        this.panelRight = rightX;
        this.panelBottom = bottomY;
    }

    public void setIndexRange(int leftControlIndexPadding, int rightControlIndexPadding,
                              float leftControlIndex, float rightControlIndex) {
        this.leftIndexPadding = leftControlIndexPadding;
        this.rightIndexPadding = rightControlIndexPadding;
        this.leftControlIndex = leftControlIndex;
        this.rightControlIndex = rightControlIndex;
    }

    public void setAutoHeight(int topControlValuePadding, int bottomControlValuePadding,
                              double topControlValue, double bottomControlValue, double gridLowestValue,
                              double gridStepValue) {
        this.topValuePadding = topControlValuePadding;
        this.bottomValuePadding = bottomControlValuePadding;
        this.bottomControlValue = bottomControlValue;
        this.topControlValue = topControlValue;
        this.gridLowestValue = gridLowestValue;
        this.gridStepValue = gridStepValue;
    }

    /**
     * Arguments come in left, top, right, bottom order, the same order setPanelCoordinates uses.
     */
    public void setContentOffset(int contentPaddingLeft, int contentPaddingTop, int contentPaddingRight, int contentPaddingBottom) {
        this.contentPaddingLeft = contentPaddingLeft;
        this.contentPaddingRight = contentPaddingRight;
        this.contentPaddingTop = contentPaddingTop;
        this.contentPaddingBottom = contentPaddingBottom;
    }

    @Override
    public float getIndexByX(float x) {
        // Inverse of getXByIndex: with the numbers in getIndexSpace, x 450 gives 450 / 90 + 10 =
        // 15. Positions between index steps give fractional indices.
        return (float) ((x - (float) getLeftX()) / getIndexSpace()) + leftControlIndex;
    }

    @Override
    public float getLeftControlIndex() {
        return leftControlIndex;
    }

    @Override
    public int getLeftControlIndexPadding() {
        return leftIndexPadding;
    }

    @Override
    public int getLeftX() {
        return panelLeft;
    }

    @Override
    public float getRightControlIndex() {
        return rightControlIndex;
    }

    @Override
    public int getRightControlIndexPadding() {
        return rightIndexPadding;
    }

    @Override
    public int getRightX() {
        return panelRight;
    }

    @Override
    public int getPanelHeight() {
        return panelBottom - panelTop;
    }

    @Override
    public int getPanelWidth() {
        return panelRight - panelLeft;
    }

    @Override
    public int getTopControlValuePadding() {
        return topValuePadding;
    }

    @Override
    public int getBottomControlValuePadding() {
        return bottomValuePadding;
    }

    @Override
    public double getTopContentValue() {
        // Value at the content area's top edge, panelTop + contentPaddingTop. With the numbers in
        // getPxToValueFactor and a content top padding of 5, it is 110 + (20 - 5) / 45 ≈ 110.33,
        // which matches getValueByY(5).
        return topControlValue + (topValuePadding - contentPaddingTop) / getPxToValueFactor();
    }

    @Override
    public double getTopControlValue() {
        return topControlValue;
    }

    @Override
    public double getBottomContentValue() {
        // Value at the content area's bottom edge. With a content bottom padding of 10 that edge
        // is y 490, giving 100 - (30 - 10) / 45 ≈ 99.56.
        return bottomControlValue - (bottomValuePadding - contentPaddingBottom) / getPxToValueFactor();
    }

    @Override
    public double getBottomControlValue() {
        return bottomControlValue;
    }

    @Override
    public double getGridLowestValue() {
        return gridLowestValue;
    }

    @Override
    public double getGridStepValue() {
        return gridStepValue;
    }

    @Override
    public int getTopY() {
        return panelTop;
    }

    @Override
    public int getBottomY() {
        return panelBottom;
    }

    @Override
    public int getContentPaddingLeft() {
        return contentPaddingLeft;
    }

    @Override
    public int getContentPaddingRight() {
        return contentPaddingRight;
    }

    @Override
    public int getContentPaddingTop() {
        return contentPaddingTop;
    }

    @Override
    public int getContentPaddingBottom() {
        return contentPaddingBottom;
    }

    @Override
    public float getXByIndex(double index) {
        // The left control index lands exactly on getLeftX. With the numbers in getIndexSpace,
        // index 10 maps to x 0 and index 15 maps to 0 + (15 - 10) * 90 = 450.
        return (float) getLeftX() + (float) ((index - leftControlIndex) * getIndexSpace());
    }

    @Override
    public double getValueByY(float y) {
        // Inverse of getYByValue: y 245 gives 110 - (245 - 20) / 45 = 105.
        return topControlValue - (y - getTopControlValueCoordinateY()) / getPxToValueFactor();
    }

    @Override
    public float getYByValue(double value) {
        // Measured down from the top control value's row, so larger values get smaller y. With the
        // numbers in getPxToValueFactor, value 110 sits at y 20 and 105 at 20 + 5 * 45 = 245.
        // Value 100 sits at 470, which is 30 pixels above the panel bottom.
        return (float) getTopControlValueCoordinateY() +
            (float) ((topControlValue - value) * getPxToValueFactor());
    }

    @Override
    public int getContentWidth() {
        return getPanelWidth() - contentPaddingLeft - contentPaddingRight;
    }

    @Override
    public int getContentHeight() {
        return getPanelHeight() - contentPaddingTop - contentPaddingBottom;
    }

    @Override
    public int getContentRight() {
        return panelRight - contentPaddingRight;
    }

    @Override
    public int getContentLeft() {
        return panelLeft + contentPaddingLeft;
    }

    @Override
    public int getContentTop() {
        return panelTop + contentPaddingTop;
    }

    @Override
    public int getContentBottom() {
        return panelBottom - contentPaddingBottom;
    }

    public int getTopControlValueCoordinateY() {
        // Row of the top control value, the anchor that both value conversions measure from.
        return panelTop + topValuePadding;
    }

    @Override
    public double getIndexSpace() {
        // Pixels per index step, computed in float precision because the divisor is a float. A
        // 1000-pixel-wide panel with index paddings of 50 and 50 showing indices 10 to 20 gives
        // (1000 - 50 - 50) / 10 = 90. Equal control indices make the divisor zero, which yields an
        // infinite or NaN result.
        return (getPanelWidth() - leftIndexPadding - rightIndexPadding) /
            (rightControlIndex - leftControlIndex);
    }

    @Override
    public double getPxToValueFactor() {
        // Pixels per value unit. A panel from y 0 to 500 with value paddings of 20 at the top and
        // 30 at the bottom, showing values 100 to 110, gives (500 - 30 - 20) / 10 = 45. Equal top
        // and bottom values divide by zero.
        return (getPanelHeight() - bottomValuePadding - topValuePadding) /
            (topControlValue - bottomControlValue);
    }

    /**
     * Copies every stored field from another viewport so that equals holds afterward; it goes
     * through the setters so that cached factors in a subclass are refreshed too.
     */
    public void reflectFrom(Viewport viewport) {
        setPanelCoordinates(viewport.getLeftX(), viewport.getTopY(),
            viewport.getRightX(), viewport.getBottomY());

        setIndexRange(viewport.getLeftControlIndexPadding(), viewport.getRightControlIndexPadding(),
            viewport.getLeftControlIndex(), viewport.getRightControlIndex());

        setAutoHeight(viewport.getTopControlValuePadding(), viewport.getBottomControlValuePadding(),
            viewport.getTopControlValue(), viewport.getBottomControlValue(),
            viewport.getGridLowestValue(), viewport.getGridStepValue());

        setContentOffset(viewport.getContentPaddingLeft(), viewport.getContentPaddingTop(),
            viewport.getContentPaddingRight(), viewport.getContentPaddingBottom());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any Camera subclass passes this check, and only stored fields are compared. A
        // CachingCamera therefore equals a plain Camera with the same settings, whatever its
        // caches hold.
        if (!(o instanceof Camera)) {
            return false;
        }

        Camera camera = (Camera) o;

        if (panelLeft != camera.panelLeft) {
            return false;
        }
        if (panelTop != camera.panelTop) {
            return false;
        }
        if (panelRight != camera.panelRight) {
            return false;
        }
        if (panelBottom != camera.panelBottom) {
            return false;
        }
        if (leftIndexPadding != camera.leftIndexPadding) {
            return false;
        }
        if (rightIndexPadding != camera.rightIndexPadding) {
            return false;
        }
        // Float.compare and Double.compare treat NaN as equal to itself and 0.0 as different from
        // -0.0, unlike ==.
        if (Float.compare(camera.leftControlIndex, leftControlIndex) != 0) {
            return false;
        }
        if (Float.compare(camera.rightControlIndex, rightControlIndex) != 0) {
            return false;
        }
        if (topValuePadding != camera.topValuePadding) {
            return false;
        }
        if (bottomValuePadding != camera.bottomValuePadding) {
            return false;
        }
        if (Double.compare(camera.bottomControlValue, bottomControlValue) != 0) {
            return false;
        }
        if (Double.compare(camera.topControlValue, topControlValue) != 0) {
            return false;
        }
        if (Double.compare(camera.gridLowestValue, gridLowestValue) != 0) {
            return false;
        }
        if (Double.compare(camera.gridStepValue, gridStepValue) != 0) {
            return false;
        }
        if (contentPaddingLeft != camera.contentPaddingLeft) {
            return false;
        }
        if (contentPaddingRight != camera.contentPaddingRight) {
            return false;
        }
        if (contentPaddingTop != camera.contentPaddingTop) {
            return false;
        }
        return contentPaddingBottom == camera.contentPaddingBottom;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // Uses exactly the fields that equals compares, chained with the usual multiplier 31, so
        // equal cameras always hash alike.
        result = panelLeft;
        result = 31 * result + panelTop;
        result = 31 * result + panelRight;
        result = 31 * result + panelBottom;
        result = 31 * result + leftIndexPadding;
        result = 31 * result + rightIndexPadding;
        // +0.0f and -0.0f both hash to 0 here. equals tells them apart, so those two states merely
        // share a hash, which the hashCode contract allows.
        result = 31 * result + (leftControlIndex != +0.0f ? Float.floatToIntBits(leftControlIndex) : 0);
        result = 31 * result + (rightControlIndex != +0.0f ? Float.floatToIntBits(rightControlIndex) : 0);
        result = 31 * result + topValuePadding;
        result = 31 * result + bottomValuePadding;
        // Each double is folded into 32 bits by xoring the high and low halves of its bit pattern,
        // the same scheme Double.hashCode uses.
        temp = Double.doubleToLongBits(bottomControlValue);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(topControlValue);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(gridLowestValue);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(gridStepValue);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + contentPaddingLeft;
        result = 31 * result + contentPaddingRight;
        result = 31 * result + contentPaddingTop;
        result = 31 * result + contentPaddingBottom;
        return result;
    }
}
