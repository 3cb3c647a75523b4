package com.ts.common.internal.ui.utils.image;

import android.graphics.drawable.Drawable;

/**
 * The annunciator indicates to the user on which UI annunciations on the {@link ImageSamplerView} should be displayed.
 */
public class ImageSamplerViewAnnunciator {

    /**
     * Specifies the placement of the annunciation within the {@link ImageSamplerView}.
     */
    public enum Placement {
        /**
         * Each value names one edge of the view at which the drawable is shown.
         */
        TOP,
        BOTTOM,
        LEFT,
        RIGHT,
    }

    /* Member Variables ******************************************************/
    /**
     * The placement in which the {@link ImageSamplerViewAnnunciator#drawable} should be drawn.
     */
    public Placement placement;

    /**
     * The {@link Drawable} to draw as an annunciation.
     */
    public Drawable drawable;

    /* Constructors **********************************************************/
    /**
     * Constructs a new {@link ImageSamplerViewAnnunciator} with the specified placement and drawable.
     */
    public ImageSamplerViewAnnunciator(Placement placement, Drawable drawable) {
        // Neither argument is checked, so placement and drawable may be null.
        this.placement = placement;
        this.drawable = drawable;
    }

    /* Instance Methods ******************************************************/
    /**Retrieves the drawable for the annunciation.
     *
     * @return
     *          The drawable specified for this annunciation.
     */
    public Drawable getDrawable() {
        // Returns the field as stored; it is public, so it may have been changed since
        // construction.
        return this.drawable;
    }

    /**
     * Retrieves the placement of this annunciation.
     * @return
                The placement of this annunciation.
     */
    public Placement getPlacement() {
        // May be null if a null placement was passed to the constructor.
        return this.placement;
    }
}
