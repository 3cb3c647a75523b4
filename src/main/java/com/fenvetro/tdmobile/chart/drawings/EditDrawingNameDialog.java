/*
 * Dialog that edits a single drawing's name. The starting name comes from the fragment arguments,
 * and the entered name goes straight to the target fragment's onActivityResult with request code
 * 12, RESULT_OK and the extra "name_request".
 */
package com.fenvetro.tdmobile.chart.drawings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.EditNameDialogFragment;
import com.fenvetro.tdmobile.chart.settings.ChartPropertiesMarshaller;

public class EditDrawingNameDialog extends EditNameDialogFragment {

    public String currentName;

    @Override
    public void apply(String name) {
        setCurrentName(name);
        dismiss();
    }

    @Override
    public CharSequence getActionBarTitle() {
        // The title shows an edit title when a name already exists and an enter-new-name title
        // when it does not.
        return getString(hasCurrentName() ? R.string.drawings_edit_name_dialog_title : R.string.drawings_enter_new_name_dialog_title);
    }

    @Override
    public String getCurrentName() {
        // A null or empty stored name is reported as "".
        return hasCurrentName() ? currentName : "";
    }

    @Override
    public int getNameHint() {
        return R.string.drawing;
    }

    @Override
    public String getScreenName() {
        return "Edit Drawing Name Dialog";
    }

    @Override
    public boolean hasCurrentName() {
        return !TextUtils.isEmpty(currentName);
    }

    @Override
    public void setCurrentName(String name) {
        Intent intent = new Intent();
        intent.putExtra("name_request", name);
        getTargetFragment().onActivityResult(12, Activity.RESULT_OK, intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The name is unpacked in onCreate, so getCurrentName and the title depend on onCreate
        // having run.
        currentName = ChartPropertiesMarshaller.unpackDrawingName(getArguments());
    }
}
