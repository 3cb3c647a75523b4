package com.fenvetro.tdmobile.android.ui.quotes.editcolumns;

import com.fenvetro.tdmobile.ui.EditorActivity;
import com.fenvetro.tdmobile.ui.ShowActivityEvent;

public class EditSavedOrdersColumnsEvent extends ShowActivityEvent {

    public static final EditSavedOrdersColumnsEvent INSTANCE = new EditSavedOrdersColumnsEvent();

    private EditSavedOrdersColumnsEvent() {
        super(EditorActivity.class, EditSavedOrdersColumnsFragment.class);
    }
}
