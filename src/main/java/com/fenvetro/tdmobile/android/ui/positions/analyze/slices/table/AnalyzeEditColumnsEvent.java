/*
 * An event asking for EditorActivity to open hosting EditAnalyzeSliceColumnsFragment; INSTANCE is
 * a shared ready-made copy, though new ones can still be built.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze.slices.table;

import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.EditAnalyzeSliceColumnsFragment;
import com.fenvetro.tdmobile.ui.EditorActivity;
import com.fenvetro.tdmobile.ui.ShowActivityEvent;

public class AnalyzeEditColumnsEvent extends ShowActivityEvent {

  public static final AnalyzeEditColumnsEvent INSTANCE = new AnalyzeEditColumnsEvent();

  public AnalyzeEditColumnsEvent() {
    super(EditorActivity.class, EditAnalyzeSliceColumnsFragment.class);
  }
}
