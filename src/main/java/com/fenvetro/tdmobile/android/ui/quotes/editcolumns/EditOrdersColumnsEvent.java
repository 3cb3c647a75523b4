/*
 * A singleton event that opens EditorActivity with EditOrdersColumnsFragment as its content. The
 * private constructor keeps INSTANCE the sole instance.
 */
package com.fenvetro.tdmobile.android.ui.quotes.editcolumns;

import com.fenvetro.tdmobile.ui.EditorActivity;
import com.fenvetro.tdmobile.ui.ShowActivityEvent;

public class EditOrdersColumnsEvent extends ShowActivityEvent {

    public static final EditOrdersColumnsEvent INSTANCE = new EditOrdersColumnsEvent();

    private EditOrdersColumnsEvent() {
        super(EditorActivity.class, EditOrdersColumnsFragment.class);
    }
}
