/*
 * Holds the single application-wide AppComponent in a static field and hands out child components
 * built from it. createAppComponent must run exactly once, before getAppComponent or
 * createRdcComponent, or those two throw IllegalStateException. A second create call also throws.
 * All three methods synchronize on the DI class, so concurrent first access cannot build two
 * components.
 */
package com.fenvetro.tdmobile.dagger;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.dagger.transfers.remoteDepositCapture.RdcHostComponent;
import com.fenvetro.tdmobile.dagger.transfers.remoteDepositCapture.RdcHostModule;
import com.fenvetro.tdmobile.ordereditor.defaults.change.di.ChangeDefaultSettingsDeps;
import com.fenratia.TaggedLogProvider;
import com.fenratia.thinkorswim.transfers.remoteDepositCapture.RdcInitialParams;

public class DI {
    /**
     * Public and mutable; reading it directly skips the null check that getAppComponent performs.
     */
    public static AppComponent appComponent;

    @NonNull
    public static synchronized AppComponent createAppComponent(@NonNull TDApplication application, @NonNull ChangeDefaultSettingsDeps changeDefaultSettingsDeps) {
        if (appComponent != null) {
            throw new IllegalStateException("AppComponent should only be created once per application lifetime");
        }
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(application))
                .changeDefaultSettingsDeps(changeDefaultSettingsDeps)
                .application(application)
                .build();
        return appComponent;
    }

    @NonNull
    public static synchronized RdcHostComponent createRdcComponent(RdcInitialParams rdcInitialParams, TaggedLogProvider taggedLog) {
        if (appComponent == null) {
            throw new IllegalStateException("AppComponent should be already initialized");
        }
        // Each call builds a fresh RdcHostComponent and keeps no reference to it, so callers own
        // its lifetime. The logger passed in is created with the tag DaggerRdc.
        RdcHostComponent component = appComponent.getRdcHostComponentBuilder()
                .bindRdcInitialParams(rdcInitialParams)
                .bindTaggedLog(taggedLog.create("DaggerRdc"))
                .rdcHostModule(new RdcHostModule())
                .build();
        return component;
    }

    public static synchronized AppComponent getAppComponent() {
        if (appComponent == null) {
            throw new IllegalStateException("AppComponent must be created explicitly");
        }
        return appComponent;
    }
}
