/*
 * Runs the static device collectors, device details and root detection, as a process-wide
 * singleton and hands their combined result to the events manager. executeCollectors saves a send
 * timestamp, builds a result holding one device event, and runs every registered collector through
 * a CollectorExecutor whose completion reports back to collectionComplete. collectionPending
 * starts true and is cleared only when the events manager accepts a result, so startCollectors
 * reruns only until one collection has been delivered. Configuration changes stop a running
 * executor and may restart collection, subject to the pending flag and the configured interval.
 */
package com.obridex.accountprotection.collection;

import android.content.Context;

import androidx.annotation.NonNull;

import com.obridex.accountprotection.collection.configuration.TSRiskIDConfigurationManager;
import com.obridex.accountprotection.collection.core.CollectionAPI;
import com.obridex.accountprotection.collection.core.CollectionResult;
import com.obridex.accountprotection.collection.core.Collector;
import com.obridex.accountprotection.collection.core.ICollectionCallback;
import com.obridex.accountprotection.collection.core.ICollectionResult;
import com.obridex.accountprotection.collection.datamanagement.TSEventsManager;
import com.obridex.accountprotection.collection.impl.CollectorBase;
import com.obridex.accountprotection.collection.impl.CollectorExecutor;
import com.obridex.accountprotection.collection.statics.DeviceDetailsCollector;
import com.obridex.accountprotection.collection.statics.RootDetectionCollector;
import com.obridex.accountprotection.collection.utils.AsyncTask;
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp;
import com.ts.coresdk.TSLog;
import com.ts.coresdk.TSSharedPreferencesSDK;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StaticCollectionManager implements CollectionAPI, TSRiskIDConfigurationManager.IConfigurationChanged,
        ICollectionCallback {
    public Context                context;
    /**
     * Collectors keyed by their getID(); a collector sharing an ID with an earlier one replaces
     * it.
     */
    public Map                    collectors      = new HashMap();
    public List                   collectedItems  = Collections.synchronizedList(new ArrayList<ICollectionResult>());
    public static StaticCollectionManager instance;
    /**
     * Stays true until TSEventsManager accepts a result; while false, startCollectors does
     * nothing.
     */
    public boolean collectionPending = true;
    // Executes collectors, if set triggering of collection has begun
    public CollectorExecutor      executor;

    public StaticCollectionManager(Context context) {
        // Only the application context is kept, while the collectors below are built with the
        // context exactly as passed in.
        this.context = context.getApplicationContext();
        DeviceDetailsCollector deviceDetailsCollector = new DeviceDetailsCollector(context);
        RootDetectionCollector rootDetectionCollector = new RootDetectionCollector(context);

        collectors.put(deviceDetailsCollector.getID(), deviceDetailsCollector);
        collectors.put(rootDetectionCollector.getID(), rootDetectionCollector);
    }
    /**
     * Created on the first call; later calls return the same instance and ignore their context
     * argument.
     */
    public static StaticCollectionManager getInstance(Context context) {
        if (null == instance)
            instance = new StaticCollectionManager(context);

        return instance;
    }

    /**
     * Start collecting staticData if a collection is still pending.
     */
    public final void startCollectors() {
        if (collectionPending) {
            TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "Starting StaticCollectionManager collectors");
            runCollectors(this);
        }
    }

    @Override
    public void collectableReceived(CollectorBase.Collectable collectable) {

    }

    @Override
    public void collectionComplete(ICollectionResult result) {
        // If the events manager rejects the result, the flag stays true so the next
        // startCollectors call collects again.
        boolean triggerData = TSEventsManager.getInstance(context).triggerData(result);
        if (triggerData)
            collectionPending = false;
        else
            collectionPending = true;
    }

    /**
     * This method immediately triggers a collection run.
     */
    @Override
    public void runCollectors(ICollectionCallback callback) {
        // The callback argument is not used; completion always goes to this manager's
        // collectionComplete through executeCollectors.
        executeCollectors();
    }

    /**
     * This method triggers a collecting even if the time interval has not passed.
     */
    public final void executeCollectors() {
        // The timestamp is saved when collection starts, not when it completes, so the interval
        // check in changed() measures from the start of the last run whether or not that run was
        // delivered.
        saveTimeStampToSharedPreferences();
        // Create collector result
        final CollectionResult result = new CollectionResult();

        // create a device event and add it to the collector result
        final CollectorBase.Collectable device = new CollectorBase.Collectable();
        // The device collectable is both wrapped in this event and handed to the executor below,
        // so the executor receives the same object the event was built with.
        CollectorBase.Event deviceEvent = new CollectorBase.Event("device", System.currentTimeMillis(), device);
        result.addItem(deviceEvent);
        if (!collectors.isEmpty()) {
            ICollectionCallback manager = this;
            // The executor clears the field on completion, so a non-null executor means a run is
            // in progress; changed() relies on this to stop it.
            executor = new CollectorExecutor(context, new CollectorExecutor.CollectorExecutorCallback() {
                @Override
                public void collectionComplete() {
                    manager.collectionComplete(result);
                    executor = null;
                }
            }, device);
            List collList = new ArrayList<Collector>(collectors.values());
            // Collectors run in the map's iteration order, which HashMap does not fix.
            Collector[] collectorsArr = (Collector[]) collList.toArray(new Collector[collList.size()]);
            executor.execute(collectorsArr);
        } else {
            String errorMessage = "No collectors to run!";
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, errorMessage, null);
            // No collectors are registered. Log this and call the callback with an empty
            // result.
            collectionComplete(new CollectionResult());
        }
    }

    @Override
    public void startListening() {
    }

  /**
   * Invoked when the configuration has changed.
   *
   * @param paramArrayList - This list contains the configuration names that have changes.
   */
  @Override
  public void changed(@NonNull ArrayList<TSRiskIDConfigurationManager.ConfigurationDataChanged> paramArrayList) {
        TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "Received config changes callback.");
        // On an SDK enabled state or device data collection ignore list change, stop running
        // collectors and restart them if the SDK is enabled
        if (paramArrayList.contains(TSRiskIDConfigurationManager.ConfigurationDataChanged.SDKEnabled)
                || paramArrayList.contains(TSRiskIDConfigurationManager.ConfigurationDataChanged.SdkDeviceDataCollectionIgnoreList)) {
            TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "SDK enables state changed or "
                    + "SdkDeviceDataCollectionIgnoreList changed.");
            // Copied to a local so the null check and stopExecution use the same reference even if
            // completion clears the field in between.
            AsyncTask runningExecutor = executor;
            if (runningExecutor != null) {
                runningExecutor.stopExecution();
                TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "StaticCollectionManager collectors stopped");

            }
            // When the SDK is now disabled the executor is only stopped and nothing restarts.
            if (TSRiskIDConfigurationManager.getInstance(context).isSdkEnabled()) {
                Long staticDataInterval = TSRiskIDConfigurationManager.getInstance(context).staticDataInterval();
                    // If the interval is null, send it immediately
                    if (staticDataInterval == null) {
                        startCollectors();
                    } else {
                        Long timeStamp = loadTimeStampFromSharedPreferences();
                        // Trigger if there is no timestamp or enough time has passed
                        if (timeStamp == -1
                                || System.currentTimeMillis() - timeStamp > staticDataInterval) {
                            // startCollectors still checks collectionPending, so after a delivered
                            // collection this branch does nothing even when the interval has
                            // passed.
                            startCollectors();
                        } else TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "Not enough time passed since last time data was collected", null);
                    }
            }
        }
    }

    @Override
    public void notChanged() {

    }

    public Long loadTimeStampFromSharedPreferences() {
        final TSSharedPreferencesSDK prefSdk
                = TSSharedPreferencesSDK.INSTANCE;
        // Returns -1 when no send time is stored, which changed() treats as due.
        return prefSdk.getLong(context, TSModuleInfoRiskIDImp.INSTANCE.subSystemName(), "sendTimeKey", -1L);
    }

    public void saveTimeStampToSharedPreferences() {
        final TSSharedPreferencesSDK prefSdk
                = TSSharedPreferencesSDK.INSTANCE;
        prefSdk.putLong(context, TSModuleInfoRiskIDImp.INSTANCE.subSystemName(), "sendTimeKey", System.currentTimeMillis());
    }

    public void triggerStaticCollecting(){
        // Bypasses both collectionPending and the interval check, collecting immediately.
        executeCollectors();
    }
}
