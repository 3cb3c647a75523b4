/*
 * Read-only access to a drawing's control points and movement points in value/index coordinates.
 * Implementations may return cached lists.
 */
package com.fenvetro.dxmobchart.drawingviewcore.core;

import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexCoordinates;

import java.util.List;

import javax.annotation.Nonnull;

public interface ControlPointsSource {

    @Nonnull //may be cached
    List<ValueIndexCoordinates> getControlPoints();

    @Nonnull //may be cached
    List<ValueIndexCoordinates> getMovementPoints();

}
