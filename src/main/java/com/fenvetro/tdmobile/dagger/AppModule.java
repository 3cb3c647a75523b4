/*
 * Adds two app-scoped bindings to those inherited from BaseAppModule: an AppMetricUsageManager
 * built from the context and performance monitor, and a DiagnosticManager that receives that same
 * scoped manager.
 */
package com.fenvetro.tdmobile.dagger;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.app.auth.diagnostic.DiagnosticManager;
import com.fenvetro.tdmobile.android.app.auth.diagnostic.DiagnosticManagerImpl;
import com.fenvetro.tdmobile.android.app.auth.diagnostic.devicestats.AppMetricUsageManager;
import com.fenvetro.tdmobile.dagger.scopes.AppScope;
import com.fenratia.thinkorswim.performance.PerformanceMonitor;
import com.fenratia.thinkorswim.performance.devicestats.AppMetricUsageManagerImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule extends BaseAppModule {
    /**
     * Passes the application to the base module; having no no-argument constructor, the module
     * must be handed to the component builder.
     */
    public AppModule(@NonNull TDApplication application) {
        super(application);
    }

    /**
     * Scoped, so DiagnosticManager and every other consumer share one instance per component.
     */
    @AppScope
    @Provides
    public AppMetricUsageManager provideAppMetricUsageManager(Context context, PerformanceMonitor performanceMonitor) {
        return new AppMetricUsageManagerImpl(context, performanceMonitor);
    }

    @AppScope
    @Provides
    public DiagnosticManager provideDiagnosticManager(PerformanceMonitor performanceMonitor, AppMetricUsageManager metricUsageManager) {
        return new DiagnosticManagerImpl(performanceMonitor, metricUsageManager);
    }
}
