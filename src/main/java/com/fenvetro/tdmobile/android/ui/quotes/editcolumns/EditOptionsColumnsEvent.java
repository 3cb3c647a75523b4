/*
 * A single shared event that asks for EditorActivity to be shown hosting
 * EditOptionsColumnsFragment. The private constructor leaves INSTANCE as its only instance.
 */
package com.fenvetro.tdmobile.android.ui.quotes.editcolumns;

import com.fenvetro.tdmobile.ui.EditorActivity;
import com.fenvetro.tdmobile.ui.ShowActivityEvent;

public class EditOptionsColumnsEvent extends ShowActivityEvent {

    public static final EditOptionsColumnsEvent INSTANCE = new EditOptionsColumnsEvent();

    private EditOptionsColumnsEvent() {
        super(EditorActivity.class, EditOptionsColumnsFragment.class);
    }
}
