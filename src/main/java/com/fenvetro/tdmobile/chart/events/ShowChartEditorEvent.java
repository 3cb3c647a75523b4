/*
 * Builds UI events that open chart style and study screens. Most factories pack a style index or
 * name plus a symbol into a Bundle through ChartPropertiesMarshaller, then wrap it in an event
 * that starts EditorActivity hosting the given fragment class. showChartStyleListInFragmentEvent
 * differs: it returns a ShowFragmentEvent instead of an activity event.
 */
package com.fenvetro.tdmobile.chart.events;

import android.os.Bundle;

import com.fenvetro.tdmobile.android.ui.chart.prefs.ChartStyleEditorFragment;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.chart.settings.ChartPropertiesMarshaller;
import com.fenvetro.tdmobile.chart.studies.StudyListFragment;
import com.fenvetro.tdmobile.chart.styles.ChartStyleListFragment;
import com.fenvetro.tdmobile.ui.EditorActivity;
import com.fenvetro.tdmobile.ui.ShowActivityEvent;

public class ShowChartEditorEvent extends ShowActivityEvent {
  public static UiEvent showChartStyleEditorEvent(String symbol) {
    // Passes -1, the same value as ChartPropertiesMarshaller.INVALID_INDEX, as the index.
    return showChartStyleEditorEvent(-1, symbol);
  }

  public static UiEvent showChartStyleEditorEvent(int duplicateStyleIndex, String symbol) {
    // The two-argument packStyle stores the index under the style-index key, so the editor reads
    // it back with unpackStyleIndex, not unpackDuplicateStyleIndex.
    final Bundle settings = ChartPropertiesMarshaller.packStyle(duplicateStyleIndex, symbol);
    // The extra edit_style flag is set only by the two style-editor factories; the list and study
    // factories never add it.
    settings.putBoolean("edit_style", true);
    return new ShowChartEditorEvent(ChartStyleEditorFragment.class, settings);
  }

  public static UiEvent showChartStyleEditorEvent(String symbol, String styleName) {
    // Here the name goes under the style-name key and the duplicate-style index is fixed at
    // INVALID_INDEX, so unpackDuplicateStyleIndex yields -1 and unpackStyleIndex also yields -1.
    final Bundle settings =
        ChartPropertiesMarshaller.packStyle(styleName, ChartPropertiesMarshaller.INVALID_INDEX, symbol);
    settings.putBoolean("edit_style", true);
    return new ShowChartEditorEvent(ChartStyleEditorFragment.class, settings);
  }

  public ShowChartEditorEvent(Class fragmentClass, Bundle settings) {
    super(EditorActivity.class, fragmentClass, settings);
  }

  public static UiEvent showChartStudyListEvent(int styleIdx, String symbol) {
    return new ShowChartEditorEvent(StudyListFragment.class, ChartPropertiesMarshaller.packStyle(styleIdx, symbol));
  }

  public static UiEvent showChartStyleListEvent(String symbol) {
    return new ShowChartEditorEvent(ChartStyleListFragment.class, ChartPropertiesMarshaller.packStyle(-1, symbol));
  }

  public static UiEvent showChartStyleListInFragmentEvent(String symbol) {
    // Unlike the other factories, this one shows the style list as a fragment event rather than
    // starting EditorActivity.
    return new ShowFragmentEvent(ChartStyleListFragment.class, ChartPropertiesMarshaller.packStyle(-1, symbol));
  }
}
