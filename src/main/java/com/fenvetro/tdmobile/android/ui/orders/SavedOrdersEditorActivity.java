/*
 * Full-screen host for the saved-orders editor: it opens a SavedOrdersEditorFragment set to queued
 * order events under the manage-saved-orders screen name and turns on app alerts.
 */
package com.fenvetro.tdmobile.android.ui.orders;

import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.FullScreenActivity;
import com.fenvetro.tosmobile.api.OrderEventTypeEnum;

public class SavedOrdersEditorActivity extends FullScreenActivity {

    @Override
    public boolean isAppAlertEnabled() {
        return true;
    }

    @Override
    public Fragment createFragment() {
        return new SavedOrdersEditorFragment()
                .withScreenName(getString(R.string.orders_saved_manage_title))
                .withEventType(OrderEventTypeEnum.QUEUED);
    }
}
