package com.fenvetro.tdmobile.chart.settings;

import android.os.Bundle;

/**
 * Stores the index of the plot being edited so it survives a saved-state round trip.
 */
public class PlotEditingState {

  private static final String PLOT_NUMBER_KEY = "edited_plot_index_key";

  public int plotNumber;

  /**
   * Loads the state from the specified Bundle.
   */
  public void loadStateFrom(Bundle state) {
    // A missing key reads as 0, so the first plot is selected when no state was saved.
    plotNumber = state.getInt(PLOT_NUMBER_KEY);
  }

  /**
   * Stores the state into the specified Bundle.
   */
  public void saveStateTo(Bundle state) {
    state.putInt(PLOT_NUMBER_KEY, plotNumber);
  }

  public void startEditPlotNumber(int plotNumber) {
    this.plotNumber = plotNumber;
  }

  public int getEditedPlotIndex() {
    return plotNumber;
  }
}
