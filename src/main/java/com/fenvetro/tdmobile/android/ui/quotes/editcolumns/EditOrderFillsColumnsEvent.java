/*
 * A shared singleton event that opens EditorActivity with EditOrderFillsColumnsFragment. Callers
 * use INSTANCE, since the constructor is private.
 */
package com.fenvetro.tdmobile.android.ui.quotes.editcolumns;

import com.fenvetro.tdmobile.ui.EditorActivity;
import com.fenvetro.tdmobile.ui.ShowActivityEvent;

public class EditOrderFillsColumnsEvent extends ShowActivityEvent {

    public static final EditOrderFillsColumnsEvent INSTANCE = new EditOrderFillsColumnsEvent();

    private EditOrderFillsColumnsEvent() {
        super(EditorActivity.class, EditOrderFillsColumnsFragment.class);
    }
}
