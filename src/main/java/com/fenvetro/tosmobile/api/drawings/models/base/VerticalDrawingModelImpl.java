/*
 * Fixes isVertical() to true, so checkPlacement applies the vertical check; both constructors pass
 * straight through to DrawingModelImpl.
 */
package com.fenvetro.tosmobile.api.drawings.models.base;

import com.fenvetro.tosmobile.api.drawings.DrawingTO;

/**
 * Base for vertical drawings.
 */
public abstract class VerticalDrawingModelImpl extends DrawingModelImpl {

    public VerticalDrawingModelImpl() {
        super();
    }

    public VerticalDrawingModelImpl(DrawingTO drawingTO) {
        super(drawingTO);
    }

    @Override
    public final boolean isVertical() {
        return true;
    }
}
