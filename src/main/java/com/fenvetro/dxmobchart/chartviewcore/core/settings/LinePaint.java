/*
 * Stroke settings on top of the base paint: width, cap, and optional dash and corner describers.
 * Cloning copies the color through BasePaint and copies each describer that is present.
 */
package com.fenvetro.dxmobchart.chartviewcore.core.settings;

public class LinePaint extends BasePaint {
    // Register all line cap types here
    public enum LineCap
    {
        BUTT,
        ROUND,
        SQUARE;

        /**
         * Hand-written list; a new constant has to be added here as well, since unlike values() it
         * is not generated.
         */
        public static LineCap[] allValues() {
            return new LineCap[] {BUTT, ROUND, SQUARE};
        }
    }

    /**
     * Defaults to 0 and lineCap to null until set.
     */
    public float strokeWidth;
    public LineCap lineCap;
    public DashPathDescriber dashPathDescriber;
    public CornerPathDescriber cornerPathDescriber;

    @Override
    public LinePaint clone() throws CloneNotSupportedException {
        LinePaint result = (LinePaint)super.clone();

        // A null describer stays null in the clone, because Object.clone already copied the null
        // reference.
        if (dashPathDescriber != null) {
            result.dashPathDescriber = dashPathDescriber.clone();
        }

        // A corner describer has only a final float, so this copy is equal to, but a separate
        // object from, the original.
        if (cornerPathDescriber != null) {
            result.cornerPathDescriber = cornerPathDescriber.clone();
        }

        return result;
    }

    public CornerPathDescriber getCornerPathDescriber() {
        return cornerPathDescriber;
    }

    public DashPathDescriber getDashPathDescriber() {
        return dashPathDescriber;
    }

    public LineCap getLineCap() {
        return lineCap;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setCornerPathDescriber(CornerPathDescriber cornerPathDescriber) {
        this.cornerPathDescriber = cornerPathDescriber;
    }

    public void setDashPathDescriber(DashPathDescriber dashPathDescriber) {
        this.dashPathDescriber = dashPathDescriber;
    }

    public void setLineCap(LineCap lineCap) {
        this.lineCap = lineCap;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }
}
