/*
 * Runs a chosen set of device-data collectors and passes their combined result to a callback. The
 * constructor indexes each injected collector by its own getID() value. collectData keeps only the
 * requested IDs that are both in the inherited sEnabledCollectorsIDs set and registered here, and
 * drops any collector whose runtime permission is missing. It then starts a CollectorExecutor, or
 * completes at once when no collector is left. collectAllData and collectFromList only build ID
 * arrays that feed collectData.
 */
package com.ts.common.internal.core.collection;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.ts.common.api.core.collection.CollectionAPI;
import com.ts.common.api.core.collection.Collector;
import com.ts.common.api.core.collection.Information;
import com.ts.common.internal.core.collection.impl.CollectorExecutor;
import com.ts.common.internal.core.logger.Log;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class CollectionAPIImpl extends CollectionAPI {

    public static final String logTag = Log.getLogTag(CollectionAPIImpl.class);

    public Map<String, Collector> collectorsById = new HashMap<>();

    public Context context;

    @Inject
    public CollectionAPIImpl(Context context,
                      @Named("device_details") Collector mDeviceDetailsCollector,
                      @Named("contacts") Collector mContactsCollector,
                      @Named("accounts") Collector mAccountsCollector,
                      @Named("location") Collector mLocationCollector,
                      @Named("owner_details") Collector mOwnerDetailsCollector,
                      @Named("bt_accessories") Collector mBluetoothDevicesCollector,
                      @Named("external_sdk_details") Collector mExternalSdkCollector,
                      @Named("hw_authenticators") Collector mHwAuthenticatorsCollector,
                      @Named("app_permissions") Collector mAppPermissionsCollector)
    {
        this.context = context;

        // Order here has no effect, because collectors are looked up by key later.
        collectorsById.put(mDeviceDetailsCollector.getID(), mDeviceDetailsCollector);
        collectorsById.put(mContactsCollector.getID(), mContactsCollector);
        collectorsById.put(mAccountsCollector.getID(), mAccountsCollector);
        collectorsById.put(mLocationCollector.getID(), mLocationCollector);
        collectorsById.put(mOwnerDetailsCollector.getID(), mOwnerDetailsCollector);
        collectorsById.put(mBluetoothDevicesCollector.getID(), mBluetoothDevicesCollector);
        collectorsById.put(mExternalSdkCollector.getID(), mExternalSdkCollector);
        collectorsById.put(mHwAuthenticatorsCollector.getID(), mHwAuthenticatorsCollector);
        collectorsById.put(mAppPermissionsCollector.getID(), mAppPermissionsCollector);
    }

    @Override
    public void collectAllData(CollectionCallback callback, Map<String, Object> parameters) {

        // The list order only sets the order in which collectors are submitted.
        // getEnabledCollectors silently skips any ID with no entry in collectorsById.
        List<String> collectAll = new LinkedList<>();

        collectAll.add("device_details");
        collectAll.add("contacts");
        collectAll.add("owner_details");
        collectAll.add("accounts");
        collectAll.add("bt_accessories");
        collectAll.add("location");
        collectAll.add("country");
        collectAll.add("external_sdk_details");
        collectAll.add("hw_authenticators");
        collectAll.add("app_permissions");

        collectFromList(callback, parameters, collectAll);
    }

    public final void collectFromList(CollectionCallback callback,
                                 Map<String, Object> parameters,
                                 List<String> collectAll)
    {
        // Turns the list into the varargs array that collectData expects.
        String[] ids = collectAll.toArray(new String[collectAll.size()]);
        collectData(callback, parameters, ids);
    }

    @Override
    public void collectData(final CollectionCallback callback,
                            Map<String, Object> parameters,
                            String... ids) {

        final List<Collector> collectors = getEnabledCollectors(ids);

        // Created before the emptiness check, so the callback always gets an object stamped with
        // the time and build version, even when no collector runs.
        Information information = new Information(2, context.getPackageName());
        information.setTimestamp();
        information.setBuildVersion();

        if (!collectors.isEmpty()) {
            // The executor calls this adapter only after every collector has finished or the wait
            // has timed out. The caller's callback then receives the same Information instance.
            new CollectorExecutor(new CollectorExecutor.CollectorExecutorCallback() {
                @Override
                public void collectionComplete(Information information) {
                    callback.collectionComplete(information);
                }
            }, information, parameters)
                    .execute(collectors.toArray(new Collector[collectors.size()]));
        } else {
            Log.e(logTag, "No collectors to run!");
            // In this branch the callback runs synchronously on the caller's thread, before
            // collectData returns.
            callback.collectionComplete(information);
        }
    }

    /**
     * Returns collectors in the order of ids. A duplicated ID adds its collector twice, and
     * List.remove(Object) below removes only the first copy.
     */
    public final List<Collector> getEnabledCollectors(String... ids) {
        List<Collector> collectors = new LinkedList<>();

        Collector collector;
        for (String id : ids) {
            // Both checks are needed: an ID must be enabled and also have a registered collector.
            if (sEnabledCollectorsIDs.contains(id)) {
                collector = collectorsById.get(id);

                if (collector != null) {
                    collectors.add(collector);
                }
            }
        }

        // Remove disabled collectors, depending on permissions
        if (!hasPermission(Manifest.permission.READ_CONTACTS)) {
            // Owner details also depend on READ_CONTACTS, so both are dropped together.
            collectors.remove(collectorsById.get("contacts"));
            collectors.remove(collectorsById.get("owner_details"));
        }
        if (!hasPermission(Manifest.permission.GET_ACCOUNTS)) {
            collectors.remove(collectorsById.get("accounts"));
        }

        final int apiLevel = Build.VERSION.SDK_INT;
        // From Android 12 (S) on, the check is BLUETOOTH_CONNECT. Earlier versions check
        // BLUETOOTH. For example, on API 31 without BLUETOOTH_CONNECT the Bluetooth collector is
        // removed even if BLUETOOTH is granted.
        if ((apiLevel < Build.VERSION_CODES.S && !hasPermission(Manifest.permission.BLUETOOTH)) ||
            (apiLevel >= Build.VERSION_CODES.S && !hasPermission(Manifest.permission.BLUETOOTH_CONNECT))) {
            collectors.remove(collectorsById.get("bt_accessories"));
        }

        // Either fine or coarse location is enough to keep the location entries.
        if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) &&
            !hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            collectors.remove(collectorsById.get("location"));
            collectors.remove(collectorsById.get("country"));
        }

        return collectors;
    }

    public final boolean hasPermission(String permission) {
        // Compares the result with PERMISSION_GRANTED, so any other result counts as not granted.
        int pInfo = ContextCompat.checkSelfPermission(context, permission);
        return pInfo == PackageManager.PERMISSION_GRANTED;
    }
}
