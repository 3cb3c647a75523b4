/*
 * Bundles a DrawChartContext with left and right x bounds for one drawing call, exposed through
 * plain getters and setters.
 */
package com.fenvetro.tdmobile.model.chart;

public class DrawChartParams {

    public DrawChartContext context;

    public int leftX;

    public int rightX;

    /**
     * Two params are equal when both x bounds match and their contexts are equal. Context equality
     * depends only on the contexts' three main ranges, and hashCode mixes the same three parts
     * with the factor 31.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        DrawChartParams that = (DrawChartParams) obj;
        if (this.leftX != that.leftX) {
            return false;
        }
        if (this.rightX != that.rightX) {
            return false;
        }
        return !((this.context != null) ? !this.context.equals(that.context) : that.context != null);

    }

    public DrawChartContext getContext() {
        return this.context;
    }

    public int getLeftX() {
        return this.leftX;
    }

    public int getRightX() {
        return this.rightX;
    }

    public int hashCode() {
        int result = this.leftX;
        result = 31 * result + this.rightX;
        result = 31 * result + (this.context != null ? this.context.hashCode() : 0);

        return result;
    }

    public void setContext(DrawChartContext context) {
        this.context = context;
    }

    public void setLeftX(int leftX) {
        this.leftX = leftX;
    }

    public void setRightX(int rightX) {
        this.rightX = rightX;
    }
}
