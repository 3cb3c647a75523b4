/*
 * Wires a ScrollableListHeader's view fields to child views of a source view, and clears them
 * again on unbind. The constructor does every lookup at once and keeps the header, so unbind can
 * null the same seven fields later. unbind works only once per binding: after the first call no
 * header is stored, and a second call throws.
 */
package com.fenvetro.tdmobile.android.ui.quotes.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.widget.tristate.TriStateCheckBox;

public class ScrollableListHeader_ViewBinding implements Unbinder {
    public ScrollableListHeader target;

    @UiThread
    public ScrollableListHeader_ViewBinding(ScrollableListHeader target) {
        // Passes the header as its own source, so the lookups search the header's own children.
        this(target, target);
    }

    @UiThread
    public ScrollableListHeader_ViewBinding(ScrollableListHeader target, View source) {
        this.target = target;

        target.editColumnsBtn = source.findViewById(R.id.change_columns_btn);
        // title and checkBox use the typed optional lookup, which casts the found view and puts
        // the quoted field name in its error if the type does not match. The other fields use
        // findViewById and are left null when the id is absent.
        target.title = Utils.findOptionalViewAsType(source, R.id.name, "field 'title'", TextView.class);
        target.checkBoxContainer = source.findViewById(R.id.tri_state_checkbox_container);
        target.checkBox = Utils.findOptionalViewAsType(source, R.id.tri_state_checkbox, "field 'checkBox'", TriStateCheckBox.class);
        target.analyzeHelpView = source.findViewById(R.id.analyze_help_view);
        target.sortHelpView = source.findViewById(R.id.sort_help_view);
        target.changeColumnsBtnHelpView = source.findViewById(R.id.change_columns_btn_help_view);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScrollableListHeader target = this.target;
        // Clearing target before the fields are nulled is what makes a second unbind call fail
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editColumnsBtn = null;
        target.title = null;
        target.checkBoxContainer = null;
        target.checkBox = null;
        target.analyzeHelpView = null;
        target.sortHelpView = null;
        target.changeColumnsBtnHelpView = null;
    }
}
