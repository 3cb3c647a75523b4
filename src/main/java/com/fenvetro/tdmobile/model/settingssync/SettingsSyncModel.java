/*
 * Keeps the user's synced settings in memory and exchanges them with the server through two live
 * objects: feedHandlerLO loads the stored settings and actionsLO sends saves and deletes. Local
 * writes and deletes update the values map at once and are queued in pendingChanges and
 * pendingDeletes until flush sends them, and only when both live objects are up to date. Whether
 * sync runs comes from active plus the sync permission in DynamicPropertiesModel: setActive and
 * the property callbacks call updateSyncState, which calls startSync or stopSync. Listeners get
 * up-to-date, data-updated and error events.
 */
package com.fenvetro.tdmobile.model.settingssync;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.model.ObservableModel;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesChange;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesListener;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel;
import com.fenvetro.tosmobile.api.KeyValuePairTO;
import com.fenvetro.tosmobile.api.SettingsSyncRequestTO;
import com.fenvetro.tosmobile.model.SettingsSyncLO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class SettingsSyncModel extends ObservableModel<SettingsSyncListener>
						implements LiveObjectListener, DynamicPropertiesListener{

	/**
	 * Option codes for updateValue; any other code changes nothing.
	 */
	private static final int add = 1; 
	private static final int remove = 2; 
	private static final int clear = 0;

	public final SettingsSyncLO actionsLO;
	public final SettingsSyncLO feedHandlerLO;
	public final DynamicPropertiesModel dynamicProperties;

	public boolean active;
	public boolean syncing;
	
	public boolean restartNeeded;
	public boolean flushPending;
	
	/**
	 * Maps category-and-key strings to string values, filled from the last loaded response and
	 * then changed by local writes and deletes.
	 */
	public final Map values = new HashMap();
	/**
	 * Holds at most one item per key, because writeValueForItem replaces an existing entry for the
	 * same key.
	 */
	public final List pendingChanges = new ArrayList();
	public final List pendingDeletes = new ArrayList();
	
	/**
	 * The last settings list taken from feedHandlerLO; applyResponse compares against it to skip a
	 * response that is equal.
	 */
	public ListTO userSettings = ListTO.EMPTY;
	
	public SettingsSyncModel() {
		this(SettingsSyncLO.getInstance("SettingsSyncActions"),
				SettingsSyncLO.getInstance("SettingsSyncFeedHandler"),
				DynamicPropertiesModel.getInstance());
	}
	
	/**
	 * Only the properties listener is registered here; live object listeners are added in
	 * startSync and removed in stopSync.
	 */
	public SettingsSyncModel(SettingsSyncLO actions, SettingsSyncLO feedHandler, DynamicPropertiesModel dynamicProperties) {
		this.actionsLO = actions;
		this.feedHandlerLO = feedHandler;
		this.dynamicProperties = dynamicProperties;
		dynamicProperties.addListener(this);
	}
		
	private void fireUpToDate() {
		SettingsSyncEvent event = SettingsSyncEvent.createUpToDateEvent();
		fireEvent(event);
	}
	
	private void fireChanged() {
		SettingsSyncEvent event = SettingsSyncEvent.createDataUpdatedEvent(userSettings);
		fireEvent(event);
	}
	
	/**
	 * The data-updated event fires only if values had entries, so a second reset in a row sends no
	 * event; at that point the event carries the empty list.
	 */
	private void reset() {
		pendingChanges.clear();
		pendingDeletes.clear();			
		userSettings = ListTO.EMPTY;
		restartNeeded = false;
		if (!values.isEmpty()) {
			clearValues();
			fireChanged();
		}
	}
	
	public final void clearValues() {
		updateValue(clear, null, null);
	}
	
	public final SettingsSyncRequestTO createSettingsRequest() {
		SettingsSyncRequestTO request = feedHandlerLO.newSettingsSyncRequest();
		request.setType(SettingsSyncRequestTO.LOAD_SETTINGS);
		return request;
	}
	
	public final SettingsSyncRequestTO createChangeRequest(ListTO userSettings, ListTO settingsToDelete) {
		SettingsSyncRequestTO request = actionsLO.newSettingsSyncRequest();
		request.setType(SettingsSyncRequestTO.SAVE_AND_DELETE_SETTINGS);
		request.setUserSettings(userSettings);
		request.setSettingsToDelete(settingsToDelete);
		return request;
	}
	
	@Override
	public void becomeInactive(LiveObject liveObject) {
	}

	@Override
	public void becomeNotUpToDate(LiveObject liveObject) {
	}

	/**
	 * Runs any flush that was deferred while a live object was out of date, then reports up to
	 * date only if both live objects are.
	 */
	@Override
	public void becomeUpToDate(LiveObject liveObject) {
		flushIfPending();
		if (isUpToDate()) {
			fireUpToDate();
		}
	}
	
	/**
	 * Deletes also carry the item's value in their pair. If actionsLO already reports up to date
	 * right after the request, its response is checked at once through dataChanged.
	 */
	public final void sendChanges(List changes, List deletes) {
		ListTO userSettings = new ListTO(changes.size());
		ListTO settingsToDelete = new ListTO(deletes.size());
		for (int i = 0; i < changes.size(); i++) {
			SettingsSyncItem item = (SettingsSyncItem) changes.get(i);
			userSettings.add(new KeyValuePairTO(item.getCategoryAndKey(), item.getValue()));
		}
		for (int i = 0; i < deletes.size(); i++) {
			SettingsSyncItem item = (SettingsSyncItem) deletes.get(i);
			settingsToDelete.add(new KeyValuePairTO(item.getCategoryAndKey(), item.getValue()));
		}
		actionsLO.requestChange(createChangeRequest(userSettings, settingsToDelete), true);
		if (actionsLO.isUpToDate()) {
			dataChanged(actionsLO);
		}
	}
		
	/**
	 * An error from either live object calls setActive(false), which resets and may stop sync, and
	 * then fires the error event; a good actions response needs nothing more, while a good feed
	 * response is applied.
	 */
	@Override
	public void dataChanged(LiveObject liveObject) {
		if (liveObject == actionsLO) {
			if (actionsLO.getSettingsSyncResponse().hasError()) {
				setActive(false);
				fireError();
				return;
			}
		} else if (liveObject == feedHandlerLO) {
			if (feedHandlerLO.getSettingsSyncResponse().hasError()) {
				setActive(false);
				fireError();
				return;
			}
			applyResponse();
		}
	}

	public final void fireError() {
		SettingsSyncEvent event = SettingsSyncEvent.createSyncErrorEvent();
		fireEvent(event);
	}

	/**
	 * Does nothing unless syncing; when a live object is not up to date, sets flushPending so that
	 * becomeUpToDate or startSync retries later.
	 */
	public void flush() {
		if (!syncing) {
			return;
		}
		if (isUpToDate()) {
			flushChanges();
			flushPending = false;
		} else {
			flushPending = true;			
		}
	}
	
	public final void flushIfPending() {
		if (flushPending) {
			flush();
		}
	}
	
	@Nullable
	public String getValueForItem(@Nonnull SettingsSyncItem item) {
		return (String) values.get(item.getCategoryAndKey());
	}
	
	/**
	 * && binds tighter than ||, so this is true when loaded properties allow sync, or while active
	 * and the properties are not yet up to date.
	 */
	public boolean hasSyncPermission() {
		return dynamicProperties.isUpToDate() && dynamicProperties.isSettingsSyncAllowed() ||
				isPermissionPending(); 
	}
	
	public boolean hasValue(@Nonnull SettingsSyncItem item) {
		return values.containsKey(item.getCategoryAndKey());
	}
		
	public final boolean isPermissionPending() {
		return active && !dynamicProperties.isUpToDate();
	}

	public boolean isSyncing() {
		return syncing;
	}
	
	public boolean isUpToDate() {
		return feedHandlerLO.isUpToDate() && actionsLO.isUpToDate();
	}
	
	/**
	 * Synchronized so that changes to values from different threads do not overlap.
	 */
	public final synchronized void updateValue(int option, String key, String value) {
		switch (option) {
		case clear :
			values.clear();
			break;
		case add :
			values.put(key, value);
			break;
		case remove :
			values.remove(key);
			break;
		}
	}

	/**
	 * Copies the queues and clears them before sending, so items queued during the send wait for
	 * the next flush; with both queues empty no request is made.
	 */
	public final void flushChanges() {
		List changes = new ArrayList();
		List deletes = new ArrayList();
		if (!pendingChanges.isEmpty()) {
			changes = new ArrayList(pendingChanges);
			pendingChanges.clear();
		}
		if (!pendingDeletes.isEmpty()) {
			deletes = new ArrayList(pendingDeletes);
			pendingDeletes.clear();
		}
		if (changes.isEmpty() && deletes.isEmpty()) {
			return;
		}
		sendChanges(changes, deletes);
	}
	
	public final void removeValue(String key) {
		updateValue(remove, key, null);
	}
	
	/**
	 * The local value goes away at once and the delete waits in the queue until flush.
	 */
	public void deleteItem(SettingsSyncItem item) {
		if (!syncing || restartNeeded) {
			return;
		}
		removeValue(item.getCategoryAndKey());
		pendingDeletes.add(item);
	}
	
	public final void putValue(String key, String value) {
		updateValue(add, key, value);
	}
	
	/**
	 * Listeners are added before the request so its responses arrive through dataChanged.
	 */
	public final void startSync() {
		actionsLO.addLiveObjectListener(this);
		feedHandlerLO.addLiveObjectListener(this);
		requestSettings();
		flushIfPending();
	}
	
	/**
	 * restartNeeded makes updateSyncState restart sync even when the syncing flag keeps its value.
	 */
	@Override
	public void onPropertiesChanged(DynamicPropertiesChange change) {
		if (change.isSettingsSyncAllowedChanged() && dynamicProperties.isUpToDate()) {
			restartNeeded = true;
			setActive(dynamicProperties.isSettingsSyncAllowed());
		}
	}
	
	@Override
	public void onPropertiesUpToDateChanged(boolean upToDate) {
		if (upToDate) {
			restartNeeded = true;
			setActive(dynamicProperties.isSettingsSyncAllowed());
		}
	}

	@Override
	public void onPropertyChangeFailed(DynamicPropertiesChange change, String errorMsg) {
	}
	
	public final void stopSync() {
		actionsLO.removeLiveObjectListener(this);
		feedHandlerLO.removeLiveObjectListener(this);
		reset();
	}
	
	public final void requestSettings() {
		feedHandlerLO.requestChange(createSettingsRequest());
		if (feedHandlerLO.isUpToDate()) {
			dataChanged(feedHandlerLO);
		}
	}
	
	/**
	 * Replaces all values with the list's pairs; entries that are not KeyValuePairTO are skipped.
	 */
	public final void loadSettings(ListTO userSettings) {
		clearValues();
		for (Object obj : userSettings) {
			if (obj instanceof KeyValuePairTO) {
				KeyValuePairTO pair = (KeyValuePairTO) obj;
				putValue(pair.getKey(), pair.getValue());
			}
		}
	}
	
	/**
	 * restartNeeded is cleared even when the response equals the stored list and nothing is
	 * reloaded.
	 */
	public final void applyResponse() {	
		restartNeeded = false;
		ListTO userSettings = feedHandlerLO.getSettingsSyncResponse().getUserSettings();
		if (userSettings.equals(this.userSettings)) {
			return;
		}
		this.userSettings = userSettings;
		loadSettings(userSettings);
		fireChanged();
	}
	
	/**
	 * Example: active is true and properties are not yet up to date, so permission is pending and
	 * syncing becomes true; if it was false before, startSync runs.
	 */
	public final void updateSyncState() {
		boolean wasSyncing = syncing;
		syncing = active && hasSyncPermission();
		if (wasSyncing != syncing || restartNeeded) {
			if (syncing) {
				startSync();
			} else {
				stopSync();
			}
		}
	}
		
	/**
	 * updateSyncState runs even when active does not change, so a restart that is pending still
	 * takes effect.
	 */
	public void setActive(boolean active) {
		if (this.active != active) {
			this.active = active;
			if (!active) {
				reset();
			}
		}
		updateSyncState();
	}

	public void writeValueForItem(@Nonnull SettingsSyncItem item) {
		writeValueForItem(item, false);
	}
	
	/**
	 * An absent old value is null, which never equals the item's value, so the first write of a
	 * key always goes through.
	 */
	public void writeValueForItem(@Nonnull SettingsSyncItem item, boolean updateAnyway) {
		
		if (!syncing || restartNeeded) {
			return;
		}
		String oldValue = (String) values.get(item.getCategoryAndKey());
		// Values must match exactly to skip the write; updateAnyway forces the write anyway.
		if (!updateAnyway && item.getValue().equals(oldValue)) {
			return;
		}
		putValue(item.getCategoryAndKey(), item.getValue());
		// Keeps one queued change per key, matched exactly: the old entry is
		// replaced by the new item at the end of the queue. The loop returns right after removing,
		// so the iterator is never advanced past the change.
		for (Iterator it = pendingChanges.iterator(); it.hasNext(); ) {
			SettingsSyncItem changingItem = (SettingsSyncItem) it.next();
			if (changingItem.getCategoryAndKey().equals(item.getCategoryAndKey())) {
				pendingChanges.remove(changingItem);
				pendingChanges.add(item);
				return;
			}
		}
		pendingChanges.add(item);
	}
}
