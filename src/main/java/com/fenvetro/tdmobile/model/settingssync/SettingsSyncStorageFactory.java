/*
 * Gives one DataStorage per category, built on the first request and cached in storages so later
 * requests for that category get the same instance.
 */
package com.fenvetro.tdmobile.model.settingssync;

import com.fenvetro.tdmobile.model.DataStorage;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

public class SettingsSyncStorageFactory {

	public final SettingsSyncModel model;
	public final Map storages = new HashMap();
	
	public SettingsSyncStorageFactory(SettingsSyncModel model) {
		this.model = model;
	}
	
	/**
	 * getStorage always passes the factory's own model here.
	 */
	@Nonnull
	public DataStorage createStorage(SettingsSyncModel model, String category) {
		return new SettingsSyncDataStorage(model, category);
	}
	
	@Nonnull
	public DataStorage getStorage(String category) {
		DataStorage storage = (DataStorage) storages.get(category);
		if (storage == null) {
			storage = createStorage(model, category);
			storages.put(category, storage);
		}
		return storage;
	}
}
