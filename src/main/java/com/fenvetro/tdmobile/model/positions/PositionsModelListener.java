/*
 * Separates notice that the data was rebuilt from notice that the live objects' up-to-date state
 * changed.
 */
package com.fenvetro.tdmobile.model.positions;

public interface PositionsModelListener {
  void positionsModelChanged();
  void positionsModelUpToDateChanged();
}
