/*
 * Model factory for the sync model that, on first request, also creates a storage factory bound to
 * that model.
 */
package com.fenvetro.tdmobile.model.settingssync;

public class SettingsSyncFactory extends ModelFactory<SettingsSyncModel> {

    public SettingsSyncStorageFactory storageFactory;

    public SettingsSyncFactory(SettingsSyncModel model) {
        super(model);
    }

    public SettingsSyncStorageFactory getStorageFactory() {
        // Built lazily from getModel, so it throws while the model is null; a factory supplied
        // through the setter is kept unchanged.
        if (storageFactory == null) {
            storageFactory = new SettingsSyncStorageFactory(getModel());
        }
        return storageFactory;
    }

    public void setStorageFactory(SettingsSyncStorageFactory storageFactory) {
        this.storageFactory = storageFactory;
    }
}
