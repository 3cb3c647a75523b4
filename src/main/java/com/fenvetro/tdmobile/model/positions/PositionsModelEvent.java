/*
 * Two shared instances passed to fireEvent. fire dispatches by identity, calling
 * positionsModelChanged for DATA_CHANGED and positionsModelUpToDateChanged for UP_TO_DATE_CHANGED;
 * any other instance does nothing.
 */
package com.fenvetro.tdmobile.model.positions;

import com.fenvetro.tdmobile.model.ModelEvent;

public class PositionsModelEvent implements ModelEvent<PositionsModelListener> {

  @Override
  public void fire(PositionsModelListener listener) {
    if (this == DATA_CHANGED) {
      listener.positionsModelChanged();
    } else if (this == UP_TO_DATE_CHANGED) {
      listener.positionsModelUpToDateChanged();
    }
  }

  public static final PositionsModelEvent DATA_CHANGED = new PositionsModelEvent();
  public static final PositionsModelEvent UP_TO_DATE_CHANGED = new PositionsModelEvent();
}
