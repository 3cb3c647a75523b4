package com.fenvetro.tosmobile.api.drawings.models.base;

/**
 * "Left" and "right" extensions identify how drawing will be displayed on UI.
 */
 public interface ExtendedHorizontal {

    /**
     * DrawingModelImpl supplies these from the left and right extension flags of the DrawingTO.
     */
    boolean isLeftExtended();
    boolean isRightExtended();

    void setLeftExtended(boolean leftExtension);
    void setRightExtended(boolean rightExtension);

}
