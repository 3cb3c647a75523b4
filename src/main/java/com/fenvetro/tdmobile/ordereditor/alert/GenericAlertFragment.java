/*
 * Base fragment for alert editors. It reports itself as an alert editor, shows the alert editor
 * title, and adds the order's legs description as the subtitle. On an unrecoverable error it also
 * marks the alert editor inactive in the entry editor manager.
 */
package com.fenvetro.tdmobile.ordereditor.alert;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.ordereditor.SingleEntryFragment;

public abstract class GenericAlertFragment extends SingleEntryFragment {

    @Override
    public boolean isAlertEditor() {
        return true;
    }

    @Override
    public void onUnrecoverableError() {
        super.onUnrecoverableError();
        getApplication().getEntryEditorManager().setAlertEditorActive(false);
    }

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.alert_editor);
    }

    @Override
    public void showOrderDescription() {
        super.showOrderDescription();
        setSubtitle(getOrder().getLegsDescription());
    }

}
