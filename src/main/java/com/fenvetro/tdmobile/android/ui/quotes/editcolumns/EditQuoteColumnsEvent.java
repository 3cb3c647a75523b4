/*
 * A singleton event that opens EditorActivity hosting EditQuoteColumnsFragment. The private
 * constructor keeps INSTANCE the only instance.
 */
package com.fenvetro.tdmobile.android.ui.quotes.editcolumns;

import com.fenvetro.tdmobile.ui.EditorActivity;
import com.fenvetro.tdmobile.ui.ShowActivityEvent;

public class EditQuoteColumnsEvent extends ShowActivityEvent {

    public static final EditQuoteColumnsEvent INSTANCE = new EditQuoteColumnsEvent();

    private EditQuoteColumnsEvent() {
        super(EditorActivity.class, EditQuoteColumnsFragment.class);
    }
}
