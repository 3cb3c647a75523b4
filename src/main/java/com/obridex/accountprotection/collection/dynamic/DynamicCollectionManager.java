/*
 * Each collectable reported by the interaction collector goes at once to the TSEventsManager
 * through collectableReceived, rather than being gathered into a final result. getInstance creates
 * one shared instance lazily. As a configuration listener, it cancels and restarts collection when
 * the SDK-enabled flag or the event ignore list changes, unless the user has disabled it, and it
 * restarts only if the SDK is still enabled. collectionComplete, notChanged and the collector's
 * updateDone notice do nothing.
 */
package com.obridex.accountprotection.collection.dynamic;

import android.content.Context;

import androidx.annotation.NonNull;

import com.obridex.accountprotection.collection.configuration.TSRiskIDConfigurationManager;
import com.obridex.accountprotection.collection.core.CollectionAPI;
import com.obridex.accountprotection.collection.core.Collector;
import com.obridex.accountprotection.collection.core.ICollectionCallback;
import com.obridex.accountprotection.collection.core.ICollectionResult;
import com.obridex.accountprotection.collection.datamanagement.TSEventsManager;
import com.obridex.accountprotection.collection.impl.CollectorBase;
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp;
import com.ts.coresdk.TSLog;

import java.util.ArrayList;

/**
 * Runs the interaction collector and forwards the collected interaction events to the events manager.
 */
public class DynamicCollectionManager implements CollectionAPI, TSRiskIDConfigurationManager.IConfigurationChanged, ICollectionCallback {
    public static DynamicCollectionManager instance;
    public Context context;

    /**
     * Set by disabledByUser and never reset in this class; while true, changed skips every
     * configuration update.
     */
    public Boolean userDisabled = false;
    public InteractionCollector interactionCollector;

    /**
     * The collector gets the context as passed, while this class keeps the application context for
     * event and logging calls.
     */
    public DynamicCollectionManager(Context context) {
        interactionCollector = new InteractionCollector(context);
        this.context = context.getApplicationContext();
    }

    /**
     * Only the first call's context is used; later calls return the existing instance whatever
     * context they pass.
     */
    public static DynamicCollectionManager getInstance(Context context) {
        if(instance == null) {
            instance = new DynamicCollectionManager(context);
        }

        return instance;
    }

    public void startListening() {
        interactionCollector.startListening();
    }

    public void disabledByUser() {
        userDisabled = true;
    }

    @Override
    public void runCollectors (ICollectionCallback callback) {
        // No prior result is passed; the anonymous callback routes each collectable to
        // collectableReceived, so events reach the events manager as they arrive.
        interactionCollector.collect(null, new Collector.CollectorCallback() {
            @Override
            public void updateDone(Collector collector) {
                // NOP
            }

            @Override
            public void addToCollectionResult(CollectorBase.Collectable collectable) {
                collectableReceived(collectable);
            }
        });
    }

    @Override
    public void collectableReceived(CollectorBase.Collectable collectable) {
        TSEventsManager.getInstance(context).addData(collectable);
    }

    @Override
    public void collectionComplete(ICollectionResult result) {
    }

    // restarts the interaction collector when the SDK state or the data collection ignore list changes
    @Override
    public void changed(@NonNull ArrayList<TSRiskIDConfigurationManager.ConfigurationDataChanged> changes) {
        TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "Received config changes callback.");

        // once disabled by the user, configuration changes are ignored
        if(userDisabled) {
            return;
        }

        // if SDK is disabled or data collection ignore list was changed, handle it
        if(changes.contains(TSRiskIDConfigurationManager.ConfigurationDataChanged.SDKEnabled) || changes.contains(TSRiskIDConfigurationManager.ConfigurationDataChanged.DeviceEventDataCollectionIgnoreList)) {
            // Always cancels first and restarts only when the SDK reports enabled, so turning the
            // SDK off leaves collection stopped.
            interactionCollector.cancel();
            TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "DynamicCollectionManager stopped");
            if(TSRiskIDConfigurationManager.getInstance(context).isSdkEnabled()) {
                TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "starting DynamicCollectionManager collectors");
                runCollectors(this);
            }
        }
    }

    @Override
    public void notChanged() {

    }
}
