/*
 * Payload sent with DrawingSetsModel change events, pairing the affected drawing set with a
 * change-type code. The model fires TYPE_CREATE when a created set receives its guid and
 * TYPE_REMOVE after a local removal; plain fireChanged() passes null instead of a context.
 */
package com.fenvetro.tdmobile.model.chart.drawings;

import com.fenvetro.tosmobile.api.drawings.DrawingSetTO;

public class DrawingSetsModelEventContext {

  public static final int TYPE_COMMON = 0;
  public static final int TYPE_CREATE = 1;
  public static final int TYPE_REMOVE = 2;

  public final int changeType;
  public final DrawingSetTO drawingSet;

  public DrawingSetsModelEventContext(DrawingSetTO drawingSet, int changeType) {
    this.drawingSet = drawingSet;
    this.changeType = changeType;
  }

  public int getChangeType() {
    return changeType;
  }

  public DrawingSetTO getDrawingSet() {
    return drawingSet;
  }

  public boolean isCommonChange() {
    return changeType == TYPE_COMMON;
  }

  public boolean isCreateSet() {
    return changeType == TYPE_CREATE;
  }

  public boolean isRemoveSet() {
    return changeType == TYPE_REMOVE;
  }

}
