/*
 * Fixes isVertical() to false, so checkPlacement applies the horizontal check; both constructors
 * pass straight to DrawingModelImpl, which stamps or verifies the type.
 */
package com.fenvetro.tosmobile.api.drawings.models.base;

import com.fenvetro.tosmobile.api.drawings.DrawingTO;

/**
 * Base for drawings that are not vertical.
 */
public abstract class HorizontalDrawingModelImpl extends DrawingModelImpl {

    public HorizontalDrawingModelImpl() {
        super();
    }

    public HorizontalDrawingModelImpl(DrawingTO drawingTO) {
        super(drawingTO);
    }

    @Override
    public final boolean isVertical() {
        return false;
    }
}
