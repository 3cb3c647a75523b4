/*
 * Connects a ColumnModel to settings sync through one listener, which enableColumnsSync registers
 * with the sync model and disableColumnsSync removes. When synced data arrives, the model reloads
 * from sync storage, fires onChanged and then onSettingsDataUpToDate. An up-to-date signal alone
 * only forwards onSettingsDataUpToDate.
 */
package com.fenvetro.tdmobile.android.ui.columns;

import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.settingssync.SettingsSyncFactory;
import com.fenvetro.tdmobile.model.settingssync.SettingsSyncListener;
import com.fenvetro.tdmobile.model.settingssync.SettingsSyncModel;

public class ColumnsSyncHelper {

    public ColumnModel columnModel;
    public SettingsSyncFactory settingsSyncFactory;

    @SuppressWarnings("unused")
    public ColumnsSyncHelper() {
        this(null);
    }

    public ColumnsSyncHelper(final ColumnModel<?> columnModel) {
        this.columnModel = columnModel;
        this.settingsSyncFactory = DI.getAppComponent()
                .getPlatformDependentModel()
                .getSettingsSyncFactory();
    }

    public final SettingsSyncListener settingsListener = new SettingsSyncListener() {
        @Override
        public void settingsDataUpdated() {
            // With no model set, as after the no-argument constructor, sync events are ignored;
            // setColumnModel can attach one later.
            if (columnModel != null) {
                columnModel.reload();
                columnModel.notifyColumnsChanged();
                columnModel.onSettingsDataUpToDate();
            }
        }

        @Override
        public void settingsUpToDate() {
            if (columnModel != null) {
                columnModel.onSettingsDataUpToDate();
            }
        }

        @Override
        public void settingsSyncError() {}
    };

    /**
     * Removes the same listener instance that enableColumnsSync added, so the two calls must be
     * paired on one helper.
     */
    public void disableColumnsSync() {
        ((SettingsSyncModel) settingsSyncFactory.getModel()).removeListener(settingsListener);
    }

    public void enableColumnsSync() {
        ((SettingsSyncModel) settingsSyncFactory.getModel()).addListener(settingsListener);
    }

    public void setColumnModel(ColumnModel<?> columnModel) {
        this.columnModel = columnModel;
    }
}
